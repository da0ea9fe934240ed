/*
 * Deletes the image files of a list of AIImageBean on Dispatchers.IO. It does this both as a
 * suspend extension and as a launch block object that starts the extension with a given
 * continuation.
 */
package com.dradanor.orunningplus.function.ai

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

@JvmName("clearTempListCoroutine")
internal suspend fun ArrayList<AIImageBean>.clearTempListCoroutine() {
   // Suspends the caller until every delete has run, which keeps the file work off the caller's
   // thread.
   withContext(Dispatchers.IO) {
      deleteTempFilesCoroutine()
   }
}

/**
 * The launch block that deletes the files of the removed beans; the continuation argument is
 * unused.
 */
class ClearTempListCoroutine(
   private val beans: ArrayList<AIImageBean>,
   completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
   override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
      (suspend { beans.clearTempListCoroutine() }).startCoroutineUninterceptedOrReturn(completion)
}
