/*
 * Shows an APDU exchange log in which each row pairs a sent command with the card's response.
 * entries is read as a flat list: index 2n is the command and 2n+1 is its response. The expanded
 * flag on the command entry decides whether the row shows a decoded detail view. Tapping a row
 * toggles that flag and rebinds the row when a stored preference allows it; otherwise the tap
 * opens a dialog that can lead to the about screen.
 */
package com.github.brivoro.emvnfccard.fragment.adapter;

import android.content.DialogInterface;
import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import hex.HexUtils;

import com.github.brivoro.emvnfccard.R;
import com.github.brivoro.emvnfccard.activity.AboutActivity;
import item.ExpandableItem;
import com.github.brivoro.emvnfccard.utils.TlvUtil;
import com.github.brivoro.emvnfccard.model.PreferencesPrefs;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public final class LogAdapter extends RecyclerView.Adapter {
    /**
     * The command entry of each pair carries the row's expanded state; only complete pairs are
     * shown.
     */
    private List<ExpandableItem<String>> entries;

    public LogAdapter(List<ExpandableItem<String>> entries) {
        this.entries = entries;
    }

    @Override
    public final int getItemViewType(int position) {
        return 0;
    }

    @Override
    public final int getItemCount() {
        // Two entries make one row, and integer division drops an unpaired last entry: 5 entries
        // give 2 rows.
        return this.entries.size() / 2;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.log_item, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.send.setText(this.entries.get(position * 2).value);
        viewHolder.receive.setText(this.entries.get((position * 2) + 1).value);
        // Detail shows when the row was toggled open or when the stored preference asks for all
        // details expanded.
        if (this.entries.get(position * 2).expanded || Boolean.TRUE.equals(PreferencesPrefs.get(viewHolder.receive.getContext()).getExepndLogDetail())) {
            // Reads back the response just set in receive, decodes it from hex and pretty-prints
            // it as TLV.
            String detailText = TlvUtil.prettyPrintAPDUResponse(HexUtils.fromHexString(viewHolder.receive.getText().toString()));
            if (StringUtils.isNotBlank(detailText)) {
                viewHolder.detail.setText(detailText);
                viewHolder.detail.setVisibility(View.VISIBLE);
                return;
            }
            // A response with no printable detail clears the flag and falls through to hide the
            // detail view.
            this.entries.get(position * 2).expanded = false;
        }
        // Needed on recycled holders, which may still show detail from an earlier bind.
        viewHolder.detail.setVisibility(View.GONE);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.log_detail)
        TextView detail;
        @BindView(R.id.log_receive)
        TextView receive;
        @BindView(R.id.log_send)
        TextView send;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        @OnClick({R.id.log_row})
        public void onClick(final View v) {
            if (Boolean.TRUE.equals(PreferencesPrefs.get(v.getContext()).getAlreadyDonate())) {
                // Toggles the command entry of the pair and redraws only this row, which rebinds
                // it through onBindViewHolder.
                LogAdapter.this.entries.get(getAdapterPosition() * 2).expanded = !LogAdapter.this.entries.get(getAdapterPosition() * 2).expanded;
                LogAdapter.this.notifyItemChanged(getAdapterPosition());
                return;
            }
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(v.getContext());
            dialogBuilder.setTitle(v.getContext().getString(R.string.msg_info));
            dialogBuilder.setView(R.layout.donate_dialog);
            dialogBuilder.setPositiveButton(v.getContext().getString(R.string.log_dialog_ok), new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent about = new Intent(v.getContext(), AboutActivity.class);
                    about.putExtra("scroll_bottom", true);
                    v.getContext().startActivity(about);
                }
            });
            dialogBuilder.setNegativeButton(v.getContext().getString(R.string.log_dialog_cancel), new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            dialogBuilder.setCancelable(true);
            dialogBuilder.show();
        }
    }
}
