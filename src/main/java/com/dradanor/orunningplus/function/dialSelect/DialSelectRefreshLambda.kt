/*
 * Callback that ignores its Int argument and asks the activity's presenter to refresh fixed dials.
 */
package com.dradanor.orunningplus.function.dialSelect

class DialSelectRefreshLambda(private val activity: DialSelectActivity) : (Int) -> Unit {
    override fun invoke(isSuccess: Int) {
        (activity.presenter as DialSelectPresenter2).refreshFixedDial()
    }
}
