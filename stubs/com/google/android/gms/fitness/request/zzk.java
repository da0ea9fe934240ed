// Stand-in for a Google Fit request (zzk): it only holds what it was built with.
package com.google.android.gms.fitness.request;

import android.os.IBinder;
import com.google.android.gms.fitness.data.DataSet;

public final class zzk {
    public final DataSet a;
    public final IBinder b;
    public final boolean c;

    public zzk(DataSet a, IBinder b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
