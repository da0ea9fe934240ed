/*
 * Emits a reminder into a flow collector.
 */
package com.dradanor.orunningplus.manager

import com.zhapp.ble.bean.CommonReminderBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow发射提醒
 */
suspend fun EmitReminderSuspend(collector: FlowCollector<CommonReminderBean>, bean: CommonReminderBean?) {
    // A null bean is dropped, so the collector gets nothing.
    if(bean != null) {
        collector.emit(bean)
    }
}
