package com.dradanor.orunningplus.manager

import com.google.firebase.sessions.v0_2
import kotlin.coroutines.Continuation

/**
 * Runs for each value of the flow that stores the watch's heart rate monitor setting, once it is saved.
 */
class HeartRateOnEach(completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        v0_2.g("ZHManager 心率设置已保存 $value")
    }
}
