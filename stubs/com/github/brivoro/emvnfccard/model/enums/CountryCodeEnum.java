// Stand-in for the EMV reader library (the maker's, not used): written from this app's callers.
package com.github.brivoro.emvnfccard.model.enums;

/** Countries a terminal may declare, with their ISO 3166 codes. */
public enum CountryCodeEnum {
    US("USA", 840, "USD"),
    FR("FRA", 250, "EUR"),
    GB("GBR", 826, "GBP"),
    DE("DEU", 276, "EUR"),
    ES("ESP", 724, "EUR"),
    IT("ITA", 380, "EUR"),
    CA("CAN", 124, "CAD");

    private final String alpha3;
    private final int numeric;
    private final String currency;

    CountryCodeEnum(String alpha3, int numeric, String currency) {
        this.alpha3 = alpha3;
        this.numeric = numeric;
        this.currency = currency;
    }

    public int getNumeric() {
        return numeric;
    }

    public String getCurrency() {
        return currency;
    }

    /** The country of an ISO 3166 alpha-3 code. */
    public static CountryCodeEnum getCountry(String alpha3) {
        for (CountryCodeEnum country : values()) {
            if (country.alpha3.equalsIgnoreCase(alpha3)) {
                return country;
            }
        }
        throw new IllegalArgumentException("Unknown country " + alpha3);
    }
}
