// Stand-in for an R8-named library internal that app.holder.MultiTypeHolder touches (not served
// under this name): only the members it uses.
package j0;

public class d_2 {
    public d_2(v1.i_2 backend, s1.b_2 encoding, h4.f_2 transformer, v1.o_2 runtime) {
    }
}
