// Stand-in for Play Billing (a billing service, not rebuilt; R8 names as DonateFragment uses them):
// no store service exists here, so the client never connects and every answer is unpaid.
package com.android.billingclient.api;

import android.app.Activity;

/** Runs the store's purchase screen; there is none here. */
public class ProxyBillingActivity extends Activity {
}
