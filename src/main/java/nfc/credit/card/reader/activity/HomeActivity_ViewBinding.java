/*
 * ButterKnife binding for HomeActivity. It extends the base activity binding: the parent binds the
 * shared views first, then this class binds the tab layout, pager and fab, and wires the buy-pro
 * drawer item to a click listener. unbind clears this class's references and its listener before
 * the parent's.
 */
package nfc.credit.card.reader.activity;

import android.view.View;

import binding.BindingClickListener;

import butterknife.internal.Utils;

import com.github.brivoro.emvnfccard.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import nfc.credit.card.reader.view.FixedViewPager;

public class HomeActivity_ViewBinding extends AbstractNfcActivity_ViewBinding {
  public HomeActivity target;

  public View buyProView;

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or has the wrong type, so the layout must
    // contain all three views.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.home_tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.home_viewPager, "field 'mViewPager'", FixedViewPager.class);
    target.mfab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'mfab'", FloatingActionButton.class);
    View view = Utils.findRequiredView(source, R.id.drawer_buy_pro, "method 'buyProVersion'");
    // Kept so unbind can detach the listener.
    this.buyProView = view;
    view.setOnClickListener(new BindingClickListener(0, target));
  }

  @Override
  public final void unbind() {
    HomeActivity target = this.target;
    // A second unbind call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mfab = null;

    this.buyProView.setOnClickListener(null);
    this.buyProView = null;

    super.unbind();
  }
}
