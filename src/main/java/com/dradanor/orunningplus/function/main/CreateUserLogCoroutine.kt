/*
 * Builds a LogBean with event type "createUser" and a date taken from the value b.e returns for it
 * and the current user's name (or null), then calls q() on it.
 */
package com.dradanor.orunningplus.function.main

import com.goodix.ble.libble.v2.impl.procedure.b
import com.dradanor.orunningplus.bean.LogBean
import com.dradanor.orunningplus.bean.UserInfo
import com.vicpin.krealmextensions.q

/**
 * 创建用户日志记录
 * 记录用户创建事件
 */
fun createUserLog() {
    val logBean = LogBean()
    val userInfo = b.g() as UserInfo?
    val logId = b.e(logBean, userInfo?.name)
    // Long division truncates, e.g. 1234567 becomes 1234.
    val timestamp: Long = logId / 1000
    logBean.date = timestamp
    logBean.eventType = "createUser"
    logBean.q()
}
