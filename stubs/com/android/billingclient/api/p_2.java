// Stand-in for Play Billing (a billing service, not rebuilt; R8 names as DonateFragment uses them):
// no store service exists here, so the client never connects and every answer is unpaid.
package com.android.billingclient.api;

/** Billing log events. */
public class p_2 {
    public static Object a(int reason, int operation, e result) {
        return reason + "/" + operation + "/" + result.b;
    }

    public static Object c(int operation) {
        return operation;
    }
}
