// Stand-in for a Google Fit request (zzar): it only holds what it was built with.
package com.google.android.gms.fitness.request;

import android.app.PendingIntent;
import android.os.IBinder;

public final class zzar {
    public final PendingIntent a;
    public final IBinder b;

    public zzar(PendingIntent a, IBinder b) {
        this.a = a;
        this.b = b;
    }
}
