package com.dradanor.orunningplus.function.notification

import android.content.Intent
import com.dradanor.orunningplus.OSportApplication

/**
 * Keys the switch by the package that handles ACTION_DIAL, or by the action string when none
 * resolves.
 */
class DialResolveToggle(private val activity: NotifiManagerActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        activity.updatePackageSwitch(
            OSportApplication.context.packageManager.resolveActivity(
                Intent(Intent.ACTION_DIAL),
                0
            )?.activityInfo?.packageName ?: Intent.ACTION_DIAL,
            p1
        )
    }
}
