// Stand-in for an R8-named library internal that app.holder.MultiTypeHolder touches (not served
// under this name): only the members it uses.
package androidx.appcompat.app;

import com.google.android.gms.internal.play_billing.n2_2;

import java.util.ArrayList;
import java.util.List;

/** The billing log transport: keeps what it is sent; h marks a failed set-up. */
public class v0_2 {
    public boolean h;
    public Object i;
    public final List<n2_2> sent = new ArrayList<>();

    public void e(n2_2 message) {
        sent.add(message);
    }
}
