// Stand-in for the EMV reader library (the maker's, not used): written from this app's callers.
package com.github.brivoro.emvnfccard.exception;

import java.io.IOException;

/** An exchange with the card failed. */
public class CommunicationException extends IOException {
    public CommunicationException(String message) {
        super(message);
    }
}
