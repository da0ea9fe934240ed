package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.OSportApplication
import res.StringRes

/**
 * No route could be found for the search screen: the loading dialog closes and a search error is
 * shown.
 */
class ErrorCallback(private val activity: AutomaticPlanningSearchFirstActivity) : () -> Unit {
    override fun invoke() {
        com.google.firebase.sessions.v0_2.g("请求轨迹失败！！")
        activity.runOnUiThread {
            if (activity.loadingDialog.isShowing()) {
                activity.loadingDialog.dismiss()
            }
            activity.showToast(OSportApplication.getContext().resources.getString(StringRes.rp_seatch_error))
        }
    }
}
