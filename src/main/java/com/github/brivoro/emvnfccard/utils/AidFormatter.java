/*
 * Strips white space and then spaces out the digit pairs. A null AID gives empty text, and an odd
 * last digit stays alone: "A0B1C" gives "A0 B1 C".
 */
package com.github.brivoro.emvnfccard.utils;

/**
 * An AID in hex pairs separated by spaces ("A0B1C2" gives "A0 B1 C2").
 */
public final class AidFormatter {
    private AidFormatter() {
    }

    public static String format(String aid) {
        return aid == null ? "" : aid.replaceAll("\\s", "").replaceAll("[A-Fa-f0-9]{2}", "$0 ").trim();
    }
}
