// Stand-in for an R8-named library internal that app.holder.MultiTypeHolder touches (not served
// under this name): only the members it uses.
package l0;

/** Short class tags for debug text. */
public class e {
    public static void a(StringBuilder builder, Object object) {
        if (object == null) {
            builder.append("null");
            return;
        }
        builder.append(object.getClass().getSimpleName()).append('{')
                .append(Integer.toHexString(System.identityHashCode(object)));
    }
}
