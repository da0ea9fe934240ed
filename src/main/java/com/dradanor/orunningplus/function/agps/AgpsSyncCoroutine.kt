/*
 * Exposes AgpsManager.uploadAgpsPacket both as a suspend call and as a launch block object, so the
 * packet upload can be started by code that expects a function taking a scope and a continuation.
 */
package com.dradanor.orunningplus.function.agps

import com.dradanor.orunningplus.bean.AgpsData
import com.dradanor.orunningplus.manager.AgpsManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

@JvmName("agpsSyncCoroutine")
internal suspend fun agpsSyncCoroutine(agpsData: AgpsData) {
   AgpsManager.uploadAgpsPacket(agpsData)
}

/**
 * The launch block that uploads the AGPS packet of agpsData; the continuation argument is unused.
 */
class AgpsSyncCoroutine(
   private val agpsData: AgpsData,
   completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
   /**
    * Starts the packet upload with the given completion. It returns COROUTINE_SUSPENDED if the
    * upload suspends, or the result if it finishes at once. The scope argument is ignored.
    */
   override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
      (suspend { agpsSyncCoroutine(agpsData) }).startCoroutineUninterceptedOrReturn(completion)
}
