/*
 * Looks up the stored firmware update record for the current device's BLE address and raises its
 * pop-up counter. It then decides whether the update is forced and builds and shows the dialog on
 * the main thread. A forced update switches the message text and makes the dialog single-button.
 * Button clicks go to FirmwareUpdateListener. The class below is a coroutine body whose invoke
 * runs createUserLog.
 */
package com.dradanor.orunningplus.function.main

import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.bean.FirmVersionBean
import com.dradanor.orunningplus.bean.FirmwareUpdateInfo
import com.vicpin.krealmextensions.q
import com.vicpin.krealmextensions.queryFirst
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import res.StringRes
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * 固件更新检查和弹窗显示
 * 根据设备是否需要强制更新固件，显示相应的更新提示对话框
 */
suspend fun checkFirmwareUpdate(activity: MainActivity, firmVersionBean: FirmVersionBean) {
    val currDevice = v0_2.p().a()
    
    // 查询固件更新信息
    val firmWareVersionBean = FirmwareUpdateInfo().queryFirst {
        g("mac", currDevice.bleAddress)
    }
    
    // 更新弹窗次数并判断是否需要强制更新
    val needsForcedUpdate = firmWareVersionBean?.apply {
        // The counter is raised before the comparison, e.g. a stored 3 with forcedUpdate 3 becomes
        // 4 > 3, so it is forced.
        popUps++
        this.q()
    }?.run {
        // With no record for this address the chain yields null, and the elvis falls back to not
        // forced.
        popUps > forcedUpdate
    } ?: false
    
    // 在主线程显示弹窗
    withContext(Dispatchers.Main) {
        // Views may only be built and shown on the UI thread; the dialog is kept on the activity
        // so other code can reach it.
        activity.firmwareDialog = activity.getDialog(
            activity,
            activity.getString(StringRes.settings_firmware),
            activity.getString(
                if (needsForcedUpdate) {
                    StringRes.force_update_firmware_tip
                } else {
                    StringRes.firmware_find_new_version
                }
            )
        )
            .setPositiveText(activity.getString(StringRes.start))
            .setSingle(needsForcedUpdate)
        
        activity.setDiologColor(activity.firmwareDialog!!)
        
        // 设置点击监听器
        activity.firmwareDialog?.setOnClickBottomListener(
            FirmwareUpdateListener(activity, firmVersionBean)
        )
        
        // 显示弹窗
        activity.firmwareDialog?.show()
    }
}

/**
 * First-run job that MainActivity starts once: it records the user's creation in the log
 * (createUserLog).
 */
class FirmwareCheckCoroutine(completion: Continuation<*>?) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * startCoroutineUninterceptedOrReturn runs the block on the caller's continuation and returns
     * COROUTINE_SUSPENDED if it suspends, otherwise its result.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { createUserLog() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
