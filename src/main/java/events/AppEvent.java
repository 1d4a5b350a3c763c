/*
 * A plain event object whose only data is the fixed code given when it is built.
 */
package events;

/** An event posted on the application's bus, told apart by its code. */
public class AppEvent {
    public final int code;

    public AppEvent(int code) {
        this.code = code;
    }
}
