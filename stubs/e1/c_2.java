// Stand-in for an R8-named library internal that app.holder.MultiTypeHolder touches (not served
// under this name): only the members it uses.
package e1;

public class c_2 extends b_2 {
    public c_2(b_2 initial) {
        a.putAll(initial.a);
    }
}
