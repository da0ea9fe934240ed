/*
 * Starts a low-latency BLE scan and stores its subscription in controller.scanDisposable.
 * PairedDeviceScanHandler disposes that subscription after the first matching named device. Every
 * scan result goes to a handler that shares the same address and searched flag. Errors go to
 * IndexedConsumer with index 1, and completion goes to CompletionAction. ScanStopAction runs when
 * the stream ends or is disposed.
 */
package com.dradanor.orunningplus.manager

import callbacks.CompletionAction
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.main.clockface.RealmQueryAction
import com.polidea.rxandroidble2.scan.ScanFilter
import com.polidea.rxandroidble2.scan.ScanSettings
import kotlin.jvm.internal.Ref
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PairedDeviceScanStarter(
	private val controller: BleScanController,
	private val addressStr: String,
	private val searched: Ref.BooleanRef
) : (Any?) -> Unit {
	override fun invoke(p1: Any?) {
		androidx.recyclerview.widget.a_2.r("connectPairedDevice: doOnSubscribe scanTimerDisposable thread : ",
			Thread.currentThread().name)
		// The empty filter lets every advertising device through; the match on addressStr happens
		// per result in the handler.
		val scanFilter = ScanFilter.Builder().build()
		// CALLBACK_TYPE_ALL_MATCHES reports every advertisement rather than only the first
		// sighting, so a device that was already seen can still be matched.
		val scanSettings = ScanSettings.Builder()
			.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
			.setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
			.build()
		// The scan is subscribed on the io scheduler and results are observed on the main thread,
		// so the handler's connect and event posting run there.
		controller.scanDisposable = OSportApplication.rxBleClient.scanBleDevices(scanSettings, scanFilter)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribeOn(Schedulers.io())
			.doOnSubscribe(IndexedConsumer(0, RealmQueryAction.logScanThread))
			.doFinally(ScanStopAction(controller, 5))
			.subscribe(PairedDeviceScanHandler(controller, addressStr, searched),
				IndexedConsumer(1, RealmQueryAction.logSearchAddressError),
				CompletionAction(16))
	}
}
