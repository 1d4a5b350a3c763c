package app.nfc;

/**
 * A screen that card reads report to.
 */
public interface CardReaderHost {
}
