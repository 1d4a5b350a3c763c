// Stand-in for the EMV reader library (the maker's, not used): written from this app's callers.
package com.github.brivoro.emvnfccard.parser;

import com.github.brivoro.emvnfccard.exception.CommunicationException;

/** The link to the card: sends a command APDU and gives the response with its status word. */
public interface IProvider {
    byte[] transceive(byte[] command) throws CommunicationException;

    /** The card's answer to reset (historical bytes), or null. */
    byte[] getAt();
}
