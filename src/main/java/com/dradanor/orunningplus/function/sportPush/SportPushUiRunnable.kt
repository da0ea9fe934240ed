package com.dradanor.orunningplus.function.sportPush

import android.view.View
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.R

/**
 * UI work of the sport push screen posted from a network thread. 2: the sport list request failed,
 * so the loading view goes away and a network error is shown.
 */
class SportPushUiRunnable(private val activity: SportPushActivity, private val type: Int) : Runnable {
    override fun run() {
        activity.mBind.loadingView.hide()
        activity.mBind.loadingLayout.visibility = View.GONE
        if (type == 2) {
            activity.showToast(AppServices.getAppContext().resources.getString(R.string.network_error))
        }
    }
}
