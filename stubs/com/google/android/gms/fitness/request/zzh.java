// Stand-in for a Google Fit request (zzh): it only holds what it was built with.
package com.google.android.gms.fitness.request;

import android.os.IBinder;
import com.google.android.gms.fitness.data.DataType;

public final class zzh {
    public final IBinder a;
    public final DataType b;
    public final boolean c;

    public zzh(IBinder a, DataType b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
