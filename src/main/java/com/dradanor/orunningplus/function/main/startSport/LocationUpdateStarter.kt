/*
 * Callback, run with an ignored argument, that starts location updates for the activity by
 * registering its request and callback on the main looper; nothing happens while the client is
 * null.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.os.Looper
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.utils.LogConfig

class LocationUpdateStarter(private val activity: GpsSportActivity) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        val separator = LogConfig.LINE_SEPARATOR
        v0_2.g("服务连接成功 可以初始化客户端")
        val client = activity.fusedLocationClient
        if (client != null) {
            val mainLooper = Looper.getMainLooper()
            client.requestLocationUpdates(activity.locationRequest, activity.locationCallback, mainLooper)
        }
    }
}
