// Stand-in for an R8-named library internal that app.holder.MultiTypeHolder touches (not served
// under this name): only the members it uses.
package com.google.android.gms.internal.play_billing;

/** A billing log message: its init params and one event. */
public class n2_2 {
    public j2_2 params;
    public Object event;

    public static Builder q() {
        return new Builder();
    }

    public static void n(n2_2 message, j2_2 params) {
        message.params = params;
    }

    public static void o(n2_2 message, z1 event) {
        message.event = event;
    }

    public static void p(n2_2 message, c2_2 event) {
        message.event = event;
    }

    public static final class Builder {
        public Object i = new n2_2();

        public void c() {
        }

        public Object a() {
            return i;
        }
    }
}
