package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.bean.RemindBean
import com.vicpin.krealmextensions.save
import com.zhapp.ble.bean.ClockInfoBean
import kotlin.coroutines.Continuation

/**
 * Stores each alarm clock reported by the watch as an alarm (remind false) of the device with this
 * address. repeat runs Sunday to Saturday, "1" for an alarm day.
 */
class ClockInfoSuspend(
    private val address: String,
    completion: Continuation<*>?
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val clock = value as? ClockInfoBean ?: return
        val data = clock.data ?: return
        val days = booleanArrayOf(
            data.isSunday, data.isMonday, data.isTuesday, data.isWednesday, data.isThursday,
            data.isFriday, data.isSaturday
        )
        val repeat = days.joinToString("") { if (it) "1" else "0" }
        RemindBean(
            address,
            false,
            null,
            data.isEnable,
            data.time?.hour ?: 0,
            data.time?.minuter ?: 0,
            null,
            null,
            repeat,
            null,
            null
        ).save()
    }
}
