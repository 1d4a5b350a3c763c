// Stand-in for Play Billing (a billing service, not rebuilt; R8 names as DonateFragment uses them):
// no store service exists here, so the client never connects and every answer is unpaid.
package com.android.billingclient.api;

/** A billing result: b its response code, a its debug message. */
public class e {
    public final String a;
    public final int b;

    public e(int code, String message) {
        this.b = code;
        this.a = message;
    }
}
