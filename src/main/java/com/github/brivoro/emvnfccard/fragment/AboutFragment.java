/*
 * Builds the about screen: onCreateView inflates the layout and binds views through ButterKnife,
 * then onViewCreated fills in the source text, icons and version label. It then either shows the
 * thanks text or waits for a donation flag, and places a DonateFragment in the in-app area. Click
 * handlers open email, translation, terms and store pages, and each catches
 * ActivityNotFoundException from its first launch attempt. The preference listener created in
 * onViewCreated is registered only when no donation is recorded, and onDestroyView removes it.
 */
package com.github.brivoro.emvnfccard.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import com.google.android.material.snackbar.Snackbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.cardview.widget.CardView;
import android.text.Html;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.brivoro.emvnfccard.R;
import com.github.brivoro.emvnfccard.model.PreferencesPrefs;
import utils.AppVersionUtils;

import donate.DonateFragment;
import com.joanzapata.iconify.Iconify;

import java.util.List;
import java.util.Locale;

/**
 * Shows the about screen (version, source link, feedback, translation, terms, store links and
 * donation thanks) and hosts an DonateFragment as a child fragment.
 */
public class AboutFragment extends Fragment {

    /**
     * Listener for changes of the shared preferences
     */
    private SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;

    /**
     * Banner for another app
     */
    @BindView(R.id.myApp)
    CardView mMyApp;

    /**
     * Scroll view of the layout
     */
    @BindView(R.id.scrollView)
    ScrollView mScrollView;

    /**
     * Link to try app pro
     */
    @BindView(R.id.about_pro_version)
    CardView mProVersion;

    /**
     * Github source detail
     */
    @BindView(R.id.about_github_content)
    TextView mGithubContent;

    /**
     * Icon for github
     */
    @BindView(R.id.github_icon)
    TextView mGitHubIcon;

    /**
     * App version
     */
    @BindView(R.id.about_version)
    TextView mVersion;

    /**
     * Billing content view
     */
    @BindView(R.id.about_inapp_content)
    View mBillingView;

    /**
     * View for donation thanks
     */
    @BindView(R.id.donation_thanks)
    TextView mThanks;

    @BindView(R.id.about_donation_card)
    CardView mDonate;

    /**
     * Arrow icon text for the banner; Iconify.addIcons in onViewCreated renders its icon tokens,
     * as it does for the other arrow fields below.
     */
    @BindView(R.id.bannerArrow)
    TextView mBannerArrow;

    @BindView(R.id.report_arrow)
    TextView mFeedbackArrow;

    @BindView(R.id.cgv_arrow)
    TextView mCguArrow;

    @BindView(R.id.improve_translation_arrow)
    TextView mTranslationArrow;

