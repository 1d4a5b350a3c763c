package donate;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.github.brivoro.emvnfccard.R;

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
        if (fragment.inAppList == null || fragment.getContext() == null) {
            return;
        }
        fragment.inAppList.removeAllViews();
        if (result.b == 0) {
            LayoutInflater inflater = LayoutInflater.from(fragment.getContext());
            for (Object item : products) {
                com.android.billingclient.api.g_2 product = (com.android.billingclient.api.g_2) item;
                View row = inflater.inflate(R.layout.donate_dialog, fragment.inAppList, false);
                ((TextView) row.findViewById(R.id.donate_title)).setText(product.b.optString("title"));
                row.setTag(product);
                row.setOnClickListener(fragment);
                fragment.inAppList.addView(row);
            }
        }
        new app.holder.MultiTypeRunnable(12, fragment).run();
    }
}
