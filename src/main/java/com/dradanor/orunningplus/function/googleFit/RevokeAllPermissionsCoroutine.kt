/*
 * Acts on a sync-switch or disconnect request after the permission check. Turning on while the
 * flag is false opens HealthConnectActivity, and turning off while it is true revokes all
 * permissions and hides the disconnect controls.
 */
package com.dradanor.orunningplus.function.googleFit

import android.view.View
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.utils.LogConfig
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

suspend fun HealthConnectSettingActivity.revokeAllPermissionsCoroutine(isChecked: Boolean): Unit = coroutineScope {
    var has=false
    // join makes the branches below wait until the child has written has.
    launch {
        has = HealthConnectSettingActivity.checkAllPermissionsGranted(this@revokeAllPermissionsCoroutine)
    }.join()
    if (isChecked) {
        if (!has)
        startTo(HealthConnectActivity::class.java)
    } else {
        if (has) {
            val tag = LogConfig.LINE_SEPARATOR
            v0_2.g("取消所有授权！！！")
            val registered = HealthConnectSettingActivity.INITIAL_STATE
            // 用户想要关闭Health Connect - 撤销所有权限
            healthClient?.getClient()?.permissionController?.revokeAllPermissions()
            mBind.disconnectButton.visibility = View.GONE
            mBind.ll.visibility = View.GONE
        }
    }
}
