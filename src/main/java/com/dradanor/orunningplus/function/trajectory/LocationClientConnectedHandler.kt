/*
 * Runs when the location service connects, and asks the activity's fused client for updates using
 * the activity's request and callback, delivered on the main looper.
 */
package com.dradanor.orunningplus.function.trajectory

import android.os.Looper
import com.google.firebase.sessions.v0_2

class LocationClientConnectedHandler(
    /**
     * Activity入口
     */
    private val activity: AutomaticPlanningDetailedHistoryPointActivity
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        v0_2.g("服务连接成功 可以初始化客户端")
        activity.fusedLocationClient
            .requestLocationUpdates(activity.locationRequest, activity.locationCallback, Looper.getMainLooper())
    }
}
