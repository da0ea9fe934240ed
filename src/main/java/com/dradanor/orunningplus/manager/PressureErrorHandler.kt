package com.dradanor.orunningplus.manager

import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.flow.FlowCollector
import util.EventPoster

// Handles a failed flow by posting a pressure update event
class PressureErrorHandler() : suspend (FlowCollector<Int>, Throwable) -> Unit {
    /**
     * The cause is ignored and nothing is emitted to the collector. Every failure posts the same
     * pressure update event.
     */
    override suspend operator fun invoke(
        collector: FlowCollector<Int>,
        cause: Throwable
    ) {
        EventPoster.postEvent("UPDATE_TYPE_PRESSURE", EventBus.getDefault())
    }
}
