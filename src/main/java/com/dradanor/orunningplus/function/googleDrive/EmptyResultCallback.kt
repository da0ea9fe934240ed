package com.dradanor.orunningplus.function.googleDrive

import com.google.api.services.drive.model.FileList
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes with null whatever the result, so the caller learns only that the call finished.
 */
class EmptyResultCallback(private val continuation: Continuation<FileList?>)  : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        continuation.resume(null)
    }

}
