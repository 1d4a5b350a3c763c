/*
 * Static text checks used with card numbers: a Luhn check, extraction of digits, and thin wrappers
 * over Commons Lang StringUtils.
 */
package text;

import org.apache.commons.lang3.StringUtils;

/**
 * Card number checks and the text helpers the screens use with them.
 */
public final class CardNumberValidator {

    private CardNumberValidator() {
    }

    /**
     * A card number: digits only (spaces allowed between them) with a valid Luhn sum.
     */
    public static boolean isValid(String number) {
        String digits = number == null ? "" : StringUtils.deleteWhitespace(number);
        // isNumeric rejects signs, dots and dashes, so "4111-1111" fails while "4111 1111" passes
        // once the white space is removed.
        if (digits.isEmpty() || !StringUtils.isNumeric(digits)) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int digit = digits.charAt(digits.length() - 1 - i) - '0';
            // Counting from the right, every second digit is doubled, and 9 is subtracted from
            // results above 9. "59" gives 9 + (10 − 9) = 10 and passes; "58" gives 8 + 1 = 9 and
            // fails.
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    /**
     * The digits of the text, or null when it has none.
     */
    public static String normalize(String number) {
        // Every non-digit is removed: "4111-1111" gives "41111111", while "abc" or null gives
        // null.
        String digits = number == null ? "" : number.replaceAll("\\D", "");
        return digits.isEmpty() ? null : digits;
    }

    public static boolean isEmpty(CharSequence text) {
        return StringUtils.isEmpty(text);
    }

    public static boolean isNotEmpty(CharSequence text) {
        return StringUtils.isNotEmpty(text);
    }

    public static String deleteWhitespace(String text) {
        return StringUtils.deleteWhitespace(text);
    }

    /**
     * A display language naming French, in English or in French ("French", "français").
     */
    public static boolean isFrenchLanguage(String displayLanguage) {
        return "french".equalsIgnoreCase(displayLanguage) || "français".equalsIgnoreCase(displayLanguage);
    }
}
