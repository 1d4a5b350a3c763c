// Stand-in for an R8-named library internal that app.holder.MultiTypeHolder touches (not served
// under this name): only the members it uses.
package androidx.emoji2.text;

/** A span marking the text that metadata covers. */
public class c0_2 {
    public final b0_2 metadata;

    public c0_2(b0_2 metadata) {
        this.metadata = metadata;
    }
}
