/*
 * Scan callback that waits for the saved device. It ignores results that have no address or name.
 * When the address equals deviceInfo.bleAddress, it makes sure a current manager exists, binds the
 * scan result with the saved device type, disposes the scan and sets connecting.
 */
package com.dradanor.orunningplus.manager

import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.bean.DeviceInfo
import com.polidea.rxandroidble2.scan.ScanResult

class ScanResultMatcher(private val deviceInfo: DeviceInfo, private val bleConnectManager: BleConnectManager) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Any value that is not a ScanResult makes this cast throw.
        val scanResult = p1 as ScanResult
        // A null address becomes "", so the single isNotEmpty check rejects both null and empty
        // addresses.
        val address = scanResult.bleDevice.macAddress ?: ""
        if (address.isNotEmpty() &&
            scanResult.bleDevice.name != null
        ) {
            v0_2.g("reScanDevice: onNext 设备 ${scanResult.bleDevice.name}  address ${scanResult.bleDevice.macAddress} ")
            if (deviceInfo.bleAddress == address) {
                v0_2.g(
                    "reScanDevice: 搜索到指定设备 ${scanResult.bleDevice.name}  address ${scanResult.bleDevice.macAddress} "
                )
                if (bleConnectManager.currentManager == null) {
                    bleConnectManager.switchManager()
                }
                // If switchManager leaves currentManager null, the safe call skips binding, but
                // the scan is still disposed and connecting is still set to true.
                bleConnectManager.currentManager?.bindBle(
                    BluetoothDeviceInfo(scanResult, deviceInfo.deviceType)
                )

                bleConnectManager.scanDisposable?.dispose()
                bleConnectManager.connecting = true
            }
        }
    }
}
