package com.dradanor.orunningplus.function.details.pecificDetails.day

import bluetooth.event.MessageEvent
import org.greenrobot.eventbus.EventBus

/**
 * Passes a value of the pressure day page on to the pages that listen for it, as a MessageEvent of
 * the given type on the event bus.
 */
class LiveData<T> {
    fun OnEvent(type: String, value: Any?) {
        EventBus.getDefault().post(MessageEvent(type, value))
    }
}
