// Stand-in for a Google Fit request (zzv): it only holds what it was built with.
package com.google.android.gms.fitness.request;

import android.os.IBinder;

public final class zzv {
    public final IBinder a;

    public zzv(IBinder a) {
        this.a = a;
    }
}
