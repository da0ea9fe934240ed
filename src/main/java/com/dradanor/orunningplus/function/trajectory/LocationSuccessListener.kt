package com.dradanor.orunningplus.function.trajectory

import com.google.firebase.sessions.v0_2

/**
 * The phone's location settings suit the manual planning screen; its location client then reports
 * the current position through the screen's own callback.
 */
class LocationSuccessListener(private val activity: TrajectoryManualPlanningActivity) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        v0_2.g("定位设置满足要求 ${activity.javaClass.simpleName}")
    }
}
