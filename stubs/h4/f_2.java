// Stand-in for an R8-named library internal that app.holder.MultiTypeHolder touches (not served
// under this name): only the members it uses.
package h4;

public class f_2 {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }
}
