package com.dradanor.orunningplus.function.googleFit

import kotlin.jvm.internal.Ref

suspend fun HealthConnectSettingActivity.syncSwitchStateCoroutine(flag: Ref.BooleanRef) {
    // The result stays in flag for the caller to read afterwards.
    flag.element = HealthConnectSettingActivity.checkAllPermissionsGranted(this)
    mBind.switchButton.setChecked(flag.element)
}

/**
 * Sets the switch from the granted permissions and hands the state to fetchResult.
 */
suspend fun SyncSwitchStateCoroutine(fetchResult: (Boolean?) -> Unit, mActivity: HealthConnectSettingActivity) {
    val flag = Ref.BooleanRef()
    mActivity.syncSwitchStateCoroutine(flag)
    fetchResult(flag.element)
}
