/*
 * Handles both buttons of MainActivity's new-firmware dialog; each closes the dialog first, and OK
 * then opens the update screen before posting the version data.
 */
package com.dradanor.orunningplus.function.main

import android.content.Intent
import bluetooth.event.MessageEvent
import com.dradanor.orunningplus.bean.FirmVersionBean
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity
import org.greenrobot.eventbus.EventBus

/**
 * 新固件对话框监听器
 * "开始"打开固件升级页面，并把服务器返回的版本信息发给它
 */
class FirmwareUpdateListener(
    private val activity: MainActivity,
    private val firmVersionBean: FirmVersionBean
) : com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener {

    override fun onOkClick() {
        // firmwareDialog is nullable on MainActivity, so the safe call skips the dismiss when no
        // dialog is held.
        activity.firmwareDialog?.dismiss()
        activity.startActivity(Intent(activity, FirmwareUpdateActivity::class.java))
        // Sticky: the update screen is created after this returns and takes it when it registers.
        EventBus.getDefault().postSticky(MessageEvent("FIRMWARE_NEW_VERSION_AVAILABLE_DATA", firmVersionBean))
    }

    override fun onCancelClick() {
        activity.firmwareDialog?.dismiss()
    }
}
