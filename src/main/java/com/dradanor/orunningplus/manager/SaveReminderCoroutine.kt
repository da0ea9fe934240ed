/*
 * Flow block that replaces the stored reminder for the current device. It deletes the RemindBean
 * rows selected by DeleteByBleMacType (this address, type 0), builds a new RemindBean from the
 * bean's on flag and its start and end times, calls q() on it, and then emits Unit.
 */
package com.dradanor.orunningplus.manager

import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.bean.RemindBean
import com.vicpin.krealmextensions.delete
import com.vicpin.krealmextensions.q
import com.zhapp.ble.bean.CommonReminderBean
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class SaveReminderCoroutine(
    private val bean: CommonReminderBean,
    completion: Continuation<*>?
) : suspend (FlowCollector<Any?>) -> Unit {

    /** The flow block: stores the bean, then emits once so the flow's onEach runs. */
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        invoke(bean)
        collector.emit(Unit)
    }

    /**
     * This overload reads the reminder from its parameter, not from the bean field. The address
     * from a_2.f() is used for both the delete and the new row, so both refer to the same device.
     */
    suspend fun invoke(it: CommonReminderBean) {
        v0_2.g("ZHManager 更新久坐提醒设置！")
        val macAddress = androidx.recyclerview.widget.a_2.f()
        RemindBean().delete(DeleteByBleMacType(macAddress))

        val isOn = it.isOn
        val startTimeHour = it.startTime.hour
        val startTimeMinute = it.startTime.minuter
        val endTimeHour = it.endTime.hour
        val endTimeMinute = it.endTime.minuter

        RemindBean(
            macAddress,
            true,
            0,
            isOn,
            startTimeHour,
            startTimeMinute,
            endTimeHour,
            endTimeMinute,
            null,
            null,
            null
        ).q()
    }
}
