// Stand-in for Play Billing (a billing service, not rebuilt; R8 names as DonateFragment uses them):
// no store service exists here, so the client never connects and every answer is unpaid.
package com.android.billingclient.api;

import org.json.JSONObject;

/** Product details: b its JSON, c its id, d its type, g its token, h its doc id, i its offers. */
public class g_2 {
    public final JSONObject b;
    public final String c;
    public final String d;
    public final String g;
    public final String h;
    public Object i;

    public g_2(String json) throws org.json.JSONException {
        this.b = new JSONObject(json);
        this.c = b.optString("productId");
        this.d = b.optString("type");
        this.g = b.optString("skuDetailsToken");
        this.h = b.optString("serializedDocid");
    }

    /** The one-time offer, or null. */
    public Offer a() {
        JSONObject offer = b.optJSONObject("oneTimePurchaseOfferDetails");
        return offer == null ? null : new Offer(offer.optString("offerIdToken", null));
    }

    public static final class Offer {
        public final String b;

        Offer(String token) {
            this.b = token;
        }
    }
}
