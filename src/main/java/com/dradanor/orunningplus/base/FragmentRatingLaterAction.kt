/*
 * Fragment-side ScoreDialog action that opens nothing: it calls SpUtils.logEvent with code 3,
 * records choice 2 with the type, and dismisses the dialog.
 */
package com.dradanor.orunningplus.base

import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.ScoreDialog
import kotlin.jvm.internal.Lambda

class FragmentRatingLaterAction(
    private val fragment: BaseFragment<*>,
    private val type: Int,
    private val scoreDialog: ScoreDialog
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        SpUtils.logEvent(3, "app_rating_dialog")
        this.fragment.setAppScoreUserProperty(2, this.type)
        this.scoreDialog.dismiss()
    }
}
