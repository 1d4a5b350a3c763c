// Stand-in for an R8-named library internal that app.holder.MultiTypeHolder touches (not served
// under this name): only the members it uses.
package androidx.fragment.app;

/** A fragment as merged code sees it: l() its manager. */
public class t_2 {
    private final j0_2 manager = new j0_2();

    public j0_2 l() {
        return manager;
    }
}
