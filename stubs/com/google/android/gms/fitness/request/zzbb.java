// Stand-in for a Google Fit request (zzbb): it only holds what it was built with.
package com.google.android.gms.fitness.request;

import android.os.IBinder;

public final class zzbb {
    public final IBinder a;
    public final IBinder b;

    public zzbb(IBinder a, IBinder b) {
        this.a = a;
        this.b = b;
    }
}
