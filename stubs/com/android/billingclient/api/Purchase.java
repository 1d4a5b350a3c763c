// Stand-in for Play Billing (a billing service, not rebuilt; R8 names as DonateFragment uses them):
// no store service exists here, so the client never connects and every answer is unpaid.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** A purchase: c its JSON; a() its state (1 purchased, 2 pending). */
public class Purchase {
    public final JSONObject c;

    public Purchase(String json) throws JSONException {
        this.c = new JSONObject(json);
    }

    public int a() {
        return c.optInt("purchaseState", 1) == 4 ? 2 : c.optInt("purchaseState", 1) == 0 ? 1 : 0;
    }
}
