// Stand-in for the billing library's logging helper (R8 name, not served): only the members
// MultiTypeHolder and DonateFragment use.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public class o_2 {
    public static final int a = Runtime.getRuntime().availableProcessors();

    public static void d(String tag, String message) {
        Log.isLoggable(tag, Log.VERBOSE);
    }

    /** The response code a billing bundle carries; 6 (error) without a bundle. */
    public static int a(String tag, Bundle bundle) {
        return bundle == null ? 6 : bundle.getInt("RESPONSE_CODE", 0);
    }

    public static String c(String tag, Bundle bundle) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }
}
