// Stand-in for an R8-named library internal that app.holder.MultiTypeHolder touches (not served
// under this name): only the members it uses.
package o;

/** Values by index; a removed slot holds l and sets h. */
public class e<E> {
    public static final Object l = new Object();
    public Object[] j = new Object[0];
    public boolean h;

    public int g() {
        return j.length;
    }

    public Object h(int index) {
        return j[index];
    }
}
