/*
 * Converts between byte arrays and hex text; the output of toHexString, spaced or not, reads back
 * through fromHexString.
 */
package hex;

/**
 * Hex text of bytes, as the exchange log shows them, and back.
 */
public final class HexUtils {

    private HexUtils() {
    }

    /**
     * Upper-case hex; with spaced, one space between bytes ("00 A4 04 00").
     */
    public static String toHexString(byte[] bytes, boolean spaced) {
        if (bytes == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            if (spaced && builder.length() > 0) {
                builder.append(' ');
            }
            // Masking gives a value from 0 to 255, so a byte of -1 prints as the two digits FF.
            builder.append(String.format("%02X", b & 0xFF));
        }
        return builder.toString();
    }

    /**
     * Reads hex digits, ignoring white space; an odd last digit is dropped.
     */
    public static byte[] fromHexString(String hex) {
        // Null reads as no digits and gives an empty array; a non-hex pair such as "G1" makes
        // parseInt throw NumberFormatException.
        String digits = hex == null ? "" : hex.replaceAll("\\s", "");
        // Integer division: "0A1" has 3 digits and gives one byte, 0x0A.
        byte[] bytes = new byte[digits.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(digits.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
