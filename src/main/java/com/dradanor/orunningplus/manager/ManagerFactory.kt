/*
 * Maps an integer index to a manager object, so one class can serve as the initializer for many
 * lazily created holders. invoke returns an instance from a library or class accessor, constructs
 * a new object, or returns Unit. The companion exposes one shared ManagerFactory per index from 0
 * to 29, then re-exposes several of those same objects under second names; an alias and its source
 * are the identical instance. Indexes with no case of their own, such as 29, fall to the final
 * branch and get an empty LinkedHashMap.
 */
package com.dradanor.orunningplus.manager

import audio.AudioSessionManager
import ble.BleConnectionState
import ble.BleGattManager
import com.htsmart.wristband2.WristbandApplication
import com.kct.bluetooth.KCTBluetoothManager
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.utils.AlarmScheduler
import com.dradanor.orunningplus.utils.AppConfig
import com.dradanor.orunningplus.utils.DownloadManager
import com.dradanor.orunningplus.utils.MusicController
import com.dradanor.orunningplus.utils.ai.AiConfig
import com.veepoo.protocol.VPOperateManager
import devicedata.DeviceDataManager
import ota.BleCommandBuilder
import ota.ByteAccumulator
import ota.ConnectRegistry

/**
 * Supplier of manager instances; [index] selects what [invoke] creates or returns.
 */
class ManagerFactory(@JvmField val index: Int) : () -> Any? {

    /**
     * Cases that call a constructor create a new object on every call. Cases that use getInstance,
     * getWristbandManager, getMangerInstance, instance or `lock$delegate`.value return whatever
     * those accessors hand back.
     */
    override fun invoke(): Any? {
        val index = this.index
        // Reads index into a local once. The nested when blocks below test that same local, so
        // each of them always resolves to a single arm.
        when (index) {
            0 -> return WristbandApplication.getWristbandManager()
            1 -> return FitCloudWatchManager()
            2 -> return KCTBluetoothManager.getInstance()
            3 -> return WatchController()
            4 -> return DeviceDataManager.getInstance()
            // Index 5: both inner arms call BleCommandBuilder.getInstance(), so the inner when
            // makes no difference.
            5 -> {
                val commandBuilder: BleCommandBuilder
                when (index) {
                    5 -> commandBuilder = BleCommandBuilder.getInstance()
                    else -> commandBuilder = BleCommandBuilder.getInstance()
                }
                return commandBuilder
            }
            6 -> return ChannelSyncManager()
            7 -> return ConnectRegistry.getInstance()
            // Index 8 has the same body as index 5. With index 8, the inner else arm runs and
            // gives the same BleCommandBuilder.getInstance() result.
            8 -> {
                val commandBuilder: BleCommandBuilder
                when (index) {
                    5 -> commandBuilder = BleCommandBuilder.getInstance()
                    else -> commandBuilder = BleCommandBuilder.getInstance()
                }
                return commandBuilder
            }
            9 -> return BluetoothDataSyncManager()
            10 -> return ByteAccumulator()
            11 -> return BleProtocolManager()
            // Index 12 reads the value of BleConnectionState's `lock$delegate` and casts it; a
            // value of another type throws ClassCastException here.
            12 -> {
                val connectionState: BleConnectionState
                when (index) {
                    12 -> connectionState = BleConnectionState.`lock$delegate`.value as BleConnectionState
                    else -> connectionState = BleConnectionState()
                }
                return connectionState
            }
            13 -> return VPOperateManager.getMangerInstance(AppServices.getAppContext())
            14 -> return VeepooManager.instance
            15 -> return ConnectDfuManager()
            16 -> return WatchDialManager()
            17 -> return AppConfig()
            18 -> return MusicController()
            19 -> return AlarmScheduler()
            20 -> return DownloadManager()
            // Index 21 returns the Unit object rather than a manager.
            21 -> return Unit
            22 -> return AiConfig()
            23 -> return AudioSessionManager()
            24 -> return BleGattManager()
            // Index 25 reuses index 12's body, but with index 25 the inner else arm runs. Every
            // call therefore builds a new BleConnectionState instead of reading `lock$delegate`.
            25 -> {
                val connectionState: BleConnectionState
                when (index) {
                    12 -> connectionState = BleConnectionState.`lock$delegate`.value as BleConnectionState
                    else -> connectionState = BleConnectionState()
                }
                return connectionState
            }
            // the attributes of the installed client plugins
            26 -> return io.ktor.util.Attributes(true)
            // Index 27: both inner arms build an empty insertion-ordered LinkedHashMap, a new one
            // per call.
            27 -> {
                val map: LinkedHashMap<Any?, Any?>
                when (index) {
                    27 -> map = LinkedHashMap()
                    else -> map = LinkedHashMap()
                }
                return map
            }
            // a token version counter of the auth plugin (its own counter class is not public)
            28 -> return java.util.concurrent.atomic.AtomicInteger()
            else -> {
                // Catches 29 and any index outside 0 to 28, including negatives. Since index is
                // never 27 here, the else arm builds a new empty LinkedHashMap.
                val map: LinkedHashMap<Any?, Any?>
                when (index) {
                    27 -> map = LinkedHashMap()
                    else -> map = LinkedHashMap()
                }
                return map
            }
        }
    }

