// Stand-in for Play Billing (a billing service, not rebuilt; R8 names as DonateFragment uses them):
// no store service exists here, so the client never connects and every answer is unpaid.
package com.android.billingclient.api;

import android.content.Context;

/** The purchases broadcast manager: j its context, k the listener, m and n its receivers. */
public class v_2 {
    public final Object j;
    public final Object k;
    public final Object m = new u_2();
    public final Object n = new u_2();

    public v_2(Context context, Object listener) {
        this.j = context;
        this.k = listener;
    }
}
