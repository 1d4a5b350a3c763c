// Stand-in for an R8-named library internal that app.holder.MultiTypeHolder touches (not served
// under this name): only the members it uses.
package i;

import android.view.MenuItem;

public interface a_2 {
    boolean a(b_2 mode, MenuItem item);

    boolean c(b_2 mode, j.l_2 menu);

    boolean f(b_2 mode, j.l_2 menu);

    void i(b_2 mode);
}
