// Stand-in for Play Billing (a billing service, not rebuilt; R8 names as DonateFragment uses them):
// no store service exists here, so the client never connects and every answer is unpaid.
package com.android.billingclient.api;

/** A product to query: a its id, b its type. */
public class i_2 {
    public final String a;
    public final String b;

    public i_2(app.holder.MultiTypeHolder params) {
        this.a = (String) params.first;
        this.b = (String) params.second;
    }
}
