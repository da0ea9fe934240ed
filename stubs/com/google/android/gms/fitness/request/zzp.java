// Stand-in for a Google Fit request (zzp): it only holds what it was built with.
package com.google.android.gms.fitness.request;

import android.os.IBinder;

public final class zzp {
    public final IBinder a;
    public final String b;

    public zzp(IBinder a, String b) {
        this.a = a;
        this.b = b;
    }
}
