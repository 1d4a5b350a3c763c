// Stand-in for an R8-named library internal that app.holder.MultiTypeHolder touches (not served
// under this name): only the members it uses.
package androidx.appcompat.app;

import android.view.View;

public class n_2 {
    /** Shows the top and bottom scroll indicators only while the view can scroll that way. */
    public static void b(View view, View up, View down) {
        if (up != null) {
            up.setVisibility(view.canScrollVertically(-1) ? View.VISIBLE : View.INVISIBLE);
        }
        if (down != null) {
            down.setVisibility(view.canScrollVertically(1) ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
