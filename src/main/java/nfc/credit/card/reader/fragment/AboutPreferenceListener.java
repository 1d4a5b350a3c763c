/*
 * Shows the About screen's donation thanks when the donation flag becomes true while the screen is
 * open. The fragment registers this listener only while no donation is recorded, and unregisters
 * it when its view is destroyed.
 */
package nfc.credit.card.reader.fragment;

import android.content.SharedPreferences;
import android.view.View;

import nfc.credit.card.reader.model.PreferencesPrefs;

public final class AboutPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final AboutFragment fragment;

    public AboutPreferenceListener(final AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String s) {
        // Only the "aleardy_donate" key counts. The value is reread through fragment.getContext(), not from
        // the passed preferences.
        if ("aleardy_donate".equals(s) && Boolean.TRUE.equals(PreferencesPrefs.get(this.fragment.getContext()).getAlreadyDonate())) {
            // Touches the fragment's bound view, so it relies on being unregistered when that view
            // is destroyed.
            this.fragment.mThanks.setVisibility(View.VISIBLE);
        }
    }
}
