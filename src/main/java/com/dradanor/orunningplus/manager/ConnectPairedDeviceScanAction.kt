/*
 * Starts a low-latency BLE scan when invoked with a Disposable, so it can serve as a
 * subscribe-time callback. The scan runs on the io scheduler and delivers results on the main
 * thread to PairedDeviceScanCallback, which receives the wanted address and the caller's searched
 * flag. That flag is a Ref.BooleanRef, a mutable box shared with whoever created this action, so
 * both sides see the same value.
 */
package com.dradanor.orunningplus.manager

import androidx.recyclerview.widget.a_2
import callbacks.CompletionAction
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.utils.LogConfig
import com.polidea.rxandroidble2.scan.ScanFilter
import com.polidea.rxandroidble2.scan.ScanSettings
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 连接配对设备扫描动作
 */
class ConnectPairedDeviceScanAction(
    private val manager: BleConnectManager,
    private val addressStr: String,
    private val searched: Ref.BooleanRef
) : (Disposable) -> Unit {
    override fun invoke(p1: Disposable) {
        val LS = LogConfig.LINE_SEPARATOR
        a_2.r("connectPairedDevice: doOnSubscribe scanTimerDisposable thread : ", Thread.currentThread().name)
        // Stored on the manager so other manager code can dispose the scan later; disposal,
        // completion or error then runs the ScanStopAction in doFinally.
        manager.scanDisposable = OSportApplication.rxBleClient.scanBleDevices(
            ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES).build(),
            ScanFilter.Builder().build()
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(IndexedConsumer(17, BleTaskLambda.ConnectPairedScan))
            .doFinally(ScanStopAction(manager, 6))
            .subscribe(
                IndexedConsumer(18, PairedDeviceScanCallback(manager as BleScanController, addressStr, searched)),
                IndexedConsumer(19, BleTaskLambda.NoOpError),
                CompletionAction(17)
            )
    }
}
