// Stand-in for Play Billing (a billing service, not rebuilt; R8 names as DonateFragment uses them):
// no store service exists here, so the client never connects and every answer is unpaid.
package com.android.billingclient.api;

import java.util.concurrent.Callable;

/** A request to the store service (kind: 0 details, 1 purchases, 2 buy intent, 3 acknowledge). */
public class k_2 implements Callable<Object> {
    public k_2(a_2 client, Object params, Object listener, int kind) {
    }

    @Override
    public Object call() {
        return null;
    }
}
