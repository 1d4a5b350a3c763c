// Stand-in for an R8-named library internal that app.holder.MultiTypeHolder touches (not served
// under this name): only the members it uses.
package androidx.fragment.app;

import android.content.Context;

/** A fragment manager as merged code sees it: v its parent, t its host, l its callbacks. */
public class j0_2 {
    public t_2 v;
    public Host t = new Host();
    public app.holder.MultiTypeHolder l = new app.holder.MultiTypeHolder(this);

    public static final class Host {
        public Context u;
    }
}
