// Stand-in for Google location's shrunk service proxy: the location manager service over its binder.
package com.google.android.gms.internal.location;

import android.os.IBinder;

public final class w_2 extends u5.a_2 {
    public w_2(IBinder remote) {
        super(remote, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }
}
