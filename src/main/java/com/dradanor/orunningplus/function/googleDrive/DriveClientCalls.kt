package com.dradanor.orunningplus.function.googleDrive

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Suspending forms of the Drive requests of DriveDataSync, run against the app's one DriveDataSync.
 */
private fun driveSync(): DriveDataSync = com.google.firebase.sessions.settings.b.i()

/** The id of the backup file on Drive, or null when there is none. */
internal suspend fun DriveClient.listBackupFiles(): String? =
    suspendCoroutineUninterceptedOrReturn<String?> { DriveDataSync.queryDriveFiles(driveSync(), this, it) }

/** The backup file's content, decrypted. */
internal suspend fun DriveClient.downloadBackupFile(fileId: String): String =
    suspendCoroutineUninterceptedOrReturn<String> { DriveDataSync.downloadBackupFile(driveSync(), this, fileId, it) }

/** Writes the local data, encrypted, into the backup file under the given name. */
internal suspend fun DriveClient.uploadBackupData(fileId: String, name: String): String =
    suspendCoroutineUninterceptedOrReturn<String> { DriveDataSync.uploadBackupData(driveSync(), this, fileId, name, it) }

/** Creates the backup file, empty, and returns its id. */
internal suspend fun DriveClient.createBackupFile(name: String): String? {
    suspendCoroutineUninterceptedOrReturn<Any?> { DriveDataSync.createDriveSyncFile(driveSync(), this, name, it) }
    return listBackupFiles()
}
