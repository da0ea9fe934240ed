/*
 * Builds a map from package name to HealthConnectAppInfo, with one entry per package whose
 * activities answer the permissions-rationale intent action. Each entry carries that package's
 * label and icon.
 */
package com.dradanor.orunningplus.function.googleFit

import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources

class RationaleAppsLoader(private val manager: HealthConnectManager) : () -> Map<String, HealthConnectAppInfo> {
    override fun invoke(): Map<String, HealthConnectAppInfo> {
        val intent = Intent("androidx.health.ACTION_SHOW_PERMISSIONS_RATIONALE")
        // No matching activities gives an empty map. If two activities share a package, associate
        // keeps the later one.
        return manager.context.packageManager.queryIntentActivities(
            intent,
            PackageManager.MATCH_ALL
        ).associate {
            // The icon becomes null when Resources.NotFoundException is thrown, so an entry may
            // have no icon.
            val icon = try {
                manager.context.packageManager.getApplicationIcon(it.activityInfo.packageName)
            } catch (ignored: Resources.NotFoundException) {
                null
            }
            val label =
                manager.context.packageManager.getApplicationLabel(it.activityInfo.applicationInfo)
                    .toString()
            it.activityInfo.packageName to HealthConnectAppInfo(
                it.activityInfo.packageName,
                label,
                icon
            )
        }
    }
}
