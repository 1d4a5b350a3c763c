// Stand-in for an R8-named library internal that app.holder.MultiTypeHolder touches (not served
// under this name): only the members it uses.
package m0;

import android.view.View;
import android.view.ViewPropertyAnimator;

/** A view animator. */
public class e1_2 {
    private final ViewPropertyAnimator animator;

    public e1_2(View view) {
        this.animator = view.animate();
    }

    public void a(float alpha) {
        animator.alpha(alpha);
    }

    public void b() {
        animator.cancel();
    }

    public void d(Object listener) {
    }
}
