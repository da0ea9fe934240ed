/*
 * Both buttons close the dialog passed in; only OK leaves the app for the system settings.
 */
package com.dradanor.orunningplus.function.main

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.dradanor.orunningplus.view.CommonDialog

/**
 * 稳定性设置对话框监听器
 * "确定"打开本应用的系统详情页，用户在那里允许自启动和后台运行
 */
class LocationSettingsCallback(
    private val dialog: CommonDialog,
    private val activity: MainActivity
) : CommonDialog.OnClickBottomListener {

    override fun onOkClick() {
        dialog.dismiss()
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // Uri.fromParts yields package:<packageName>, the form the application-details action
        // needs to pick this app.
        intent.data = Uri.fromParts("package", activity.packageName, null)
        activity.startActivity(intent)
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
