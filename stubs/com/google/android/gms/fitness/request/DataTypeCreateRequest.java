// Stand-in for a Google Fit request (DataTypeCreateRequest): it only holds what it was built with.
package com.google.android.gms.fitness.request;

import android.os.IBinder;
import java.util.List;

public final class DataTypeCreateRequest {
    public final String a;
    public final List b;
    public final IBinder c;

    public DataTypeCreateRequest(String a, List b, IBinder c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
