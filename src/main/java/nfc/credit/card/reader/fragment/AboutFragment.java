/*
 * About screen. It shows the app version, a thank-you once a donation is recorded, and an embedded
 * donation fragment, and links to legal terms, the pro app, another app and an email feedback
 * form. Views are bound in onCreateView; onViewCreated then fills them and registers a preference
 * listener only while no donation is recorded. onDestroyView unregisters that listener. Activity
 * results are passed to the first child fragment, which is normally the embedded donation
 * fragment.
 */
package nfc.credit.card.reader.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.brivoro.emvnfccard.R;
import com.joanzapata.iconify.Iconify;

import donate.DonateFragment;

import java.util.Locale;

import nfc.credit.card.reader.model.PreferencesPrefs;

import text.CardNumberValidator;

import utils.AppVersionUtils;

/**
 * About Fragment
 */
public class AboutFragment extends Fragment {
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.about_version)
    TextView mVersion;
    @BindView(R.id.about_inapp_content)
    View mBillingView;
    @BindView(R.id.donation_thanks)
    TextView mThanks;
    @BindView(R.id.about_donation_card)
    CardView mDonate;
    @BindView(R.id.about_pro_version)
    CardView mProVersion;
    @BindView(R.id.myApp)
    CardView mMyApp;
    @BindView(R.id.bannerArrow)
    TextView mBannerArrow;
    @BindView(R.id.report_arrow)
    TextView mFeedbackArrow;
    @BindView(R.id.cgv_arrow)
    TextView mCguArrow;
    /**
     * Created in onViewCreated; null before that, which onDestroyView checks.
     */
    public AboutPreferenceListener preferenceListener;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (this.preferenceListener != null) {
            PreferencesPrefs.get(getContext()).unregisterOnSharedPreferenceChangeListener(this.preferenceListener);
        }
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        // Lets these three TextViews render their icon markup as icons.
        Iconify.addIcons(this.mBannerArrow, this.mFeedbackArrow, this.mCguArrow);
        // The app name and version name are joined with no separator between them.
        this.mVersion.setText(getString(R.string.app_name) + AppVersionUtils.getVersionName(getActivity()));
        this.preferenceListener = new AboutPreferenceListener(this);
        // A recorded donation shows the thanks at once and needs no listener. Otherwise the
        // listener waits for the donation flag to turn true.
        if (Boolean.TRUE.equals(PreferencesPrefs.get(getContext()).getAlreadyDonate())) {
            this.mThanks.setVisibility(View.VISIBLE);
        } else {
            PreferencesPrefs.get(getContext()).registerOnSharedPreferenceChangeListener(this.preferenceListener);
        }
        if (this.mBillingView != null) {
            this.mBillingView.setVisibility(View.VISIBLE);
            // commitAllowingStateLoss lets the commit go through even after instance state has
            // been saved.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.about_inapp_content, new DonateFragment()).commitAllowingStateLoss();
        }
        // The donation prompts open this screen with scroll_bottom: show the donation card.
        if (getActivity().getIntent().getBooleanExtra("scroll_bottom", false)) {
            // Posted so the scroll runs after layout, when the donation card's top position is
            // known.
            this.mScrollView.post(() -> this.mScrollView.smoothScrollTo(0, this.mDonate.getTop()));
        }
    }

    /**
     * Forwards the result to the first child fragment. An empty list throws at get(0); a null first
     * entry is skipped.
     */
    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent i) {
        final Fragment f = getChildFragmentManager().getFragments().get(0);
        if (f != null) {
            f.onActivityResult(requestCode, resultCode, i);
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater,
                        final ViewGroup container,
                        final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_about, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.cgv})
    public void legals() {
        try {
            Uri uri;
            if (CardNumberValidator.isFrenchLanguage(Locale.getDefault().getDisplayLanguage())) {
                uri = Uri.parse(
                        "https://cardreader.example/android/credit-card-reader-cgu-fr.html");
            } else {
                uri = Uri.parse(
                        "https://cardreader.example/android/credit-card-reader-cgu-en.html");
            }
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException ignored) {
        } catch (SecurityException ignored) {
        }
    }

    @OnClick({R.id.about_pro_version})
    public void onClickPro() {
        // Same store-then-web fallback as the home screen's buy-pro action, built from this app's
        // package name.
        final String proPackage = getActivity().getPackageName() + ".pro";
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "market://details?id=" + proPackage)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "https://play.google.com/store/apps/details?id=" + proPackage)));
        }
    }

    @OnClick({R.id.myApp})
    public void othersApplications() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "market://details?id=com.example.currency.free")));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "https://play.google.com/store/apps/details?id=com.example.currency.free")));
        }
    }

    @OnClick({R.id.report_feedback})
    public void sendFeedBack() {
        // The message/rfc822 type limits the chooser to mail-capable apps. The body carries fixed
        // version fields plus device, brand, model and manufacturer.
        final Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("message/rfc822");
        send.putExtra(Intent.EXTRA_EMAIL, new String[]{"android@cardreader.example"});
        send.putExtra(Intent.EXTRA_SUBJECT, "com.example.emvnfccard Report");
        send.putExtra(Intent.EXTRA_TEXT, "APP_VERSION_CODE=134\n" +
                "APP_VERSION_NAME=5.5.5\n" +
                Build.DEVICE + " " + Build.BRAND + " " + Build.MODEL + " " + Build.MANUFACTURER + "\n\n");
        try {
            startActivity(Intent.createChooser(send, ""));
        } catch (ActivityNotFoundException ignored) {
        } catch (SecurityException ignored) {
        }
    }
}
