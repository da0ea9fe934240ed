/*
 * Switch callback that resolves which package handles an SMS compose intent and forwards that
 * package, with the switch state, to updatePackageSwitch.
 */
package com.dradanor.orunningplus.function.notification

import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import com.dradanor.orunningplus.AppServices
import kotlin.jvm.internal.Lambda

class SmsToggle(private val activity: NotifiManagerActivity) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // Falls back to the action string when no messaging app resolves
        val packageName = Intent("android.intent.action.SENDTO", Uri.parse("smsto:10086")).let {
            val res: ResolveInfo? = AppServices.getContext().packageManager.resolveActivity(it, 0)
            // The resolved package, or the fallback, becomes the switch key.
            if (res != null) res.activityInfo.packageName else "android.intent.action.SENDTO"
        }
        activity.updatePackageSwitch(packageName, p1)
    }
}
