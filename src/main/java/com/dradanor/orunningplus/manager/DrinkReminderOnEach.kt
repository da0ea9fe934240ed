package com.dradanor.orunningplus.manager

import com.google.firebase.sessions.v0_2
import kotlin.coroutines.Continuation

/**
 * Runs for each value of the flow that stores the watch's drink water reminder, once it is saved.
 */
class DrinkReminderOnEach(completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        v0_2.g("ZHManager 喝水提醒设置已保存 $value")
    }
}
