/*
 * Fragment-side ScoreDialog action. It calls SpUtils.logEvent with code 1, opens the app store
 * through SportUtils.openAppStore with the application context, passes a fixed string to v0_2.g,
 * records choice 0 with the type, and then dismisses the dialog.
 */
package com.dradanor.orunningplus.base

import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.SportUtils
import com.dradanor.orunningplus.view.ScoreDialog
import kotlin.jvm.internal.Lambda

class FragmentRateOnPlayAction(
    private val fragment: BaseFragment<*>,
    private val type: Int,
    private val scoreDialog: ScoreDialog
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        SpUtils.logEvent(1, "app_rating_dialog")
        SportUtils.openAppStore(AppServices.appContext)
        val lineSeparator = LogConfig.LINE_SEPARATOR
        v0_2.g("跳转google play好评分")
        this.fragment.setAppScoreUserProperty(0, this.type)
        this.scoreDialog.dismiss()
    }
}
