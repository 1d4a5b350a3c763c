package com.github.brivoro.emvnfccard.settings;

/** The application's settings holder; nothing reads it yet. */
public class AppSettings {
}
