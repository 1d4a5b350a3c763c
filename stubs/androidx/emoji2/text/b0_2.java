// Stand-in for an R8-named library internal that app.holder.MultiTypeHolder touches (not served
// under this name): only the members it uses.
package androidx.emoji2.text;

public class b0_2 {
    public int c;
}
