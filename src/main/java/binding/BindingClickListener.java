/*
 * A debounced click handler that calls buyProVersion on its target, which must be a HomeActivity
 * or the cast throws; the debouncing base filters quick repeat taps.
 */
package binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import nfc.credit.card.reader.activity.HomeActivity;

/**
 * Click handlers of the home screen's binding, chosen by action.
 */
public final class BindingClickListener extends DebouncingOnClickListener {
    public final int action;
    public final Object target;

    public BindingClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The home binding sets one action, 0: the drawer's buy-pro entry.
        ((HomeActivity) this.target).buyProVersion();
    }
}
