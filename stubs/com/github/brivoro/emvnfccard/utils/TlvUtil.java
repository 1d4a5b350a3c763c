// Stand-in for the EMV reader library (the maker's, not used): written from this app's callers.
package com.github.brivoro.emvnfccard.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** BER-TLV reading and a readable dump of a card response. */
public final class TlvUtil {

    private static final Map<String, String> NAMES = new HashMap<>();

    static {
        // Only these tags get a name in the dump, and any other tag is printed with its hex tag
        // and length alone; the library's tag registry names far more EMV tags than this table.
        String[] names = {"4F", "Application Identifier", "50", "Application Label", "57", "Track 2 Equivalent Data",
                "5A", "Application PAN", "5F20", "Cardholder Name", "5F24", "Application Expiration Date",
                "5F2A", "Transaction Currency Code", "61", "Application Template", "6F", "File Control Information",
                "70", "Record Template", "77", "Response Message Template Format 2", "80", "Response Message Template Format 1",
                "82", "Application Interchange Profile", "84", "Dedicated File Name", "87", "Application Priority Indicator",
                "94", "Application File Locator", "9A", "Transaction Date", "9C", "Transaction Type",
                "9F02", "Amount, Authorised", "9F17", "PIN Try Counter", "9F1A", "Terminal Country Code",
                "9F21", "Transaction Time", "9F36", "Application Transaction Counter", "9F38", "PDOL",
                "9F4D", "Log Entry", "9F4F", "Log Format", "A5", "FCI Proprietary Template",
                "BF0C", "FCI Issuer Discretionary Data"};
        for (int i = 0; i < names.length; i += 2) {
            NAMES.put(names[i], names[i + 1]);
        }
    }

    private TlvUtil() {
    }

    /** One BER-TLV element: its tag in hex and its value. */
    public static final class Tlv {
        public final String tag;
        public final byte[] value;

        Tlv(String tag, byte[] value) {
            this.tag = tag;
            this.value = value;
        }

        public boolean isConstructed() {
            return (Integer.parseInt(tag.substring(0, 2), 16) & 0x20) != 0;
        }
    }

    /** The elements one after another in data; stops at padding or a truncated element. */
    public static List<Tlv> parse(byte[] data) {
        List<Tlv> list = new ArrayList<>();
        int i = 0;
        while (data != null && i < data.length) {
            int first = data[i] & 0xFF;
            if (first == 0x00 || first == 0xFF) {
                i++;
                continue;
            }
            int start = i++;
            if ((first & 0x1F) == 0x1F) {
                while (i < data.length && (data[i] & 0x80) != 0) {
                    i++;
                }
                i++;
            }
            if (i >= data.length) {
                break;
            }
            String tag = hex(data, start, i);
            int length = data[i++] & 0xFF;
            if (length > 0x80) {
                int count = length & 0x7F;
                length = 0;
                for (int k = 0; k < count && i < data.length; k++) {
                    length = (length << 8) | (data[i++] & 0xFF);
                }
            }
            if (i + length > data.length) {
                break;
            }
            byte[] value = new byte[length];
            System.arraycopy(data, i, value, 0, length);
            list.add(new Tlv(tag, value));
            i += length;
        }
        return list;
    }

    /** The value of the first element with this tag, searching inside constructed ones; or null. */
    public static byte[] find(byte[] data, String tag) {
        for (Tlv tlv : parse(data)) {
            if (tlv.tag.equals(tag)) {
                return tlv.value;
            }
            if (tlv.isConstructed()) {
                byte[] inner = find(tlv.value, tag);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    /** A data object list (PDOL, log format): its tags with the lengths asked for, in order. */
    public static LinkedHashMap<String, Integer> parseDol(byte[] dol) {
        LinkedHashMap<String, Integer> entries = new LinkedHashMap<>();
        for (int i = 0; dol != null && i < dol.length; ) {
            int start = i++;
            if ((dol[start] & 0x1F) == 0x1F) {
                while (i < dol.length && (dol[i] & 0x80) != 0) {
                    i++;
                }
                i++;
            }
            if (i >= dol.length) {
                break;
            }
            entries.put(hex(dol, start, i), dol[i++] & 0xFF);
        }
        return entries;
    }

    /** Every element with this tag, at any depth. */
    public static List<byte[]> findAll(byte[] data, String tag) {
        List<byte[]> found = new ArrayList<>();
        for (Tlv tlv : parse(data)) {
            if (tlv.tag.equals(tag)) {
                found.add(tlv.value);
            } else if (tlv.isConstructed()) {
                found.addAll(findAll(tlv.value, tag));
            }
        }
        return found;
    }

    public static String hex(byte[] bytes, int from, int to) {
        StringBuilder builder = new StringBuilder();
        for (int i = from; i < to; i++) {
            builder.append(String.format("%02X", bytes[i] & 0xFF));
        }
        return builder.toString();
    }

    /** A response as an indented tree of its elements, then its status word. */
    public static String prettyPrintAPDUResponse(byte[] response) {
        if (response == null || response.length < 2) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        int end = response.length - 2;
        byte[] body = new byte[end];
        System.arraycopy(response, 0, body, 0, end);
        print(builder, body, 0);
        builder.append("SW ").append(hex(response, end, response.length));
        return builder.toString();
    }

    private static void print(StringBuilder builder, byte[] data, int depth) {
        for (Tlv tlv : parse(data)) {
            for (int i = 0; i < depth; i++) {
                builder.append("  ");
            }
            builder.append(tlv.tag).append(' ').append(String.format("%02X", tlv.value.length));
            String name = NAMES.get(tlv.tag);
            if (name != null) {
                builder.append(" -- ").append(name);
            }
            builder.append('\n');
            if (tlv.isConstructed()) {
                print(builder, tlv.value, depth + 1);
            } else {
                for (int i = 0; i <= depth; i++) {
                    builder.append("  ");
                }
                builder.append(hex(tlv.value, 0, tlv.value.length)).append('\n');
            }
        }
    }
}
