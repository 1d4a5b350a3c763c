/*
 * Opens AboutActivity and checks its version line, the feedback mail, the terms page chosen by the
 * default locale, store links that fall back to the web when no store app can open them, and the
 * parts that depend on donation. Every click goes through click, and next reads the activity that
 * the click started. handle registers an activity for a URI scheme so that link resolution has a
 * target.
 */
package nfc.credit.card.reader.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.ComponentName;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.brivoro.emvnfccard.R;
import com.github.brivoro.emvnfccard.activity.AboutActivity;

import java.util.Locale;

import nfc.credit.card.reader.model.PreferencesPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;


@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {

    /** The preferences object is shared for the life of the process: leave it empty. */
    @After
    public void clearPreferences() {
        PreferencesPrefs.get(RuntimeEnvironment.getApplication()).edit().clear().apply();
    }

    private AboutActivity open() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Clicks go through ButterKnife's debouncing, which re-enables clicks on the main looper. */
    private static void click(AboutActivity activity, int id) {
        ShadowLooper.idleMainLooper();
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private Intent next(AboutActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsVersionAndSendsFeedback() {
        AboutActivity activity = open();
        // The version line is the app name followed by the version name; the feedback body carries
        // the same name together with the version code.
        assertEquals("Credit Card Reader NFC5.5.5",
                ((TextView) activity.findViewById(R.id.about_version)).getText().toString());

        click(activity, R.id.report_feedback);
        // Feedback goes through a chooser whose EXTRA_INTENT holds the address in EXTRA_EMAIL and
        // a body that begins with the version lines.
        Intent mail = next(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("android@cardreader.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("APP_VERSION_CODE=134\nAPP_VERSION_NAME=5.5.5\n"));
    }

    @Test
    public void termsFollowTheDisplayLanguage() {
        AboutActivity activity = open();
        // Locale.setDefault is process-wide; the test ends on US so that later tests run with an
        // English default.
        Locale.setDefault(Locale.FRANCE);
        click(activity, R.id.cgv);
        assertTrue(next(activity).getDataString().endsWith("cgu-fr.html"));
        Locale.setDefault(Locale.US);
        click(activity, R.id.cgv);
        assertTrue(next(activity).getDataString().endsWith("cgu-en.html"));
    }

    private static void handle(String scheme, String packageName) {
        ComponentName handler = new ComponentName(packageName, "Handler");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme(scheme);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // The activity is added first so the filter has a component to attach to; a VIEW intent
        // with that scheme resolves only after both steps.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(handler);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(handler, filter);
    }

    @Test
    public void storeLinksFallBackToTheWeb() throws Exception {
        AboutActivity activity = open();
        // With checkActivities on, starting an intent that no registered activity can handle
        // throws, so only schemes registered through handle can open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        handle("https", "browser");
        // Only https is handled at this point, so the pro-version link opens as a web page.
        click(activity, R.id.about_pro_version);
        assertEquals("https://play.google.com/store/apps/details?id=com.github.brivoro.emvnfccard.pro",
                next(activity).getDataString());

        // Once a store package handles the market scheme, the app link opens in that scheme
        // instead.
        handle("market", "com.android.vending");
        click(activity, R.id.myApp);
        assertEquals("market://details?id=com.example.currency.free", next(activity).getDataString());
    }

    @Test
    public void withoutBillingNothingIsOfferedAndThanksFollowTheFlag() {
        AboutActivity activity = open();
        LinearLayout list = activity.findViewById(R.id.inAppList);
        // No billing is set up in tests, so no purchase rows are added and the list stays hidden.
        assertEquals(0, list.getChildCount());
        assertEquals(View.GONE, list.getVisibility());
        PreferencesPrefs prefs = PreferencesPrefs.get(activity);
        assertFalse(prefs.isAlreadyDonate());
        assertEquals(View.GONE, activity.findViewById(R.id.donation_thanks).getVisibility());

        prefs.putAlreadyDonate(true);
        // No looper idle comes between the put and the check, so the thanks view follows the flag
        // as soon as it is written.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.donation_thanks).getVisibility());
    }
}
