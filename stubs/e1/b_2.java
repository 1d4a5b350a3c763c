// Stand-in for an R8-named library internal that app.holder.MultiTypeHolder touches (not served
// under this name): only the members it uses.
package e1;

import java.util.LinkedHashMap;
import java.util.Map;

/** Creation extras: a map of keys to values. */
public class b_2 {
    public final Map<Object, Object> a = new LinkedHashMap<>();
}
