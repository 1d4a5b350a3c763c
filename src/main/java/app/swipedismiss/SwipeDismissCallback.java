/*
 * Handles horizontal swipes of a view for a SwipeDismissBehavior: it admits one pointer at a time,
 * clamps horizontal movement around the start position, fades the view with distance and, on
 * release, settles it back or one width aside. d0 records activePointerId and initialLeft when a
 * capture starts, and the clamp, fade and release steps all measure from initialLeft, so d0 must
 * run first for each gesture. g0 resets the pointer to -1 so a new capture can begin. e0 passes
 * the bar's callback to one of two y_2.o() calls depending on the state.
 */
package app.swipedismiss;

import android.view.View;
import android.view.ViewParent;

import androidx.emoji2.text.y_2;

import com.google.android.gms.internal.play_billing.b0_2;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

import snackbar.SwipeDismissListener;
import snackbar.TransientBar;

import viewutil.ViewSupport;

public final class SwipeDismissCallback extends b0_2 {
    public final SwipeDismissBehavior behavior;
    /**
     * -1 means no pointer holds the view, so any pointer may capture it.
     */
    public int activePointerId = -1;
    public int initialLeft;

    public SwipeDismissCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final boolean z0(View child, int pointerId) {
        int activePointerId = this.activePointerId;
        // A capture is refused while a different pointer holds the view.
        return (activePointerId == -1 || activePointerId == pointerId) && this.behavior.w(child);
    }

    @Override
    public final void d0(View child, int activePointerId) {
        this.activePointerId = activePointerId;
        this.initialLeft = child.getLeft();
        ViewParent parent = child.getParent();
        if (parent != null) {
            SwipeDismissBehavior behavior = this.behavior;
            behavior.k = true;
            // Stops the parent from intercepting the rest of the gesture once the view is
            // captured.
            parent.requestDisallowInterceptTouchEvent(true);
            behavior.k = false;
        }
    }

    @Override
    public final int U(View child) {
        return child.getWidth();
    }

    @Override
    public final int e(View child, int left) {
        WeakHashMap weakViews = ViewSupport.weakViews;
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
        boolean isRtl = child.getLayoutDirection() == 1;
        SwipeDismissBehavior behavior = this.behavior;
        int min;
        int max;
        // With initialLeft 0 and width 300, case 0 allows 0..300 in LTR and -300..0 in RTL, case 1
        // the reverse, and any other value -300..300.
        switch (behavior.l) {
            case 0:
                if (isRtl) {
                    min = this.initialLeft - child.getWidth();
                    max = this.initialLeft;
                } else {
                    min = this.initialLeft;
                    max = child.getWidth() + min;
                }
                break;
            case 1:
                if (isRtl) {
                    min = this.initialLeft;
                    max = child.getWidth() + min;
                } else {
                    min = this.initialLeft - child.getWidth();
                    max = this.initialLeft;
                }
                break;
            default:
                min = this.initialLeft - child.getWidth();
                max = this.initialLeft + child.getWidth();
                break;
        }
        // Example: a proposed left of 450 with max 300 returns 300.
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public final int f(View child, int top) {
        // The top is always kept as it is, so the view moves only horizontally.
        return child.getTop();
    }

    @Override
    public final void f0(View child, int left, int top) {
        // Alpha falls linearly between width*n and width*o: with width 200, n 0.1 and o 0.6, a
        // distance of 20 or less gives 1, 120 or more gives 0, and 70 gives 1 - 50/100 = 0.5.
        float width = child.getWidth();
        SwipeDismissBehavior behavior = this.behavior;
        float startDistance = width * behavior.n;
        float endDistance = width * behavior.o;
        float distance = Math.abs(left - this.initialLeft);
        if (distance <= startDistance) {
            child.setAlpha(1.0f);
        } else if (distance >= endDistance) {
            child.setAlpha(0.0f);
        } else {
            child.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((distance - startDistance) / (endDistance - startDistance))), 1.0f));
        }
    }

    @Override
    public final void g0(View child, float xvel, float yvel) {
        int endedWithRoleChange;
        boolean dismiss;
        // Releasing frees the view for the next pointer.
        this.activePointerId = -1;
        int width = child.getWidth();
        boolean isRtl = child.getLayoutDirection() == 1;
        SwipeDismissBehavior behavior = this.behavior;
        if (xvel != 0.0f) {
            WeakHashMap weakViews = ViewSupport.weakViews;
            // Value 2 accepts a fling of either sign; 0 accepts xvel > 0 in LTR or < 0 in RTL, and
            // 1 the opposite; a rejected fling settles back at initialLeft.
            int direction = behavior.l;
            // Keep the view in place unless the fling goes in an allowed direction
            if (direction != 2 && (direction != 0 ? direction != 1 || (isRtl ? !(xvel > 0.0f) : !(xvel < 0.0f)) : isRtl ? !(xvel < 0.0f) : !(xvel > 0.0f))) {
                endedWithRoleChange = this.initialLeft;
                dismiss = false;
            } else {
                // The target is one width left of initialLeft when xvel is negative or the view
                // already sits left of its start, otherwise one width right.
                endedWithRoleChange = xvel < 0.0f || child.getLeft() < this.initialLeft ? this.initialLeft - width : this.initialLeft + width;
                dismiss = true;
            }
        } else {
            int distance = Math.abs(child.getLeft() - this.initialLeft);
            // Without velocity, the view is dismissed once dragged at least m of its width: width
            // 300 and m 0.5 give 150, so a 160 px drag dismisses and a 140 px drag snaps back.
            int round = Math.round(child.getWidth() * behavior.m);
            if (distance >= round) {
                endedWithRoleChange = child.getLeft() < this.initialLeft ? this.initialLeft - width : this.initialLeft + width;
                dismiss = true;
            } else {
                endedWithRoleChange = this.initialLeft;
                dismiss = false;
            }
        }
        // When settleAt returns false, the result is applied at once: a dismiss calls the listener
        // directly. Otherwise SettleRunnable keeps animating and handles the dismiss when settling
        // ends.
        if (!behavior.h.settleAt(endedWithRoleChange, child.getTop())) {
            if (dismiss) {
                SwipeDismissListener listener = behavior.i;
                if (listener != null) {
                    listener.onDismiss(child);
                    return;
                }
                return;
            }
            return;
        }
        SettleRunnable settleRunnable = new SettleRunnable(behavior, child, dismiss);
        WeakHashMap weakViews = ViewSupport.weakViews;
        child.postOnAnimation(settleRunnable);
    }

    @Override
    public final void e0(int state) {
        SwipeDismissListener listener = this.behavior.i;
        if (listener != null) {
            TransientBar bar = listener.bar;
            // State 0 and states 1 or 2 go to different y_2 calls; any other state does nothing.
            if (state != 0) {
                if (state == 1 || state == 2) {
                    y_2.o().t(bar.callback);
                }
            } else {
                y_2.o().u(bar.callback);
            }
        }
    }
}
