// Stand-in for a Google Fit request (zzat): it only holds what it was built with.
package com.google.android.gms.fitness.request;

import android.os.IBinder;
import com.google.android.gms.fitness.data.Session;

public final class zzat {
    public final Session a;
    public final IBinder b;

    public zzat(Session a, IBinder b) {
        this.a = a;
        this.b = b;
    }
}
