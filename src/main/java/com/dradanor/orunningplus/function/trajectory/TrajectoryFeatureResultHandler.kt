package com.dradanor.orunningplus.function.trajectory

import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.bean.Feature
import com.dradanor.orunningplus.function.main.startSport.UiUpdateTask

class TrajectoryFeatureResultHandler(
    /**
     * Activity入口
     */
    private val activity: TrajectoryManualPlanningActivity
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val it = p1 as Feature
        v0_2.g("请求轨迹成功！！" + it)
        try {
            // drawMode is set before the UI task is queued, so the task sees mode 1.
            activity.drawMode = 1
            // Off the UI thread this only posts the task. The dispose and dismiss below may then
            // run before it.
            activity.runOnUiThread(UiUpdateTask(12, it, activity))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        activity.trackRecord?.dispose()
        // The dialog is dismissed after the UI task is posted, not after it finishes.
        if (activity.markerIconCache.isShowing) {
            activity.markerIconCache.dismiss()
        }
    }
}
