/*
 * Boolean callback that resolves the package answering a dial intent with the app-wide package
 * manager and hands it, with the new switch state, to updatePackageSwitch.
 */
package com.dradanor.orunningplus.function.notification

import android.content.Intent
import android.content.pm.ResolveInfo
import com.dradanor.orunningplus.AppServices
import kotlin.jvm.internal.Lambda

class DialerToggleSecondary(private val activity: NotifiManagerActivity) : Lambda<Unit>(1),
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        val intent = Intent("android.intent.action.DIAL")
        // Falls back to the action string when no dialer app resolves
        val packageName = AppServices.getContext().let {
            // resolveActivity yields null when nothing can handle the intent.
            val res: ResolveInfo? = it.packageManager.resolveActivity(intent, 0)
            if (res != null) res.activityInfo.packageName else "android.intent.action.DIAL"
        }
        // The package is resolved again on each call, not cached.
        activity.updatePackageSwitch(packageName, p1)
    }
}
