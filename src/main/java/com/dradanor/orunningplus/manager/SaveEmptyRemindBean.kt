package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.bean.RemindBean
import com.vicpin.krealmextensions.b
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

//按设备地址筛选闹钟记录
class SaveEmptyRemindBean(
    private val address: String,
    completion: Continuation<*>? = null
) : suspend (FlowCollector<Any?>) -> Unit {
    /** Runs when the watch's clock list is empty: its stored alarms are removed. */
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        run()
    }

    fun run() {
        // Each run builds a new empty RemindBean and a DeleteByMacQuery for this address.
        RemindBean().b(DeleteByMacQuery(address))
    }
}
