/*
 * Builds the settings screen from R.xml.preferences and attaches a SettingsClickListener to up to
 * three preferences, each with its own action code. Only the "nfc_listener" lookup is
 * null-checked; the other two keys must exist in the resource.
 */
package donate;

import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.github.brivoro.emvnfccard.R;

import nfc.credit.card.reader.model.PreferencesPrefs;

public class SettingsFragment extends PreferenceFragmentCompat {
    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.preferences);
        findPreference("clear_card").setOnPreferenceClickListener(new SettingsClickListener(this, 0));
        Preference nfcListenerPreference = findPreference("nfc_listener");
        if (nfcListenerPreference != null) {
            nfcListenerPreference.setOnPreferenceClickListener(new SettingsClickListener(this, 1));
        }
        // When getAlreadyDonate() is null or false, action 2 is attached. Only Boolean.TRUE leaves
        // the preference with no click listener.
        findPreference("expend_log_detail").setOnPreferenceClickListener(
                !Boolean.TRUE.equals(PreferencesPrefs.get(getContext()).getAlreadyDonate()) ? new SettingsClickListener(this, 2) : null);
    }
}
