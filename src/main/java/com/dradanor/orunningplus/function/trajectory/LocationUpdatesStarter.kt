package com.dradanor.orunningplus.function.trajectory

import android.os.Looper
import com.google.firebase.sessions.v0_2
import events.ServiceEvent

/***
 * 开启服务进行定位的订阅
 */
internal class LocationUpdatesStarter(private val activity: AutomaticPlanningActivity) :
    (ServiceEvent) -> Unit {
    /**
     * Updates are requested only after the service event arrives. Passing the main looper makes
     * locationCallback run on the UI thread.
     */
    override fun invoke(p: ServiceEvent) {
        v0_2.g("服务连接成功 可以初始化客户端")
        activity.fusedLocationClient.requestLocationUpdates(
            activity.locationRequest,
            activity.locationCallback,
            Looper.getMainLooper()
        )
    }
}
