/*
 * Connects AboutFragment to its inflated layout. The constructor looks up each required view by
 * id, casts it into the fragment's fields, and attaches click listeners that call the fragment's
 * handler methods. The clickable views are also kept in private fields so that unbind can detach
 * their listeners. unbind clears the fragment's view fields and those listeners, and may run only
 * once per instance.
 */
package com.github.brivoro.emvnfccard.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.brivoro.emvnfccard.R;

public class AboutFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null and treats null as the already-cleared marker.
   */
  private AboutFragment target;

  private View viewMyApp;

  private View viewProVersion;

  /**
   * The report_feedback, improve_translation and cgv views have no field on the fragment, so these
   * references are the only way unbind can reach them.
   */
  private View viewReportFeedback;

  private View viewImproveTranslation;

  private View viewCgv;

  @UiThread
  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the given description when the id is absent or the view is
    // not of the requested class.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mGithubContent = Utils.findRequiredViewAsType(source, R.id.about_github_content, "field 'mGithubContent'", TextView.class);
    target.mGitHubIcon = Utils.findRequiredViewAsType(source, R.id.github_icon, "field 'mGitHubIcon'", TextView.class);
    target.mVersion = Utils.findRequiredViewAsType(source, R.id.about_version, "field 'mVersion'", TextView.class);
    // mBillingView is a plain View field, so no cast is needed.
    target.mBillingView = Utils.findRequiredView(source, R.id.about_inapp_content, "field 'mBillingView'");
    target.mThanks = Utils.findRequiredViewAsType(source, R.id.donation_thanks, "field 'mThanks'", TextView.class);
    target.mDonate = Utils.findRequiredViewAsType(source, R.id.about_donation_card, "field 'mDonate'", CardView.class);
    // Looked up once and used both for the field cast and for the click listener, so the
    // description names both uses for error messages.
    view = Utils.findRequiredView(source, R.id.about_pro_version, "field 'mProVersion' and method 'onClickPro'");
    target.mProVersion = Utils.castView(view, R.id.about_pro_version, "field 'mProVersion'", CardView.class);
    viewProVersion = view;
    // DebouncingOnClickListener filters repeated clicks arriving in quick succession, so a double
    // tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPro();
      }
    });
    view = Utils.findRequiredView(source, R.id.myApp, "field 'mMyApp' and method 'onClickCurrency'");
    target.mMyApp = Utils.castView(view, R.id.myApp, "field 'mMyApp'", CardView.class);
    viewMyApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCurrency();
      }
    });
    target.mBannerArrow = Utils.findRequiredViewAsType(source, R.id.bannerArrow, "field 'mBannerArrow'", TextView.class);
    target.mFeedbackArrow = Utils.findRequiredViewAsType(source, R.id.report_arrow, "field 'mFeedbackArrow'", TextView.class);
    target.mCguArrow = Utils.findRequiredViewAsType(source, R.id.cgv_arrow, "field 'mCguArrow'", TextView.class);
    target.mTranslationArrow = Utils.findRequiredViewAsType(source, R.id.improve_translation_arrow, "field 'mTranslationArrow'", TextView.class);
    // These three views are bound only for their click methods.
    view = Utils.findRequiredView(source, R.id.report_feedback, "method 'sendFeedBack'");
    viewReportFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendFeedBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.improve_translation, "method 'improveTranslation'");
    viewImproveTranslation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.improveTranslation();
      }
    });
    view = Utils.findRequiredView(source, R.id.cgv, "method 'legals'");
    viewCgv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.legals();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutFragment target = this.target;
    // A second unbind call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.mGithubContent = null;
    target.mGitHubIcon = null;
    target.mVersion = null;
    target.mBillingView = null;
    target.mThanks = null;
    target.mDonate = null;
    target.mProVersion = null;
    target.mMyApp = null;
    target.mBannerArrow = null;
    target.mFeedbackArrow = null;
    target.mCguArrow = null;
    target.mTranslationArrow = null;

    // Removing the listeners stops these views from holding anonymous listeners that capture the
    // fragment.
    viewProVersion.setOnClickListener(null);
    viewProVersion = null;
    viewMyApp.setOnClickListener(null);
    viewMyApp = null;
    viewReportFeedback.setOnClickListener(null);
    viewReportFeedback = null;
    viewImproveTranslation.setOnClickListener(null);
    viewImproveTranslation = null;
    viewCgv.setOnClickListener(null);
    viewCgv = null;
  }
}
