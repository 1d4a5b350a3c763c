// Stand-in for Play Billing (a billing service, not rebuilt; R8 names as DonateFragment uses them):
// no store service exists here, so the client never connects and every answer is unpaid.
package com.android.billingclient.api;

/** Product details params: a the product, b its offer token. */
public class b_2 {
    public final g_2 a;
    public final String b;

    public b_2(app.holder.MultiTypeHolder params) {
        this.a = (g_2) params.first;
        this.b = (String) params.second;
    }
}
