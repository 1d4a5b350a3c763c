// Stand-in for an R8-named library internal that app.holder.MultiTypeHolder touches (not served
// under this name): only the members it uses.
package h3;

public interface c_2 {
    void a(Object result);
}
