// Stand-in for a Google Fit request (DataUpdateListenerRegistrationRequest): it only holds what it was built with.
package com.google.android.gms.fitness.request;

import android.app.PendingIntent;
import android.os.IBinder;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;

public final class DataUpdateListenerRegistrationRequest {
    public final DataSource a;
    public final DataType b;
    public final PendingIntent c;
    public final IBinder d;

    public DataUpdateListenerRegistrationRequest(DataSource a, DataType b, PendingIntent c, IBinder d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
