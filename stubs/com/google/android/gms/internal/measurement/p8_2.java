// Stand-in for the supplier of a Google Analytics measurement flag group.
package com.google.android.gms.internal.measurement;

import com.google.common.base.Supplier;

public final class p8_2 {
    public static final Supplier<r8_2> b = () -> r8_2.b;

    private p8_2() {
    }
}
