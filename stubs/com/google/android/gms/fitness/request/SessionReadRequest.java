// Stand-in for a Google Fit request (SessionReadRequest): it only holds what it was built with.
package com.google.android.gms.fitness.request;

import android.os.IBinder;
import java.util.List;

/**
 * Only raw fields; the library's request adds a Builder and getters like getSessionName.
 */
public final class SessionReadRequest {
    public final String a;
    public final String b;
    public final long c;
    public final long d;
    public final List e;
    public final List f;
    public final boolean g;
    public final boolean h;
    public final List i;
    public final IBinder j;
    public final boolean k;
    public final boolean l;

    public SessionReadRequest(String a, String b, long c, long d, List e, List f, boolean g, boolean h, List i, IBinder j, boolean k, boolean l) {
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
    }
}
