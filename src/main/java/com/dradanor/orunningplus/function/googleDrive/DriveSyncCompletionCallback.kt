/*
 * Finishes a suspended Drive sync: on invoke it takes GoogleDirveSynBean().l(), or a new bean
 * given an incrementaID() id when that is null, sets its date to now and calls a() on it, then
 * calls ioDispatcher(1) and resumes the continuation with a success string.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.dradanor.orunningplus.bean.GoogleDirveSynBean
import com.vicpin.krealmextensions.a
import com.vicpin.krealmextensions.l
import java.util.Date
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class DriveSyncCompletionCallback(private val driveSync: DriveDataSync, private val continuation: Continuation<String>) : (Void?) -> Unit {
    override fun invoke(it: Void?) {
        driveSync.let {
            var bean = GoogleDirveSynBean().l()
            if (bean == null) {
                bean = GoogleDirveSynBean()
                bean.id = bean.incrementaID()
            }
            bean.date = Date()
            bean.a()
        }
        driveSync.ioDispatcher(1)
        continuation.resume("syncDataToDriver success")
    }
}
