// Stand-in for an R8-named library internal that app.holder.MultiTypeHolder touches (not served
// under this name): only the members it uses.
package androidx.recyclerview.widget;

/**
 * Bounds flags: a holds the wanted relations, b and c the parent's start and end, d and e the
 * child's. Each nibble of a names which of greater (1), equal (2) or less (4) is accepted.
 */
public class q1_2 {
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;

    private static int compare(int x, int y) {
        return x > y ? 1 : x == y ? 2 : 4;
    }

    public boolean a() {
        int[] relations = {compare(d, b), compare(d, c) << 4, compare(e, b) << 8, compare(e, c) << 12};
        for (int i = 0; i < relations.length; i++) {
            int mask = 0x7 << (4 * i);
            if ((a & mask) != 0 && (a & relations[i]) == 0) {
                return false;
            }
        }
        return true;
    }
}
