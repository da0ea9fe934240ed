// Stand-in for Google Analytics measurement's reader of flag overrides: there are none.
package com.google.android.gms.internal.measurement;

import android.content.Context;

import com.google.common.base.Optional;

public final class n0_2 {
    private n0_2() {
    }

    public static Optional b(Context context) {
        return Optional.absent();
    }
}
