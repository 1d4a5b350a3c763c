// Stand-in for Play Billing (a billing service, not rebuilt; R8 names as DonateFragment uses them):
// no store service exists here, so the client never connects and every answer is unpaid.
package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

public class h_2 {
    public static final List<Object> l = Collections.emptyList();
}
