/*
 * Runs one of several small tasks, chosen by type, on a target object; only type 12 does any work,
 * and other types return at once.
 */
package app.holder;

import android.view.View;

import donate.DonateFragment;

/**
 * A runnable whose work depends on its type. Type 12 refreshes the donation view: the product
 * list shows only while it holds products.
 */
public final class MultiTypeRunnable implements Runnable {
    public final int type;
    public final Object target;

    public MultiTypeRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        if (type == 12) {
            // The cast throws ClassCastException when type is 12 but target is not a
            // DonateFragment.
            DonateFragment fragment = (DonateFragment) target;
            if (fragment.inAppList != null) {
                fragment.inAppList.setVisibility(fragment.inAppList.getChildCount() > 0 ? View.VISIBLE : View.GONE);
            }
        }
    }
}
