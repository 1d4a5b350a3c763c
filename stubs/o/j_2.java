// Stand-in for an R8-named library internal that app.holder.MultiTypeHolder touches (not served
// under this name): only the members it uses.
package o;

import androidx.collection.SimpleArrayMap;

/** A SimpleArrayMap under its short names. */
public class j_2<K, V> extends SimpleArrayMap<K, V> {
    public int e(Object key) {
        return indexOfKey(key);
    }

    public V j(int index) {
        return valueAt(index);
    }

    public V i(int index) {
        return removeAt(index);
    }
}
