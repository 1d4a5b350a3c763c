// Stand-in for an R8-named library internal that app.holder.MultiTypeHolder touches (not served
// under this name): only the members it uses.
package a6;

/** Receives a load result, or the failure code. */
public interface i_2 {
    void a(Object result);

    void b(int code);
}
