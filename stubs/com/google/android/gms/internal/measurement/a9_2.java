// Stand-in for the supplier of a Google Analytics measurement flag group.
package com.google.android.gms.internal.measurement;

import com.google.common.base.Supplier;

public final class a9_2 {
    public static final Supplier<z8_2> b = () -> c9_2.d;

    private a9_2() {
    }
}
