// Stand-in for a Google Fit request (DataReadRequest): it only holds what it was built with.
package com.google.android.gms.fitness.request;

import android.os.IBinder;
import com.google.android.gms.fitness.data.DataSource;
import java.util.List;

/**
 * Only raw fields here; the library's request also has a Builder and getters such as
 * getBucketDurationMillis.
 */
public final class DataReadRequest {
    public final List a;
    public final List b;
    public final long c;
    public final long d;
    public final List e;
    public final List f;
    public final int g;
    public final long h;
    public final DataSource i;
    public final int j;
    public final boolean k;
    public final boolean l;
    public final IBinder m;
    public final List n;
    public final List o;

    public DataReadRequest(List a, List b, long c, long d, List e, List f, int g, long h, DataSource i, int j, boolean k, boolean l, IBinder m, List n, List o) {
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
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
    }
}
