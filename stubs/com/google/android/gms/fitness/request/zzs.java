// Stand-in for a Google Fit request (zzs): it only holds what it was built with.
package com.google.android.gms.fitness.request;

import android.app.PendingIntent;
import android.os.IBinder;

public final class zzs {
    public final PendingIntent a;
    public final IBinder b;

    public zzs(PendingIntent a, IBinder b) {
        this.a = a;
        this.b = b;
    }
}
