/*
 * Adapts a list of ExpandableItem entries that wrap EmvTransactionRecord values into list rows.
 * getView reuses a row or inflates a new one, then fills every field on each call, so a recycled
 * row never shows an earlier record's data.
 */
package nfc.credit.card.reader.fragment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.github.brivoro.emvnfccard.R;
import com.github.brivoro.emvnfccard.model.EmvTransactionRecord;

import item.ExpandableItem;

import java.text.DateFormat;
import java.util.List;
import java.util.Locale;

/**
 * The card's transaction records: date, amount with currency and type; an expanded row also shows
 * the terminal country.
 */
public class TransactionAdapter extends BaseAdapter {
    /**
     * Every element must be an ExpandableItem whose value is an EmvTransactionRecord, or the casts
     * in getView throw.
     */
    private final List<?> items;

    public TransactionAdapter(List<?> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an item's id changes when the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.transaction_row, parent, false);
        ExpandableItem<?> item = (ExpandableItem<?>) items.get(position);
        // A missing date or amount shows empty text. An amount of 12.5 with currency EUR shows
        // "12.50 EUR", and with no currency it shows "12.50 ". The date uses the default locale's
        // short style.
        EmvTransactionRecord record = (EmvTransactionRecord) item.value;
        ((TextView) row.findViewById(R.id.transaction_date)).setText(record.getDate() == null ? ""
                : DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(record.getDate()));
        ((TextView) row.findViewById(R.id.transaction_amount)).setText(record.getAmount() == null ? ""
                : String.format(Locale.getDefault(), "%.2f %s", record.getAmount(),
                record.getCurrency() == null ? "" : record.getCurrency()));
        ((TextView) row.findViewById(R.id.transaction_type)).setText(record.getTransactionType());
        TextView detail = row.findViewById(R.id.transaction_detail);
        detail.setText(parent.getContext().getString(R.string.transaction_country, record.getTerminalCountry()));
        // Visibility is set in both states, so a reused row that was expanded collapses again.
        detail.setVisibility(item.expanded ? View.VISIBLE : View.GONE);
        return row;
    }
}
