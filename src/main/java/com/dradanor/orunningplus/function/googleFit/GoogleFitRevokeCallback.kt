/*
 * Takes a revoke status code: 1 logs success and stores false under "GOOGLE_FIT_IS_OPEN", and any
 * other value logs failure. Whatever the status, the activity's authorize button is set up again,
 * the authorized layout is hidden and the authorize button is shown.
 */
package com.dradanor.orunningplus.function.googleFit

import android.view.View
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.SpUtils

/**
 *@description: 声明一个回调函数来处理撤销结果 GoogleFitActivity撤销结果回调函数
 */
internal class GoogleFitRevokeCallback(private val activity: GoogleFitActivity) : (Int) -> Unit {
    override  fun invoke(status: Int) {
        val tag = GoogleFitActivity.DEFAULT_CODE
        activity.setupAuthorizeButton()
        // RevokeSuccessCallback passes 1, which leads here.
        if (status == 1) {
            val tag =  LogConfig.LINE_SEPARATOR
            v0_2.g("Google Fit 取消授权成功")
            SpUtils.put(false, "GOOGLE_FIT_IS_OPEN")
        } else {
            val tag = LogConfig.LINE_SEPARATOR
            // 记录错误
            v0_2.g("Google Fit 取消授权失败")
        }
        activity.mBind.authorizedLayout.visibility = View.GONE
        activity.mBind.authorizeButton.visibility = View.VISIBLE
    }
}
