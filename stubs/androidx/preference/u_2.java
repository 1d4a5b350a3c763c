// Stand-in for an R8-named library internal that app.holder.MultiTypeHolder touches (not served
// under this name): only the members it uses.
package androidx.preference;

import android.os.Handler;
import android.os.Looper;

/** The preference adapter's handler and its rebuild runnable. */
public class u_2 {
    public final Handler h = new Handler(Looper.getMainLooper());
    public Runnable i;
}
