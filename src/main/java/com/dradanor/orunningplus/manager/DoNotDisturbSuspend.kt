/*
 * Suspend flow body: it clears the current device's range reminders via RangeRemindQuery, saves
 * one built from the watch's bean and emits it to the collector.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.bean.RemindBean
import com.google.firebase.sessions.v0_2
import com.vicpin.krealmextensions.delete
import com.vicpin.krealmextensions.save
import com.zhapp.ble.bean.DoNotDisturbModeBean
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Stores the watch's do-not-disturb time range as the current device's range reminder (type 3),
 * replacing the earlier one, and emits the stored reminder.
 */
class DoNotDisturbSuspend(
    private val bean: DoNotDisturbModeBean,
    completion: Continuation<*>?
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        v0_2.g("ZHManager 更新勿扰设置！")
        val macAddress = UserDataManager.instance.getDeviceInfo().bleAddress ?: ""
        // Deleting before saving means the newly built reminder is not among the rows removed.
        RemindBean().delete(RangeRemindQuery(macAddress))
        // A missing start or end time becomes hour and minute 0, e.g. a null endTime ends the
        // range at 00:00.
        val remind = RemindBean(
            macAddress,
            true,
            3,
            bean.isSwitch,
            bean.startTime?.hour ?: 0,
            bean.startTime?.minuter ?: 0,
            bean.endTime?.hour ?: 0,
            bean.endTime?.minuter ?: 0,
            null,
            null,
            null
        )
        remind.save()
        collector.emit(remind)
    }
}
