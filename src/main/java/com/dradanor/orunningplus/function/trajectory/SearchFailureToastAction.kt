/*
 * Failure callback for the first search screen's request, which shows the search-error string
 * resource as a toast.
 */
package com.dradanor.orunningplus.function.trajectory

import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.AppServices
import res.StringRes

class SearchFailureToastAction(
    private val activity: AutomaticPlanningSearchFirstActivity
) : () -> Unit {
    override fun invoke() {
        v0_2.g("请求轨迹失败！！")
        activity.showToast(AppServices.getAppContext().resources.getString(StringRes.rp_seatch_error))
    }
}
