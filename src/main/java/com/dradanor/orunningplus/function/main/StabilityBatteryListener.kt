/*
 * OK closes the dialog, then asks the system through startActivityForResult, so the answer returns
 * to MainActivity tagged with REQUEST_IGNORE_BATTERY_CODE; Cancel only closes.
 */
package com.dradanor.orunningplus.function.main

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.dradanor.orunningplus.view.CommonDialog

/**
 * 忽略电池优化对话框监听器
 * "确定"请求系统把本应用加入电池优化白名单，结果在 MainActivity.onActivityResult 中处理
 */
class StabilityBatteryListener(
    private val dialog: CommonDialog,
    private val activity: MainActivity
) : CommonDialog.OnClickBottomListener {

    /**
     * Silences Lint's BatteryLife check on the direct ignore-battery-optimizations request.
     */
    @SuppressLint("BatteryLife")
    override fun onOkClick() {
        dialog.dismiss()
        val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
        // The request needs the package:<packageName> URI to name this app.
        intent.data = Uri.parse("package:" + activity.packageName)
        activity.startActivityForResult(intent, activity.REQUEST_IGNORE_BATTERY_CODE)
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
