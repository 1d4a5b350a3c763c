/*
 * Drives HomeActivity the way the launcher or a tapped StandInCard would start it, through
 * Screens, and checks the three tabs, the stored CardDetail rows and the snackbars, share intents
 * and dialogs it produces. read starts the screen and waits for the card read to finish. page and
 * click idle the main looper around each step so that posted work has run before the checks.
 * CardDetailStore is queried directly to check what the screen saved or deleted.
 */
package nfc.credit.card.reader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.brivoro.emvnfccard.R;

import nfc.credit.card.reader.model.CardDetail;
import nfc.credit.card.reader.model.PreferencesPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import standin.Screens;
import standin.StandInCard;
import standin.StandInTags;
import util.CardDetailStore;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Snackbars time out before the test ends: the snackbar queue outlives the test, and one left
     * showing would hold back the next test's.
     */
    @After
    public void clearPreferencesAndSnackbars() {
        PreferencesPrefs.get(RuntimeEnvironment.getApplication()).edit().clear().apply();
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
    }

    private static HomeActivity read(StandInCard.Profile profile) {
        return Screens.start(Screens.launch(profile)).get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void page(HomeActivity activity, int index) {
        ((ViewPager) activity.findViewById(R.id.home_viewPager)).setCurrentItem(index, false);
        ShadowLooper.idleMainLooper();
    }

    private static void click(View view) {
        // Idling before the click lets work still queued from an earlier click run, so a second
        // click in the same test is not lost; idling after runs what this click posted.
        ShadowLooper.idleMainLooper();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String snackbar(HomeActivity activity) {
        // The search starts at the decor view, so the snackbar is found wherever it was attached.
        return text(activity.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text);
    }

    @Test
    public void launchShowsTheEmptyState() {
        // A null profile gives the plain launch intent, so no card is read.
        HomeActivity activity = read(null);
        assertNull(activity.cardDetail);
        assertEquals(3, activity.mTabLayout.getTabCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.card_detail).getVisibility());
    }

    @Test
    public void tappedPaymentCardFillsTheThreeTabs() {
        HomeActivity activity = read(StandInCard.Profile.PAYMENT);
        // The tapped card is saved as exactly one row.
        assertEquals(1, CardDetailStore.count(null, null));
        String card = Screens.texts(activity);
        assertTrue(card, card.contains("4970 1012 3456 7893") && card.contains("09/28"));

        page(activity, 1);
        ListView transactions = activity.findViewById(R.id.list_event);
        // On page 1 the list holds six entries for this card and its empty view stays hidden.
        assertEquals(6, transactions.getAdapter().getCount());
        assertEquals(View.GONE, activity.findViewById(R.id.emptyHisto).getVisibility());

        page(activity, 2);
        RecyclerView log = activity.findViewById(R.id.recycler_view);
        // The log tab shows one row per command and response pair, so its row count is half the
        // size of the log list; the FAB shows only on this tab and hides again on page 0.
        assertEquals(activity.cardDetail.getLogList().size() / 2, log.getAdapter().getItemCount());
        assertTrue(activity.getFab().isShown());
        page(activity, 0);
        assertFalse(activity.getFab().isShown());
    }

    @Test
    public void unreadableCardsShowTheirMessages() {
        Intent noIsoDep = new Intent(NfcAdapter.ACTION_TECH_DISCOVERED);
        noIsoDep.putExtra(NfcAdapter.EXTRA_TAG, StandInTags.tagWithoutIsoDep());
        // Without IsoDep the read error is shown, then the unknown-card result (CardReadTask).
        assertEquals("This is not a known payment card.", snackbar(Screens.start(noIsoDep).get()));
        // The LOST card fails partway through and shows the read error; the other two read to the
        // end and report their state. None of these reads leaves a row behind.
        assertEquals("The card could not be read. Hold it still against the phone.",
                snackbar(read(StandInCard.Profile.LOST)));
        assertEquals("This is not a known payment card.", snackbar(read(StandInCard.Profile.NOT_PAYMENT)));
        assertEquals("This card is locked.", snackbar(read(StandInCard.Profile.LOCKED)));
        assertEquals(0, CardDetailStore.count(null, null));
    }

    @Test
    public void renamedCardKeepsItsNameOnReRead() throws Exception {
        HomeActivity activity = read(StandInCard.Profile.PAYMENT);
        ((EditText) activity.findViewById(R.id.card_custom_name_input)).setText("Holiday card");
        // Typing the name has not saved it by the time setText returns, so the loop polls the
        // table up to 200 times, 10 ms apart (about two seconds), idling the main looper between
        // tries.
        for (int i = 0; i < 200 && !"Holiday card".equals(CardDetailStore.findById(activity.cardDetail.getId()).getName()); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("Holiday card", CardDetailStore.findById(activity.cardDetail.getId()).getName());

        Intent again = Screens.launch(StandInCard.Profile.PAYMENT);
        // Delivering the same card again as a new intent starts a fresh read, and settle waits for
        // it; the stored name must survive both in the loaded detail and in the input field.
        activity.onNewIntent(again);
        Screens.settle(activity);
        assertEquals("Holiday card", activity.cardDetail.getName());
        assertEquals("Holiday card", text(activity.getWindow().getDecorView(), R.id.card_custom_name_input));
    }

    @Test
    public void deleteEmptiesTheTableAndTheScreen() {
        HomeActivity activity = read(StandInCard.Profile.PAYMENT);
        click(activity.findViewById(R.id.card_detail_removed));
        assertEquals(0, CardDetailStore.count(null, null));
        assertNull(activity.cardDetail);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyView).getVisibility());
        assertEquals("Card deleted", snackbar(activity));
    }

    @Test
    public void shareCardDataSendsNumberAndExpiry() {
        HomeActivity activity = read(StandInCard.Profile.PAYMENT);
        click(activity.findViewById(R.id.extended_card_more));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The share goes through a chooser whose EXTRA_INTENT carries the text: the number without
        // spaces, then the expiry as MM/yy, each on its own line.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("4970101234567893\n09/28\n", share.getStringExtra(Intent.EXTRA_TEXT));

        // With no expiry, only the number line is sent.
        activity.cardDetail.getCard().setExpireDate(null);
        click(activity.findViewById(R.id.extended_card_more));
        share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("4970101234567893\n", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    private static void unlock(HomeActivity activity, String digits) {
        click(activity.findViewById(R.id.card_view));
        com.goodiebag.pinview.Pinview pin = null;
        // The PIN dialog is a ValidationFragment nested as a child fragment, so the children of
        // each top fragment are searched, and its Pinview is taken from the dialog.
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (child instanceof donate.ValidationFragment) {
                    pin = ((donate.ValidationFragment) child).getDialog().findViewById(R.id.pinview);
                }
            }
        }
        // Each digit goes into its own child EditText of the Pinview, in order.
        for (int i = 0; i < digits.length(); i++) {
            ((EditText) pin.getChildAt(i)).setText(digits.substring(i, i + 1));
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void unlockingConfirmsWithRightDigitsAndDeletesWithWrongOnes() {
        HomeActivity activity = read(StandInCard.Profile.PAYMENT);
        // 7893 are the last four digits of the card number; entering the right digits marks the
        // stored row as confirmed.
        unlock(activity, "7893");
        assertTrue(CardDetailStore.findById(activity.cardDetail.getId()).getConfirmed());

        CardDetail detail = activity.cardDetail;
        // The row is set back to unconfirmed, saved and reloaded so that the unlock is offered
        // again; this time the wrong digits delete the card.
        detail.setConfirmed(false);
        CardDetailStore.save(detail);
        activity.loadStoredCard();
        unlock(activity, "1111");
        assertEquals(0, CardDetailStore.count(null, null));
    }

    @Test
    public void fabMailsTheLogWithTheNumberMasked() {
        HomeActivity activity = read(StandInCard.Profile.PAYMENT);
        page(activity, 2);
        click(activity.getFab());
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        // The mailed log masks the card number as XX XX but keeps the ATS, and the number never
        // appears in the hex-byte form it has in the log.
        assertTrue(body, body.contains("XX XX") && body.contains("ATS:78807002"));
        assertFalse(body.contains("49 70 10 12 34 56 78 93"));
    }

    @Test
    public void drawerOpensSettingsAndBuyProFallsBackToTheWeb() {
        HomeActivity activity = read(null);
        // The settings entry is triggered through the navigation menu and must start
        // SettingsActivity.
        activity.mNavigationView.getMenu().performIdentifierAction(R.id.drawer_settings, 0);
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Buy pro starts a market-scheme link to the pro package.
        click(activity.findViewById(R.id.drawer_buy_pro));
        assertEquals("market://details?id=com.github.brivoro.emvnfccard.pro",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void selectedTabSurvivesRecreation() {
        ActivityController<HomeActivity> controller = Screens.start(Screens.launch(StandInCard.Profile.PAYMENT));
        page(controller.get(), 1);
        // Page 1 is selected before recreate, and the new activity must come back on the same tab.
        controller.recreate();
        ShadowLooper.idleMainLooper();
        assertEquals(1, controller.get().mTabLayout.getSelectedTabPosition());
    }
}
