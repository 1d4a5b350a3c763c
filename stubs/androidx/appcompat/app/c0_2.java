// Stand-in for an R8-named library internal that app.holder.MultiTypeHolder touches (not served
// under this name): only the members it uses.
package androidx.appcompat.app;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public class c0_2 extends ViewPropertyAnimatorListenerAdapter {
    public c0_2(int kind, Object target) {
    }
}
