// Stand-in for a Google Fit request (GoalsReadRequest): it only holds what it was built with.
package com.google.android.gms.fitness.request;

import android.os.IBinder;
import java.util.List;

public final class GoalsReadRequest {
    public final IBinder a;
    public final List b;
    public final List c;
    public final List d;

    public GoalsReadRequest(IBinder a, List b, List c, List d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
