// Stand-in for Play Billing (a billing service, not rebuilt; R8 names as DonateFragment uses them):
// no store service exists here, so the client never connects and every answer is unpaid.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import donate.DonateFragment;

/** The billing client: a its connection state (0 none, 1 connecting, 2 connected, 3 closed). */
public class a_2 {
    public int a;
    public final String b = "6.0.0";
    public Handler c = new Handler(Looper.getMainLooper());
    public v_2 d;
    public final Context e;
    public Object g;
    public o_2 h;
    public boolean i, k, l, m, n, o, p, u;
    public final Object t = new Object();
    public ExecutorService v;

    public a_2(options.ClientOptions options, Context context, DonateFragment listener) {
        this.e = context.getApplicationContext();
        this.d = new v_2(this.e, listener);
    }

    /** Ready only once connected to the store service. */
    public boolean a() {
        return a == 2 && g != null;
    }

    public Handler b() {
        return c;
    }

    /** Hands a purchase-flow result to the listener, with no purchases. */
    public void c(e result) {
        if (d != null && d.k != null) {
            ((DonateFragment) d.k).handlePurchases(result, null);
        }
    }

    /** The result for a request that could not be submitted. */
    public e d() {
        return a == 0 || a == 3 ? r_2.j : r_2.h;
    }

    /** Submits work to the store service; without one there is nothing to submit to. */
    public Future<?> f(Callable<?> work, long timeoutMillis, Runnable onTimeout, Handler handler) {
        // Returns null when no executor is set and ignores the timeout, onTimeout and handler,
        // unlike Play Billing, which creates its executor and posts onTimeout when the work
        // overruns.
        return v == null ? null : v.submit(work);
    }

    /** Logs a billing failure event. */
    public void g(Object event) {
    }

    /** Logs a billing API call. */
    public void h(Object event) {
    }
}
