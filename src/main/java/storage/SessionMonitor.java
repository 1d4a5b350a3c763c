/*
 * One shared instance keeps the start time: startedAt stays 0 until start is called, and each call
 * overwrites it with the current time in milliseconds.
 */
package storage;

/**
 * Marks when the current card-reading session started.
 */
public final class SessionMonitor {
    public static final SessionMonitor shared = new SessionMonitor();

    public long startedAt;

    public void start() {
        startedAt = System.currentTimeMillis();
    }
}
