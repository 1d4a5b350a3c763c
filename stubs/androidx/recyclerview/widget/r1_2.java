// Stand-in for an R8-named library internal that app.holder.MultiTypeHolder touches (not served
// under this name): only the members it uses.
package androidx.recyclerview.widget;

import android.view.View;

/** The parent's and children's edges for a bounds check. */
public interface r1_2 {
    View a(int index);

    int b();

    int c();

    int d(View child);

    int e(View child);
}
