// Stand-in for an R8-named library internal that app.holder.MultiTypeHolder touches (not served
// under this name): only the members it uses.
package m0;

import android.view.View;

/** View helpers. */
public class w0_2 {
    public static final Object a = new Object();

    public static e1_2 a(View view) {
        return new e1_2(view);
    }

    public static c2_2 n(View view, c2_2 insets) {
        return insets;
    }

    public static c2_2 b(View view, c2_2 insets) {
        return insets;
    }
}
