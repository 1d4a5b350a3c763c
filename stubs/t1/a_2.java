// Stand-in for an R8-named library internal that app.holder.MultiTypeHolder touches (not served
// under this name): only the members it uses.
package t1;

public class a_2 {
    public static final Object e = new Object();
}
