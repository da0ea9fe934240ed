package com.dradanor.orunningplus.manager

import com.google.firebase.sessions.v0_2
import kotlin.coroutines.Continuation

/**
 * Runs for each value of the flow that stores the watch's sedentary reminder, once it is saved.
 */
class SedentaryReminderOnEach(completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        v0_2.g("ZHManager 久坐提醒设置已保存 $value")
    }
}
