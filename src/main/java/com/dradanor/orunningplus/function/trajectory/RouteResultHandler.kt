/*
 * Handles a route result by casting it to Feature, closing the activity's loading dialog if it is
 * showing, and posting a UiUpdateTask with code 10 and the feature to the UI thread. Any exception
 * in those steps also closes the dialog.
 */
package com.dradanor.orunningplus.function.trajectory

import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.bean.Feature
import com.dradanor.orunningplus.function.main.startSport.UiUpdateTask

class RouteResultHandler(private val activity: AutomaticPlanningSearchFirstActivity) : (Any?) -> Unit {

    override fun invoke(o: Any?) {
        val feature: Feature = o as Feature
        v0_2.g("请求轨迹成功！！" + feature)
        try {
            if (activity.loadingDialog.isShowing()) {
                activity.loadingDialog.dismiss()
            }
            activity.runOnUiThread(UiUpdateTask(10, feature, activity))
        } catch (e: Exception) {
            e.printStackTrace()
            if (activity.loadingDialog.isShowing()) {
                activity.loadingDialog.dismiss()
            }
        }
    }
}
