/*
 * Reloads the AI image history off the main thread, then hands the list to the grid adapter.
 */
package com.dradanor.orunningplus.function.ai

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

@JvmName("refreshAdapterCoroutine")
internal suspend fun AIImageHistoryActivity.refreshAdapterCoroutine() {
   withContext(Dispatchers.IO) {
      loadImagesCoroutine()
   }
   // This runs only after withContext returns, back on the caller's context, so the adapter gets
   // the fully loaded list.
   adapter.setNewData(imageList)
}

/** Refreshes the history grid, launched from AIImageHistoryActivity.initView. */
class RefreshAdapterCoroutine(
   private val activity: AIImageHistoryActivity,
   completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) = activity.refreshAdapterCoroutine()
}
