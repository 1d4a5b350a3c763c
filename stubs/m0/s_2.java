// Stand-in for an R8-named library internal that app.holder.MultiTypeHolder touches (not served
// under this name): only the members it uses.
package m0;

import android.view.View;

public interface s_2 {
    c2_2 u(View view, c2_2 insets);
}
