package com.dradanor.orunningplus.manager

import com.google.firebase.sessions.v0_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Installs a FitCloud firmware .bin file; progress and the end come through the DFU callback. */
class BinFirmwareUpgradeTask(
    private val filePath: String,
    private val manager: FitCloudWatchManager,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        v0_2.g(" FitCloud 固件升级 $filePath")
        manager.isFirmwareUpdate = true
        manager.dfuManager?.upgradeFirmware(filePath, false)
    }
}
