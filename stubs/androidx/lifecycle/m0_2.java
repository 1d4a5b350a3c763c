// Stand-in for an R8-named library internal that app.holder.MultiTypeHolder touches (not served
// under this name): only the members it uses.
package androidx.lifecycle;

public class m0_2 {
    public static final Object b = new Object();
}
