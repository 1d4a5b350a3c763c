package nfc.credit.card.reader.activity;

import nfc.credit.card.reader.fragment.viewpager.LogFragment;

import androidx.viewpager.widget.ViewPager;

public final class HomePageChangeListener implements ViewPager.OnPageChangeListener {
    public final HomeActivity activity;

    public HomePageChangeListener(final HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(final int position, final float positionOffset, final int offsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(final int state) {
    }

    /**
     * position indexes pagerAdapter.fragments. The choice goes by fragment type, not index, so
     * reordering tabs keeps it working: the fab shows for LogFragment and hides for every other page.
     */
    @Override
    public final void onPageSelected(final int position) {
        if (this.activity.pagerAdapter.fragments.get(position) instanceof LogFragment) {
            this.activity.getFab().show();
        } else {
            this.activity.getFab().hide();
        }
    }
}
