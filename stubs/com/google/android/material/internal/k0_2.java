// Stand-in for an R8-named library internal that app.holder.MultiTypeHolder touches (not served
// under this name): only the members it uses.
package com.google.android.material.internal;

import android.view.View;

public interface k0_2 {
    m0.c2_2 m(View view, m0.c2_2 insets, l0_2 initialPadding);
}
