// Stand-in for Play Billing (a billing service, not rebuilt; R8 names as DonateFragment uses them):
// no store service exists here, so the client never connects and every answer is unpaid.
package com.android.billingclient.api;

import android.content.Context;

/** A purchases broadcast receiver; b unregisters it. */
public class u_2 {
    public boolean registered;

    public void b(Context context) {
        registered = false;
    }
}
