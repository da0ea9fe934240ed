/*
 * Handles both buttons of the firmware dialog. Cancel and OK each clear the activity's
 * firmwareDialogShowing flag and dismiss the dialog held in the ref; OK first opens
 * FirmwareUpdateActivity with IsUnfinished set to true.
 */
package com.dradanor.orunningplus.function.main

import android.content.Intent
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

/**
 * 固件更新对话框监听器
 * 处理用户对固件更新对话框的选择
 */
class FirmwareDialogListener(
    private val activity: MainActivity,
    private val dialogRef: Ref.ObjectRef<CommonDialog>
) : CommonDialog.OnClickBottomListener {

    override fun onCancelClick() {
        activity.firmwareDialogShowing = false
        // The ref's element is read at click time, so it must be set before the dialog can be
        // clicked.
        dialogRef.element.dismiss()
    }

    override fun onOkClick() {
        val intent = Intent(activity, FirmwareUpdateActivity::class.java)
        intent.putExtra("IsUnfinished", true)
        activity.startActivity(intent)
        activity.firmwareDialogShowing = false
        dialogRef.element.dismiss()
    }
}
