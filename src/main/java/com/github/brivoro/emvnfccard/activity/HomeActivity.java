/*
 * Runs the main screen: a view pager with card detail, transaction and log tabs, a floating button
 * shown only on the log page, and a rate-app prompt. onCreate builds the pager, then loads the
 * card; refreshCardData reads the stored cards, keeps the first in cardDetail, and switches the
 * pager between empty and filled states through updateTabs, which rebuilds pages only when that
 * state changes. A new intent carrying an NFC tag goes to readTag. The selected tab survives
 * recreation under the "position" key.
 */
package com.github.brivoro.emvnfccard.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.github.brivoro.emvnfccard.R;
import adapter.HomePagerAdapter;
import com.github.brivoro.emvnfccard.fragment.viewpager.CardDetailFragment;
import nfc.credit.card.reader.fragment.viewpager.LogFragment;
import com.github.brivoro.emvnfccard.fragment.viewpager.TransactionFragment;
import util.CardDetailStore;
import com.github.brivoro.emvnfccard.utils.RateAlertManager;
import com.github.brivoro.emvnfccard.utils.RateAlertRunnable;
import com.github.brivoro.emvnfccard.model.CardDetail;

import java.util.Date;
import java.util.List;

public class HomeActivity extends AbstractNfcActivity {

    /**
     * Created in onCreate; every method that uses it relies on onCreate having run.
     */
    private HomePagerAdapter pagerAdapter;

    /**
     * Null when the store holds no card; otherwise it is the first card returned by
     * CardDetailStore.getAll.
     */
    public CardDetail cardDetail;

    @BindView(R.id.home_viewPager)
    ViewPager mViewPager;

    @BindView(R.id.home_tabLayout)
    TabLayout mTabLayout;

    @BindView(R.id.fab)
    public FloatingActionButton mfab;


    /**
     * Index of the tab to reselect after updateTabs rebuilds the pages; restored from saved state
     * and set to 0 for the empty state and by resetState.
     */
    private int selectedTab;
    private FabPageListener pageListener;
    /** Holds the pending rate alerts, which onDestroy removes. */
    private final Handler handler = new Handler();

    /**
     * isDefault true means no card is stored. Comparing with emptyState first makes a repeat call
     * with the same value do nothing, which keeps the user's tab. Example: a refresh with a card
     * while emptyState is true sets updated, rebuilds and reselects selectedTab; a second refresh
     * with a card finds updated false and leaves the pager alone.
     */
    private void updateTabs(boolean isDefault) {

        boolean updated = (pagerAdapter.emptyState != isDefault);
        pagerAdapter.emptyState = isDefault;

        if (updated) {

            // Re-create the pages
            pagerAdapter.notifyDataSetChanged();
            // The tabs are rebuilt from the adapter, so this must follow notifyDataSetChanged for
            // the tabs to match the new pages.
            mTabLayout.setupWithViewPager(mViewPager);

            if (isDefault)
                // Back to the default pages, start from the first one
                selectedTab = 0;

            // Restore the selected tab or set the first tab as selected too
            TabLayout.Tab tab = mTabLayout.getTabAt(selectedTab);
            // getTabAt returns null when the saved index is past the last tab, and the selection
            // is skipped then.
            if (tab != null) {
                tab.select();
            }
        }
    }

    public HomeActivity() {

        // Built in the constructor so the listener exists before onCreate registers it with the
        // pager.
        pageListener = new FabPageListener();

    }

    // Shows the floating action button only on the log page
    private final class FabPageListener extends ViewPager.SimpleOnPageChangeListener {

        @Override
        public void onPageSelected(int position) {
            // The choice rests on the type of the fragment at the selected position, not on the
            // index.
            if (pagerAdapter.getItem(position) instanceof LogFragment) {
                mfab.show();
            } else {
                mfab.hide();
            }
        }
    }

    @OnClick(R.id.drawer_buy_pro)
    public void buyProVersion() {

        // PRO App version, open proVersion app page.
        final String proPackageName = getPackageName() + ".pro";
        try {
            // The market scheme needs an installed store app; when none can handle it,
            // ActivityNotFoundException sends the user to the web page.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + proPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + proPackageName)));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HomeActivity.class.getName();
        setContentView(R.layout.activity_home);
        // Binding follows setContentView so the pager, tabs and button exist before the adapter is
        // attached.
        ButterKnife.bind(this);


        pagerAdapter = new HomePagerAdapter(getSupportFragmentManager());

        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(pageListener);

        // The order of addFragment sets the tab order: card detail 0, transactions 1, log 2, so
        // resetState's setCurrentItem(0) goes to card detail.
        pagerAdapter.addFragment(new CardDetailFragment(), getString(R.string.viewpager_carddetail));
        pagerAdapter.addFragment(new TransactionFragment(), getString(R.string.viewpager_transactions));
        pagerAdapter.addFragment(new LogFragment(), getString(R.string.viewpager_log));

        pagerAdapter.notifyDataSetChanged();

        mTabLayout.setupWithViewPager(mViewPager);

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
          SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintColor(getApplicationContext().getResources().getColor(R.color.secondary));
        }

        loadCardDetail();
    }

    @Override
    protected final void resetState() {
        // Guarded because mViewPager is null until ButterKnife binds it in onCreate.
        if (mViewPager != null) {
            mViewPager.setCurrentItem(0);
        }
        selectedTab = 0;
        cardDetail = null;
    }

    @Override
    public final void refreshCardData() {

        // Check if we have a card in the database
        List<CardDetail> details = (List<CardDetail>) CardDetailStore.getAll(CardDetail.class);
        // A null result and an empty list both mean no card, which puts the pager in its empty
        // state.
        if(details == null || details.isEmpty()) {
            this.cardDetail = null;
            updateTabs(true);

        } else {

            // Only the first stored card is shown; any others are ignored here.
            this.cardDetail = details.get(0);
            updateTabs(false);

            // Called even when updateTabs found no state change, so the adapter is told about the
            // new cardDetail either way.
            pagerAdapter.notifyDataSetChanged();

            RateAlertManager manager = RateAlertManager.getInstance();
            SharedPreferences prefs = getSharedPreferences("rateAlert", Context.MODE_PRIVATE);

            // Unless the user opted out, show a rate alert once the next reminder date has passed
            if (!prefs.getBoolean("dontshowagain", false)) {
                // The default 0 makes a missing reminder date count as already passed, so the
                // first card load without a saved date schedules the alert.
                long date = prefs.getLong("next_date", 0);

                // Both sides are milliseconds since the epoch.
                if (date <= new Date().getTime()) {

                    // Posted 12000 ms (12 s) later on the main thread, where the activity was
                    // built with its handler.
                    handler.postDelayed(new RateAlertRunnable(manager, prefs, HomeActivity.this), 12000);

                }

            }
        }


    }

    @Override
    protected void onDestroy() {
        HomeActivity.class.getName();
        super.onDestroy();

        // Release the rate alert manager
        RateAlertManager.getInstance().release();
        // A null token matches every callback and message, so this clears everything the handler
        // still holds.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);


        // Tag object that contain all tag info
        Tag mTag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        // Intents without a tag extra are ignored.
        if (mTag != null) {
            readTag(mTag);
        }

    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // Defaults to 0 when the key is absent; the index takes effect the next time
            // updateTabs switches to the filled state.
            selectedTab = savedInstanceState.getInt("position", 0);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        // Saved under "position", the key onRestoreInstanceState reads back.
        state.putInt("position", mTabLayout.getSelectedTabPosition());
        super.onSaveInstanceState(state);
    }

}
