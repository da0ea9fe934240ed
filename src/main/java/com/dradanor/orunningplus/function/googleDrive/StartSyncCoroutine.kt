/*
 * Runs one round of Drive sync. It finds or creates the backup file, downloads its content, merges
 * it into local data and then uploads to the same file. A missing client or file id calls
 * ioDispatcher with 2, and any exception cancels the current coroutine context.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.google.firebase.sessions.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

internal suspend fun DriveDataSync.startSynData() {
    if (driveClient == null) {
        AppLogger.logInfo("driveHelper 为空")
        ioDispatcher(2)
    } else {
        try {
            // A first backup has no file yet: it is created empty, then filled by the upload.
            val fileId = driveClient!!.listBackupFiles() ?: driveClient!!.createBackupFile(backupFileName)
            if (fileId == null) {
                AppLogger.logInfo("fileId 为空")
                ioDispatcher(2)
            } else {
                val driverData = driveClient!!.downloadBackupFile(fileId)
                AppLogger.logDebug("startSynData: driverData = $driverData")
                // An empty download, such as from a newly created file, skips the import, so
                // jsonToData never parses an empty string.
                if (driverData.isNotEmpty()) {
                    // The import runs on Dispatchers.IO, and the upload below starts only after it
                    // finishes.
                    withContext(Dispatchers.IO) {
                        jsonToData(driverData)
                    }
                }
                val syncDataToDriver =
                    driveClient!!.uploadBackupData(fileId, backupFileName)
                AppLogger.logDebug("startSynData: syncDataToDriver = $syncDataToDriver")
            }
        } catch (_: Exception) {
            // cancel the scope this sync runs in
            coroutineContext.cancel()
        }
    }
}
