package com.dradanor.orunningplus.function.googleFit

import kotlin.jvm.internal.Ref

suspend fun HealthConnectSettingActivity.syncSwitchStateCoroutine(flag: Ref.BooleanRef) {
    // The result stays in flag for the caller to read afterwards.
    flag.element = HealthConnectSettingActivity.checkAllPermissionsGranted(this)
    mBind.healthConnectSwitch.setChecked(flag.element)
}
