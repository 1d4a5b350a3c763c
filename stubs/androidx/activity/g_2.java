// Stand-in for an R8-named library internal that app.holder.MultiTypeHolder touches (not served
// under this name): only the members it uses.
package androidx.activity;

public class g_2 {
    /** Marks a value that merged code reads and then drops. */
    public static void s(Object value) {
    }
}
