/*
 * Wires an ApplicationAdapter.ViewHolder to its inflated item layout. The constructor looks up the
 * table and title views by id, stores them in the holder, and routes taps on the "more" view to
 * the holder's onClick. unbind reverses all of this and may run only once per binding.
 */
package com.github.brivoro.emvnfccard.fragment.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.brivoro.emvnfccard.R;

public class ApplicationAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ApplicationAdapter.ViewHolder target;

    /**
     * Kept so unbind can detach the click listener, which holds a reference to the target.
     */
    private View viewExtendedMore;

    @UiThread
    public ApplicationAdapter$ViewHolder_ViewBinding(final ApplicationAdapter.ViewHolder target, View source) {
        this.target = target;
        View view;
        target.mTable = Utils.findRequiredViewAsType(source, R.id.tl_extended_content, "field 'mTable'", TableLayout.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.extended_card_title, "field 'mTitle'", TextView.class);
        // The findRequired calls throw if the id is missing from source, so a layout without these
        // views fails here rather than later.
        view = Utils.findRequiredView(source, R.id.extended_more, "method 'onClick'");
        this.viewExtendedMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplicationAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling target first makes any second unbind call hit the exception above.
            this.target = null;
            target.mTable = null;
            target.mTitle = null;

            this.viewExtendedMore.setOnClickListener(null);
            this.viewExtendedMore = null;
        }
    }
}
