/*
 * A single-method callback whose argument is the Pinview that completed.
 */
package pin;

import com.goodiebag.pinview.Pinview;

/**
 * Told when every digit of a PIN view is filled.
 */
public interface PinEventListener {
    void validatePin(Pinview pinview);
}
