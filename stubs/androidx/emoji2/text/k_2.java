// Stand-in for an R8-named library internal that app.holder.MultiTypeHolder touches (not served
// under this name): only the members it uses.
package androidx.emoji2.text;

/** Hands a failure code to an a6.i_2 callback. */
public class k_2 implements Runnable {
    private final int code;
    private final Object callback;

    public k_2(int code, int kind, Object callback) {
        this.code = code;
        this.callback = callback;
    }

    @Override
    public void run() {
        ((a6.i_2) callback).b(code);
    }
}
