// Stand-in for Google location's last-location callback binder; Play services never calls it here.
package com.google.android.gms.internal.location;

import android.os.Binder;

public final class j_2 extends Binder {
    public final Object a;

    public j_2(Object taskSource) {
        this.a = taskSource;
    }
}
