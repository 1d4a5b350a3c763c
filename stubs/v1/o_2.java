// Stand-in for an R8-named library internal that app.holder.MultiTypeHolder touches (not served
// under this name): only the members it uses.
package v1;

import android.content.Context;

/** The transport runtime: h the supported encodings, i its back end, j the runtime. */
public class o_2 {
    private static o_2 instance;
    public Object h = new java.util.HashSet<>();
    public Object i = new i_2();
    public Object j;

    public static void b(Context context) {
        if (instance == null) {
            instance = new o_2();
            instance.j = instance;
        }
    }

    public static o_2 a() {
        return instance;
    }

    public o_2 c(Object destination) {
        return this;
    }
}
