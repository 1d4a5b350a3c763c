/*
 * Base for card-reading screens. Subclasses set the view fields and nfcDispatcher, and they supply
 * loadStoredCard. While the screen is resumed, foreground dispatch sends NFC tags to it. A read
 * held in readTask reports through the show methods, which can be called from any thread, and it
 * ends by calling onReadingFinished.
 */
package nfc.credit.card.reader.activity;

import android.content.Intent;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.nfc.CardReadTask;
import app.nfc.CardReaderHost;
import app.nfc.NfcForegroundDispatcher;

import com.github.brivoro.emvnfccard.R;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;

import utils.AppVersionUtils;

/**
 * A screen that reads cards: its toolbar and drawer, the NFC foreground dispatch while it is in
 * front, and the results a card read reports.
 */
public abstract class AbstractNfcActivity extends AppCompatActivity
        implements CardReaderHost, NavigationView.OnNavigationItemSelectedListener {
    public Toolbar mToolbar;
    public DrawerLayout mDrawerLayout;
    public NavigationView mNavigationView;
    public CoordinatorLayout mCoordinatorLayout;
    public ActionBarDrawerToggle drawerToggle;
    public NfcForegroundDispatcher nfcDispatcher;
    public boolean readEnabled = true;
    /**
     * Set while a read runs; onReadingFinished sets it back to null.
     */
    public CardReadTask readTask;
    public AlertDialog progressDialog;

    /** Shows the stored card, or the empty state. */
    public abstract void loadStoredCard();

    @Override
    protected void onResume() {
        super.onResume();
        // Android allows foreground dispatch only while the activity is resumed and requires it to
        // be turned off in onPause. A device without NFC has a null adapter, so both steps are
        // skipped there.
        if (nfcDispatcher != null && nfcDispatcher.adapter != null) {
            nfcDispatcher.adapter.enableForegroundDispatch(this, nfcDispatcher.pendingIntent,
                    NfcForegroundDispatcher.TECH_FILTERS, NfcForegroundDispatcher.TECH_LISTS);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (nfcDispatcher != null && nfcDispatcher.adapter != null) {
            nfcDispatcher.adapter.disableForegroundDispatch(this);
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.drawer_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
        } else if (item.getItemId() == R.id.drawer_home) {
            loadStoredCard();
        }
        // The drawer closes for every item, and returning true marks the item as the selected one.
        mDrawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    private void message(int textId) {
        // runOnUiThread lets a read task call the show methods from a background thread;
        // showSnackbar does nothing while mCoordinatorLayout is null.
        runOnUiThread(() -> AppVersionUtils.showSnackbar(mCoordinatorLayout, textId, Snackbar.LENGTH_LONG));
    }

    public void showReadError() {
        message(R.string.error_card_read);
    }

    public void showUnknownCard() {
        message(R.string.error_unknown_card);
    }

    public void showLockedCard() {
        message(R.string.error_card_locked);
    }

    /** A card was read and stored; first tells that no card was stored before. */
    public void showCardDetail(boolean first) {
        loadStoredCard();
    }

    public void onReadingFinished() {
        // With the reference cleared, the next readTag has no earlier task to cancel.
        readTask = null;
    }
}
