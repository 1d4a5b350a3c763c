/*
 * Shows the most recently stored card in a three-page tab view and starts an NFC card read
 * whenever a tag intent arrives. onCreate builds the pager, tabs, toolbar, drawer and NFC
 * dispatcher. After that, loadStoredCard and setEmptyState switch the adapter between empty and
 * filled states, using the shared cardDetail and tabPosition fields. onNewIntent clears that state
 * and replaces any running CardReadTask. The selected tab survives recreation under the "position"
 * key: onSaveInstanceState writes it, onRestoreInstanceState reads it into tabPosition, and
 * setEmptyState reselects it after rebuilding the tabs.
 */
package nfc.credit.card.reader.activity;

import adapter.HomePagerAdapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.brivoro.emvnfccard.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import com.github.brivoro.emvnfccard.EmvApplication;
import nfc.credit.card.reader.fragment.viewpager.CardDetailFragment;
import nfc.credit.card.reader.fragment.viewpager.LogFragment;
import nfc.credit.card.reader.fragment.viewpager.TransactionFragment;
import nfc.credit.card.reader.model.CardDetail;
import nfc.credit.card.reader.view.FixedViewPager;

import app.nfc.CardReadTask;
import app.nfc.NfcForegroundDispatcher;

import com.github.brivoro.emvnfccard.utils.RateAlertManager;

public class HomeActivity extends AbstractNfcActivity {

    /**
     * Created in the constructor, so it already exists when onCreate attaches it to the pager.
     */
    public final HomePageChangeListener pageChangeListener;
    /**
     * Assigned in onCreate, so loadStoredCard and setEmptyState must not run before onCreate.
     */
    public HomePagerAdapter pagerAdapter;
    /**
     * Holds the first stored card row, or null when nothing is stored or the query failed.
     */
    public CardDetail cardDetail;
    /**
     * Tab to reselect after the tabs are rebuilt; it is reset to 0 by resetTabs and whenever the
     * empty state is entered.
     */
    public int tabPosition;
    @BindView(R.id.home_tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.home_viewPager)
    FixedViewPager mViewPager;
    @BindView(R.id.fab)
    FloatingActionButton mfab;

    public HomeActivity() {
        this.pageChangeListener = new HomePageChangeListener(this);
    }

    /**
     * Reads every stored CardDetail row and keeps only the first. With three rows, card.get(0) is
     * shown and the other two are ignored. A null DAO, an SQLException and an empty table are all
     * treated alike: no card, empty state.
     */
    @Override
    public final void loadStoredCard() {
        List<CardDetail> card;
        try {
            // A DAO is created on each call from the application-wide connection source.
            Dao<CardDetail, ?> cardDao = DaoManager.createDao(
                    EmvApplication.instance.databaseHelper.getConnectionSource(), CardDetail.class);
            if (cardDao != null) {
                card = cardDao.queryForAll();
            } else {
                card = null;
            }
        } catch (SQLException e) {
            Log.e("c", "unable to get all data", e);
            card = null;
        }
        if (card == null || card.isEmpty()) {
            this.cardDetail = null;
            setEmptyState(true);
        } else {
            this.cardDetail = card.get(0);
            setEmptyState(false);
            // setEmptyState notifies only when the empty flag flips, so this call makes sure the pages
            // runs for every loaded card.
            this.pagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Called before each new read, so the previous card is dropped and the first page is shown.
     * The null check covers calls made before the views are bound.
     */
    public final void resetTabs() {
        if (this.mViewPager != null) {
            this.mViewPager.setCurrentItem(0);
        }
        this.tabPosition = 0;
        this.cardDetail = null;
    }

    public final FloatingActionButton getFab() {
        return mfab;
    }

    // Rebuilds the tabs only when the empty state actually changes
    public final void setEmptyState(boolean empty) {
        // changed must be computed before the flag is overwritten. Example: the adapter holds true
        // and false is passed, so changed is true and the tabs are rebuilt once. A repeated false
        // then does nothing.
        boolean changed = this.pagerAdapter.emptyState != empty;
        this.pagerAdapter.emptyState = empty;
        if (changed) {
            this.pagerAdapter.notifyDataSetChanged();
            // Rebuilding the tabs from the adapter loses the current selection, so the remembered
            // tab is selected again below.
            this.mTabLayout.setupWithViewPager(this.mViewPager);
            if (empty) {
                this.tabPosition = 0;
            }
            // When there is no tab at the remembered position, nothing is reselected.
            TabLayout.Tab tab = this.mTabLayout.getTabAt(this.tabPosition);
            if (tab != null) {
                tab.select();
            }
        }
    }

    /**
     * Order matters: views are bound before the adapter is attached, and all three fragments and
     * titles are added before notifyDataSetChanged() and setupWithViewPager. Add order fixes positions: 0 card
     * detail, 1 transactions, 2 log.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        this.pagerAdapter = new HomePagerAdapter(this.getSupportFragmentManager());
        this.mViewPager.setAdapter(this.pagerAdapter);
        this.mViewPager.addOnPageChangeListener(this.pageChangeListener);
        this.pagerAdapter.fragments.add(new CardDetailFragment());
        this.pagerAdapter.titles.add(this.getString(R.string.viewpager_carddetail));
        this.pagerAdapter.fragments.add(new TransactionFragment());
        this.pagerAdapter.titles.add(this.getString(R.string.viewpager_transactions));
        this.pagerAdapter.fragments.add(new LogFragment());
        this.pagerAdapter.titles.add(this.getString(R.string.viewpager_log));
        this.pagerAdapter.notifyDataSetChanged();
        this.mTabLayout.setupWithViewPager(this.mViewPager);
        this.setSupportActionBar(this.mToolbar);
        // Created after the views and toolbar are set, because it takes this activity as its
        // context.
        nfcDispatcher = new NfcForegroundDispatcher(this);
        mNavigationView.setNavigationItemSelectedListener(this);
        drawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, mToolbar, R.string.drawer_open, R.string.drawer_close);
        this.mDrawerLayout.addDrawerListener(this.drawerToggle);
        // Sync the drawer toggle with the state of the start drawer
        this.drawerToggle.syncState();
        // Runs the drawer's home item through the listener registered just above, so startup
        // matches choosing Home in the drawer.
        mNavigationView.getMenu()
                .performIdentifierAction(R.id.drawer_home, 0);
        // An activity launched by a tag does not receive that intent through onNewIntent, so it is
        // forwarded here by hand.
        if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(getIntent().getAction())) {
            this.onNewIntent(this.getIntent());
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Tag nfcTag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (nfcTag != null && readEnabled) {
            this.resetTabs();
            if (readTask != null && !readTask.isCancelled()) {
                readTask.cancel(true);
            }
            this.readTask = new CardReadTask(this, nfcTag);
            readTask.execute();
        }
    }

    @OnClick({R.id.drawer_buy_pro})
    public void buyProVersion() {
        // The target is this app's package name with ".pro" appended. The store-scheme URI is
        // tried first; if no app handles it, the web store page is opened instead.
        String proPackage = this.getPackageName() + ".pro";
        try {
            this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "market://details?id=" + proPackage)));
        } catch (ActivityNotFoundException e) {
            this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "https://play.google.com/store/apps/details?id=" + proPackage)));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Frees the rating prompt singleton's hold on this screen.
        RateAlertManager.getInstance().release();
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // Missing key falls back to the first tab.
            this.tabPosition = savedInstanceState.getInt("position", 0);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putInt("position", this.mTabLayout.getSelectedTabPosition());
        super.onSaveInstanceState(outState);
    }
}
