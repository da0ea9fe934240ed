package com.dradanor.orunningplus.function.googleDrive

import com.google.api.services.drive.model.FileList as DriveFileList
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes with the id of the backup file (the one named like the sync's backupFileName) in the
 * listed Drive files, or with null when there is none.
 */
class FileListCallback(private val continuation: Continuation<String?>) : (DriveFileList?) -> Unit {
    override fun invoke(fileList: DriveFileList?) {
        val name = com.google.firebase.sessions.settings.b.i().backupFileName
        val file = fileList?.files?.firstOrNull { it.name == name }
        continuation.resume(file?.id)
    }
}