    /**
     * Each field is created once when the companion is initialised; JvmField exposes it as a plain
     * static field to Java callers.
     */
    companion object {
        /**
         * Index 0 supplies the wristband manager from WristbandApplication.
         */
        @JvmField
        val connectionHelperDelegate = ManagerFactory(0)

        @JvmField
        val fitCloudWatchManagerDelegate = ManagerFactory(1)

        @JvmField
        val kCTBluetoothManagerDataDelegate = ManagerFactory(2)

        @JvmField
        val watchControllerDelegate = ManagerFactory(3)

        @JvmField
        val dataDeviceManagerDelegate = ManagerFactory(4)

        @JvmField
        val idBandCommandUtilDelegate = ManagerFactory(5)

        @JvmField
        val oplayerDeviceManagerDelegate = ManagerFactory(6)

        @JvmField
        val connectionManagerDelegate = ManagerFactory(7)

        @JvmField
        val commandUtil2Delegate = ManagerFactory(8)

        @JvmField
        val bluetoothDataSyncHelperDelegate = ManagerFactory(9)

        @JvmField
        val responseCollectorDelegate = ManagerFactory(10)

        @JvmField
        val oplayerBleProtocolDelegate = ManagerFactory(11)

        @JvmField
        val executorUtilGateChannelDelegate = ManagerFactory(12)

        @JvmField
        val managerUtilsDelegate = ManagerFactory(13)

        @JvmField
        val connectionManager3Delegate = ManagerFactory(14)

        @JvmField
        val bleWatchManagerDelegate = ManagerFactory(15)

        @JvmField
        val dialHelperDelegate = ManagerFactory(16)

        @JvmField
        val appConfigDelegate = ManagerFactory(17)

        @JvmField
        val musicControllerDelegate = ManagerFactory(18)

        @JvmField
        val alarmReceiverDelegate = ManagerFactory(19)

        @JvmField
        val downloadManagerDelegate = ManagerFactory(20)

        @JvmField
        val unitDelegate = ManagerFactory(21)

        @JvmField
        val aiConfigDelegate = ManagerFactory(22)

        @JvmField
        val audioSessionManagerDelegate = ManagerFactory(23)

        @JvmField
        val bleManagerDelegate = ManagerFactory(24)

        @JvmField
        val executorUtilGateChannel2Delegate = ManagerFactory(25)

        @JvmField
        val cBCMDelegate = ManagerFactory(26)

        @JvmField
        val socketSafeDelegate = ManagerFactory(27)

        @JvmField
        val authUtilsDelegate = ManagerFactory(28)

        /**
         * Index 29 has no case of its own, so this supplier yields a fresh empty LinkedHashMap on
         * each call.
         */
        @JvmField
        val cdwmDelegate = ManagerFactory(29)

        // The suppliers under the names the lazy holders of the managers read them by.
        /** A fresh BleConnectionState for BleConnectionState's own holder, which index 12 reads. */
        @JvmField
        val connectionStateInitializer = executorUtilGateChannel2Delegate

        /**
         * The same object as bleManagerDelegate (index 24), so each call builds a new
         * BleGattManager.
         */
        @JvmField
        val gattManagerInitializer = bleManagerDelegate

        /**
         * Index 11: a new BleProtocolManager per call.
         */
        @JvmField
        val protocolManagerFactory = oplayerBleProtocolDelegate

        /**
         * Index 12, so it returns the value read from `lock$delegate` rather than constructing
         * one.
         */
        @JvmField
        val bleClientFactory = executorUtilGateChannelDelegate

        @JvmField
        val appConfigInitializer = appConfigDelegate

        /**
         * Index 21, so invoking it returns Unit.
         */
        @JvmField
        val iconLoadedCallback = unitDelegate

        /** FitCloudWatchManager's holders: the SDK's WristbandManager and the manager itself. */
        @JvmField
        val k4Factory = connectionHelperDelegate

        /**
         * Index 1, which constructs FitCloudWatchManager; k4Factory above is index 0, the
         * wristband manager.
         */
        @JvmField
        val wristbandManagerFactory = fitCloudWatchManagerDelegate

        /**
         * Index 4: returns DeviceDataManager.getInstance().
         */
        @JvmField
        val s4Factory = dataDeviceManagerDelegate
    }
}
