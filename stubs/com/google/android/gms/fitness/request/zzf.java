// Stand-in for a Google Fit request (zzf): it only holds what it was built with.
package com.google.android.gms.fitness.request;

import android.os.IBinder;
import com.google.android.gms.fitness.data.BleDevice;

public final class zzf {
    public final String a;
    public final BleDevice b;
    public final IBinder c;

    public zzf(String a, BleDevice b, IBinder c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
