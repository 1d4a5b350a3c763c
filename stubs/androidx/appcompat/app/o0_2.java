// Stand-in for an R8-named library internal that app.holder.MultiTypeHolder touches (not served
// under this name): only the members it uses.
package androidx.appcompat.app;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/** The action-mode parts of the compat delegate. */
public class o0_2 {
    public ViewGroup H;
    public Object D;
    public Window s;
    public Runnable E;
    public View C;
    public androidx.core.view.ViewPropertyAnimatorCompat F;
    public Object B;

    public void J() {
    }
}
