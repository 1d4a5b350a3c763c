/*
 * Binds LogFragment's RecyclerView from the inflated root and clears that field on unbind. unbind
 * nulls its own fragment reference first, so a second call finds null and throws
 * IllegalStateException.
 */
package nfc.credit.card.reader.fragment.viewpager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.brivoro.emvnfccard.R;

public class LogFragment_ViewBinding implements Unbinder {
    public LogFragment fragment;

    public LogFragment_ViewBinding(LogFragment fragment, View source) {
        this.fragment = fragment;
        fragment.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        LogFragment target = this.fragment;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;
        target.mRecyclerView = null;
    }
}
