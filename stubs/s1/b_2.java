// Stand-in for an R8-named library internal that app.holder.MultiTypeHolder touches (not served
// under this name): only the members it uses.
package s1;

/** An encoding name. */
public class b_2 {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
