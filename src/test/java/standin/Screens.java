/*
 * Starts HomeActivity in Robolectric from an intent built by launch and waits for its card read to
 * finish, then gives tests the text the screen shows. start builds and sets up the activity, then
 * calls settle, which idles the main looper until the activity's readTask is cleared. texts walks
 * the view tree depth first and joins every visible, non-empty text.
 */
package standin;

import android.app.Activity;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import nfc.credit.card.reader.activity.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Starts the home screen as the launcher or a tapped card does, and reads what it shows. */
public final class Screens {
    private Screens() {
    }

    /** The launch intent; with a profile, the card's tag comes with it as NFC delivers it. */
    public static Intent launch(StandInCard.Profile profile) {
        // Without a profile the plain main action is used, so the screen opens with no tag.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        if (profile != null) {
            intent = new Intent(NfcAdapter.ACTION_TECH_DISCOVERED);
            intent.putExtra(NfcAdapter.EXTRA_TAG, StandInTags.tag(profile));
        }
        return intent;
    }

    public static ActivityController<HomeActivity> start(Intent intent) {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        settle(controller.get());
        return controller;
    }

    /** Runs the main looper until a card read started on the screen has finished. */
    public static void settle(HomeActivity activity) {
        // At most 500 passes, 10 ms apart, cap the wait at about five seconds; a read still
        // running after that is left running.
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            // A null readTask is taken to mean the read has finished.
            if (activity.readTask == null) {
                break;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the loop keeps idling.
                Thread.currentThread().interrupt();
            }
        }
        // A final idle runs whatever the finished read posted to the main looper.
        ShadowLooper.idleMainLooper();
    }

    /** The texts of the shown views, one per line. */
    public static String texts(Activity activity) {
        StringBuilder builder = new StringBuilder();
        collect(activity.getWindow().getDecorView(), builder);
        return builder.toString();
    }

    private static void collect(View view, StringBuilder builder) {
        // A view that is not VISIBLE is skipped together with its whole subtree, since nothing
        // inside it is shown either.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            builder.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), builder);
            }
        }
    }
}
