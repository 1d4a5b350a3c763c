// Stand-in for an R8-named library internal that app.holder.MultiTypeHolder touches (not served
// under this name): only the members it uses.
package androidx.lifecycle;

import java.util.HashMap;

/** View models by key. */
public class n0_2 {
    public final HashMap<String, l0_2> a = new HashMap<>();
}
