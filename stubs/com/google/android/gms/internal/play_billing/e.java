// Stand-in for Play Billing (a billing service, not rebuilt; R8 names as DonateFragment uses them):
// no store service exists here, so the client never connects and every answer is unpaid.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;

/** An immutable list. */
public class e extends ArrayList<Object> {
    private e(Collection<?> items) {
        super(items);
    }

    public static e l(Collection<?> items) {
        return new e(items);
    }
}
