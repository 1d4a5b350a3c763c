/*
 * A lazily created singleton whose dialog field is filled by RateAlertRunnable. release may be
 * called repeatedly, because it dismisses only a showing dialog and always clears the reference.
 */
package com.github.brivoro.emvnfccard.utils;

import android.app.Dialog;

/**
 * Holds the rate prompt while it is shown; release closes it when its screen goes.
 */
public final class RateAlertManager {
    private static RateAlertManager instance;

    public Dialog dialog;

    public static synchronized RateAlertManager getInstance() {
        if (instance == null) {
            instance = new RateAlertManager();
        }
        return instance;
    }

    public void release() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
