// Stand-in for an R8-named library internal that app.holder.MultiTypeHolder touches (not served
// under this name): only the members it uses.
package androidx.lifecycle;

/** A view model; a() clears it. */
public class l0_2 {
    public void a() {
    }
}
