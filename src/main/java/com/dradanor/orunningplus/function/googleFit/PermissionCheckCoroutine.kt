/*
 * Checks the activity's Health Connect permissions. When some are missing, it opens the Health
 * Connect settings screen and then launches the permission request. When all are granted, it only
 * logs.
 */
package com.dradanor.orunningplus.function.googleFit

import android.content.Intent
import androidx.health.connect.client.HealthConnectClient
import com.google.firebase.sessions.v0_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class PermissionCheckCoroutine(
    private val activity: HealthConnectActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // This is null when healthConnectConfig is null, which falls to the empty else branch and
        // does nothing.
        val granted = activity.healthConnectConfig?.hasPermissions(activity.healthPermissions)

        when (granted) {
            false -> {
                v0_2.g(
                    "请求权限！！！"
                )
                activity.startActivity(Intent().apply {
                    action = HealthConnectClient.ACTION_HEALTH_CONNECT_SETTINGS
                })
                activity.permissionLauncher.launch(activity.healthPermissions)
            }

            true -> {
                v0_2.g(
                    "已获得所有权限！！！"
                )
            }

            else -> {}
        }
    }


}
