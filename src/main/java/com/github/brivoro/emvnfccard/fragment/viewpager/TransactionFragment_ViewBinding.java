/*
 * Binds the transaction fragment's list view and its empty-state card by id from the inflated
 * layout, requiring each to have the expected type. unbind nulls both references and throws if it
 * is called a second time.
 */
package com.github.brivoro.emvnfccard.fragment.viewpager;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.brivoro.emvnfccard.R;

public class TransactionFragment_ViewBinding implements Unbinder {
  private TransactionFragment target;

  @UiThread
  public TransactionFragment_ViewBinding(TransactionFragment target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_event, "field 'mListView'", ListView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyHisto, "field 'mEmptyView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mEmptyView = null;
  }
}
