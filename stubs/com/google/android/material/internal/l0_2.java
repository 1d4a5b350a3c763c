// Stand-in for an R8-named library internal that app.holder.MultiTypeHolder touches (not served
// under this name): only the members it uses.
package com.google.android.material.internal;

/** Relative padding: start a, top b, end c, bottom d. */
public class l0_2 {
    public int a;
    public int b;
    public int c;
    public int d;
}
