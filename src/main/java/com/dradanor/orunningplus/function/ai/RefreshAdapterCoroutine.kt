package com.dradanor.orunningplus.function.ai

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@JvmName("refreshAdapterCoroutine")
internal suspend fun AIImageHistoryActivity.refreshAdapterCoroutine() {
   // Files load on IO; setNewData then runs back on the caller's context.
   withContext(Dispatchers.IO) {
      loadImagesCoroutine()
   }
   adapter.setNewData(imageList)
}
