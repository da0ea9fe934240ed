// Stand-in for a Google Fit request (zzan): it only holds what it was built with.
package com.google.android.gms.fitness.request;

import android.app.PendingIntent;
import android.os.IBinder;

public final class zzan {
    public final IBinder a;
    public final PendingIntent b;
    public final IBinder c;

    public zzan(IBinder a, PendingIntent b, IBinder c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
