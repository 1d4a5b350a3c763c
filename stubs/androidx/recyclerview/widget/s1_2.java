// Stand-in for an R8-named library internal that app.holder.MultiTypeHolder touches (not served
// under this name): only the members it uses.
package androidx.recyclerview.widget;

import java.util.ArrayDeque;

/** A holder's layout info record, taken from and given back to a pool. */
public class s1_2 {
    public static final Pool d = new Pool();
    public int a;
    public androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo b;
    public androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo c;

    public static s1_2 a() {
        s1_2 record = d.records.poll();
        return record != null ? record : new s1_2();
    }

    public static final class Pool {
        final ArrayDeque<s1_2> records = new ArrayDeque<>();

        public void c(s1_2 record) {
            records.push(record);
        }
    }
}
