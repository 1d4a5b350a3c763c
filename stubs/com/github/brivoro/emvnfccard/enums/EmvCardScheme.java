// Stand-in for the EMV reader library (the maker's, not used): written from this app's callers.
package com.github.brivoro.emvnfccard.enums;

/** Payment schemes, told apart by the registered provider part (RID) of an application's AID. */
public enum EmvCardScheme {
    VISA("Visa", "A000000003"),
    MASTER_CARD("Master card", "A000000004"),
    AMERICAN_EXPRESS("American express", "A000000025"),
    CB("CB", "A000000042"),
    JCB("JCB", "A000000065"),
    DISCOVER("Discover", "A000000152"),
    UNIONPAY("UnionPay", "A000000333");

    private final String name;
    private final String rid;

    EmvCardScheme(String name, String rid) {
        this.name = name;
        this.rid = rid;
    }

    public String getName() {
        return name;
    }

    /** The scheme of an AID given in hex, or null. */
    public static EmvCardScheme getCardTypeByAid(String aid) {
        for (EmvCardScheme scheme : values()) {
            if (aid != null && aid.toUpperCase().startsWith(scheme.rid)) {
                return scheme;
            }
        }
        return null;
    }

    /** The AID of the scheme's usual credit/debit application, tried when no directory answers. */
    public String getDefaultAid() {
        return rid + "1010";
    }
}
