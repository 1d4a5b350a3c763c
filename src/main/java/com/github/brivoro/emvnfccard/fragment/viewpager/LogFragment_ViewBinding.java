/*
 * Binds the log fragment's recycler view from an inflated layout and releases it again. The
 * constructor looks the view up by id and requires it to be a RecyclerView. unbind clears the
 * reference and throws on a second call, because the first call already nulled target.
 */
package com.github.brivoro.emvnfccard.fragment.viewpager;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.brivoro.emvnfccard.R;

public class LogFragment_ViewBinding implements Unbinder {
  private LogFragment target;

  @UiThread
  public LogFragment_ViewBinding(LogFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
