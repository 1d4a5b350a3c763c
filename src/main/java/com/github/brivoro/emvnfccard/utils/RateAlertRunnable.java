/*
 * When run, builds and shows the rate dialog and stores it in the manager so that release can
 * dismiss it later. The later button records in preferences when to ask next. The rate button
 * opens the app's store listing.
 */
package com.github.brivoro.emvnfccard.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.github.brivoro.emvnfccard.R;

/**
 * The rate prompt: rate opens the store page (the web one without a store), later asks again in
 * three days. It never sets dontshowagain.
 */
public final class RateAlertRunnable implements Runnable {
    /**
     * Three days in milliseconds: 3 × 24 × 60 × 60 × 1000 = 259,200,000.
     */
    private static final long LATER = 3L * 24 * 60 * 60 * 1000;

    private final RateAlertManager manager;
    private final SharedPreferences prefs;
    private final Activity activity;

    public RateAlertRunnable(RateAlertManager manager, SharedPreferences prefs, Activity activity) {
        this.manager = manager;
        this.prefs = prefs;
        this.activity = activity;
    }

    @Override
    public void run() {
        // No dialog is built over an activity that is already finishing, so none is left attached
        // to a closing window.
        if (activity.isFinishing()) {
            return;
        }
        // The later button stores next_date as the current time plus LATER.
        manager.dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_title)
                .setPositiveButton(R.string.rate_now, (dialog, which) -> rate())
                .setNegativeButton(R.string.rate_later, (dialog, which) ->
                        prefs.edit().putLong("next_date", System.currentTimeMillis() + LATER).apply())
                .show();
    }

    private void rate() {
        String page = "details?id=" + activity.getPackageName();
        try {
            // The market scheme is tried first; when no app handles it, the
            // ActivityNotFoundException leads to the same details path on the Play web site.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + page)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/" + page)));
        }
    }
}
