/*
 * Switch callback that first passes a fixed message to g, then resolves which package handles the
 * dial intent and forwards that package with the switch state to updatePackageSwitch.
 */
package com.dradanor.orunningplus.function.notification

import android.content.Intent
import android.content.pm.ResolveInfo
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.utils.LogConfig
import kotlin.jvm.internal.Lambda

class DialerToggleWithLog(private val activity: NotifiManagerActivity) : Lambda<Unit>(1),
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        val br = LogConfig.LINE_SEPARATOR
        // Runs on every invocation, before the lookup and whatever the switch value.
        com.google.firebase.sessions.v0_2.g("执行电话函数")
        val intent = Intent("android.intent.action.DIAL")
        // Falls back to the action string when no dialer app resolves
        val packageName = AppServices.getContext().let {
            // A null result means no activity matches the intent.
            val res: ResolveInfo? = it.packageManager.resolveActivity(intent, 0)
            if (res != null) res.activityInfo.packageName else "android.intent.action.DIAL"
        }
        // The resolved package, or the fallback string, becomes the key for the switch.
        activity.updatePackageSwitch(packageName, p1)
    }
}
