/*
 * Receives location updates and, for each Location in a result, passes a string containing it to
 * v0_2.g. No location is stored or forwarded, so the callback has no other effect.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.location.Location;

import com.google.android.gms.location.LocationResult;

import java.util.Iterator;

import com.google.android.gms.location.LocationCallback;

public final class LocationUpdateCallback extends LocationCallback {
    @Override // com.google.android.gms.location.LocationCallback
    public final void onLocationResult(LocationResult locationResult) {
        Iterator<Location> it = locationResult.getLocations().iterator();
        while (it.hasNext()) {
            com.google.firebase.sessions.v0_2.g("it   " + it.next() + "  ");
        }
    }
}
