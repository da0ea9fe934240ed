/*
 * Sends a do-not-disturb bean that may be null into a flow collector.
 */
package com.dradanor.orunningplus.manager

import com.zhapp.ble.bean.DoNotDisturbModeBean
import kotlinx.coroutines.flow.FlowCollector

class DoNotDisturbEmitter(private val bean: DoNotDisturbModeBean?) {
    suspend fun emit(collector: FlowCollector<DoNotDisturbModeBean>) {
        // A null bean emits nothing, so the collector sees no value; otherwise emit suspends until
        // the collector has handled it.
        bean?.let {
            collector.emit(it)
        }
    }
}
