// Stand-in for an R8-named library internal that app.holder.MultiTypeHolder touches (not served
// under this name): only the members it uses.
package a0;

/** Hands a result to an a6.i_2 callback. */
public class f_2 implements Runnable {
    private final Object callback;
    private final Object result;

    public f_2(Object callback, int kind, Object result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        ((a6.i_2) callback).a(result);
    }
}
