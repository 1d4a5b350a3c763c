/*
 * Builds a Map from a list of tuples.PairValue entries and chooses the representation by size: the
 * shared EmptyMapHolder instance for no entries, an immutable singleton map for one, and an
 * insertion-ordered LinkedHashMap sized by initialCapacity for more.
 */
package util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MapUtils extends common.AppVersionUtils {
    public static int initialCapacity(int expectedSize) {
        // Negative sizes are returned unchanged, and sizes 0 to 2 just get one added.
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < 1073741824) {
            // Sizes the table so that expectedSize stays under the 0.75 load factor. For example,
            // 10 gives 10 / 0.75 + 1 = 14.33, which is truncated to 14.
            return (int) ((((float) expectedSize) / 0.75f) + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    public static Map toMap(ArrayList list) {
        Map emptyMap = EmptyMapHolder.INSTANCE;
        int size = list.size();
        if (size != 0) {
            if (size != 1) {
                LinkedHashMap linkedHashMap = new LinkedHashMap(initialCapacity(list.size()));
                putAll(list, linkedHashMap);
                return linkedHashMap;
            }
            tuples.PairValue pair = (tuples.PairValue) list.get(0);
            checks.NullChecks.checkParameterNotNull(pair, "pair");
            Map singletonMap = Collections.singletonMap(pair.first, pair.second);
            checks.NullChecks.checkExpressionNotNull(singletonMap, "singletonMap(pair.first, pair.second)");
            return singletonMap;
        }
        return emptyMap;
    }

    public static final void putAll(ArrayList list, LinkedHashMap map) {
        for (tuples.PairValue pair : (ArrayList<tuples.PairValue>) list) {
            // A later pair with a duplicate key overwrites the earlier value but keeps that key's
            // original position.
            map.put(pair.first, pair.second);
        }
    }
}
