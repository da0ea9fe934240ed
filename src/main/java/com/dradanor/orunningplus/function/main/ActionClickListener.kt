/*
 * Both buttons close the app-update dialog. The store link is built from the context's own package
 * name: first as a market: URI, then as a Play web address when nothing handles market:.
 */
package com.dradanor.orunningplus.function.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.dradanor.orunningplus.view.CommonDialog

/**
 * 应用更新对话框监听器
 * "稍后提醒"只关闭对话框，"开始"打开应用商店中本应用的页面
 */
class ActionClickListener(private val dialog: CommonDialog) : CommonDialog.OnClickBottomListener {

    override fun onOkClick() {
        val context = dialog.context
        val packageName = context.packageName
        try {
            // NEW_TASK is added because the dialog's context may not be an activity.
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: ActivityNotFoundException) {
            // Without a store app the page opens in the browser instead.
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
        // The dialog closes after either attempt. If the web fallback also finds no activity, that
        // exception leaves this method before dismiss.
        dialog.dismiss()
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
