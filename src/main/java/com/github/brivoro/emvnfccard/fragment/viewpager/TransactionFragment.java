/*
 * Shows every transaction record of every application on the home activity's card as a list whose
 * rows expand or collapse on tap. onResume rebuilds one flat list from the card each time,
 * reapplies expanded flags from a saved boolean array by position, and installs a new adapter.
 * onSaveInstanceState stores those flags in the same order, and onViewCreated reads them back from
 * the bundle. Rebuild, save and restore must all flatten in the same order, applications first and
 * then each application's transactions, or flags land on the wrong rows.
 */
package com.github.brivoro.emvnfccard.fragment.viewpager;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.cardview.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.brivoro.emvnfccard.R;
import com.github.brivoro.emvnfccard.activity.HomeActivity;
import item.ExpandableItem;
import nfc.credit.card.reader.fragment.adapter.TransactionAdapter;
import com.github.brivoro.emvnfccard.model.Application;
import com.github.brivoro.emvnfccard.model.EmvTransactionRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment to display EMV transactions.
 */
public class TransactionFragment extends Fragment implements AdapterView.OnItemClickListener {

    @BindView(R.id.list_event)
    ListView mListView;

    @BindView(R.id.emptyHisto)
    CardView mEmptyView;
    // Adapter
    private BaseAdapter adapter;

    // List of transactions
    private List<ExpandableItem<EmvTransactionRecord>> transactions = new ArrayList<ExpandableItem<EmvTransactionRecord>>();

    // Saved checked state
    boolean[] checkedState = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_transactions, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position indexes the same list the adapter wraps, so the flipped flag only shows on
        // screen after the adapter is notified.
        transactions.get(position).expanded = !transactions.get(position).expanded;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Cleared first so that repeated resumes do not append the same records again.
        transactions.clear();

        // If there is no home activity or no card detail, the list stays empty and the empty view
        // set in onViewCreated is shown instead.
        if (getActivity() instanceof HomeActivity && ((HomeActivity) getActivity()).cardDetail != null) {
            for (final Application app : ((HomeActivity) getActivity()).cardDetail.getCard().getApplications()) {
                if (app.getListTransactions() != null) {
                    for (int i = 0; i < app.getListTransactions().size(); i++) {

                        final ExpandableItem<EmvTransactionRecord> item = new ExpandableItem<EmvTransactionRecord>(app.getListTransactions().get(i));
                        // The saved state is indexed over all applications' transactions
                        final int index = transactions.size();
                        // Example: with 3 saved flags and 5 records, records 0 to 2 take their
                        // saved state and records 3 and 4 keep whatever ExpandableItem starts
                        // with. A null array leaves every record at that default.
                        if ((checkedState != null) && (index < checkedState.length)) {
                            item.expanded = checkedState[index];
                        }
                        transactions.add(item);
                    }
                }
            }
        }

        // A new adapter is built on each resume over the list just rebuilt.
        adapter = new TransactionAdapter(transactions);

        mListView.setOnItemClickListener(this);
        mListView.setAdapter(adapter);
    }

    @Override
    public void onSaveInstanceState(Bundle onSavedInstance) {
        super.onSaveInstanceState(onSavedInstance);

        // Flags are written in list order, which matches the index onResume uses to read them
        // back.
        final boolean[] state = new boolean[transactions.size()];
        for (int i = 0; i < state.length; i++) {
            state[i] = transactions.get(i).expanded;
        }
        onSavedInstance.putBooleanArray("LIST_STATE", state);
        // Kept for the next onResume too, when the screen comes back without being recreated.
        checkedState = state;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mListView.setEmptyView(mEmptyView);
        if (savedInstanceState != null) {
            // onViewCreated runs before onResume, so the first rebuild after recreation already
            // sees the restored flags.
            checkedState = savedInstanceState.getBooleanArray("LIST_STATE");
        }
    }

}
