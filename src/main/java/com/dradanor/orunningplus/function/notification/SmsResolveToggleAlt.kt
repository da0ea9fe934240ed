/*
 * Asks the package manager which app handles an SMS send-to intent and forwards that package with
 * the switch state; if none resolves, the action string is sent instead.
 */
package com.dradanor.orunningplus.function.notification

import android.content.Intent
import android.net.Uri
import com.dradanor.orunningplus.AppServices

class SmsResolveToggleAlt(private val activity: NotifiManagerActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        activity.updatePackageSwitch(
            AppServices.getContext().packageManager.resolveActivity(
                Intent(
                    Intent.ACTION_SENDTO,
                    Uri.parse("smsto:" + 10086)
                ), 0
            )?.activityInfo?.packageName ?: Intent.ACTION_SENDTO,
            p1
        )
    }
}
