package com.dradanor.orunningplus.function.googleDrive

import app.events.DeviceEventHandler
import com.google.firebase.sessions.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The periodic Drive backup that the sync timer starts: it syncs while sync is switched on.
 */
class getDataByDayYC(
    private val driveSync: DriveDataSync,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bean = DeviceEventHandler.getSyncBean()
        AppLogger.logDebug("getDataByDay: sync_enable = ${bean.sync_enable}, last = ${bean.date}")
        if (bean.sync_enable == true) {
            driveSync.startSynData()
        }
    }
}
