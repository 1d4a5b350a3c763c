// Stand-in for Play Billing (a billing service, not rebuilt; R8 names as DonateFragment uses them):
// no store service exists here, so the client never connects and every answer is unpaid.
package com.android.billingclient.api;

/** Reports a request that timed out. */
public class j_2 implements Runnable {
    public j_2(a_2 client, Object listener, int kind) {
    }

    @Override
    public void run() {
    }
}
