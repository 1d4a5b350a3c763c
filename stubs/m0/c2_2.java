// Stand-in for an R8-named library internal that app.holder.MultiTypeHolder touches (not served
// under this name): only the members it uses.
package m0;

/** Window insets: left b(), top d(), right c(), bottom a(); a.m() tells consumed ones. */
public class c2_2 {
    public final Impl a;
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public c2_2(int left, int top, int right, int bottom, boolean consumed) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.a = new Impl(consumed);
    }

    public int a() {
        return bottom;
    }

    public int b() {
        return left;
    }

    public int c() {
        return right;
    }

    public int d() {
        return top;
    }

    public c2_2 f(int left, int top, int right, int bottom) {
        return new c2_2(left, top, right, bottom, a.consumed);
    }

    public static final class Impl {
        final boolean consumed;

        Impl(boolean consumed) {
            this.consumed = consumed;
        }

        public boolean m() {
            return consumed;
        }
    }
}
