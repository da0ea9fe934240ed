/*
 * Error callback for a disconnect attempt: it logs the received Throwable and still calls close()
 * on the manager's wristbandManager.
 */
package com.dradanor.orunningplus.manager

class ConnectFailureHandler(private val fitCloudWatchManager: FitCloudWatchManager) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        androidx.recyclerview.widget.a_2.s(" 断连失败  \n  ", p1 as Throwable?)
        fitCloudWatchManager.wristbandManager.close()
    }
}
