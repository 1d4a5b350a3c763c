package nfc.credit.card.reader.activity;

import nfc.credit.card.reader.fragment.viewpager.LogFragment;

import o1.i_2;

public final class HomePageChangeListener implements i_2 {
    public final HomeActivity activity;

    public HomePageChangeListener(final HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(final int position, final float t) {
    }

    @Override
    public final void c(final int position) {
    }

    /**
     * position indexes pagerAdapter.fragments. The choice goes by fragment type, not index, so
     * reordering tabs keeps it working: l on the fab for LogFragment, g for every other page.
     */
    @Override
    public final void d(final int position) {
        if (this.activity.pagerAdapter.fragments.get(position) instanceof LogFragment) {
            this.activity.getFab().l(null, true);
        } else {
            this.activity.getFab().g(null, true);
        }
    }
}
