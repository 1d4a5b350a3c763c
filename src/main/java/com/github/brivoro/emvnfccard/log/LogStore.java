package com.github.brivoro.emvnfccard.log;

/** The application's log holder; nothing reads it yet. */
public class LogStore {
}
