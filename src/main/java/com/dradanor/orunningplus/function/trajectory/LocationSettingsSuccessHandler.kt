/*
 * Runs as the success branch of a location settings check and ignores the response. For either of
 * two screen types, it starts fused location updates on the main looper. For any other object, it
 * does nothing.
 */
package com.dradanor.orunningplus.function.trajectory

import android.annotation.SuppressLint
import android.os.Looper
import com.google.firebase.sessions.v0_2

/**
 * The phone's location settings suit the screen's request, so location updates start for the
 * route detail screen or the measuring screen.
 */
class LocationSettingsSuccessHandler(private val activity: Any) : (Any?) -> Unit {
    /**
     * The caller must hold location permission, because requestLocationUpdates throws
     * SecurityException without it; the annotation only silences the lint check.
     */
    @SuppressLint("MissingPermission")
    override fun invoke(response: Any?) {
        v0_2.g("定位设置满足要求")
        when (activity) {
            is AutomaticPlanningDetailedHistoryPointActivity -> if (activity.isLocationReady()) {
                // With the main looper, the screen's callback runs on the UI thread, so it can
                // touch views directly.
                activity.fusedLocationClient.requestLocationUpdates(
                    activity.locationRequest, activity.locationCallback, Looper.getMainLooper()
                )
            }
            is AutomaticPlanningMeasurementActivity -> if (activity.isLocationReady()) {
                activity.fusedLocationClient.requestLocationUpdates(
                    activity.locationRequest, activity.locationCallback, Looper.getMainLooper()
                )
            }
        }
    }

    /**
     * Only reads the client and the callback. It returns true if neither read throws and false
     * otherwise; locationRequest is not checked.
     */
    private fun AutomaticPlanningDetailedHistoryPointActivity.isLocationReady(): Boolean =
        runCatching { fusedLocationClient; locationCallback; true }.getOrDefault(false)

    private fun AutomaticPlanningMeasurementActivity.isLocationReady(): Boolean =
        runCatching { fusedLocationClient; locationCallback; true }.getOrDefault(false)
}
