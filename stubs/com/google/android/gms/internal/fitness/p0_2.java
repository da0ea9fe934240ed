// Stand-in for Google Fit's wrapping of a callback binder; the binder is passed on as it is.
package com.google.android.gms.internal.fitness;

import android.os.IBinder;

public final class p0_2 {
    private p0_2() {
    }

    public static IBinder I(IBinder binder) {
        return binder;
    }
}
