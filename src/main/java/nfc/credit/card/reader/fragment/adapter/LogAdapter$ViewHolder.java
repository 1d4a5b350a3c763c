/*
 * Holds one log row's views and handles taps on the row. A donor's tap toggles the row's expanded
 * flag and redraws that row. A tap from anyone else opens the donation dialog instead.
 */
package nfc.credit.card.reader.fragment.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.github.brivoro.emvnfccard.R;

import donate.DialogClickListener;
import item.ExpandableItem;
import nfc.credit.card.reader.model.PreferencesPrefs;

/**
 * A send/receive row of the log. A tap expands its detail for donors; others get the donation
 * prompt, whose OK opens About at the donation card.
 */
public class LogAdapter$ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final LogItemAdapter adapter;
    public final TextView send;
    public final TextView receive;
    public final TextView detail;

    public LogAdapter$ViewHolder(LogItemAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        send = view.findViewById(R.id.log_send);
        receive = view.findViewById(R.id.log_receive);
        detail = view.findViewById(R.id.log_detail);
        view.findViewById(R.id.log_row).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // NO_POSITION means the row was removed or its data waits for a layout pass; a tap then
        // does nothing.
        int position = getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // getAlreadyDonate may return null; Boolean.TRUE.equals treats null like false, so such
        // users see the dialog.
        if (Boolean.TRUE.equals(PreferencesPrefs.get(view.getContext()).getAlreadyDonate())) {
            // The flag toggled belongs to the entry at twice the row's position (row 3 uses index
            // 6), and only that row is redrawn.
            ExpandableItem<?> item = (ExpandableItem<?>) adapter.entries.get(position * 2);
            item.expanded = !item.expanded;
            adapter.notifyItemChanged(position);
        } else {
            // Cancel uses ButtonClickListener, which only dismisses the dialog.
            new AlertDialog.Builder(view.getContext())
                    .setTitle(R.string.msg_info)
                    .setView(R.layout.donate_dialog)
                    .setPositiveButton(R.string.log_dialog_ok, new DialogClickListener(1, view))
                    .setNegativeButton(R.string.log_dialog_cancel, new dialogs.ButtonClickListener(1))
                    .create().show();
        }
    }
}
