/*
 * Activity counterpart of FragmentGiveSuggestionAction. It calls logEvent with code 2, starts
 * GiveSuggestionActivity from the activity, passes a fixed string to v0_2.g, stores choice 1 with
 * the type through the activity's setAppScoreUserProperty, and then dismisses the dialog.
 */
package com.dradanor.orunningplus.base

import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.function.help.suggestion.GiveSuggestionActivity
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.ScoreDialog
import kotlin.jvm.internal.Lambda

class GiveSuggestionAction(
    private val activity: BaseActivity<*>,
    private val type: Int,
    private val scoreDialog: ScoreDialog
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        SpUtils.logEvent(2, "app_rating_dialog")
        this.activity.startTo(GiveSuggestionActivity::class.java)
        val lineSeparator = LogConfig.LINE_SEPARATOR
        v0_2.g(" 评分1 跳转到用户反馈")
        this.activity.setAppScoreUserProperty(1, this.type)
        this.scoreDialog.dismiss()
    }
}
