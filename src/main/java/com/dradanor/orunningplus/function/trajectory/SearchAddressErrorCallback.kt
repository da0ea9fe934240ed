/*
 * On an address search error, dismisses markerIconCache if it is showing and disposes trackRecord,
 * leaving all other activity state unchanged.
 */
package com.dradanor.orunningplus.function.trajectory

import com.google.firebase.sessions.v0_2

class SearchAddressErrorCallback(private val activity: TrajectoryManualPlanningActivity) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        v0_2.g("搜索地址错误")
        if (activity.markerIconCache.isShowing) {
            activity.markerIconCache.dismiss()
        }
        activity.trackRecord?.dispose()
    }
}
