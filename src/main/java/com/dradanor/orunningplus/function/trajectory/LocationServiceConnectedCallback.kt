/*
 * Once the location service connects, starts location updates through the activity's fused client
 * with the activity's request and callback, delivered on the main looper.
 */
package com.dradanor.orunningplus.function.trajectory

import android.os.Looper
import com.google.firebase.sessions.v0_2

class LocationServiceConnectedCallback(private val activity: TrajectoryManualPlanningActivity) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        v0_2.g("服务连接成功 可以初始化客户端")
        val looper = Looper.getMainLooper()
        activity.fusedLocationClient.requestLocationUpdates(activity.locationRequest, activity.locationCallback, looper)
    }
}
