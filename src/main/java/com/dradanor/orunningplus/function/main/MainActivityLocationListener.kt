/*
 * A one-shot location listener. On the first fix it stores the location in
 * OSportApplication.lastLocation, logs it, and unregisters itself from the system LocationManager,
 * so no further updates arrive. Provider enable and disable events are only logged.
 */
package com.dradanor.orunningplus.function.main

import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.core.location.LocationListenerCompat
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.utils.LogConfig

/**
 * 位置监听器
 * 当位置发生变化时保存位置信息，并停止位置监听
 */
class MainActivityLocationListener : LocationListenerCompat {
    
    override fun onLocationChanged(location: Location) {
        OSportApplication.lastLocation = location
        LogConfig.LINE_SEPARATOR.apply {
            v0_2.g("MainActivity 当前定位：$location")
        }

        val locationManager = OSportApplication.getAppContext().getSystemService(
            Context.LOCATION_SERVICE
        ) as LocationManager
        // removeUpdates(this) needs the same instance that was registered; a different listener
        // object would leave the registration active.
        locationManager.removeUpdates(this)
    }
    
    override fun onProviderDisabled(provider: String) {
        LogConfig.LINE_SEPARATOR.apply {
            v0_2.g("override onProviderDisabled！")
        }
    }
    
    override fun onProviderEnabled(provider: String) {
        LogConfig.LINE_SEPARATOR.apply {
            v0_2.g("override onProviderEnabled!")
        }
    }
}
