/*
 * Adds the home screen's tab layout, view pager and floating button to the NFC activity binding,
 * and sends clicks on the drawer's buy-pro item to buyProVersion. The parent binds its shared
 * views first. unbind clears this class's fields and click listener, then lets the parent clear
 * its own.
 */
package com.github.brivoro.emvnfccard.activity;

import androidx.annotation.UiThread;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.brivoro.emvnfccard.R;

public class HomeActivity_ViewBinding extends AbstractNfcActivity_ViewBinding {
  private HomeActivity target;

  private View buyProView;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.home_tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.home_viewPager, "field 'mViewPager'", ViewPager.class);
    target.mfab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'mfab'", FloatingActionButton.class);
    buyProView = Utils.findRequiredView(source, R.id.drawer_buy_pro, "method 'buyProVersion'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open the store
    // twice.
    buyProView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.buyProVersion();
      }
    });
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mfab = null;

    // The anonymous listener holds target, so removing it ends the view's reference to the
    // activity.
    buyProView.setOnClickListener(null);
    buyProView = null;

    // Runs last, so the parent's check and clearing happen after this level's fields are already
    // null.
    super.unbind();
  }
}
