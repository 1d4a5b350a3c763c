package com.github.brivoro.emvnfccard.event;

/**
 * Posted on the bus when a card read ends.
 */
public class ReadEvent {
}
