// Stand-in for a Google Fit request (DataUpdateRequest): it only holds what it was built with.
package com.google.android.gms.fitness.request;

import android.os.IBinder;
import com.google.android.gms.fitness.data.DataSet;

public final class DataUpdateRequest {
    public final long a;
    public final long b;
    public final DataSet c;
    public final IBinder d;

    public DataUpdateRequest(long a, long b, DataSet c, IBinder d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
