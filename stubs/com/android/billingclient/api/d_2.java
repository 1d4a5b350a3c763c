// Stand-in for Play Billing (a billing service, not rebuilt; R8 names as DonateFragment uses them):
// no store service exists here, so the client never connects and every answer is unpaid.
package com.android.billingclient.api;

import java.util.ArrayList;

/** Billing flow params. */
public class d_2 {
    public boolean a;
    public String b;
    public String c;
    public c_2 d;
    public com.google.android.gms.internal.play_billing.e e;
    public ArrayList<Object> f;
    public boolean g;
}
