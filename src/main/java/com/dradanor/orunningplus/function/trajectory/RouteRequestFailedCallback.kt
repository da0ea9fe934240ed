/*
 * Runs when a route request fails. It dismisses markerIconCache if showing, disposes trackRecord,
 * resets drawMode to 0 and shows the rp_seatch_error string as a toast.
 */
package com.dradanor.orunningplus.function.trajectory

import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.OSportApplication
import res.StringRes

class RouteRequestFailedCallback(private val activity: TrajectoryManualPlanningActivity) : () -> Unit {
    override fun invoke() {
        v0_2.g("请求轨迹失败！！")
        if (activity.markerIconCache.isShowing) {
            activity.markerIconCache.dismiss()
        }
        activity.trackRecord?.dispose()
        activity.drawMode = 0
        activity.showToast(OSportApplication.getContext().resources.getString(StringRes.rp_seatch_error))
    }
}
