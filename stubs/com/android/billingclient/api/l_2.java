// Stand-in for Play Billing (a billing service, not rebuilt; R8 names as DonateFragment uses them):
// no store service exists here, so the client never connects and every answer is unpaid.
package com.android.billingclient.api;

import android.os.Bundle;

import java.util.concurrent.Callable;

/** A buy-intent request with extra params. */
public class l_2 implements Callable<Object> {
    public l_2(a_2 client, int apiVersion, String productId, String productType, d_2 params, Bundle extras) {
    }

    @Override
    public Object call() {
        return null;
    }
}
