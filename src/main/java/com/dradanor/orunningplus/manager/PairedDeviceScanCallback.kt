/*
 * Handles each scan result while looking for one paired device by MAC address. When the address
 * matches, it sets the caller's shared flag, asks the controller to parse the result, and connects
 * it if its type is known. Finally it disposes controller.scanDisposable when that is not null.
 */
package com.dradanor.orunningplus.manager

import bus.EventPoster
import com.google.android.gms.internal.measurement.e6_2
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.polidea.rxandroidble2.scan.ScanResult
import org.greenrobot.eventbus.EventBus
import sync.DataSyncHelper

class PairedDeviceScanCallback(
    private val controller: BleScanController,
    private val addressStr: String,
    private val searched: kotlin.jvm.internal.Ref.BooleanRef
) : (ScanResult) -> Unit {
    override fun invoke(obj: ScanResult) {
        val address: String = obj.bleDevice.macAddress
        // Results with an empty address are ignored.
        if (address != null && address.length != 0) {
            v0_2.g(
                "connectPairedDevice: onNext 设备 " +
                    obj.bleDevice.getName().toString() + "  address " + obj.bleDevice.macAddress + " "
            )
            if (addressStr == address) {
                // searched is a Ref.BooleanRef shared with its creator, so the creator sees the
                // match after this call returns.
                searched.element = true
                v0_2.g("connectPairedDevice: searched = true")
                val bluetoothDeviceInfo: BluetoothDeviceInfo = controller.parseScanResult(obj)
                v0_2.g("connectPairedDevice: bluetoothDeviceInfo $bluetoothDeviceInfo ")
                // A parsed type of DEVICE_UNKNOWN posts scan_device_mismatch instead of
                // connecting; the scan disposable is still disposed below.
                if (bluetoothDeviceInfo.getDeviceType() != "DEVICE_UNKNOWN") {
                    controller.connectBle(bluetoothDeviceInfo)
                } else {
                    EventPoster.postEvent("scan_device_mismatch", EventBus.getDefault())
                }
                if (bluetoothDeviceInfo.getDeviceType() == "DEVICE_YC") {
                    try {
                        // Failures from DataSyncHelper.initialize are caught and passed to e6_2.e,
                        // so they do not stop the dispose step.
                        DataSyncHelper.initialize(AppServices.getAppContext())
                    } catch (e: Throwable) {
                        e6_2.e(e)
                    }
                }
                val compositeDisposable = controller.scanDisposable
                compositeDisposable?.dispose()
            }
        }
    }
}
