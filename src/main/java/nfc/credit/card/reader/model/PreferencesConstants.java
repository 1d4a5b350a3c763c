/*
 * Settings keys, plus the values that readers return when a key is absent.
 */
package nfc.credit.card.reader.model;

public class PreferencesConstants {
    public static final String KEY_EXEPND_LOG_DETAIL = "expend_log_detail";
    public static final String KEY_HIDE_NUMBER = "hide_number";
    public static final String KEY_OLD_READER_MODE = "old_reader_mode";
    public static final String KEY_SHOW_BUY = "buy_pro";
    public static final String KEY_ALREADY_DONATE = "aleardy_donate";

    public static final Boolean DEFAULT_ALREADY_DONATE = false;
    /**
     * A null default lets isExepndLogDetail report "never set" as distinct from false.
     */
    public static final Boolean DEFAULT_EXEPND_LOG_DETAIL = null;
    public static final Boolean DEFAULT_HIDE_NUMBER = false;
    public static final Boolean DEFAULT_OLD_READER_MODE = false;
    public static final Boolean DEFAULT_SHOW_BUY = false;
}
