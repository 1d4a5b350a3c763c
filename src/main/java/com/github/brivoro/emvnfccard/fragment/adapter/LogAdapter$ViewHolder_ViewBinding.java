/*
 * Binds a LogAdapter.ViewHolder to its log item layout. The constructor stores the send, receive
 * and detail text views in the holder and sends taps on the whole row to the holder's onClick.
 * unbind clears those references and the listener, and throws if called a second time.
 */
package com.github.brivoro.emvnfccard.fragment.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.brivoro.emvnfccard.R;

public class LogAdapter$ViewHolder_ViewBinding implements Unbinder {
    private LogAdapter.ViewHolder target;

    /**
     * Held only so unbind can remove the row's click listener, which captures the target.
     */
    private View viewLogRow;

    @UiThread
    public LogAdapter$ViewHolder_ViewBinding(final LogAdapter.ViewHolder target, View source) {
        this.target = target;
        View view;
        target.send = Utils.findRequiredViewAsType(source, R.id.log_send, "field 'send'", TextView.class);
        target.receive = Utils.findRequiredViewAsType(source, R.id.log_receive, "field 'receive'", TextView.class);
        target.detail = Utils.findRequiredViewAsType(source, R.id.log_detail, "field 'detail'", TextView.class);
        view = Utils.findRequiredView(source, R.id.log_row, "method 'onClick'");
        this.viewLogRow = view;
        // ButterKnife's debouncing listener ignores taps that arrive in quick succession instead
        // of firing onClick for each.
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
        LogAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target before the fields makes any later unbind throw.
            this.target = null;
            target.send = null;
            target.receive = null;
            target.detail = null;
            this.viewLogRow.setOnClickListener(null);
            this.viewLogRow = null;
        }
    }
}
