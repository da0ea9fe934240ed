/*
 * Ignores its Void argument, logs success and passes status 1 to GoogleFitRevokeCallback, so its
 * success branch runs.
 */
package com.dradanor.orunningplus.function.googleFit

import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.utils.LogConfig

/**
 *@description: 撤销成功回调
 */
internal class RevokeSuccessCallback(private val func: GoogleFitRevokeCallback) : (Void?) -> Unit {
    override  fun invoke(it: Void?) {
        val tag =  LogConfig.LINE_SEPARATOR
        v0_2.g("取消授权成功")
        func(1) // 撤销权限成功
    }
}
