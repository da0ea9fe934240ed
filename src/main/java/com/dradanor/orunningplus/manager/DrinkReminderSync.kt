/*
 * Turns a device's CommonReminderBean into a RemindBean for the current MAC address and wraps that
 * work in a flow block. drinkReminderSync first passes a fresh RemindBean and a RemindMacQuery for
 * that address to b. It then builds the new bean and hands it to q. DrinkReminderSync runs the
 * same steps and then emits one value, so downstream operators run only after the write.
 */
package com.dradanor.orunningplus.manager

import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.bean.RemindBean
import com.vicpin.krealmextensions.b
import com.vicpin.krealmextensions.q
import com.zhapp.ble.bean.CommonReminderBean
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

suspend fun drinkReminderSync(bean: CommonReminderBean) {
	v0_2.g("ZHManager 更新喝水提醒设置！")
	val macAddress = androidx.recyclerview.widget.a_2.f()
	// This runs before the new bean is built, keyed on the same MAC address that the new bean
	// carries.
	b(RemindBean(), RemindMacQuery(macAddress))
	// Arguments follow the constructor order: the MAC address, true, the constant 2, the on flag,
	// the start hour and minute, the end hour and minute, and then three nulls.
	val remindBean: RemindBean = RemindBean(macAddress,
		true,
		Integer.valueOf(2),
		bean.isOn,
		Integer.valueOf(bean.startTime.hour),
		Integer.valueOf(bean.startTime.minuter),
		Integer.valueOf(bean.endTime.hour),
		Integer.valueOf(bean.endTime.minuter),
		null,
		null,
		null)
	q(remindBean)
}

/** drinkReminderSync as a flow block; it emits once after the save so the flow's onEach runs. */
class DrinkReminderSync(
    private val bean: CommonReminderBean,
    completion: Continuation<*>?
) : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * Exactly one Unit is emitted after drinkReminderSync returns; if it throws, nothing is
     * emitted.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        drinkReminderSync(bean)
        collector.emit(Unit)
    }
}
