package com.dradanor.orunningplus.function.ai

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@JvmName("clearTempListCoroutine")
internal suspend fun ArrayList<AIImageBean>.clearTempListCoroutine() {
   // Deletes the files on IO but leaves the list itself unchanged.
   withContext(Dispatchers.IO) {
      deleteTempFilesCoroutine()
   }
}
