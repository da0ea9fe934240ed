/*
 * Both buttons of the contacts tip dismiss the dialog. OK then starts the system Bluetooth
 * settings from the main activity.
 */
package com.dradanor.orunningplus.function.main

import android.content.Intent
import android.provider.Settings
import com.dradanor.orunningplus.view.CommonDialog

/**
 * 通讯录蓝牙连接提示监听器
 * "开始"打开系统蓝牙设置，让用户连接手表的通话蓝牙
 */
class ContactsTipListener(
    private val dialog: CommonDialog,
    private val activity: MainActivity
) : CommonDialog.OnClickBottomListener {

    override fun onOkClick() {
        dialog.dismiss()
        activity.startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
