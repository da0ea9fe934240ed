// Stand-in for a Google Fit request (zzbf): it only holds what it was built with.
package com.google.android.gms.fitness.request;

import android.os.IBinder;

public final class zzbf {
    public final IBinder a;
    public final String b;

    public zzbf(IBinder a, String b) {
        this.a = a;
        this.b = b;
    }
}
