/*
 * Starts, or resets, a BLE device scan for a BleConnectManager. The manager's scanDisposable
 * decides the path. If it is already set, no new scan is opened and only the collected results are
 * emptied. Otherwise a scan is started and its disposable is stored on the manager. Each scan
 * result goes to ScanResultCollector, errors go to an IndexedConsumer tagged 13, and completion
 * goes to IndexedAction(15).
 */
package com.dradanor.orunningplus.manager

import androidx.recyclerview.widget.a_2
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.manager.IndexedConsumer
import com.polidea.rxandroidble2.scan.ScanFilter
import com.polidea.rxandroidble2.scan.ScanSettings
import actions.IndexedAction
import io.reactivex.schedulers.Schedulers

class ScanDeviceAction(private val manager: BleConnectManager) : (Any?) -> Unit {
    override fun invoke(subscriptionn: Any?) {
        v0_2.g("scanAllDevice: doOnSubscribe  scanDevice")
        // The filter is built with no criteria, so no device is left out.
        val filter = ScanFilter.Builder()
            .build()
        a_2.t("scanDevice  ", manager.scanDisposable != null)
        // A stored disposable means a scan was started on an earlier call. In that case the list
        // is cleared, and the running scan's callbacks fill it again.
        if (manager.scanDisposable != null) {
            val scanCheckList = manager.scanResults
            a_2.p("正在搜索中  ", scanCheckList.size)
            if (scanCheckList.isNotEmpty()) scanCheckList.clear()
        } else {
            // Low-latency mode reports devices fastest at a higher power cost. All-matches mode
            // reports every advertisement, so one device shows up many times.
            val scanSettings = ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                .build()
            // Storing the disposable on the manager is how the check above sees it on the next
            // call. doFinally runs ScanStopAction once the scan ends by completion, error or
            // disposal. The scan runs on the io scheduler, and its results are handled on the main
            // thread.
            manager.scanDisposable = OSportApplication.rxBleClient
                .scanBleDevices(scanSettings, filter)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(ScanStopAction(manager, 4))
                .subscribe(
                    IndexedConsumer(12, ScanResultCollector(manager)),
                    IndexedConsumer(
                        13,
                        BleTaskLambda.BleScanError
                    ),
                    IndexedAction(15)
                )
        }
    }
}
