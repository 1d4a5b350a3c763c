// Stand-in for Play Billing (a billing service, not rebuilt; R8 names as DonateFragment uses them):
// no store service exists here, so the client never connects and every answer is unpaid.
package com.android.billingclient.api;

/** Subscription update params. */
public class c_2 {
    public int a;
    public Object b;
    public Object c;
}
