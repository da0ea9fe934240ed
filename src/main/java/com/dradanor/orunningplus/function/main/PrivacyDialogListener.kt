/*
 * Handles the buttons of the privacy policy dialog. Cancel opens the policy URL with a title in
 * WebViewActivity and leaves the dialog open. OK accepts only when the shared checkbox ref is
 * true; it then saves the policy version under PP_VERSION and dismisses the dialog.
 */
package com.dradanor.orunningplus.function.main

import android.content.Intent
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.CommonDialog
import app.config.AppConstants
import kotlin.jvm.internal.Ref
import res.StringRes

/**
 * 隐私政策对话框监听器
 * 用于处理隐私政策对话框的确定和取消按钮点击事件
 */
class PrivacyDialogListener(
    private val activity: MainActivity,
    private val enabledRef: Ref.BooleanRef,
    private val version: Float,
    private val dialog: CommonDialog
) : CommonDialog.OnClickBottomListener {
    
    override fun onCancelClick() {
        LogConfig.LINE_SEPARATOR.apply {
            v0_2.g("跳转到网页")
        }
        val context = OSportApplication.getAppContext()
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra(AppConstants.intentUriKey, ColorUtils.getPrivacyPolicyUrl())
        val string = OSportApplication.getAppContext().resources.getString(
            StringRes.settings_privacy_policy
        )
        intent.putExtra("activity_action_title", string)
        // Started from the activity rather than the application context, so no new-task flag is
        // needed.
        activity.startActivity(intent)
    }
    
    override fun onOkClick() {
        // An unticked box makes OK do nothing, so the dialog stays up until the box is ticked.
        if (!enabledRef.element) return
        SpUtils.put(version, "PP_VERSION")
        dialog.dismiss()
    }
}
