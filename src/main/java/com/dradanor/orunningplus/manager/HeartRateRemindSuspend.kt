/*
 * Stores a heart-rate monitor setting as a RemindBean for the current device address. The suspend
 * function first runs a query built from that address, then builds and writes a new bean. The
 * class wraps the same work as a flow block.
 */
package com.dradanor.orunningplus.manager

import androidx.recyclerview.widget.a_2
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.bean.RemindBean
import com.dradanor.orunningplus.utils.LogConfig
import com.vicpin.krealmextensions.b
import com.vicpin.krealmextensions.q
import com.zhapp.ble.bean.HeartRateMonitorBean
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * 心率提醒挂起函数
 */
suspend fun HeartRateRemindSuspend(bean: HeartRateMonitorBean) {
    val LS = LogConfig.LINE_SEPARATOR
    v0_2.g("ZHManager 更新心率设置！")
    val mac = a_2.f()
    RemindBean().b(DeleteByMacQuery2(mac))
    // The fourth argument is true only when bean.mode is 0, and false for any other mode; type is
    // fixed at 1.
    val item =
        RemindBean(mac, true, 1, bean.mode == 0, 0, 0, 0, 0, null, null, null)
    item.q()
}

/** The save above as a flow block; it emits once after the save so the flow's onEach runs. */
class HeartRateRemindSuspend(
    private val bean: HeartRateMonitorBean,
    completion: Continuation<*>?
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // The save must finish before the emit, so downstream onEach sees the stored bean.
        HeartRateRemindSuspend(bean)
        collector.emit(Unit)
    }
}
