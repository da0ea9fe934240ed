package com.dradanor.orunningplus.utils

import ota.OtaUpgradeListener

/**
 * An OtaUpgrader listener for a file push: the progress (sent offset over file length) is logged,
 * and each device status code goes to onStatus.
 */
class OtaUpgradeListenerAdapter(private val onStatus: (Int) -> Unit) : OtaUpgradeListener {
    override fun onProgress(progress: Double) {
        LogUtils.d("file push progress $progress")
    }

    override fun onStatusChanged(status: Int) {
        onStatus(status)
    }
}
