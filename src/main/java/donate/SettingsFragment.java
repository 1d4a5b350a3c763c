package donate;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Handler;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.preference.r_2;
import androidx.preference.v_2;
import androidx.preference.w_2;

import com.github.brivoro.emvnfccard.R;

import nfc.credit.card.reader.model.PreferencesPrefs;

public class SettingsFragment extends r_2 {
    @Override
    public final void U() {
        w_2 manager = this.d0;
        if (manager == null) {
            // Everything below reads d0, so the check must come first.
            throw new RuntimeException("This should be called after super.onCreate.");
        }
        Context context = N();
        PreferenceScreen rootScreen = this.d0.g;
        // e is set only across inflation and the apply of the pending editor, then cleared.
        manager.e = true;
        v_2 inflater = new v_2(context, manager);
        XmlResourceParser xml = context.getResources().getXml(R.xml.preferences);
        PreferenceGroup group;
        try {
            group = inflater.c(xml, rootScreen);
        } finally {
            // The parser is closed even if inflation throws.
            xml.close();
        }
        PreferenceScreen preferenceScreen = (PreferenceScreen) group;
        preferenceScreen.j(manager);
        SharedPreferences.Editor editor = manager.d;
        if (editor != null) {
            editor.apply();
        }
        manager.e = false;
        w_2 currentManager = this.d0;
        PreferenceGroup currentScreen = currentManager.g;
        // Only a new screen replaces the stored one; the old one gets m() first. When g0 is set,
        // hasMessages keeps at most one message 1 queued.
        if (preferenceScreen != currentScreen) {
            if (currentScreen != null) {
                currentScreen.m();
            }
            currentManager.g = preferenceScreen;
            f0 = true;
            if (g0) {
                Handler handler = this.i0;
                if (!handler.hasMessages(1)) {
                    handler.obtainMessage(1).sendToTarget();
                }
            }
        }
        w_2 clearCardManager = this.d0;
        Preference clearCardPreference;
        PreferenceGroup clearCardScreen;
        if (clearCardManager != null && (clearCardScreen = clearCardManager.g) != null) {
            clearCardPreference = clearCardScreen.x("clear_card");
        } else {
            clearCardPreference = null;
        }
        // The preferences XML must define clear_card; unlike nfc_listener, this result is used
        // with no null check.
        clearCardPreference.l = new SettingsClickListener(this, 0);
        w_2 nfcManager = this.d0;
        Preference nfcListenerPreference;
        PreferenceGroup nfcScreen;
        if (nfcManager != null && (nfcScreen = nfcManager.g) != null) {
            nfcListenerPreference = nfcScreen.x("nfc_listener");
        } else {
            nfcListenerPreference = null;
        }
        if (nfcListenerPreference != null) {
            nfcListenerPreference.l = new SettingsClickListener(this, 1);
        }
        w_2 logManager = this.d0;
        Preference logDetailPreference;
        PreferenceGroup logScreen;
        if (logManager != null && (logScreen = logManager.g) != null) {
            logDetailPreference = logScreen.x("expend_log_detail");
        } else {
            logDetailPreference = null;
        }
        // expend_log_detail is also required. Unless getAlreadyDonate is exactly TRUE (null counts
        // as not donated) the donate listener is set; otherwise any listener is removed.
        logDetailPreference.l = !Boolean.TRUE.equals(PreferencesPrefs.get(j()).getAlreadyDonate()) ? new SettingsClickListener(this, 2) : null;
    }
}
