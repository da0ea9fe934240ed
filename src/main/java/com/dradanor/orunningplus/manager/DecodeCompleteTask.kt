package com.dradanor.orunningplus.manager

import com.google.firebase.sessions.v0_2
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.coroutines.Continuation

/**
 * Runs after a watch recording was decoded from OPUS to PCM: the decoder is released and the
 * OPUS file is dropped, so only the PCM file at [outputPath] is left.
 */
class DecodeCompleteTask(
    private val inputPath: String,
    private val outputPath: String,
    private val manager: BluetoothDataSyncManager,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.mOpusManager.release()
        val input = File(inputPath)
        if (input.exists() && input.path != File(outputPath).path) {
            input.delete()
        }
        v0_2.g("录音OPUS解码 完成 PCM ${File(outputPath).length()} 字节")
    }
}
