/*
 * Runs when the location service connects, and starts location updates on the measurement
 * activity's fused client with its request and callback, delivered on the main looper.
 */
package com.dradanor.orunningplus.function.trajectory

import android.os.Looper
import com.google.firebase.sessions.v0_2

/**
 * 可以初始化定位类
 */
class MeasurementLocationClientConnectedHandler(
    /**
     * Activity入口
     */
    private val activity: AutomaticPlanningMeasurementActivity
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        v0_2.g("服务连接成功 可以初始化客户端")
        activity.fusedLocationClient
            .requestLocationUpdates(activity.locationRequest, activity.locationCallback, Looper.getMainLooper())
    }
}
