// Stand-in for an R8-named library internal that app.holder.MultiTypeHolder touches (not served
// under this name): only the members it uses.
package com.google.android.gms.internal.play_billing;

public class c2_2 {
}
