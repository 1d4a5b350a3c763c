// Stand-in for a contactless card (a device, not rebuilt): answers the ISO 7816 / EMV commands a
// reader sends from its own data. Tests and the start command hand it to IsoDep.
package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class StandInCard {

    /** What the card on the reader is. */
    public enum Profile {
        /** A Visa card with a CB application and three logged transactions. */
        PAYMENT,
        /** A payment card whose application is blocked. */
        LOCKED,
        /** A tag that answers ISO 7816 but holds no payment application. */
        NOT_PAYMENT,
        /** A card taken off the reader: every exchange fails. */
        LOST
    }

    public static final String PAYMENT_NUMBER = "4970101234567893";
    static final String VISA_AID = "A0000000031010";
    static final String CB_AID = "A0000000421010";
    private static final String PPSE = "325041592E5359532E4444463031";
    private static final String PDOL = "9F66049F02069F37045F2A029A039C019F1A02";

    private final Profile profile;
    private final Map<String, String> responses = new HashMap<>();
    private String selected;

    public StandInCard(Profile profile) {
        this.profile = profile;
        if (profile == Profile.PAYMENT || profile == Profile.LOCKED) {
            responses.put(PPSE, tlv("6F", tlv("84", PPSE) + tlv("A5", tlv("BF0C",
                    tlv("61", tlv("4F", VISA_AID) + tlv("50", ascii("VISA CREDIT")) + tlv("87", "01"))
                            + tlv("61", tlv("4F", CB_AID) + tlv("50", ascii("CB")) + tlv("87", "02"))))));
        }
        if (profile == Profile.PAYMENT) {
            for (String aid : new String[]{VISA_AID, CB_AID}) {
                String label = aid.equals(VISA_AID) ? "VISA CREDIT" : "CB";
                responses.put(aid, tlv("6F", tlv("84", aid) + tlv("A5", tlv("50", ascii(label)) + tlv("87", "01")
                        + tlv("9F38", PDOL) + tlv("BF0C", tlv("9F4D", "0B0A")))));
                responses.put(aid + "GPO", tlv("77", tlv("82", "2000") + tlv("94", "08010100")));
            }
            responses.put("REC0801", tlv("70", tlv("57", PAYMENT_NUMBER + "D2809201000000000F")
                    + tlv("5A", PAYMENT_NUMBER) + tlv("5F24", "280930") + tlv("5F20", ascii("DOE/JOHN"))));
            responses.put("DATA9F17", tlv("9F17", "03"));
            responses.put("DATA9F36", tlv("9F36", "002A"));
            responses.put("DATA9F4F", tlv("9F4F", "9F02065F2A029A039C019F1A02"));
            responses.put("REC5801", "000000001250" + "0978" + "260312" + "00" + "0250");
            responses.put("REC5802", "000000004999" + "0978" + "260305" + "00" + "0250");
            responses.put("REC5803", "000000002000" + "0978" + "260221" + "20" + "0276");
        }
    }

    public Profile getProfile() {
        return profile;
    }

    /** The card's historical bytes (its answer to select). */
    public byte[] getHistoricalBytes() {
        return bytes(profile == Profile.NOT_PAYMENT ? "8073" : "78807002");
    }

    /** The response (data and status word) to a command APDU. */
    public byte[] transceive(byte[] apdu) throws IOException {
        if (profile == Profile.LOST) {
            throw new IOException("Tag was lost.");
        }
        if (apdu == null || apdu.length < 4) {
            return bytes("6700");
        }
        int ins = apdu[1] & 0xFF;
        String data = apdu.length > 5 ? hex(apdu, 5, 5 + (apdu[4] & 0xFF)) : "";
        switch (ins) {
            case 0xA4: // SELECT by name
                if (profile == Profile.LOCKED && (data.equals(VISA_AID) || data.equals(CB_AID))) {
                    return bytes("6283");
                }
                selected = responses.containsKey(data) ? data : null;
                return answer(selected == null ? null : responses.get(data), "6A82");
            case 0xA8: // GET PROCESSING OPTIONS: 83, then the PDOL values (4+6+4+2+3+1+2 bytes)
                if (selected == null || !responses.containsKey(selected + "GPO")) {
                    return bytes("6985");
                }
                return data.length() == 2 * (2 + 22) ? answer(responses.get(selected + "GPO"), null) : bytes("6700");
            case 0xB2: // READ RECORD: P1 the record, P2 the SFI
                return answer(responses.get(String.format("REC%02X%02X", apdu[3] & 0xF8, apdu[2] & 0xFF)), "6A83");
            case 0xCA: // GET DATA
                return answer(responses.get("DATA" + hex(apdu, 2, 4)), "6A88");
            default:
                return bytes("6D00");
        }
    }

    private static byte[] answer(String data, String error) {
        return data == null ? bytes(error) : bytes(data + "9000");
    }

    private static String tlv(String tag, String value) {
        return tag + String.format("%02X", value.length() / 2) + value;
    }

    private static String ascii(String text) {
        StringBuilder builder = new StringBuilder();
        for (char c : text.toCharArray()) {
            builder.append(String.format("%02X", (int) c));
        }
        return builder.toString();
    }

    private static String hex(byte[] bytes, int from, int to) {
        StringBuilder builder = new StringBuilder();
        for (int i = from; i < Math.min(to, bytes.length); i++) {
            builder.append(String.format("%02X", bytes[i] & 0xFF));
        }
        return builder.toString();
    }

    private static byte[] bytes(String hex) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i + 1 < hex.length(); i += 2) {
            out.write(Integer.parseInt(hex.substring(i, i + 2), 16));
        }
        return out.toByteArray();
    }
}
