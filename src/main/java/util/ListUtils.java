/*
 * Returns the index of a list's last element, which is -1 for an empty list.
 */
package util;

import com.google.android.gms.internal.play_billing.b0_2;

import java.util.List;

public abstract class ListUtils extends b0_2 {
    public static int lastIndex(List list) {
        checks.NullChecks.checkParameterNotNull(list, "<this>");
        return list.size() - 1;
    }
}
