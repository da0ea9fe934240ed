// Stand-in for the Sifli serial transport client: its binding state; it sends nothing to a watch.
package com.sifli.watchfacelibraryzh;

import android.os.IBinder;

public class SifliWFService {
    /** The binder of the bound transport service. */
    public IBinder b;
    /** Whether the transport service is bound. */
    public boolean c_3;
    /** Lock that waiters on the binding or a command wait on. */
    public final Object d = new Object();
}
