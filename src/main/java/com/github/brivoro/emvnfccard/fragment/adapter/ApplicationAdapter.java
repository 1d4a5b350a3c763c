/*
 * Shows one card per EMV application in a RecyclerView and lets the user share that card's details
 * as plain text. onBindViewHolder clears the holder's table and adds a name/value row for each
 * available field through addRow. At the same time it builds the share text and stores it on the
 * holder. The holder's onClick later hands that stored text to a share chooser, so a tap shares
 * whatever the latest bind produced.
 */
package com.github.brivoro.emvnfccard.fragment.adapter;

import android.app.Activity;
import android.content.Intent;
import androidx.core.app.ShareCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import hex.HexUtils;

import com.github.brivoro.emvnfccard.R;
import com.github.brivoro.emvnfccard.utils.AidFormatter;
import com.github.brivoro.emvnfccard.model.Application;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public final class ApplicationAdapter extends RecyclerView.Adapter {
    /**
     * Used both for string resources and as the context that starts the share chooser.
     */
    private Activity activity;
    private List<Application> applications;

    public ApplicationAdapter(Activity activity, List<Application> applications) {
        this.activity = activity;
        this.applications = applications;
    }

    /**
     * Inflates one row, fills its two text views and appends it to v. It also writes the same pair
     * to builder as "name value" plus a newline, so the table and the share text stay in step.
     */
    private static void addRow(ViewGroup v, String name, String value, StringBuilder builder) {
        // Create row
        View child = View.inflate(v.getContext(), R.layout.tablelayout_raw, null);
        // Set name of the row
        ((TextView) child.findViewById(R.id.extended_raw_title)).setText(name);
        // Set value of the row
        ((TextView) child.findViewById(R.id.extended_raw_content)).setText(value);
        // Add to the layout
        v.addView(child);
        builder.append(name).append(" ").append(value).append('\n');
    }

    @Override
    public final int getItemViewType(int position) {
        // Only one layout is used, so every position gets view type 0.
        return 0;
    }

    @Override
    public final int getItemCount() {
        // A null list shows as empty instead of throwing; onBindViewHolder is then never reached.
        if (applications == null) {
            return 0;
        } else {
            return this.applications.size();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_detail_item, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Application field = this.applications.get(position);
        // Remove all data in layout
        viewHolder.mTable.removeAllViews();
        StringBuilder sb = new StringBuilder();
        // builder becomes the card title. It is copied into sb here, before the label is appended,
        // so the share text's first line holds only the title string.
        StringBuilder builder = (new StringBuilder(this.activity.getString(R.string.extended_application_title)));
        sb.append(builder).append('\n');

        // Add AID
        if (StringUtils.isNotEmpty(HexUtils.toHexString(field.getAid(), false))) {
            addRow(viewHolder.mTable, this.activity.getString(R.string.extended_application_AID), AidFormatter.format(HexUtils.toHexString(field.getAid(), false)), sb);
        }

        // Add Application label
        if (StringUtils.isNotEmpty(field.getApplicationLabel())) {
            addRow(viewHolder.mTable, this.activity.getString(R.string.extended_application_label), field.getApplicationLabel(), sb);
            builder.append(" ").append(field.getApplicationLabel());
        }
        viewHolder.mTitle.setText(builder);

        // Add priority
        addRow(viewHolder.mTable, this.activity.getString(R.string.extended_application_priority), String.valueOf(field.getPriority()), sb);

        // Add transaction counter
        if (field.getTransactionCounter() != -1) {
            addRow(viewHolder.mTable, this.activity.getString(R.string.extended_application_transaction), String.valueOf(field.getTransactionCounter()), sb);
        }

        // Add pin tries
        if (field.getLeftPinTry() != -1) {
            addRow(viewHolder.mTable, this.activity.getString(R.string.extended_application_pin_try), field.getLeftPinTry() + " " + this.activity.getString(R.string.extended_title_times), sb);
        }
        // Stored per holder so onClick shares the text of whichever application is bound now.
        viewHolder.shareText = sb.toString();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tl_extended_content)
        TableLayout mTable;
        @BindView(R.id.extended_card_title)
        TextView mTitle;
        String shareText;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        @OnClick({R.id.extended_more})
        public void onClick(View v) {
            ShareCompat.IntentBuilder shareBuilder = ShareCompat.IntentBuilder.from(ApplicationAdapter.this.activity).setType("text/plain").setText(this.shareText);
            ApplicationAdapter.this.activity.startActivity(Intent.createChooser(shareBuilder.getIntent(), ApplicationAdapter.this.activity.getString(R.string.extended_share)));
        }
    }
}
