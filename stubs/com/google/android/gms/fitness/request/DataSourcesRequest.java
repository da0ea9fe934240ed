// Stand-in for a Google Fit request (DataSourcesRequest): it only holds what it was built with.
package com.google.android.gms.fitness.request;

import android.os.IBinder;
import java.util.List;

public final class DataSourcesRequest {
    public final List a;
    public final List b;
    public final boolean c;
    public final IBinder d;

    public DataSourcesRequest(List a, List b, boolean c, IBinder d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
