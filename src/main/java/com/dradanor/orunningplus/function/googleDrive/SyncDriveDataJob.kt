package com.dradanor.orunningplus.function.googleDrive

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Two-way sync with the Drive backup, started from the sync dialog.
 */
class SyncDriveDataJob(
    private val driveSync: DriveDataSync,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        driveSync.startSynData()
    }
}
