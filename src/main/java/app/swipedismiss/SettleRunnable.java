/*
 * Runs a settle animation one frame at a time for a SwipeDismissBehavior. Each run asks its
 * DragController to continue and reposts itself on the next animation frame while continueSettling
 * returns true. Once settling stops, a run created with dismiss set passes the view to the
 * behavior's SwipeDismissListener.
 */
package app.swipedismiss;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import drag.DragController;

import java.util.WeakHashMap;

import snackbar.SwipeDismissListener;

import viewutil.ViewSupport;

public final class SettleRunnable implements Runnable {
    public final SwipeDismissBehavior behavior;
    public final boolean dismiss;
    public final View view;

    public SettleRunnable(SwipeDismissBehavior swipeDismissBehavior, View view, boolean dismiss) {
        this.behavior = swipeDismissBehavior;
        this.view = view;
        this.dismiss = dismiss;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SwipeDismissListener listener;
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        DragController dragController = swipeDismissBehavior.h;
        // A missing controller ends the loop the same way a finished settle does.
        if (dragController == null || !dragController.continueSettling()) {
            if (this.dismiss && (listener = swipeDismissBehavior.i) != null) {
                listener.onDismiss(this.view);
                return;
            }
            return;
        }
        View view = this.view;
        WeakHashMap weakViews = ViewSupport.weakViews;
        view.postOnAnimation(this);
    }
}
