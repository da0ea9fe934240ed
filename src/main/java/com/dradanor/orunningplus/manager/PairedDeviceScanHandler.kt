/*
 * Handles each BLE scan result while reconnecting to a known device. A result is ignored if its
 * MAC address is empty or differs from addressStr, or if the device has no advertised name. A
 * named match sets the shared searched flag and is parsed by the controller. It then either starts
 * a connection or posts a scan_device_mismatch event; DEVICE_YC devices also initialize
 * DataSyncHelper. The controller's scan subscription is then disposed, so the scan stops after the
 * first named match.
 */
package com.dradanor.orunningplus.manager

import analytics.EventPoster
import com.google.android.gms.internal.measurement.e6_2
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.OSportApplication
import com.polidea.rxandroidble2.scan.ScanResult
import org.greenrobot.eventbus.EventBus
import kotlin.jvm.internal.Ref
import sync.DataSyncHelper

class PairedDeviceScanHandler(
	private val controller: BleScanController,
	private val addressStr: String,
	private val searched: Ref.BooleanRef
) : (Any?) -> Unit {
	override fun invoke(p1: Any?) {
		val result = p1 as ScanResult
		v0_2.g("connectPairedDevice: onNext 设备 ${result.bleDevice.name}  address ${result.bleDevice.macAddress} ")
		val address = result.bleDevice.macAddress
		if (!address.isNullOrEmpty() && addressStr == address) {
			// 是同一台设备
			if (result.bleDevice.name != null) {
				// searched is the same BooleanRef that PairedDeviceScanStarter received, so its
				// owner can see that a match happened after the scan ends.
				searched.element = true
				v0_2.g("connectPairedDevice: searched = true")
				val bluetoothInfo = controller.parseScanResult(result)
				v0_2.g("connectPairedDevice: bluetoothDeviceInfo $bluetoothInfo ")
				if (bluetoothInfo.deviceType != "DEVICE_UNKNOWN")
					controller.connectBle(bluetoothInfo)
				else EventPoster.post("scan_device_mismatch",
					EventBus.getDefault())
				if (bluetoothInfo.deviceType == "DEVICE_YC")
					// Any failure here goes to e6_2.e, so the scan subscription is still disposed
					// below.
					try {
						DataSyncHelper.initialize(OSportApplication.appContext)
					} catch (e: Throwable) {
						e6_2.e(e)
					}
				// If no subscription has been stored yet, nothing is disposed and the scan keeps
				// running.
				controller.scanDisposable?.run { dispose() }
			}
		}
	}
}
