/*
 * Acts as a Throwable callback for ECG replay failures, logging the error and resetting the
 * activity's playPosition to 0.
 */
package com.dradanor.orunningplus.function.ecg

import com.dradanor.orunningplus.utils.LogConfig

class EcgReplayErrorHandler(private val activity: EcgReplayActivity) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        LogConfig.e("\u5fc3\u7535\u64ad\u653e\u9519\u8bef $e")
        activity.playPosition = 0
    }

}
