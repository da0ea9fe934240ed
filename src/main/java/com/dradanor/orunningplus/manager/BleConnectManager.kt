package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.base.AgpsSyncController
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.bean.DeviceInfo
import com.dradanor.orunningplus.bean.UserInfo
import com.dradanor.orunningplus.bean.RemindBean
import com.google.firebase.sessions.v0_2
import com.kct.bluetooth.bean.CustomClockDialItem
import com.polidea.rxandroidble2.scan.ScanResult
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.Date

/**
 * The app's one watch connection: which watch family's manager is in charge (currentManager), the
 * running scan and its results, and the operations that go to the watch through that manager.
 * BleScanController is the implementation; the screens and callbacks hold it as this type.
 */
abstract class BleConnectManager {
    @JvmField
    var currentManager: AgpsSyncController? = null

    @JvmField
    var scanDisposable: Disposable? = null

    @JvmField
    val scanResults = ArrayList<ScanResult>()

    /** The scan timer of a reconnect scan. */
    @JvmField
    var scanTimerDisposable: Disposable? = null

    /** The interval that drives the paired-device scan started from the connect screen. */
    @JvmField
    var pendingDisposable: Disposable? = null

    /** When the last connection was made. */
    @JvmField
    var mConnectSavedTime: Date? = null

    /** The pointer screens store the connect time through this setter. */
    fun setDate(date: Date) {
        mConnectSavedTime = date
    }

    abstract var connecting: Boolean

    abstract fun isConnected(): Boolean

    abstract fun switchManager(): AgpsSyncController?

    abstract fun loadDeviceInfo(): DeviceInfo

    abstract fun parseScanResult(result: ScanResult): BluetoothDeviceInfo

    abstract fun reconnect(autoConnect: Boolean)

    abstract fun stopScan()

    abstract fun queryToday(todayDate: Date)

    abstract fun sendDial(dialPath: String)

    abstract fun sendCustomDial(clockDialPageItem: CustomClockDialItem?)

    abstract fun requestDialInfo()

    abstract fun saveHeartRateRemind(heartRateRemindBean: RemindBean)

    fun isConnect(): Boolean = isConnected()

    val isConnected: Boolean
        @JvmName("isConnectedValue") get() = isConnected()

    fun saveUserInfo(userInfo: UserInfo?) {
        currentManager?.saveUserInfo(userInfo)
    }

    fun getCurrManager(): AgpsSyncController? = currentManager

    fun getCurrentManager(): AgpsSyncController? = currentManager

    /** The manager in charge sends a changed app language to the watch. */
    val languageChangeCallback: AgpsSyncController?
        get() = currentManager

    /** The manager that binds a found device. */
    val bleBinder: AgpsSyncController?
        get() = currentManager

    fun sendCustomClockDial(item: CustomClockDialItem?) = sendCustomDial(item)

    /** The watch is asked for the data of the day the user picked. */
    fun saveSelectedDate(date: Date) = queryToday(date)

    fun disconnect() {
        currentManager?.disConnectBle()
    }

    fun stopScanDevice() = stopScan()

    /** The manager of the current watch family, under the names the screens read it by. */
    val controller: AgpsSyncController?
        get() = currentManager

    val device: AgpsSyncController?
        get() = currentManager

    /** A scan ended by itself: what it found is dropped. */
    fun finishScan() {
        v0_2.g("scan finished, ${scanResults.size} results")
        scanResults.clear()
    }

    companion object {
        @JvmField
        val instance: BleConnectManager = BleScanController.instance

        @JvmField
        val lazyInstance: BleConnectManager = instance

        @JvmField
        val instanceDelegate: BleConnectManager = instance

        @JvmField
        val instanceLazy: BleConnectManager = instance

        @JvmField
        val instanceHolder: BleConnectManager = instance

        @JvmField
        val logger: BleConnectManager = instance

        @JvmStatic
        fun getInstance(): BleConnectManager = instance

        @JvmStatic
        fun sharedInstance(): BleConnectManager = instance

        @JvmStatic
        fun get(): BleConnectManager = instance

        /** The stored record of the connected (or last) watch. */
        @JvmStatic
        fun getConnectedDevice(): DeviceInfo = instance.loadDeviceInfo()

        @JvmStatic
        fun toDeviceInfo(manager: BleConnectManager, scanResult: ScanResult): BluetoothDeviceInfo =
            manager.parseScanResult(scanResult)
    }
}
