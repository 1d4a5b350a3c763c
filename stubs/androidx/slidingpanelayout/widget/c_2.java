// Stand-in for an R8-named library internal that app.holder.MultiTypeHolder touches (not served
// under this name): only the members it uses.
package androidx.slidingpanelayout.widget;

public class c_2 implements a6.f_2 {
    public final a6.f_2 downstream;
    public final e layout;

    public c_2(a6.f_2 downstream, e layout) {
        this.downstream = downstream;
        this.layout = layout;
    }
}
