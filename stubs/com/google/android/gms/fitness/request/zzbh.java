// Stand-in for a Google Fit request (zzbh): it only holds what it was built with.
package com.google.android.gms.fitness.request;

import android.os.IBinder;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;

public final class zzbh {
    public final DataType a;
    public final DataSource b;
    public final IBinder c;

    public zzbh(DataType a, DataSource b, IBinder c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
