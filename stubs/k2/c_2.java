// Stand-in for an R8-named library internal that app.holder.MultiTypeHolder touches (not served
// under this name): only the members it uses.
package k2;

import com.google.android.gms.common.api.Status;

public class c_2 {
    public final Status status;

    public c_2(Status status) {
        this.status = status;
    }
}
