// Stand-in for an R8-named library internal that app.holder.MultiTypeHolder touches (not served
// under this name): only the members it uses.
package j0;

/** A load result: its value, or a non-zero failure code. */
public class g_2 {
    public Object a;
    public int b;
}
