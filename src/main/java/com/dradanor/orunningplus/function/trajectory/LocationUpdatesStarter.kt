/*
 * Starts location updates once the location settings check succeeds, using the activity's
 * fusedLocationClient, locationRequest and locationCallback, with results delivered on the main
 * looper; all three activity members must be ready before this runs.
 */
package com.dradanor.orunningplus.function.trajectory

import android.os.Looper
import com.google.firebase.sessions.v0_2
import com.google.android.gms.location.LocationSettingsResponse

/***
 * 开启服务进行定位的订阅
 */
internal class LocationUpdatesStarter(private val activity: AutomaticPlanningActivity) :
    (LocationSettingsResponse) -> Unit {
    override fun invoke(p: LocationSettingsResponse) {
        v0_2.g("服务连接成功 可以初始化客户端")
        activity.fusedLocationClient.requestLocationUpdates(
            activity.locationRequest,
            activity.locationCallback,
            Looper.getMainLooper()
        )
    }
}
