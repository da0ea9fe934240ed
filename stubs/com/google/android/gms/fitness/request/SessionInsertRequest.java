// Stand-in for a Google Fit request (SessionInsertRequest): it only holds what it was built with.
package com.google.android.gms.fitness.request;

import android.os.IBinder;
import com.google.android.gms.fitness.data.Session;
import java.util.List;

public final class SessionInsertRequest {
    public final Session a;
    public final List b;
    public final List c;
    public final IBinder d;

    public SessionInsertRequest(Session a, List b, List c, IBinder d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
