/*
 * Checks through DriveDataSync that Drive holds a backup file. A missing client or file id calls
 * ioDispatcher with 5. If listing throws, ioDispatcher gets 3 and the current coroutine context is
 * cancelled.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.google.firebase.sessions.AppLogger
import kotlinx.coroutines.cancel
import kotlin.coroutines.coroutineContext

internal suspend fun DriveDataSync.driveFileCoroutine() {
    if (driveClient == null) {
        AppLogger.logInfo("driveHelper 为空")
        ioDispatcher(5)
    } else {
        try {
            val fileId = driveClient!!.listBackupFiles()
            if (fileId == null) {
                AppLogger.logInfo("fileId 为空")
                ioDispatcher(5)
            }
        } catch (_: Exception) {
            ioDispatcher(3)
            // cancel the scope this sync runs in
            coroutineContext.cancel()
        }
    }
}
