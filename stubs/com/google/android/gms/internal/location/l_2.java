// Stand-in for Google location's client to Play services: there is no Play services here, so it
// offers no features and has no service connection.
package com.google.android.gms.internal.location;

import android.os.IInterface;

import com.google.android.gms.common.Feature;

public class l_2 {
    public boolean y(Feature feature) {
        return false;
    }

    public IInterface n() {
        throw new IllegalStateException("Not connected to Google Play services");
    }
}