    /**
     * Method called to send a feedback
     */
    @OnClick(R.id.report_feedback)
    public void sendFeedBack() {
        // ACTION_SEND with the message/rfc822 type limits the chooser to apps that handle email
        // messages.
        final Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"android@developer.example"});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "com.github.brivoro.emvnfccard Report");
        // The body starts with fixed version code and version name lines, then one line with
        // device, brand, model and manufacturer separated by spaces, and ends with two newlines.
        String extraText = "APP_VERSION_CODE=75\nAPP_VERSION_NAME=4.3.6\n"
                + Build.DEVICE + " " + Build.BRAND + " " + Build.MODEL + " " + Build.MANUFACTURER + "\n\n";
        emailIntent.putExtra(Intent.EXTRA_TEXT, extraText);
        try {
            // The chooser has an empty title; if no activity can take the intent, the exception is
            // dropped and nothing is shown.
            startActivity(Intent.createChooser(emailIntent, ""));
        } catch (android.content.ActivityNotFoundException ex) {
            // no email app installed...
        }

    }

    /**
     * Contribute to improve translation
     */
    @OnClick(R.id.improve_translation)
    public void improveTranslation() {
        try {
            startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://code.example/emv-reader/translation")));
        } catch (ActivityNotFoundException e) {
            // Ignore
        }
    }

    /**
     * Open the terms of use, in French when the display language starts with "fr"
     */
    @OnClick(R.id.cgv)
    public void legals() {
        try {
            // getDisplayLanguage returns the language name in the default locale, for example
            // "français" on a French device. The case-insensitive two-letter prefix test matches
            // that and picks the -fr page, while "English" falls through to the -en page.
            final String displayLanguage = Locale.getDefault().getDisplayLanguage();
            final Uri uri =
                    (displayLanguage != null && displayLanguage.regionMatches(true, 0, "fr", 0, "fr".length())) ? Uri
                            .parse("http://developer.example/android/"
                                    + "credit-card-reader" + "-cgu-fr.html") : Uri
                            .parse("http://developer.example/android/"
                                    + "credit-card-reader" + "-cgu-en.html");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            // Ignore
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // onViewCreated puts an DonateFragment in this fragment's child manager. Activity
        // results go only to the first child in the list.
        final List<Fragment> fragments = getChildFragmentManager().getFragments();
        // Forward result to child frag
        final Fragment childFrag = fragments.get(0);
        if (childFrag != null) {
            childFrag.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick(R.id.about_pro_version)
    public void onClickPro() {
        // For example, "com.github.brivoro.emvnfccard" becomes
        // "com.github.brivoro.emvnfccard.pro".
        final String packageName = getActivity().getPackageName() + ".pro";
        try {
            // The market: scheme opens the store app; if no app handles it, the catch retries with
            // the Play Store web address.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                    + packageName)));
        } catch (final android.content.ActivityNotFoundException ex) {
            startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    @OnClick(R.id.myApp)
    public void onClickCurrency() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                    + "com.example.currency.free")));
        } catch (final android.content.ActivityNotFoundException ex) {
            // The web fallback is wrapped too, so with neither a store app nor a browser the click
            // does nothing.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + "com.example.currency.free")));
            } catch (final android.content.ActivityNotFoundException ignored) { }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.fragment_about, container, false);
        // Binding fills the @BindView fields and wires the @OnClick handlers; onViewCreated reads
        // those fields, so it depends on this having run.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The listener may never have been registered when a donation was already recorded;
        // unregistering one that was never added has no effect.
        super.onDestroyView();
        // Remove preferences Listener
        if (preferenceListener != null) {
            PreferencesPrefs.get(getContext())
                    .unregisterOnSharedPreferenceChangeListener(preferenceListener);
        }
    }

    /**
     * Link movement method showing an error instead of crashing when a link cannot be opened
     */
    private final class SafeLinkMovementMethod extends LinkMovementMethod {

        @Override
        public boolean onTouchEvent(final TextView widget, final Spannable buffer,
                                    final MotionEvent event) {
            // Any exception while the link span handles the touch becomes a short Snackbar in the
            // activity's coordinator view, and the touch is then reported as not handled.
            try {
                return super.onTouchEvent(widget, buffer, event);
            } catch (final Exception e) {
                Snackbar.make(getActivity().findViewById(R.id.coordinator), getText(R.string.error_link), Snackbar.LENGTH_SHORT)
                        .show();
            }
            return false;
        }

    }

    @Override
    @SuppressWarnings("deprecation")
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        if (mGithubContent != null) {
            // The movement method makes the links inside the HTML text clickable and routes any
            // failure to the Snackbar in SafeLinkMovementMethod.
            mGithubContent.setMovementMethod(new SafeLinkMovementMethod());
            mGithubContent.setText(Html.fromHtml(getString(R.string.about_source_detail)));
        }
        // Display icon for github
        Iconify.addIcons(mGitHubIcon, mBannerArrow, mFeedbackArrow,
                mTranslationArrow, mCguArrow);
        // The label is the app name string followed directly by the version name, with no
        // separator added here.
        mVersion.setText(new StringBuilder(getString(R.string.app_name))
                .append(AppVersionUtils.getVersionName(getActivity())).toString());
        // Create listener
        preferenceListener = new SharedPreferences.OnSharedPreferenceChangeListener() {

            @Override
            public void onSharedPreferenceChanged(
                    final SharedPreferences sharedPreferences, final String key) {
                // Only the "aleardy_donate" key is acted on, and only to show the thanks view once
                // the stored flag reads true; it never hides the view again.
                if ("aleardy_donate".equals(key)
                        && Boolean.TRUE.equals(PreferencesPrefs.get(getContext())
                        .getAlreadyDonate())) {
                    mThanks.setVisibility(View.VISIBLE);
                }
            }
        };

        // Boolean.TRUE.equals treats a null flag as not donated, so the listener is registered in
        // that case as well.
        if (Boolean.TRUE.equals(PreferencesPrefs.get(getContext()).getAlreadyDonate())) {
            mThanks.setVisibility(View.VISIBLE);
        } else {
            // Check for donation
            PreferencesPrefs.get(getContext()).registerOnSharedPreferenceChangeListener(preferenceListener);
        }
        if (mBillingView != null) {
            mBillingView.setVisibility(View.VISIBLE);
            final FragmentTransaction trans = getChildFragmentManager().beginTransaction();
            // Using replace rather than add means a DonateFragment already restored into this
            // container is swapped out instead of stacked.
            trans.replace(R.id.about_inapp_content, new DonateFragment());
            // commit is asynchronous, so the child fragment appears only after the transaction
            // runs on the main thread.
            trans.commit();
        }

    }

}
