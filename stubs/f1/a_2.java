// Stand-in for an R8-named library internal that app.holder.MultiTypeHolder touches (not served
// under this name): only the members it uses.
package f1;

/** The loader view model: c holds its loaders (j of them, ids in h, loaders in i). */
public class a_2 extends androidx.lifecycle.l0_2 {
    public final Loaders c = new Loaders();

    public static final class Loaders {
        public int j;
        public int[] h = new int[0];
        public Object[] i = new Object[0];
    }
}
