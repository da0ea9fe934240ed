/*
 * Receives the Play app-update check result and turns the diagnostics app icon into a pass or
 * fail. When availability equals 2 and immediate updates are allowed, the icon gets the fail
 * drawable, flickers and gets a click listener. Otherwise it shows the ok drawable with its
 * animation cleared. Either way it marks the update check done and asks the activity to report.
 */
package com.dradanor.orunningplus.function.diagnostics

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.firebase.sessions.v0_2

class DiagnosticsUpdateHandler(private val activity: DiagnosticsActivity) : Function1<AppUpdateInfo, Unit> {

    override fun invoke(appUpdateInfo: AppUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == 2
            && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
        ) {
            v0_2.g("可以更新")
            activity.mBind.ivApp.background = activity.failDrawable
            activity.setFlickerAnimation(activity.mBind.ivApp)
            activity.mBind.ivApp.setOnClickListener(DiagnosticsClickListener(activity, 1))
            activity.connectionOk = false
        } else {
            activity.connectionOk = true
            activity.mBind.ivApp.background = activity.okDrawable
            activity.mBind.ivApp.animation = null
        }
        activity.checkUpdate = true
        activity.reportResult()
    }
}
