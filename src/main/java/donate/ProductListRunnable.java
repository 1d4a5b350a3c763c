/*
 * Rebuilds the fragment's product list from a billing result, then runs MultiTypeRunnable type 12
 * on the same fragment to show or hide the list.
 */
package donate;

import android.widget.TextView;

import java.util.List;

/**
 * Shows the donation products in the fragment's list, one row each, tagged with its details so a
 * tap starts its purchase.
 */
public final class ProductListRunnable implements Runnable {
    private final DonateFragment fragment;
    private final com.android.billingclient.api.e result;
    private final List<?> products;

    public ProductListRunnable(DonateFragment fragment, com.android.billingclient.api.e result, List<?> products) {
        this.fragment = fragment;
        this.result = result;
        this.products = products;
    }

    @Override
    public void run() {
        // A fragment with no list, or with no context, is left untouched, because the rows need a
        // context to be built.
        if (fragment.inAppList == null || fragment.getContext() == null) {
            return;
        }
        // Old rows are cleared first so that repeated runs never duplicate rows. When result.b is
        // not 0 the list stays empty, and the refresh below hides it.
        fragment.inAppList.removeAllViews();
        if (result.b == 0) {
            for (Object item : products) {
                // Each item must be a g_2, or this cast throws.
                com.android.billingclient.api.g_2 product = (com.android.billingclient.api.g_2) item;
                TextView row = new TextView(fragment.getContext());
                row.setText(product.b.optString("title"));
                row.setTag(product);
                row.setOnClickListener(fragment);
                fragment.inAppList.addView(row);
            }
        }
        new app.holder.MultiTypeRunnable(12, fragment).run();
    }
}
