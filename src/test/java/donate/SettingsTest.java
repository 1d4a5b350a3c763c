/*
 * Drives the settings screen in SettingsActivity through its SettingsFragment preferences and
 * checks what each one changes: the stored cards, the enabled state of an NFC activity alias, and
 * a switch held back until the donation flag is set. open builds a new activity, keeps it in a
 * field for the checks and returns the fragment in settings_content. The @After method clears the
 * shared preferences so one test's flags never reach the next.
 */
package donate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.SwitchPreferenceCompat;

import com.github.brivoro.emvnfccard.R;
import com.github.brivoro.emvnfccard.activity.AboutActivity;
import com.github.brivoro.emvnfccard.model.EmvCard;

import nfc.credit.card.reader.activity.SettingsActivity;
import nfc.credit.card.reader.model.CardDetail;
import nfc.credit.card.reader.model.PreferencesPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import util.CardDetailStore;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Snackbars time out before the test ends: the snackbar queue outlives the test, and one left
     * showing would hold back the next test's.
     */
    @After
    public void clearPreferencesAndSnackbars() {
        PreferencesPrefs.get(RuntimeEnvironment.getApplication()).edit().clear().apply();
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
    }

    private SettingsActivity activity;

    private SettingsFragment open() {
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Idling lets the fragment transaction finish, so that findFragmentById finds the
        // fragment.
        ShadowLooper.idleMainLooper();
        return (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.settings_content);
    }

    @Test
    public void clearCardsEmptiesTheTable() throws Exception {
        CardDetail detail = new CardDetail();
        detail.setCard(new EmvCard());
        CardDetailStore.save(detail);
        // A card is saved straight to the table first, so the clear has a row to remove.
        open().findPreference("clear_card").performClick();
        // Idling runs the work the click posted, including showing the snackbar.
        ShadowLooper.idleMainLooper();
        assertEquals(0, CardDetailStore.count(null, null));
        assertEquals("Card deleted", ((TextView) activity.findViewById(
                com.google.android.material.R.id.snackbar_text)).getText().toString());
    }

    @Test
    public void nfcSwitchTurnsTheAliasOffAndOn() {
        SwitchPreferenceCompat nfc = open().findPreference("nfc_listener");
        ComponentName alias = new ComponentName(activity, "nfc.credit.card.reader.alias.nfc.activity.ListCardActivity");
        PackageManager pm = activity.getPackageManager();
        // The first click must leave the alias disabled, so the test relies on the switch starting
        // on; the second click turns it back on.
        nfc.performClick();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(alias));
        nfc.performClick();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(alias));
    }

    @Test
    public void expandedLogIsBehindTheDonation() {
        SwitchPreferenceCompat log = open().findPreference("expend_log_detail");
        log.performClick();
        // Without the donation flag the switch stays off and a dialog asks instead; its positive
        // button opens AboutActivity with scroll_bottom set to true.
        assertFalse(log.isChecked());
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent about = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        assertTrue(about.getBooleanExtra("scroll_bottom", false));

        // The flag is stored before a new screen is opened, so this time the click turns the
        // switch on.
        PreferencesPrefs.get(activity).putAlreadyDonate(true);
        log = open().findPreference("expend_log_detail");
        log.performClick();
        assertTrue(log.isChecked());
    }
}
