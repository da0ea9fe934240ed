package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.bean.RemindBean
import com.zhapp.ble.bean.ClockInfoBean
import com.zhapp.ble.bean.SettingTimeBean
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

private fun remindToClockCoroutine(itemRemind: RemindBean, index: Ref.IntRef, data: ArrayList<ClockInfoBean>) {
    val clockInfoBean = ClockInfoBean()
    val dataBean = ClockInfoBean.DataBean()
    dataBean.isEnable = itemRemind.open
    dataBean.clockName = ""
    // Both startHour and startMinute must be non-null, or !! throws NullPointerException.
    dataBean.time = SettingTimeBean(itemRemind.startHour!!, itemRemind.startMinute!!)
    // Characters run Sunday to Saturday, as the reminder screens store them, and the string needs
    // at least seven. For example, "0110000" enables Monday and Tuesday.
    val repeatString = itemRemind.repeat ?: "0000000"
    dataBean.isSunday = repeatString[0] == '1'
    dataBean.isMonday = repeatString[1] == '1'
    dataBean.isTuesday = repeatString[2] == '1'
    dataBean.isWednesday = repeatString[3] == '1'
    dataBean.isThursday = repeatString[4] == '1'
    dataBean.isFriday = repeatString[5] == '1'
    dataBean.isSaturday = repeatString[6] == '1'
    // Post-increment gives this clock the current value and advances the shared counter, so ids
    // run 0, 1, 2.
    clockInfoBean.id = index.element++
    clockInfoBean.data = dataBean
    data.add(clockInfoBean)
}

/**
 * Turns each stored reminder into a watch alarm entry, numbered in order by counter.
 */
class RemindEachAction(
    private val counter: Ref.IntRef,
    private val clocks: ArrayList<Any>,
    completion: Continuation<*>?
) : suspend (RemindBean) -> Unit {
    override suspend fun invoke(remind: RemindBean) {
        @Suppress("UNCHECKED_CAST")
        remindToClockCoroutine(remind, counter, clocks as ArrayList<ClockInfoBean>)
    }
}
