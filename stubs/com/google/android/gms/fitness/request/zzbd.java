// Stand-in for a Google Fit request (zzbd): it only holds what it was built with.
package com.google.android.gms.fitness.request;

import android.os.IBinder;
import com.google.android.gms.fitness.data.Subscription;

public final class zzbd {
    public final Subscription a;
    public final boolean b;
    public final IBinder c;

    public zzbd(Subscription a, boolean b, IBinder c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
