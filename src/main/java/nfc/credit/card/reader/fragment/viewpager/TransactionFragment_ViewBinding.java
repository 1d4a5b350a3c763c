/*
 * Binds TransactionFragment's event ListView and empty-state card view from the inflated root, and
 * fails if either id is missing or holds a view of another type. unbind clears both fields and the
 * fragment reference. It nulls that reference first, so a second call throws
 * IllegalStateException.
 */
package nfc.credit.card.reader.fragment.viewpager;

import android.view.View;
import android.widget.ListView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.brivoro.emvnfccard.R;

public class TransactionFragment_ViewBinding implements Unbinder {
    public TransactionFragment fragment;

    public TransactionFragment_ViewBinding(TransactionFragment fragment, View source) {
        this.fragment = fragment;
        fragment.mListView = Utils.findRequiredViewAsType(source, R.id.list_event, "field 'mListView'", ListView.class);
        fragment.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyHisto, "field 'mEmptyView'", CardView.class);
    }

    @Override
    public final void unbind() {
        TransactionFragment target = this.fragment;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;
        target.mListView = null;
        target.mEmptyView = null;
    }
}
