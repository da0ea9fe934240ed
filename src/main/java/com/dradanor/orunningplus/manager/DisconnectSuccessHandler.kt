/*
 * Success callback for a disconnect: it logs, then calls close() on the manager's
 * wristbandManager.
 */
package com.dradanor.orunningplus.manager

import com.google.firebase.sessions.v0_2

class DisconnectSuccessHandler(private val fitCloudWatchManager: FitCloudWatchManager) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        v0_2.g(" 断连成功 ")
        fitCloudWatchManager.wristbandManager.close()
    }
}
