/*
 * Turns BLE scan advertisements into device records and routes connect, dial, file, sport and sync
 * requests to the manager of the watch family stored as the current device. parseScanResult reads
 * the raw advertising data for service UUIDs and service data, picks a family string and, when the
 * scan gives no name, reads the complete local name. connectBle stores that family in the
 * DeviceInfo from AppDataHolder, calls switchManager to make the matching manager current, and one
 * second later hands the device to that manager. Connection outcomes come back through
 * handleConnectStatus, which posts BLUETOOTH_MESSAGE events on EventBus and arms or cancels a
 * nine-second timeout through the connecting property. Later requests check the type of
 * currentManager and call only the matching manager, so switchManager must run after the stored
 * family changes; one shared instance comes from the companion's lazy holder.
 */
package com.dradanor.orunningplus.manager

import agps.AppAgpsLogger
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.crrepa.ble.conn.bean.CRPWatchFaceInfo
import com.kct.bluetooth.bean.CustomClockDialItem
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.AgpsSyncController
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.bean.ContactBean
import com.dradanor.orunningplus.bean.DeviceInfo
import com.dradanor.orunningplus.bean.RemindBean
import com.google.firebase.sessions.AppConfigUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.polidea.rxandroidble2.scan.IsConnectable
import com.polidea.rxandroidble2.scan.ScanCallbackType
import com.polidea.rxandroidble2.scan.ScanResult
import com.vicpin.krealmextensions.createOrUpdate
import com.vicpin.krealmextensions.delete
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.save
import com.zhapp.ble.ControlBleTools
import com.zhapp.ble.bean.SportRequestBean
import com.zhapp.ble.callback.SecondaryScreenSportCallBack
import ota.BleCommandBuilder
import bytes.ByteUtils
import bluetooth.event.MessageEvent
import io.reactivex.disposables.Disposable
import largefile.LargeFileStateCallback
import org.greenrobot.eventbus.EventBus
import com.bumptech.glide.ParcelUtils
import record.ScanRecordInfo
import uuid.BleServiceUuids
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayList
import java.util.Date
import java.util.UUID

/**
 * Extends BleConnectManager, whose currentManager, scanDisposable and scanResults this class reads
 * and replaces; family-specific work is delegated to that currentManager.
 */
class BleScanController : BleConnectManager() {
    /**
     * Working copy of the stored device record; connectBle, reconnect and the CONNECTION_SUCCESS
     * branch reload it from loadDeviceInfo before changing and saving it.
     */
    private var deviceInfo: DeviceInfo? = null
    private var connectDisposable: Disposable? = null
    // The pairing poll of the connect screen; a new tap disposes the running one.
    var pairDisposable: Disposable? = null
    /**
     * Application context, used here only to open the bundled dial asset in sendDial.
     */
    private val context: Context = OSportApplication.appContext
    /**
     * Main-looper handler that owns the connect timeout; the delayed connect and reconnect steps
     * post through their own main-looper handlers instead.
     */
    private val handler = Handler(Looper.getMainLooper())

    // 连接中时启动超时检测，否则取消
    override var connecting = false
        set(value) {
            // Setting true restarts the 9000 ms countdown rather than adding a second one, because
            // the pending runnable is removed first; setting false only cancels it. The initial
            // false value is a field initializer and does not pass through this setter.
            field = value
            if (value) {
                handler.removeCallbacks(reconnectRunnable)
                handler.postDelayed(reconnectRunnable, 9000L)
            } else {
                handler.removeCallbacks(reconnectRunnable)
            }
        }
    /**
     * Fires only if nothing sets connecting back to false within 9000 ms after a CONNECTIONNTING
     * status, and reports the attempt as state_bond_none through handleConnectStatus.
     */
    private val reconnectRunnable: Runnable = Runnable {
        handleConnectStatus("state_bond_none")
    }

