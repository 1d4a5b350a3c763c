/*
 * Wraps a billing result so it can be posted as a Runnable; running it writes the result's b and a
 * fields to the info log under DonateFragment's class name.
 */
package donate;

import android.util.Log;

/**
 * Reports a billing result on the main thread: it is logged.
 */
public final class BillingResultReporter implements Runnable {
    private final com.android.billingclient.api.e result;

    public BillingResultReporter(com.android.billingclient.api.e result) {
        this.result = result;
    }

    @Override
    public void run() {
        Log.i(DonateFragment.class.getName(), "Billing result " + result.b + " " + result.a);
    }
}
