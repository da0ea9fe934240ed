package com.dradanor.orunningplus.manager

import com.google.firebase.sessions.v0_2
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.coroutines.Continuation

/**
 * Installs a FitCloud firmware file of another kind: it is first copied into its own folder
 * [dirPath], and the copy is handed to the upgrader.
 */
class FirmwareFileUpgradeTask(
    private val filePath: String,
    private val dirPath: String,
    private val manager: FitCloudWatchManager,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val source = File(filePath)
        val copy = File(dirPath, source.name)
        source.copyTo(copy, overwrite = true)
        v0_2.g(" FitCloud 固件升级 ${copy.path}")
        manager.isFirmwareUpdate = true
        manager.dfuManager?.upgradeFirmware(copy.path, false)
    }
}
