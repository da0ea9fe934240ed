package com.dradanor.orunningplus.manager

import com.google.firebase.sessions.v0_2
import com.htsmart.wristband2.bean.ConnectionState

/**
 * Follows the FitCloud band's connection: the manager's state is updated and the app told that
 * the link is up or lost. A link dropped for a firmware upgrade is not reported as lost.
 */
class ConnectionStateHandler(private val manager: FitCloudWatchManager) : (ConnectionState) -> Unit {
    override fun invoke(state: ConnectionState) {
        v0_2.g(" FitCloud 连接状态 $state")
        if (state == ConnectionState.CONNECTED) {
            manager.connectionState = manager.stateConnected
            BleScanController.instance.handleConnectStatus("CONNECTION_SUCCESS")
        } else {
            manager.connectionState = manager.stateDisconnected
            if (!manager.isFirmwareUpdate) {
                BleScanController.instance.handleConnectStatus("CONNECTION_FAILED")
            }
        }
    }
}
