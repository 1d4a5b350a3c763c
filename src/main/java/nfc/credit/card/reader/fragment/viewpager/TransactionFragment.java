/*
 * Lists the transactions of every application on the current card as expandable rows in a
 * ListView, with a card view shown when there are none. onViewCreated attaches that empty view and
 * restores saved expand flags. onResume flattens all applications' transactions, in application
 * order, into transactionItems, applies the flags by overall position and installs a new adapter.
 * Tapping a row flips its flag, and onSaveInstanceState stores every flag in both the bundle and
 * the field.
 */
package nfc.credit.card.reader.fragment.viewpager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.brivoro.emvnfccard.R;
import com.github.brivoro.emvnfccard.model.Application;

import item.ExpandableItem;

import java.util.ArrayList;

import nfc.credit.card.reader.activity.HomeActivity;
import nfc.credit.card.reader.fragment.adapter.TransactionAdapter;

public class TransactionFragment extends Fragment implements AdapterView.OnItemClickListener {

    /**
     * List event
     */
    @BindView(R.id.list_event)
    ListView mListView;

    @BindView(R.id.emptyHisto)
    CardView mEmptyView;

    public TransactionAdapter adapter;

    /**
     * Expand flags indexed over the flattened list; null until they are restored from the bundle
     * or saved.
     */
    public boolean[] expandedState = null;

    /**
     * Flattened ExpandableItem rows, cleared and refilled on each resume.
     */
    public final ArrayList transactionItems = new ArrayList<>();

    @Override
    public final void onResume() {
        super.onResume();
        // Cleared first so that repeated resumes do not append duplicate rows.
        transactionItems.clear();
        if (getActivity() instanceof HomeActivity && ((HomeActivity) getActivity()).cardDetail != null) {
            for (Application application : ((HomeActivity) getActivity()).cardDetail.getCard().getApplications()) {
                // Applications without a transaction list add no rows and use no indices.
                if (application.getListTransactions() != null) {
                    // With two transactions in the first application and three in the second, the
                    // second application's middle transaction is at index 3.
                    for (int i = 0; i < application.getListTransactions().size(); i++) {
                        ExpandableItem item = new ExpandableItem(application.getListTransactions().get(i));
                        // Saved states are indexed over all applications
                        int index = transactionItems.size();
                        if (expandedState != null && index < expandedState.length) {
                            item.expanded = expandedState[index];
                        }
                        transactionItems.add(item);
                    }
                }
            }
        }
        // A fresh adapter and click listener are set over the refilled list on every resume.
        adapter = new TransactionAdapter(transactionItems);
        mListView.setOnItemClickListener(this);
        mListView.setAdapter(adapter);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Flags are saved on every call, one per row in flattened order.
        boolean[] states = new boolean[transactionItems.size()];
        for (int i = 0; i < states.length; i++) {
            states[i] = ((ExpandableItem) transactionItems.get(i)).expanded;
        }
        outState.putBooleanArray("LIST_STATE", states);
        // Kept for the next onResume too, when the screen comes back without being recreated.
        expandedState = states;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transactions, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The list shows this card view whenever the adapter has no rows.
        mListView.setEmptyView(mEmptyView);
        if (savedInstanceState != null) {
            expandedState = savedInstanceState.getBooleanArray("LIST_STATE");
        }
    }

    /**
     * The position indexes transactionItems directly because the adapter wraps that same list; the
     * row's flag is flipped and the list is redrawn.
     */
    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        ((ExpandableItem) transactionItems.get(position)).expanded = !((ExpandableItem) transactionItems.get(position)).expanded;
        adapter.notifyDataSetChanged();
    }
}