    /*根据广播包识别设备类型*/
    override fun parseScanResult(result: ScanResult): BluetoothDeviceInfo {
        // The scanned name may be null or empty; further down it is replaced from the advertised
        // complete local name when the device family is known.
        var name = result.bleDevice.name
        val scanRecord = result.scanRecord.bytes
        val uuids = ArrayList<UUID>()
        try {
            // Advertising data is a chain of structures, each a length byte that counts the type
            // byte plus its data, then the type byte; multi-byte fields are little-endian, so the
            // buffer uses that order before reading UUIDs.
            val buffer = ByteBuffer.wrap(scanRecord).order(ByteOrder.LITTLE_ENDIAN)
            var length = buffer.get().toInt()
            // The loop stops at a zero length, or when fewer bytes remain than the next structure
            // claims. A read past the end throws and is caught below, keeping the UUIDs gathered
            // so far.
            while (buffer.remaining() > length && length != 0) {
                val type = buffer.get()
                when (type.toInt()) {
                    // 厂商自定义数据
                    -1 -> {
                        if (length == 9) {
                            // Expands the 16-bit value into the Bluetooth base UUID. A negative
                            // short is formatted as its unsigned 16-bit value, so -2 becomes
                            // 0000fffe-0000-1000-8000-00805f9b34fb.
                            uuids.add(UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", buffer.short)))
                            buffer.position(buffer.position() + 6)
                        } else {
                            buffer.position(buffer.position() + length - 1)
                        }
                    }
                    // 16 位服务 UUID
                    2, 3 -> {
                        // length still counts the type byte, so each pass takes two bytes while at
                        // least two remain: length 5 reads two UUIDs and stops at 1, leaving
                        // nothing unread in this structure.
                        while (length >= 2) {
                            uuids.add(UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", buffer.short)))
                            length = (length - 2).toByte().toInt()
                        }
                    }
                    // 128 位服务 UUID
                    6, 7 -> {
                        // Each 128-bit UUID is stored little-endian, so the low 64 bits come
                        // first; length 17 reads one UUID and stops at 1.
                        while (length >= 16) {
                            val leastSignificant = buffer.long
                            val mostSignificant = buffer.long
                            uuids.add(UUID(mostSignificant, leastSignificant))
                            length = (length - 16).toByte().toInt()
                        }
                    }
                    else -> buffer.position(buffer.position() + length - 1)
                }
                // Reads the next structure's length; at the end of the buffer this throws and the
                // catch ends parsing.
                length = buffer.get().toInt()
            }
        } catch (e: Exception) {
            Log.e("TAG", "error" + e.message)
        }
        var localName: String? = null
        var firstByte: Byte = 0
        var secondByte: Byte = 0
        // The service-data search runs inside runCatching, so a short or malformed record leaves
        // firstByte and secondByte at zero instead of failing the scan.
        runCatching {
            LogUtils.log("解析設備 ${result.bleDevice.name} ${result.bleDevice.macAddress}  $uuids")
            // 查找服务数据（AD 类型 0x16）
            var serviceData: ByteArray? = null
            var index = 0
            // Walks the record by index instead of the buffer: each step jumps over the length
            // byte plus length bytes, so index 0 with length 3 moves to index 4.
            while (index < scanRecord.size - 2) {
                val typeIndex = index + 1
                val length = scanRecord[index].toInt()
                if (length == 0) {
                    break
                }
                val type = scanRecord[typeIndex].toInt()
                // A zero type, like a zero length, ends the walk.
                if (type == 0) {
                    break
                }
                // 22 is AD type 0x16, service data; only the first such structure is copied.
                if (type != 22) {
                    index = length + typeIndex
                    continue
                }
                // The copy drops the type byte, leaving length minus one data bytes; reading
                // serviceData[1] below throws when fewer than two bytes remain, and runCatching
                // keeps whatever was assigned before that.
                serviceData = ByteArray(length - 1)
                System.arraycopy(scanRecord, typeIndex + 1, serviceData, 0, length - 1)
                break
            }
            if (serviceData != null) {
                firstByte = serviceData[0]
                secondByte = serviceData[1]
            }
        }
        // Both leading service-data bytes must match these values for the ZH family; the ZH
        // service UUID alone is not enough.
        val isZhDevice = firstByte.toInt() == 120 && secondByte.toInt() == -2
        val deviceType: String
        var isDfuBle = false
        // The first matching branch decides the family, so the order matters: a record listing
        // both the VEEPOO and the YC service UUID becomes DEVICE_VEEPOO. FITCLOUD is chosen only
        // when neither the FUNDO nor the OPLAYER service is also present, so those records fall
        // through to the later branches.
        if (uuids.contains(BleServiceUuids.VEEPOO_SERVICE)) {
            LogUtils.log(" 识别设备 VPPROTOCOL 设备 ")
            deviceType = "DEVICE_VEEPOO"
        } else if (uuids.contains(BleServiceUuids.ZH_SERVICE) && isZhDevice) {
            LogUtils.log("识别设备 ZH 设备")
            deviceType = "DEVICE_ZH"
        } else if (uuids.contains(BleServiceUuids.YC_SERVICE)) {
            LogUtils.log(" 识别设备 YC 设备 ")
            deviceType = "DEVICE_YC"
        } else if (uuids.contains(BleServiceUuids.MRD_SERVICE)) {
            LogUtils.log(" 识别设备 MRD 设备 ")
            deviceType = "DEVICE_MRD"
        } else if (uuids.contains(BleServiceUuids.FITCLOUD_SERVICE) && !uuids.contains(BleServiceUuids.FUNDO_SERVICE) && !uuids.contains(BleServiceUuids.OPLAYER_SERVICE)) {
            LogUtils.log(" 识别设备 FITCLOUD 设备 ")
            deviceType = "DEVICE_FITCLOUD"
        } else if (uuids.contains(BleServiceUuids.FUNDO_SERVICE)) {
            LogUtils.log(" 识别设备 FUNDO 设备  ${result.bleDevice.name}  ${result.bleDevice.macAddress}")
            deviceType = "DEVICE_FUNDO"
        } else if (uuids.contains(BleServiceUuids.FUNDO_DFU_SERVICE)) {
            LogUtils.log(" 识别设备 FUNDO DFU 设备  ${result.bleDevice.name}  ${result.bleDevice.macAddress}")
            deviceType = "device_fundo_dfu"
        } else if (uuids.contains(BleServiceUuids.OPLAYER_SERVICE)) {
            LogUtils.log(" 识别设备 OPLAYER 设备 ")
            deviceType = "DEVICE_OPLAYER"
            // Only OPLAYER devices set isDfuBle, from the extra DFU service UUID; every other
            // family leaves it false.
            isDfuBle = uuids.contains(BleServiceUuids.OPLAYER_DFU_SERVICE)
        } else if (uuids.contains(BleServiceUuids.CRP_SERVICE)) {
            LogUtils.log(" 识别设备 CRP 设备 ")
            deviceType = "DEVICE_CRP"
        } else if (uuids.contains(BleServiceUuids.POINTER_SERVICE)) {
            LogUtils.log(" 识别设备 POINTER 设备 ")
            deviceType = "DEVICE_POINTER"
        } else {
            deviceType = "DEVICE_UNKNOWN"
        }
        // 设备名为空时从广播包的完整名称中读取
        if (name.isNullOrEmpty() && deviceType != "DEVICE_UNKNOWN") {
            val recordBytes = result.scanRecord.bytes
            val uuidList = ArrayList<UUID>()
            val recordInfo: ScanRecordInfo
            if (recordBytes != null) {
                val buffer = ByteBuffer.wrap(recordBytes).order(ByteOrder.LITTLE_ENDIAN)
                // This loop reads the length inside the loop and stops when two or fewer bytes
                // remain or at a zero length.
                while (buffer.remaining() > 2) {
                    var length = buffer.get().toInt()
                    if (length == 0) {
                        break
                    }
                    when (buffer.get().toInt()) {
                        2, 3 -> {
                            while (length >= 2) {
                                uuidList.add(UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", buffer.short)))
                                length = (length - 2).toByte().toInt()
                            }
                        }
                        6, 7 -> {
                            while (length >= 16) {
                                val leastSignificant = buffer.long
                                val mostSignificant = buffer.long
                                uuidList.add(UUID(mostSignificant, leastSignificant))
                                length = (length - 16).toByte().toInt()
                            }
                        }
                        // 完整设备名称
                        9 -> {
                            // Drops the type byte from the count so nameBytes holds only the name;
                            // length 6 gives five name bytes.
                            length--
                            val nameBytes = ByteArray(length)
                            buffer.get(nameBytes)
                            try {
                                val nameBuffer = StringBuffer()
                                for (i in 0 until length) {
                                    val nameByte = nameBytes[i]
                                    // Copying stops at the first zero byte; each byte becomes one
                                    // char by its numeric value, so the name is read one byte per
                                    // character.
                                    if (nameByte.toInt() == 0) {
                                        break
                                    }
                                    nameBuffer.append(nameByte.toInt().toChar())
                                }
                                localName = nameBuffer.toString()
                            } catch (e: Exception) {
                                Log.e("TAG", "error" + e.message)
                            }
                        }
                        else -> buffer.position(buffer.position() + length - 1)
                    }
                }
                recordInfo = ScanRecordInfo(uuidList, localName)
            } else {
                recordInfo = ScanRecordInfo(uuidList, null)
            }
            // Takes the last complete local name found, or null when there was none.
            name = recordInfo.localName
        }
        // The name is passed only when non-empty; otherwise the three-argument constructor is used
        // without one.
        return if (!name.isNullOrEmpty()) {
            BluetoothDeviceInfo(result, deviceType, isDfuBle, name)
        } else {
            BluetoothDeviceInfo(result, deviceType, isDfuBle)
        }
    }

    override fun switchManager(): AgpsSyncController? {
        currentManager?.unregisterListener()
        currentManager = when (loadDeviceInfo().deviceType) {
            "DEVICE_FITCLOUD" -> FitCloudWatchManager.getInstance()
            "DEVICE_FUNDO" -> ConnectDfuManager.getInstance()
            "DEVICE_ZH" -> WatchDialManager.instanceLazy.value
            "DEVICE_VEEPOO" -> VeepooManager.getInstance()
            "DEVICE_CRP" -> CrpBleWatchManager.instance
            "DEVICE_MRD" -> ChannelSyncManager.instance.value
            "DEVICE_OPLAYER" -> BluetoothDataSyncManager.getInstance()
            "DEVICE_POINTER" -> BleProtocolManager.lazyFirstSetting.value as BleProtocolManager
            "DEVICE_YC" -> WatchController.instance
            else -> {
                LogUtils.log("未知设备类型")
                currentManager
            }
        }
        currentManager?.registerListener()
        LogUtils.log("getManager  currManager  $currentManager")
        return currentManager
    }

    override fun isConnected(): Boolean {
        return currentManager?.isConnected() ?: false
    }

    fun connect(bluetoothDeviceInfo: BluetoothDeviceInfo) = connectBle(bluetoothDeviceInfo)

    /** A DFU device is connected: the connect timeout no longer applies. */
    fun onDfuConnected() {
        connecting = false
    }

    /*连接设备*/
    @Synchronized
    fun connectBle(bluetoothDeviceInfo: BluetoothDeviceInfo) {
        // A reconnect brings no scan result: the device of the stored address stands for it.
        if (bluetoothDeviceInfo.scanResult == null) bluetoothDeviceInfo.scanResult = ScanResult(OSportApplication.rxBleClient.getBleDevice(bluetoothDeviceInfo.address), 0, 0L, ScanCallbackType.CALLBACK_TYPE_UNKNOWN, null, IsConnectable.LEGACY_UNKNOWN)
        // From here scanResult is set, either from the scan or from the one built above from the
        // stored address.
        val rxBleDevice = bluetoothDeviceInfo.scanResult.bleDevice
        LogUtils.log("connBle  $bluetoothDeviceInfo")
        val bluetoothDevice = rxBleDevice?.bluetoothDevice
        val deviceName = bluetoothDevice?.name
        val deviceAddress = bluetoothDevice?.address
        // The system device's name wins; the name carried in bluetoothDeviceInfo, such as one
        // parsed from the advertising record or stored for a reconnect, is the fallback.
        var name = if (!deviceName.isNullOrEmpty()) deviceName else bluetoothDeviceInfo.deviceName
        LogUtils.log("连接设备 name $name  address $deviceAddress")
        // Changes go onto the record from AppDataHolder and are written with createOrUpdate before
        // switchManager reads deviceType from it.
        deviceInfo = loadDeviceInfo()
        // FITCLOUD names with a leading H are stored without it, so HW12 is saved as W12; other
        // names are stored unchanged.
        if (!name.isNullOrEmpty() && name.substring(0, 1) == "H" && bluetoothDeviceInfo.deviceType == "DEVICE_FITCLOUD") {
            name = name.substring(1)
            deviceInfo?.bleName = name
        } else deviceInfo?.bleName = name
        if (deviceAddress != null) {
            deviceInfo?.bleAddress = deviceAddress
        }
        // A new connect clears the manual-disconnect mark, which handleConnectStatus checks on
        // CONNECTION_FAILED_RECONNECT.
        deviceInfo?.isHandDisConnect = false
        deviceInfo?.deviceType = bluetoothDeviceInfo.deviceType
        deviceInfo?.createOrUpdate()
        // The family's manager takes over now, so its listeners hear the connect.
        switchManager()
        // Stopping the scan also empties scanResults.
        stopScan()

        LogUtils.log("连接分发  bluetoothDeviceInfo = $bluetoothDeviceInfo")
        // Posting CONNECTIONNTING sets connecting and so arms the 9000 ms timeout before the
        // family manager starts.
        handleConnectStatus("CONNECTIONNTING")
        // The family's connect call runs one second later on the main thread, and the timeout
        // above already counts this delay. The method's lock covers only the setup, not this
        // deferred call.
        Handler(Looper.getMainLooper()).postDelayed({
            when (bluetoothDeviceInfo.deviceType) {
                "DEVICE_FUNDO" -> ConnectDfuManager.run {
                    getInstance().bindBle(bluetoothDeviceInfo)
                }
                "DEVICE_OPLAYER" -> BluetoothDataSyncManager.run {
                    getInstance().connectOplayer(bluetoothDeviceInfo)
                }
                "DEVICE_ZH" -> WatchDialManager.run {
                    instanceLazy.value?.bindBle(bluetoothDeviceInfo)
                }
                "DEVICE_FITCLOUD" -> FitCloudWatchManager.getInstance().bindBle(bluetoothDeviceInfo)
                "DEVICE_YC" -> WatchController.instance.bindBle(bluetoothDeviceInfo)
                "DEVICE_VEEPOO" -> VeepooManager.run {
                    // This type connects by the scanned device's address and name.
                    getInstance().connectDevice(bluetoothDeviceInfo.scanResult.bleDevice.macAddress, bluetoothDeviceInfo.scanResult.bleDevice.name)
                }
                "DEVICE_CRP" -> CrpBleWatchManager.run {
                    LogUtils.log("---connect  Crp")
                    // CRP connects by the address carried in bluetoothDeviceInfo rather than the
                    // scan result.
                    instance.connect(bluetoothDeviceInfo.address)
                }
                "DEVICE_POINTER" -> (BleProtocolManager.lazyFirstSetting.value as BleProtocolManager).bindBle(bluetoothDeviceInfo)
                "DEVICE_MRD" -> ChannelSyncManager.instance.value.bindBle(bluetoothDeviceInfo)
                else -> {
                    // An unmatched type only logs; the armed timeout still runs and later reports
                    // state_bond_none.
                    LogUtils.log("连接失败，暂未匹配的设备类型===>$bluetoothDeviceInfo")
                }
            }
        }, 1000)
    }

    override fun stopScan() {
        // Acts only while a scan subscription exists: it disposes it, forgets the results gathered
        // so far and clears the reference so later checks see no scan.
        if (scanDisposable != null) {
            LogUtils.log("停止搜索 ")
            scanDisposable?.dispose()
            scanResults.clear()
            scanDisposable = null
        }
    }

    fun disposeScan() {
        // Unlike stopScan, this keeps scanDisposable and scanResults, ending the subscription only
        // if it is still live.
        if (scanDisposable != null && !(scanDisposable?.isDisposed)!!) {
            scanDisposable?.dispose()
        }
    }

    fun release() {
        // Order matters: flags are reset and the manager disconnected while currentManager is
        // still set, then stored device and contact records are deleted, and isConnected is read
        // before the manager is destroyed and dropped.
        resetDeviceFeatureConfig()
        currentManager?.disConnectBle()
        stopScan()
        DeviceInfo().deleteAll()
        ContactBean().deleteAll()
        if (!isConnected()) {
            // Screens get CONNECTION_FAILED only when the manager no longer reports a connection
            // at this point.
            EventBus.getDefault().post(MessageEvent("BLUETOOTH_MESSAGE", "CONNECTION_FAILED"))
        }
        currentManager?.onDestroy()
        currentManager = null
    }

    /*接收SDK的连接状态框回调*/
    fun handleConnectStatus(connectStatus: String) {
        LogUtils.log("OSportApplciation.connectingFlag = $connectStatus")
        // Every status, CONNECTION_SUCCESS included, clears OSportApplication.sdkReady.
        OSportApplication.sdkReady = false
        // Statuses not listed are only logged; state_bond_bonded is accepted and changes nothing
        // else.
        when (connectStatus) {
            "state_bond_bonded" -> {
            }
            "state_bond_none" -> {
                EventBus.getDefault().post(MessageEvent("BLUETOOTH_MESSAGE", "state_bond_none"))
            }
            "CONNECTIONNTING" -> {
                LogUtils.log("connectStatus: 连接中。。。")
                // Turning connecting on restarts the timeout; the failure and success branches
                // turn it off.
                connecting = (true)
                EventBus.getDefault().post(MessageEvent("BLUETOOTH_MESSAGE", "CONNECTIONNTING"))
            }
            "CONNECTION_FAILED_RECONNECT" -> {//断开连接
                LogUtils.log("connectStatus: 断开连接重连 btIsEndable  ${BluetoothAdapter.getDefaultAdapter().isEnabled}  devices ${loadDeviceInfo()}")
                connecting = false
                EventBus.getDefault().post(MessageEvent("BLUETOOTH_MESSAGE", "CONNECTION_FAILED_RECONNECT"))
                // The running scan is stopped when the user disconnected by hand or Bluetooth is
                // off; otherwise it continues.
                if (loadDeviceInfo().isHandDisConnect || !BluetoothAdapter.getDefaultAdapter().isEnabled) {
                    stopScan()
                }
            }
            "CONNECTION_FAILED" -> {//断开连接
                LogUtils.log("connectStatus: 断开连接 btIsEndable  ${BluetoothAdapter.getDefaultAdapter().isEnabled}  devices ${loadDeviceInfo()}")
                connecting = false
                EventBus.getDefault().post(MessageEvent("BLUETOOTH_MESSAGE", "CONNECTION_FAILED"))
            }
            "CONNECTION_SUCCESS" -> {
                val devices = deviceInfo
                LogUtils.log("--- 当前点击连接设备  $devices  \n   DeviceInfo().queryFirst() ${DeviceInfo().queryFirst()}")
                // The record is reloaded from AppDataHolder instead of reusing the cached copy,
                // then marked bound and not hand-disconnected and saved.
                deviceInfo = loadDeviceInfo()
                deviceInfo!!.isBind = true
                deviceInfo!!.isHandDisConnect = false
                deviceInfo!!.save()
                connecting = false
                LogUtils.log("connectStatus: CONNECTION_SUCCESS  $deviceInfo")
                EventBus.getDefault().post(MessageEvent("BLUETOOTH_MESSAGE", "CONNECTION_SUCCESS"))

                when (deviceInfo!!.deviceType) {
                    "DEVICE_FUNDO" -> {
                    }
                    "DEVICE_OPLAYER" -> {
                    }
                    "DEVICE_FITCLOUD" -> {
                    }
                    "DEVICE_CRP" -> {
                    }
                }
            }
        }
    }

    /**
     * Returns per-device capability flags, counters and check times in AppConfigUtils to their
     * defaults so nothing read later reflects the released device; two keys get non-zero defaults,
     * 10 for text_remind_supported_number and 5 for world_clock_max_size.
     */
    private fun resetDeviceFeatureConfig() {
        AppConfigUtils.putConfig(0L, "FIRM_CHECK_TIME")
        AppConfigUtils.putConfig(0L, "FIRM_CHECK_TIME")
        AppConfigUtils.putConfig(0L, "DIAL_SYNC_TIME")
        AppConfigUtils.putConfig(false, "device_support_dial")
        AppConfigUtils.putConfig(false, "firm_check_new_version")
        AppConfigUtils.putConfig(false, "IS_WRIST")
        AppConfigUtils.putConfig(false, "contact_allow_show_tip")
        AppConfigUtils.putConfig(false, "contact_shown_complete_tip")
        AppConfigUtils.putConfig(false, "device_support_hr")
        com.bumptech.glide.d.t(0)
        AppConfigUtils.putConfig(false, "HOME_FIRST_ENTRY")
        AppConfigUtils.putConfig(false, "POINTER_SUPPORT_NOT")
        AppConfigUtils.putConfig(0L, "oplayer_device_function_long")
        AppConfigUtils.putConfig(0, "oplayer_device_dial_version")
        AppConfigUtils.putConfig(0L, "NOTIFICATION_SWITCH_LONG")
        AppConfigUtils.putConfig(false, "notification_switch_support")
        AppConfigUtils.putConfig(false, "sport_push_support")
        AppConfigUtils.putConfig(false, "world_clock")
        AppConfigUtils.putConfig(false, "notify_list")
        AppConfigUtils.putConfig(false, "text_alarm_clock")
        AppConfigUtils.putConfig(false, "SMS_REPLY")
        AppConfigUtils.putConfig(10, "text_remind_supported_number")
        AppConfigUtils.putConfig(false, "business_card")
        AppConfigUtils.putConfig(0L, "watch_notification_support_return")
        AppConfigUtils.putConfig(false, "is_body_composition_teaching_veepoo")
        AppConfigUtils.putConfig(false, "is_ecg_teaching_veepoo")
        AppConfigUtils.putConfig(false, "obtaining_dial_information_complete")
        AppConfigUtils.putConfig(false, "sos_contact")
        AppConfigUtils.putConfig(false, "DEVICE_WORD_DAY")
        AppConfigUtils.putConfig(false, "device_set_screen_duration_display")
        AppConfigUtils.putConfig(false, "device_set_vibration_mode_control")
        AppConfigUtils.putConfig(false, "device_set_bluetooth_call")
        AppConfigUtils.putConfig(5, "world_clock_max_size")
        AppConfigUtils.putConfig(0, "use_an_ai_dial_date_record")
        AppConfigUtils.putConfig(0, "create_dial_date_record")
        AppConfigUtils.putConfig(0, "create_dial")
        AppConfigUtils.putConfig(0, "use_an_ai_dial")
        AppConfigUtils.putConfig(false, "cloud_track")
    }

    fun getPlatformCode2(): String? {
        // The code comes from different places per family: OPLAYER and FUNDO read the stored
        // DeviceInfo, FITCLOUD and ZH read the manager; any other manager, or none, gives null.
        var platformCode: String? = null
        if (currentManager is BluetoothDataSyncManager) {
            val oplayerManager: BluetoothDataSyncManager? = currentManager as BluetoothDataSyncManager?
            if (oplayerManager != null) {
                platformCode = loadDeviceInfo().platformCode.toString()
            }
            return platformCode
        } else if (currentManager is FitCloudWatchManager) {
            val fitCloudWatchManager = currentManager as FitCloudWatchManager?
            return fitCloudWatchManager?.let { it.platformCode.toString() }
        } else if (currentManager is ConnectDfuManager) {
            val fundoManager: ConnectDfuManager? = currentManager as ConnectDfuManager?
            if (fundoManager != null) {
                platformCode = loadDeviceInfo().platformCode.toString()
            }
            return platformCode
        } else if (currentManager is WatchDialManager) {
            return (currentManager as WatchDialManager).platformCode
        }
        return null
    }

    override fun loadDeviceInfo(): DeviceInfo {
        return AppDataHolder.getInstance().deviceInfo
    }

    override fun sendCustomDial(clockDialPageItem: CustomClockDialItem?) {
        if (currentManager is ConnectDfuManager) {
            LogUtils.log("kct snedDial  $clockDialPageItem")
        }
    }

    override fun sendDial(dialPath: String) {
        LogUtils.log("snedDial  $dialPath")
        // Each family has its own dial path; a manager of any other type receives nothing.
        if (currentManager is CrpBleWatchManager) {
            val devices = currentManager as CrpBleWatchManager
            val dialFile = File(dialPath)
            // A missing file is dropped without any event.
            if (dialFile.exists()) {
                val crpWatchFaceInfo = CRPWatchFaceInfo(dialFile, CRPWatchFaceInfo.WacthFaceType.JIELI)
                devices.bleConnection?.sendWatchFace(crpWatchFaceInfo, WatchFaceTransListener(devices), 30)
            }
        } else if (currentManager is BluetoothDataSyncManager) {
            val oplayerManager = currentManager as BluetoothDataSyncManager
            // The interruption flag is cleared before sending, so an earlier interruption does not
            // carry into this transfer.
            oplayerManager.dialInterrupted = false
            oplayerManager.sendDial2(dialPath)
        } else if (currentManager is FitCloudWatchManager) {
            val fitCloudWatchManager = currentManager as FitCloudWatchManager
            LogUtils.log("-- snedDial")
            // isFirmwareUpdate serves as a busy flag: a dial pushed while it is set is only
            // logged; otherwise it is set and the file goes through startFirmwareUpdate with the
            // retry flag cleared.
            if (fitCloudWatchManager.isFirmwareUpdate) {
                LogUtils.log("snedDial 正在升级中")
            } else {
                fitCloudWatchManager.isFirmwareUpdate = true
                fitCloudWatchManager.isRetrying = false
                fitCloudWatchManager.startFirmwareUpdate(dialPath, true)
            }
        } else if (currentManager is ConnectDfuManager) {
            val s = loadDeviceInfo()
            // FUNDO watches get the dial only for the bracelet types listed; other types are
            // ignored.
            when (s.braceletType) {
                "0", "4", "10", "20", "21" -> (currentManager as ConnectDfuManager).run {
                    sendDial(dialPath)
                }
            }
        } else if (currentManager is VeepooManager) {
            val veepooManager = currentManager as VeepooManager
            veepooManager.snedDial(dialPath)
        } else if (currentManager is WatchDialManager) {
            // The dial bytes serve only as a null check here; the request carries the size of the
            // bundled asset and a listener that keeps the dial path.
            val fileStream = ParcelUtils.readBytes(dialPath)
            var buffer: ByteArray? = null
            try {
                // available() is taken as the whole size of the asset stream, which is then read
                // in one call.
                val assetsBinFile = context.assets.open("sifli/sifli_dial.zip")
                // 获取文件的字节数，创建byte数组用于读取文件内容
                buffer = ByteArray(assetsBinFile.available())
                // 读取文件内容
                assetsBinFile.read(buffer)
                // 关闭输入流
                assetsBinFile.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            if (fileStream != null) {
                ControlBleTools.getInstance().getDeviceWatchFace("watch face id", buffer!!.size, true, WatchFaceFileListener(dialPath))
            }
        }
    }

    override fun reconnect(autoConnect: Boolean) {
        // Reconnecting needs a bound record with an address and no live connection; otherwise
        // screens get CONNECTION_FAILED.
        val devices = loadDeviceInfo()
        if (devices.isBind && !isConnected() && (!devices.bleAddress.isNullOrEmpty())) {
            deviceInfo = loadDeviceInfo()
            // The record is saved as bound and not hand-disconnected before the attempt starts.
            deviceInfo!!.isBind = true
            deviceInfo!!.isHandDisConnect = false
            AppDataHolder.getInstance().saveDeviceInfo(deviceInfo!!)
            LogUtils.log("--- setBind   $deviceInfo")
            // After three seconds a BluetoothDeviceInfo is rebuilt from the stored record; it has
            // no scan result, so connectBle builds one from the stored address.
            Handler(Looper.getMainLooper()).postDelayed({
                val bluetoothDeviceInfo = BluetoothDeviceInfo()
                bluetoothDeviceInfo.deviceType = devices.deviceType
                bluetoothDeviceInfo.deviceName = devices.bleName
                bluetoothDeviceInfo.address = devices.bleAddress
                bluetoothDeviceInfo.autoConnect = autoConnect
                connectBle(bluetoothDeviceInfo)
            }, 3000)
        } else {
            EventBus.getDefault().post(MessageEvent("BLUETOOTH_MESSAGE", "CONNECTION_FAILED"))
            LogUtils.log(" 重新连接条件不足   $devices ")
        }
    }

    fun reconnectDfuDevice(filePath: String) {
        LogUtils.log("reConnDfuDevice  $filePath")
        // The kct_device_dfu_state flag sends the DFU reconnect to the FUNDO manager whatever the
        // current manager is.
        if (AppConfigUtils.getConfigBoolean("kct_device_dfu_state", false)) {
            ConnectDfuManager.getInstance().reConnDfuDevice(filePath)
        } else {
            currentManager?.reConnDfuDevice(filePath)
        }
    }

    fun syncMusicInfo2(info: String, type: String) {
        // Only OPLAYER, CRP and VEEPOO managers take music info; OPLAYER goes through its own
        // syncMusicInfo2.
        currentManager?.let {
            if (it is BluetoothDataSyncManager) {
                it.syncMusicInfo2(info, type)
            } else if (it is CrpBleWatchManager) {
                it.syncMusicInfo(info, type)
            } else if (it is VeepooManager) {
                it.syncMusicInfo(info, type)
            }
        }
    }

    /**
     * 查询首页数据
     */
    override fun queryToday(todayDate: Date) {
        currentManager?.let {
            // With no manager nothing happens; a manager that is not connected, or Bluetooth being
            // off, triggers reconnect(false) instead of the query.
            if (it.isConnected() && BluetoothAdapter.getDefaultAdapter().isEnabled) {
                LogUtils.log("首页查询指令  $todayDate")
                currentManager?.todayQuery(todayDate)
            } else {
                LogUtils.log("设备未连接 ")
                reconnect(false)
            }
        }
    }

    fun sendTimeToDevice(date: Long) {
        if (currentManager is BluetoothDataSyncManager) {
            val devices = currentManager as BluetoothDataSyncManager
            val builder = BluetoothDataSyncManager.getCommandBuilder()
            // Six-byte payload: bytes 1 and 0, then the first four bytes returned by
            // ByteUtils.longToBytes for date, copied to positions 2 to 5.
            val data = ByteArray(6)
            data[0] = 1
            data[1] = 0
            System.arraycopy(ByteUtils.longToBytes(date), 0, data, 2, 4)
            devices.sendCommand(builder.buildCommand(22.toByte(), 3.toByte(), data))
        }
    }

    override fun saveHeartRateRemind(heartRateRemindBean: RemindBean) {
        // Deleting by id first keeps one stored reminder per id before the new one is written and
        // sent to the manager.
        RemindBean().delete { equalTo("id", heartRateRemindBean.id) }
        heartRateRemindBean.createOrUpdate()
        currentManager?.saveHRRemidns(heartRateRemindBean)
    }

    /*请求表盘信息*/
    override fun requestDialInfo() {
        LogUtils.log("获取表盘信息！！！")
        // Only OPLAYER managers are asked for dial information; others get no command.
        if (currentManager is BluetoothDataSyncManager) {
            val devices = currentManager as BluetoothDataSyncManager
            devices.sendCommand(BluetoothDataSyncManager.getCommandBuilder().dialInfoCommand(0.toByte()))
        }
    }

    fun sendAgpsFile(agpsFile: String) {
        currentManager?.also {
            if (it is ConnectDfuManager) {
            } else if (it is BluetoothDataSyncManager) {
                val fileStream = ParcelUtils.readBytes(agpsFile)
                // An unreadable or empty file sends nothing and posts no event.
                if (fileStream != null && fileStream.isNotEmpty()) {
                    AppAgpsLogger.postEvent("update_agps_state", EventBus.getDefault())
                    LogUtils.log("AGPS文件推送开始")
                    it.sendAgpsUpgradeCommand(0, fileStream)
                    // batchCount is reset after the upgrade command has been issued.
                    it.batchCount = 0
                }
            } else if (it is WatchDialManager) {
                val fileStream = ParcelUtils.readBytes(agpsFile)
                // ZH watches first get a large-file state request whose callback is handed the
                // file bytes.
                fileStream?.also { bytes ->
                    ControlBleTools.getInstance().getDeviceLargeFileState(true, "", "", LargeFileStateCallback(bytes))
                }
            }
        }
    }

    fun sendFile(filePath: String) {
        currentManager?.also {
            // Only OPLAYER and FUNDO take files here, both through their dial-send calls.
            when {
                it is BluetoothDataSyncManager -> {
                    it.sendDial2(filePath)
                }

                it is ConnectDfuManager -> {
                    it.sendDial(filePath)
                }
            }
        }
    }

    fun sendSportState(motionType: Int) {
        // motionType 0 to 3 mean start, stop, pause and resume, as the ZH branch's request
        // builders show; other values send nothing. OPLAYER is handled here and the other families
        // in the block below.
        if (currentManager is BluetoothDataSyncManager) {
            val devices = currentManager as BluetoothDataSyncManager
            when (motionType) {
                0 -> {
                    devices.also {
                        // Starting clears the previous sport values and sets isStartSport, which
                        // motionType 1 checks.
                        it.clearSportPramars()
                        it.isStartSport = true
                        // The second byte is the sub-code plus one: 1 for start here, then 8 for
                        // stop, 4 for pause and 6 for resume below.
                        it.sendSportCommand(BleCommandBuilder.getInstance().buildCommand(Integer.valueOf(0x81).toByte(), (0x00 + 1).toByte()))
                    }
                }

                1 -> {
                    // Stop is sent only after a start through this path has set isStartSport.
                    if (devices.isStartSport) {
                        devices.run {
                            sendSportCommand(BleCommandBuilder.getInstance().buildCommand(Integer.valueOf(0x81).toByte(), (0x07 + 1).toByte()))
                        }
                    }
                }

                2 -> {
                    devices.run {
                        sendSportCommand(BleCommandBuilder.getInstance().buildCommand(Integer.valueOf(0x81).toByte(), (0x03 + 1).toByte()))
                    }
                }

                3 -> {
                    devices.run {
                        sendSportCommand(BleCommandBuilder.getInstance().buildCommand(Integer.valueOf(0x81).toByte(), (0x05 + 1).toByte()))
                    }
                }
            }
        }

        // Runs for any manager, but only YC, ZH and MRD act; OPLAYER was handled above.
        currentManager?.also {
            if (it is WatchController) {
                it.sendSportState(motionType)
            } else if (it is WatchDialManager) {
                val timestamp = System.currentTimeMillis()
                // The ZH requests take whole seconds, so 12345678 ms becomes 12345.
                val timestampInSeconds: Long = timestamp / 1000
                when (motionType) {
                    0 -> {
                        ControlBleTools.getInstance().secondaryScreenSportRequest(SportRequestBean.getStartPhoneSportRequest(1, timestampInSeconds), null)
                    }

                    1 -> {
                        ControlBleTools.getInstance().secondaryScreenSportRequest(SportRequestBean.getErrorStopPhoneSportRequest(1, timestampInSeconds, SecondaryScreenSportCallBack.StopErrorCode.SPORT_DURATION_NO_METTING.getCode()), null)
                    }

                    2 -> {
                        ControlBleTools.getInstance().secondaryScreenSportRequest(SportRequestBean.getPausePhoneSportRequest(1, timestampInSeconds), null)
                    }

                    3 -> {
                        ControlBleTools.getInstance().secondaryScreenSportRequest(SportRequestBean.getResumePhoneSportRequest(1, timestampInSeconds), null)
                    }
                }
            } else if (it is ChannelSyncManager) {
                // MRD uses the same command bytes and isStartSport guard as OPLAYER, but sends
                // through sendCommand.
                when (motionType) {
                    0 -> {
                        it.clearSportPramars()
                        it.isStartSport = true
                        it.sendCommand(BleCommandBuilder.getInstance().buildCommand(Integer.valueOf(0x81).toByte(), (0x00 + 1).toByte()))
                    }

                    1 -> {
                        if (it.isStartSport) {
                            it.sendCommand(BleCommandBuilder.getInstance().buildCommand(Integer.valueOf(0x81).toByte(), (0x07 + 1).toByte()))
                        }
                    }

                    2 -> {
                        it.sendCommand(BleCommandBuilder.getInstance().buildCommand(Integer.valueOf(0x81).toByte(), (0x03 + 1).toByte()))
                    }

                    3 -> {
                        it.sendCommand(BleCommandBuilder.getInstance().buildCommand(Integer.valueOf(0x81).toByte(), (0x05 + 1).toByte()))
                    }
                }
            }
        }
    }

    // The same calls under the short and long names the screens use.
    fun k(): Boolean = isConnected()

    /**
     * Reads the live state on each access rather than a stored value.
     */
    val isCurrentConnect: Boolean
        get() = isConnected()

    fun isDeviceConnected(): Boolean = isConnected()

    /**
     * Each alias below forwards unchanged, so behaviour changes belong in the method it calls.
     */
    fun e(connectStatus: String) = handleConnectStatus(connectStatus)

    fun postConnectionState(connectStatus: String) = handleConnectStatus(connectStatus)

    fun post(connectStatus: String) = handleConnectStatus(connectStatus)

    fun sendConnectionState(connectStatus: String) = handleConnectStatus(connectStatus)

    fun updateConnectionState(connectStatus: String) = handleConnectStatus(connectStatus)

    fun sendConnectState(connectStatus: String) = handleConnectStatus(connectStatus)

    fun notifyState(connectStatus: String) = handleConnectStatus(connectStatus)

    fun dispatchConnectionState(connectStatus: String) = handleConnectStatus(connectStatus)

    fun i(): String? = getPlatformCode2()

    fun getAdapterId(): String? = getPlatformCode2()

    fun p(motionType: Int) = sendSportState(motionType)

    fun v(todayDate: Date) = queryToday(todayDate)

    fun setLastSyncDate(todayDate: Date) = queryToday(todayDate)

    fun c(autoConnect: Boolean) = reconnect(autoConnect)

    fun f() = release()

    /** After a custom dial was pushed, the watch's dial information is asked for again. */
    fun m() = requestDialInfo()

    fun s(filePath: String) = sendFile(filePath)

    /** The clock-face confirm dialog's OK: the chosen dial file goes to the watch. */
    fun saveValue(dialPath: String) = sendDial(dialPath)

    /**
     * The id is passed on as the date argument of sendTimeToDevice, so it lands in bytes 2 to 5 of
     * that payload.
     */
    fun b(dialId: Long) = sendTimeToDevice(dialId)

    fun setCurrentDialId(dialId: Long) = sendTimeToDevice(dialId)

    /**
     * Ends the scan and empties scanResults, like stopScan.
     */
    fun stopBackgroundScan() = stopScan()

    fun syncMusicInfo(info: String, type: String) = syncMusicInfo2(info, type)

    /**
     * Gives callers the current family manager; it is null after release.
     */
    val deviceManager: AgpsSyncController?
        get() = currentManager

    companion object { //Double Check单例模式
        @JvmField
        val lazyInstance: Lazy<BleScanController> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            BleScanController()
        }

        /** The same holder under the name the sport screen reads it by. */
        @JvmField
        val cachedConnection: Lazy<BleScanController> = lazyInstance

        /**
         * Reading instance creates the controller if needed; both holders return this same object.
         */
        val instance: BleScanController
            get() = lazyInstance.value
    }
}
