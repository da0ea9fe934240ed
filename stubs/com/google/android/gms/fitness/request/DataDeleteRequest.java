// Stand-in for a Google Fit request (DataDeleteRequest): it only holds what it was built with.
package com.google.android.gms.fitness.request;

import android.os.IBinder;
import java.util.List;

/**
 * No Builder or getters, such as getDataTypes, that the library's request has.
 */
public final class DataDeleteRequest {
    public final long a;
    public final long b;
    public final List c;
    public final List d;
    public final List e;
    public final boolean f;
    public final boolean g;
    public final boolean h;
    public final boolean i;
    public final IBinder j;

    public DataDeleteRequest(long a, long b, List c, List d, List e, boolean f, boolean g, boolean h, boolean i, IBinder j) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }
}
