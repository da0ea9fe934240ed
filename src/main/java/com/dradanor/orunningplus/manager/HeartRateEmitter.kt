/*
 * Forwards a heart-rate bean to a flow collector and skips null, so collectors only ever receive
 * non-null beans.
 */
package com.dradanor.orunningplus.manager

import com.zhapp.ble.bean.HeartRateMonitorBean
import kotlinx.coroutines.flow.FlowCollector

suspend fun heartRateEmitter(
	collector: FlowCollector<HeartRateMonitorBean>,
	bean: HeartRateMonitorBean?
) {
	if (bean != null) collector.emit(bean)
}
