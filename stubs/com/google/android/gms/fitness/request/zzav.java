// Stand-in for a Google Fit request (zzav): it only holds what it was built with.
package com.google.android.gms.fitness.request;

import android.os.IBinder;

public final class zzav {
    public final String a;
    public final String b;
    public final IBinder c;

    public zzav(String a, String b, IBinder c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
