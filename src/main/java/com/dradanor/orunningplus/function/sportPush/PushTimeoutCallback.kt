package com.dradanor.orunningplus.function.sportPush

import android.view.View
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.R

/**
 * Runs 30 seconds after a push started. If the watch has reported no progress by then, the push
 * is given up: the controls come back and a network error is shown.
 */
class PushTimeoutCallback(private val activity: SportPushActivity) : () -> Unit, Runnable {
    override fun invoke() {
        if (!activity.pushInProgress) return
        activity.pushInProgress = false
        activity.mBind.progressView.visibility = View.GONE
        activity.mBind.pushingLayout.visibility = View.GONE
        activity.mBind.btnPush.isEnabled = true
        activity.mBind.btnPush.isSelected = true
        activity.showToast(AppServices.getAppContext().resources.getString(R.string.network_error))
    }

    override fun run() = invoke()
}
