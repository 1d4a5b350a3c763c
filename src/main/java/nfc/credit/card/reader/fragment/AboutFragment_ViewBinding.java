/*
 * ButterKnife binding for AboutFragment. It fills every annotated view field from the layout,
 * throwing if any id is missing or has the wrong type. Four clickable views get an
 * AboutClickListener, each built with the fragment and a different index. Each clickable view is
 * kept in a field so unbind can detach its listener. unbind nulls the fragment's view fields and
 * those kept views, and a second call throws.
 */
package nfc.credit.card.reader.fragment;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.brivoro.emvnfccard.R;

import donate.AboutClickListener;

public class AboutFragment_ViewBinding implements Unbinder {
  public AboutFragment target;

  /**
   * Each of these four fields holds a view whose click listener is set here; unbind removes that
   * listener.
   */
  public View proVersionView;

  public View myAppView;

  public View feedbackView;

  public View legalsView;

  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    this.target = target;

    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mVersion = Utils.findRequiredViewAsType(source, R.id.about_version, "field 'mVersion'", TextView.class);
    target.mBillingView = Utils.findRequiredView(source, R.id.about_inapp_content, "field 'mBillingView'");
    target.mThanks = Utils.findRequiredViewAsType(source, R.id.donation_thanks, "field 'mThanks'", TextView.class);
    target.mDonate = Utils.findRequiredViewAsType(source, R.id.about_donation_card, "field 'mDonate'", CardView.class);
    // The pro card is both a field and a click target, so it is looked up once, then cast for the
    // field and also given a listener.
    View view = Utils.findRequiredView(source, R.id.about_pro_version, "field 'mProVersion' and method 'onClickPro'");
    target.mProVersion = Utils.castView(view, R.id.about_pro_version, "field 'mProVersion'", CardView.class);
    this.proVersionView = view;
    view.setOnClickListener(new AboutClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.myApp, "field 'mMyApp' and method 'othersApplications'");
    target.mMyApp = Utils.castView(view, R.id.myApp, "field 'mMyApp'", CardView.class);
    this.myAppView = view;
    view.setOnClickListener(new AboutClickListener(target, 1));
    target.mBannerArrow = Utils.findRequiredViewAsType(source, R.id.bannerArrow, "field 'mBannerArrow'", TextView.class);
    target.mFeedbackArrow = Utils.findRequiredViewAsType(source, R.id.report_arrow, "field 'mFeedbackArrow'", TextView.class);
    target.mCguArrow = Utils.findRequiredViewAsType(source, R.id.cgv_arrow, "field 'mCguArrow'", TextView.class);
    // The feedback and terms rows are click targets only and are not stored in any fragment field.
    view = Utils.findRequiredView(source, R.id.report_feedback, "method 'sendFeedBack'");
    this.feedbackView = view;
    view.setOnClickListener(new AboutClickListener(target, 2));
    view = Utils.findRequiredView(source, R.id.cgv, "method 'legals'");
    this.legalsView = view;
    view.setOnClickListener(new AboutClickListener(target, 3));
  }

  @Override
  public final void unbind() {
    AboutFragment target = this.target;
    // The first unbind nulls target, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.mVersion = null;
    target.mBillingView = null;
    target.mThanks = null;
    target.mDonate = null;
    target.mProVersion = null;
    target.mMyApp = null;
    target.mBannerArrow = null;
    target.mFeedbackArrow = null;
    target.mCguArrow = null;

    this.proVersionView.setOnClickListener(null);
    this.proVersionView = null;
    this.myAppView.setOnClickListener(null);
    this.myAppView = null;
    this.feedbackView.setOnClickListener(null);
    this.feedbackView = null;
    this.legalsView.setOnClickListener(null);
    this.legalsView = null;
  }
}
