// Stand-in for the Sifli watch face service: its binding state; a started push sends nothing to a watch.
package com.sifli.watchfacelibraryzh;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SifliWatchfaceService extends Service {
    /** Version of the service protocol. */
    public static int v = 1;

    /** The binder of the bound transport service. */
    public IBinder a;
    /** Lock that waiters on the binding wait on. */
    public final Object h = new Object();
    /** Transfer state. */
    public int i;
    /** Whether the transport service is bound. */
    public boolean k;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
