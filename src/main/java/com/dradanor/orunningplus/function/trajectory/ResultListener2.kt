package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.function.main.startSport.UiUpdateTask

/**
 * A route found for the search screen: it is drawn on the map and the loading dialog closes.
 */
class ResultListener2(private val activity: AutomaticPlanningSearchFirstActivity) : (Any?) -> Unit {
    override fun invoke(feature: Any?) {
        com.google.firebase.sessions.v0_2.g("请求轨迹成功！！$feature")
        if (feature != null) {
            UiUpdateTask(10, feature, activity).run()
        }
        activity.runOnUiThread {
            if (activity.loadingDialog.isShowing()) {
                activity.loadingDialog.dismiss()
            }
        }
    }
}
