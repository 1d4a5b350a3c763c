// Stand-in for the EMV reader library (the maker's, not used): written from this app's callers.
package com.github.brivoro.emvnfccard.model.enums;

public enum CardStateEnum {
    UNKNOWN, LOCKED, ACTIVE
}
