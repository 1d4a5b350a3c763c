/*
 * Connects an NFC activity's fields to views in its layout when constructed and disconnects them
 * in unbind. Each lookup is required, so a layout missing one of the four ids, or holding a view
 * of another type there, fails during construction. HomeActivity_ViewBinding calls this
 * constructor first and calls this unbind last, after clearing its own fields.
 */
package com.github.brivoro.emvnfccard.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.navigation.NavigationView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.brivoro.emvnfccard.R;

/**
 * Binds the toolbar, drawer, navigation and coordinator views of AbstractNfcActivity.
 */
public class AbstractNfcActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after the first unbind, which is how a second call is detected.
   */
  private nfc.credit.card.reader.activity.AbstractNfcActivity target;

  @UiThread
  public AbstractNfcActivity_ViewBinding(nfc.credit.card.reader.activity.AbstractNfcActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.home_drawer, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.home_navigationView, "field 'mNavigationView'", NavigationView.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    nfc.credit.card.reader.activity.AbstractNfcActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binder drops its reference to the activity even though the
    // activity itself lives on.
    this.target = null;

    target.mToolbar = null;
    target.mDrawerLayout = null;
    target.mNavigationView = null;
    target.mCoordinatorLayout = null;
  }
}
