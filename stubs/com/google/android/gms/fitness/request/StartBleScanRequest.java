// Stand-in for a Google Fit request (StartBleScanRequest): it only holds what it was built with.
package com.google.android.gms.fitness.request;

import android.os.IBinder;
import java.util.List;

public final class StartBleScanRequest {
    public final List a;
    public final IBinder b;
    public final int c;
    public final IBinder d;

    public StartBleScanRequest(List a, IBinder b, int c, IBinder d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
