/*
 * Handles a reverse-geocode reply for the manual planning screen. A non-null display name becomes
 * the activity's pathText, then markerIconCache is dismissed if showing and trackRecord is
 * disposed.
 */
package com.dradanor.orunningplus.function.trajectory

import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.bean.ReverseGeocodeResponse

class ReverseGeocodeCallback(private val activity: TrajectoryManualPlanningActivity) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val response = result as ReverseGeocodeResponse?
        v0_2.g("输出permissionsListonSuccess====" + response)
        val address = response?.display_name
        // A null response or missing name keeps the previous pathText, but the cleanup below still
        // runs.
        if (address != null) {
            activity.pathText = address
            v0_2.g("etStartAddresssaddress==$address")
        }
        if (activity.markerIconCache.isShowing) {
            activity.markerIconCache.dismiss()
        }
        activity.trackRecord?.dispose()
    }
}
