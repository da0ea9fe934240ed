/*
 * Exposes AgpsManager.uploadAgpsFile both as a suspend call and as a launch block object, so the
 * upload can be started by code that expects a function taking a scope and a continuation.
 */
package com.dradanor.orunningplus.function.agps

import com.dradanor.orunningplus.bean.AgpsData
import com.dradanor.orunningplus.manager.AgpsManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

@JvmName("doAgpsSendCoroutine")
internal suspend fun agpsSendCoroutine(agpsData: AgpsData) {
   AgpsManager.uploadAgpsFile(agpsData)
}

/**
 * The launch block that uploads the AGPS file of agpsData; the continuation argument is unused.
 */
class AgpsSendCoroutine(
   private val agpsData: AgpsData,
   completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
   /**
    * Starts the upload with the given completion. It returns COROUTINE_SUSPENDED if the upload
    * suspends, or the result if it finishes at once. The scope argument is ignored.
    */
   override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
      (suspend { agpsSendCoroutine(agpsData) }).startCoroutineUninterceptedOrReturn(completion)
}
