/*
 * Finds which app on the device handles an SMS send intent and passes that app's package name,
 * along with the switch state, to the activity's updatePackageSwitch.
 */
package com.dradanor.orunningplus.function.notification

import android.content.Intent
import android.net.Uri
import com.dradanor.orunningplus.AppServices

class SmsNotifToggle (
    private val activity: NotifiManagerActivity
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // Falls back to the action string when no SMS app resolves the intent
        var packageName = "android.intent.action.SENDTO"
        // Resolution runs again on every toggle, so a change of default SMS app shows up the next
        // time the switch is used.
        val res = AppServices.getContext()
            .packageManager
            .resolveActivity(
                Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:10086")),
                0
            )
        if (res != null) {
            packageName = res.activityInfo.packageName
        }
        activity.updatePackageSwitch(packageName, checked)
    }
}
