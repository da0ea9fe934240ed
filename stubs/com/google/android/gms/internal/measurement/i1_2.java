// Stand-in for a Google Analytics measurement task: registers a listener once a service is bound.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

public final class i1_2 implements Runnable {
    public final h1_2 a;
    public final g1_2 b;
    public final int c;

    public i1_2(h1_2 client, g1_2 listener, int kind) {
        this.a = client;
        this.b = listener;
        this.c = kind;
    }

    @Override
    public void run() {
        zzcc service = a.h;
        if (service == null) {
            return;
        }
        try {
            service.registerOnMeasurementEventListener(b);
        } catch (RemoteException e) {
            // The service went away; the listener stays only in the client's list.
        }
    }
}
