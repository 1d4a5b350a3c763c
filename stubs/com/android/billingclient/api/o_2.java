// Stand-in for Play Billing (a billing service, not rebuilt; R8 names as DonateFragment uses them):
// no store service exists here, so the client never connects and every answer is unpaid.
package com.android.billingclient.api;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import donate.DonateFragment;

/** The connection to the store service: a its lock, b disconnected, c its listener. */
public class o_2 implements ServiceConnection {
    public final Object a = new Object();
    public boolean b;
    public Object c;
    private final a_2 client;

    public o_2(a_2 client, DonateFragment listener) {
        this.client = client;
        this.c = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.g = service;
        client.a = 2;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.g = null;
        client.a = 0;
    }
}
