/*
 * Resolves which package handles the dial action and forwards that package, or the action string
 * if none resolves, with the switch state.
 */
package com.dradanor.orunningplus.function.notification

import android.content.Intent
import com.dradanor.orunningplus.AppServices

class DialResolveToggle(private val activity: NotifiManagerActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        activity.updatePackageSwitch(
            AppServices.getContext().packageManager.resolveActivity(
                Intent(Intent.ACTION_DIAL),
                0
            )?.activityInfo?.packageName ?: Intent.ACTION_DIAL,
            p1
        )
    }
}
