// Stand-in for an R8-named library internal that app.holder.MultiTypeHolder touches (not served
// under this name): only the members it uses.
package m0;

import android.view.View;

public class i0_2 {
    public static void c(View view) {
        view.requestApplyInsets();
    }
}
