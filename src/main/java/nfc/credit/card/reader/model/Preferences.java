/*
 * Plain holder of nullable flags named after the settings keys.
 */
package nfc.credit.card.reader.model;

public class Preferences {
    Boolean exepndLogDetail;
    Boolean hideNumber;
    Boolean oldReaderMode;
    Boolean showBuy;
    Boolean alreadyDonate;

    public static final String ALREADY_DONATE = "aleardy_donate";
}
