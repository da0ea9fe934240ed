/*
 * Takes each scan result, skips those without a device, and adds a device to the manager's
 * scanResults only if its MAC address is not already there. For each new device, a UiUpdateTask is
 * run through UiExecutor.uiSafe.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.function.main.startSport.UiUpdateTask
import com.dradanor.orunningplus.utils.UiExecutor
import com.polidea.rxandroidble2.scan.ScanResult

class ScanResultCollector(private val manager: BleConnectManager) :
    (Any?) -> Unit {
    override fun invoke(scanResultt: Any?) {
        val scanResult = scanResultt as ScanResult
        if (scanResult.bleDevice != null) {
            // Despite its name, this becomes true when the address is already in the list. The
            // loop keeps running after a match.
            var isNew = false
            for (result in manager.scanResults) {
                if (result.bleDevice.macAddress == scanResult.bleDevice.macAddress) {
                    isNew = true
                }
            }
            // The scan reports every advertisement, so an address seen many times is still added
            // only once.
            if (!isNew) {
                manager.scanResults.add(scanResult)
                UiExecutor.uiSafe(UiUpdateTask(15, manager, scanResult), "scanDevice")
            }
        }
    }
}
