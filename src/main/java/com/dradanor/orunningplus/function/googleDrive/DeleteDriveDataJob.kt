package com.dradanor.orunningplus.function.googleDrive

import com.google.firebase.sessions.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Deletes the backup file from Drive. The sync state listener hears 4 when it is gone, 6 when
 * the delete failed and 5 when there is no client or no backup file.
 */
class DeleteDriveDataJob(
    private val driveSync: DriveDataSync,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val client = driveSync.driveClient
        if (client == null) {
            AppLogger.logInfo("driveHelper 为空")
            driveSync.ioDispatcher(5)
            return
        }
        try {
            val fileId = client.listBackupFiles()
            if (fileId == null) {
                AppLogger.logInfo("fileId 为空")
                driveSync.ioDispatcher(5)
                return
            }
            withContext(Dispatchers.IO) {
                client.executor.submit(DriveFileTask(client, fileId, 0)).get()
            }
            driveSync.ioDispatcher(4)
        } catch (e: Exception) {
            AppLogger.logInfo("deleteDriveSyncFile: ${e.message}")
            driveSync.ioDispatcher(6)
        }
    }
}
