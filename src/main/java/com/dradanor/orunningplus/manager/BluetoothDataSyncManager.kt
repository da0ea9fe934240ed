package com.dradanor.orunningplus.manager

import android.app.ActivityManager
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.ble.protocol.PacketParser
import app.callback.ActionCallback
import app.config.ActivityStack
import ble.BluetoothScanner
import bluetooth.event.MessageEvent
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.base.AgpsSyncController
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.bean.DeviceInfo
import com.dradanor.orunningplus.bean.IceBean
import com.dradanor.orunningplus.bean.LocalWeatherBean
import com.dradanor.orunningplus.bean.MenstruationBean
import com.dradanor.orunningplus.bean.NotificationDate
import com.dradanor.orunningplus.bean.RemindBean
import com.dradanor.orunningplus.bean.UserInfo
import com.dradanor.orunningplus.bean.ZdDialInfo
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity
import com.dradanor.orunningplus.function.firmware.nordicota.OplayerDfuService
import com.dradanor.orunningplus.function.main.startSport.UiUpdateTask
import com.dradanor.orunningplus.function.worldClock.WorldClockBean
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.SportUtils
import com.google.firebase.sessions.v0_2
import com.jieli.jl_audio_decode.opus.OpusManager
import device.model.DataListBean
import device.model.DeviceContacts
import device.model.ReturnDial
import device.model.SportPushBean2
import no.nordicsemi.android.dfu.DfuServiceInitiator
import no.nordicsemi.android.dfu.DfuServiceListenerHelper
import org.greenrobot.eventbus.EventBus
import ota.BleCommandBuilder
import ota.ConnectRegistry
import ota.OtaUpgrader
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.util.Calendar
import java.util.Date
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Manager of Oplayer watches. Everything goes through the GATT link that ConnectRegistry holds:
 * commands leave one at a time, and the next one follows the watch's reply (parsed by
 * PacketParser and handed to [dispatchDeviceReply]) or, when none comes, the command timeout.
 * Files (dials, AGPS data, trajectories) go through OtaUpgrader.
 */
class BluetoothDataSyncManager : AgpsSyncController {

    companion object {
        /** The single manager, created on first use under a lock. */
        @JvmField
        val instanceDelegate: Lazy<BluetoothDataSyncManager> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BluetoothDataSyncManager() }

        /** The same lazy under the names other callers read it by. */
        @JvmField
        val instance: Lazy<BluetoothDataSyncManager> = instanceDelegate

        @JvmField
        val instanceHolder: Lazy<BluetoothDataSyncManager> = instanceDelegate

        @JvmField
        val DEFAULT_CONFIG_A: Lazy<BluetoothDataSyncManager> = instanceDelegate

        @JvmField
        val lazyHelper: Lazy<BluetoothDataSyncManager> = instanceDelegate

        /** A command the watch does not answer is given up after this many milliseconds. */
        private const val COMMAND_TIMEOUT = 2000L

        @JvmStatic
        fun getInstance(): BluetoothDataSyncManager = instanceDelegate.value

        @JvmStatic
        fun getCommandBuilder(): BleCommandBuilder = BleCommandBuilder.getInstance()

        /**
         * Saves one sport record of the watch's history (the map PacketParser builds for group 5
         * key -91): start time, type, duration in seconds, distance in metres and calories in
         * small calories, the heart rates, step frequencies and paces, and the GPS points if any.
         */
        @JvmStatic
        fun saveSportData(map: HashMap<String, Any>) {
            val calendar = Calendar.getInstance()
            calendar.set(
                map["year"] as Int, (map["month"] as Int) - 1, map["day"] as Int,
                map["hour"] as Int, map["minute"] as Int, map["second"] as Int
            )
            calendar.set(Calendar.MILLISECOND, 0)
            val sportType = SportUtils.mapSleepCode(map["type"] as Int)
            // Distance and calories arrive multiplied by 1000, so 5230 is saved as 5.23.
            HealthDataStore.saveSportWithDetails(
                calendar.time,
                sportType,
                (map["sportTime"] as Int).toLong(),
                map["sportStep"] as Int,
                (map["sportDistance"] as Int) / 1e3f,
                (map["sportCalorie"] as Int) / 1e3f,
                map["maxHeart"] as Int,
                map["minHeart"] as Int,
                map["avgHeart"] as Int,
                map["maxFrequency"] as Int?,
                map["minFrequency"] as Int?,
                map["avgFrequency"] as Int?,
                map["maxPace"] as Int?,
                map["minPace"] as Int?,
                map["avgPace"] as Int?,
                null,
                map["gpsList"] as List<*>?,
                null,
                null,
                null,
                null
            )
        }

        /** Forgets what the last bound watch told about itself. */
        @JvmStatic
        fun clearBinding() {
            SpUtils.put(0L, "oplayer_device_function_long")
            SpUtils.put(0, "device_support_contact_number")
            SpUtils.put("", "contact_call_bt_address")
        }
    }

    /** Commands waiting for their turn. */
    @JvmField
    val commandQueue = ConcurrentLinkedQueue<ByteArray>()

    /** Commands that go out before the queue, for example a trajectory's. */
    @JvmField
    val pendingCommands = ArrayList<ByteArray>()

    /** A command is on the air and its reply or timeout is awaited. */
    private var commandSending = false
    private val handler = Handler(Looper.getMainLooper())
    private var timeoutTask: Runnable? = null

    /** Built when the listener is registered, because it needs a Looper thread. */
    private var parser: PacketParser? = null
    private val replyListener = DisconnectTimerTask(this)
    private val linkListener = SourceHolder(this)

    /** Path of the firmware file being installed; a DFU reconnect picks it up. */
    @JvmField
    var lastAddress: String? = null

    /** Scanner of the RK platform upgrade, set by DeviceTaskRunnable. */
    @JvmField
    var bleClient: BluetoothScanner? = null

    @JvmField
    val dfuProgressListener = FirmwareUpdateListener2(this, 1)

    /** What OtaUpgrader is sending: 0 AGPS data, 1 a dial, 2 a trajectory. */
    @JvmField
    var sendType = 0

    @JvmField
    val mOpusManager = OpusManager()

    /** Dial information of the watch, completed from its dial size reply. */
    var dialInfo: ZdDialInfo? = null

    /** Set when a dial transfer was broken off, cleared when a new one starts. */
    var dialInterrupted = false

    /** AGPS packets sent since the last AGPS transfer started. */
    var batchCount = 0

    /** A sport was started from the phone and not yet ended. */
    var isStartSport = false

    /** The phone is sending live sport data to the watch. */
    var agpsRequested = false

    /** The pointer calibration screen is open. */
    private var adjustMode = false

    // ---------------------------------------------------------------- link and command queue

    private fun link() = ConnectRegistry.getInstance().bleConnectionManager

    override fun isConnected(): Boolean = link()?.connectionState == 2

    /** Hands one GATT notification of the watch to the parser. */
    fun onDataReceived(data: ByteArray) {
        parser?.parse(data, replyListener)
    }

    /** Queues a command; the first one into an idle queue goes out at once. */
    @Synchronized
    fun sendCommand(command: ByteArray?) {
        if (command == null || !isConnected()) return
        commandQueue.offer(command)
        if (!commandSending) {
            sendNextCommand()
        }
    }

    fun send(command: ByteArray?) = sendCommand(command)

    fun sendData(command: ByteArray?) = sendCommand(command)

    fun sendPacket(command: ByteArray?) = sendCommand(command)

    fun sendSportCommand(command: ByteArray?) = sendCommand(command)

    fun c(command: ByteArray?) = sendCommand(command)

    /** Writes a command straight to the watch, 180 ms from now, past the queue. */
    fun sendDelayed(command: ByteArray?) {
        if (command == null || !isConnected()) return
        handler.postDelayed({ ConnectRegistry.getInstance().send(command) }, 180L)
    }

    /** Starts sending the queued contacts; each reply of the watch brings the next one. */
    fun sendNextContact() {
        if (!commandSending) {
            sendNextCommand()
        }
    }

    @Synchronized
    fun sendNextCommand() {
        timeoutTask?.let { handler.removeCallbacks(it) }
        timeoutTask = null
        commandSending = false
        if (!isConnected()) {
            commandQueue.clear()
            pendingCommands.clear()
            return
        }
        val command = if (pendingCommands.isNotEmpty()) pendingCommands.removeAt(0) else commandQueue.poll()
        if (command == null) return
        commandSending = true
        v0_2.g("命令发送 nextCommand 发送数据 ${command.joinToString(" ") { "%02X".format(it) }}")
        ConnectRegistry.getInstance().send(command)
        // ActionCallback kind 26 gives up on the command and moves on to the next one.
        val giveUp = ActionCallback(26, command, this)
        val timeout = Runnable { giveUp.run() }
        timeoutTask = timeout
        handler.postDelayed(timeout, COMMAND_TIMEOUT)
    }

    fun clearCommandQueue() {
        timeoutTask?.let { handler.removeCallbacks(it) }
        timeoutTask = null
        commandSending = false
        commandQueue.clear()
        pendingCommands.clear()
    }

    // ---------------------------------------------------------------- connection

    override fun bindBle(device: BluetoothDeviceInfo) = connectOplayer(device)

    /** Connects the scanned watch one second from now, pairing first when it asks for it. */
    fun connectOplayer(device: BluetoothDeviceInfo) {
        v0_2.g(" Oplayer Manager 连接设备    $device ")
        SpUtils.putBoolean(device.isPair, "oplayer_device_pair")
        val mac = device.scanResult.bleDevice.macAddress
        val pair = SpUtils.getBoolean("oplayer_device_pair", false)
        handler.postDelayed(BluetoothConnectTask(mac, pair, 1), 1000L)
    }

    /** Steps after the watch told its functions: report the link and fetch today's state. */
    fun onDeviceConnected() {
        v0_2.g("数据同步 deviceConnectedSuccess ")
        clearCommandQueue()
        BleScanController.instance.handleConnectStatus("CONNECTION_SUCCESS")
        queryPower()
        sendCommand(getCommandBuilder().dialInfoCommand(0.toByte()))
        todayQuery(Date())
    }

    override fun disConnectBle() {
        v0_2.g("disConnectBle")
        clearCommandQueue()
        link()?.disconnect()
        // The watch sends nothing back for an unbind, so the local unbind runs as on a timeout.
        handler.postDelayed({ replyListener.run() }, 1000L)
    }

    /** Drops the bond with the watch at [address] and closes its link. */
    fun connectByAddress(address: String?) {
        link()?.disconnect()
        if (address.isNullOrEmpty()) return
        val adapter = BluetoothAdapter.getDefaultAdapter() ?: return
        if (!adapter.isEnabled || !BluetoothAdapter.checkBluetoothAddress(address)) return
        val device = adapter.getRemoteDevice(address)
        try {
            device.javaClass.getMethod("removeBond").invoke(device)
        } catch (e: Exception) {
            v0_2.g("removeBond 失败 ${e.message}")
        }
    }

    /** The unbind is over: the app shows the watch as gone. */
    fun notifyUnbindTimeout() {
        clearCommandQueue()
        BleScanController.instance.handleConnectStatus("CONNECTION_FAILED")
    }

    override fun registerListener() {
        if (parser == null) {
            parser = PacketParser()
        }
        link()?.setListeners(arrayListOf<Any>(linkListener))
    }

    override fun unregisterListener() {
        link()?.setListeners(ArrayList<Any>())
    }

    override fun onDestroy() {
        clearCommandQueue()
    }

    override fun onBTOff() {
        clearCommandQueue()
    }

    override fun isCameraActivityTop(): Boolean = com.google.android.gms.internal.measurement.q0_2.O()

    // ---------------------------------------------------------------- replies of the watch

    /**
     * One parsed reply: [group] and [key] are the command bytes, [value] what PacketParser made
     * of the payload. Every reply ends the wait for the command on the air.
     */
    fun dispatchDeviceReply(group: Byte, key: Byte, value: Any) {
        v0_2.g("数据返回 group $group key $key  $value")
        when (group.toInt()) {
            -125 -> handlePairReply(key.toInt(), value)
            1 -> if (key.toInt() == 19) saveFirmwareInfo(value as Array<*>)
            2 -> if (key.toInt() == 65) {
                SpUtils.put(value as Long, "oplayer_device_function_long")
                onDeviceConnected()
                return
            } else if (key.toInt() == -91) {
                // The sport slots (the answer to 2/164): how many there are and the sport in each.
                val slots = value as DataListBean
                EventBus.getDefault().post(MessageEvent("sport_push_info", SportPushBean2().apply {
                    supportCount = slots.count
                    sportType = slots.data
                }))
            }
            4 -> handleSettingReply(key.toInt(), value)
            18 -> handleTemperatureReply(key.toInt(), value)
            22 -> if (key.toInt() == 2 && value is ReturnDial) {
                handler.post(UiUpdateTask(18, value, this))
            }
            -127 -> if (key.toInt() == 8 || key.toInt() == 9) isStartSport = false
            else -> handleHealthReply(key.toInt(), value)
        }
        sendNextCommand()
    }

    private fun handlePairReply(key: Int, value: Any) {
        // 1: the watch has no pairing step; 2: the pairing answer. Either way the watch's
        // functions are asked next, and their reply completes the connection.
        if (key == 2 && value is Map<*, *>) {
            SpUtils.putBoolean(value["isNeedBind"] == false, "oplayer_device_pair")
            // A watch bound to no phone yet asks for the app's pairing password on the screen in front.
            if (value["isNeedBind"] == true) {
                handler.post { ((ActivityStack.scope.value as ActivityStack).activities.lastOrNull() as? BaseActivity<*>)?.showPasswordDialog() }
            }
        }
        if (key == 1 || key == 2) {
            pendingCommands.add(getCommandBuilder().buildCommand(2.toByte(), 64.toByte()))
        }
    }

    private fun saveFirmwareInfo(info: Array<*>) {
        val device: DeviceInfo = AppDataHolder.getInstance().getDeviceInfo()
        device.version = info[0] as String
        device.braceletType = (info[1] as Int).toString()
        device.platformCode = (info[2] as Int).toString()
        AppDataHolder.getInstance().saveDeviceInfo(device)
        EventBus.getDefault().post(MessageEvent("FIRMWARE_CHECK_VERSION_AUTO"))
    }

    private fun handleSettingReply(key: Int, value: Any) {
        when (key) {
            65 -> {
                val battery = (value as Map<*, *>)["DATA_BATTERY"] as Int
                val device: DeviceInfo = AppDataHolder.getInstance().getDeviceInfo()
                device.battery = battery
                AppDataHolder.getInstance().saveDeviceInfo(device)
                EventBus.getDefault().postSticky(MessageEvent("UPDATE_TYPE_BATTERY"))
            }
            97 -> SpUtils.put((value as Map<*, *>)["totalContact"] as Int, "device_support_contact_number")
        }
    }

    private fun handleTemperatureReply(key: Int, value: Any) {
        when (key) {
            2 -> for (item in value as List<*>) {
                val map = item as Map<*, *>
                HealthDataStore.saveBodyTemp((map["temperature"] as Double).toFloat(), Date(map["timestamp"] as Long))
            }
            3 -> HealthDataStore.saveCurrentTemp((value as Double).toFloat())
        }
    }

    private fun handleHealthReply(key: Int, value: Any) {
        when (key) {
            -85 -> HealthDataStore.saveCurrentHeartRate(value as Int)
            -84 -> {
                val map = value as Map<*, *>
                HealthDataStore.saveDailyStepTotal(
                    Date(), map["DATA_STEP"] as Int, map["DATA_DISTANCE"] as Float, map["DATA_CALORIE"] as Float
                )
                EventBus.getDefault().post(MessageEvent("update_notifi"))
            }
            -81 -> for (item in value as List<*>) {
                val map = item as Map<*, *>
                val bo = map["bo"] as Int
                if (bo > 0) HealthDataStore.saveHistoryBloodOxygen(bo, map["date"] as Date)
            }
            -83 -> for (item in value as List<*>) {
                val map = item as Map<*, *>
                val date = map["date"] as Date? ?: continue
                HealthDataStore.saveHistoryBloodPressure(date, map["bpmMax"] as Int, map["bpmMin"] as Int)
            }
            -92 -> for (item in value as List<*>) {
                val map = item as Map<*, *>
                HealthDataStore.saveHistoryHeartRateIfNew(map["heart"] as Int, map["date"] as Date)
            }
            -93 -> for (item in value as List<*>) {
                val map = item as Map<*, *>
                val year = (map["year"] as String).toInt()
                val month = map["month"] as Int
                val day = map["day"] as Int
                val hour = map["hour"] as Int
                val calendar = Calendar.getInstance()
                calendar.set(year, month - 1, day, hour, 0, 0)
                HealthDataStore.saveHourlyStep(
                    AppDataHolder.getInstance().getDeviceInfo().bleAddress ?: "",
                    calendar.get(Calendar.WEEK_OF_YEAR), year, month, day, hour,
                    map["step"] as Int, 0f, 0f
                )
            }
            -94 -> saveSleep(value as Array<*>)
            -91 -> for (item in value as List<*>) {
                @Suppress("UNCHECKED_CAST")
                val map = item as HashMap<String, Any>
                if (map.containsKey("sportTime")) saveSportData(map)
            }
            -67 -> for (item in value as List<*>) {
                val map = item as Map<*, *>
                HealthDataStore.savePressureRecord(
                    map["year"] as Int, map["month"] as Int, map["day"] as Int,
                    map["hour"] as Int, map["minute"] as Int, map["second"] as Int, map["pressure"] as Int
                )
            }
        }
    }

    /**
     * A night of sleep: year, month, day and the records (mode 0 awake, 1 light, 2 deep, at an
     * hour and minute). Each record lasts until the next one; the last one marks the end.
     */
    private fun saveSleep(result: Array<*>) {
        val year = result[0] as Int
        val month = result[1] as Int
        val day = result[2] as Int
        val records = result[3] as List<*>
        var sober = 0
        var light = 0
        var deep = 0
        for (index in records.indices) {
            val record = records[index] as Map<*, *>
            val mode = record["sleepMode"] as Int
            val minutes = (record["sleepHour"] as Int) * 60 + (record["sleepMinute"] as Int)
            val calendar = Calendar.getInstance()
            calendar.set(year, month - 1, day, record["sleepHour"] as Int, record["sleepMinute"] as Int, 0)
            val length = if (index < records.size - 1) {
                val next = records[index + 1] as Map<*, *>
                val nextMinutes = (next["sleepHour"] as Int) * 60 + (next["sleepMinute"] as Int)
                // A span over midnight wraps, so 23:30 to 00:15 is 45 minutes.
                (nextMinutes - minutes + 1440) % 1440
            } else 0
            when (mode) {
                0 -> sober += length
                2 -> deep += length
                else -> light += length
            }
            HealthDataStore.saveSubSleep(calendar.time, mode, length)
        }
        val calendar = Calendar.getInstance()
        calendar.set(year, month - 1, day, 0, 0, 0)
        HealthDataStore.saveSleepAndSyncHealth(light, deep, calendar.time, sober)
    }

    // ---------------------------------------------------------------- requests

    /**
     * The clock command: group 16 key 2 with the year since 2000, month, day, hour, minute and
     * second; the three bytes after them stay zero. The watch keeps its own hour format, so
     * [is24Hour] is only logged.
     */
    fun getSyncTimeCommand(is24Hour: Boolean): ByteArray {
        val calendar = Calendar.getInstance()
        val time = ByteArray(9)
        time[0] = (calendar.get(Calendar.YEAR) - 2000).toByte()
        time[1] = (calendar.get(Calendar.MONTH) + 1).toByte()
        time[2] = calendar.get(Calendar.DAY_OF_MONTH).toByte()
        time[3] = calendar.get(Calendar.HOUR_OF_DAY).toByte()
        time[4] = calendar.get(Calendar.MINUTE).toByte()
        time[5] = calendar.get(Calendar.SECOND).toByte()
        v0_2.g("同步时间  24小时制 $is24Hour")
        return getCommandBuilder().buildCommand(16.toByte(), 2.toByte(), time)
    }

    override fun queryPower() {
        // The battery reply is group 4 key 65, the answer to key 64.
        sendCommand(getCommandBuilder().buildCommand(4.toByte(), 64.toByte()))
    }

    override fun todayQuery(date: Date) {
        v0_2.g("首页查询  $date")
        queryPower()
    }

    /** AGPS files reach the watch through BleScanController.sendAgpsFile; nothing is asked here. */
    override fun syncAgps() {
        v0_2.g("AGPS 同步请求")
    }

    /** Sends AGPS data through OtaUpgrader; [type] says what is sent (0 for AGPS). */
    fun sendAgpsUpgradeCommand(type: Int, data: ByteArray) {
        sendType = type
        batchCount = 0
        OtaUpgrader.getInstance().listener = DialSendCallback(this)
        OtaUpgrader.getInstance().readFile(ByteArrayInputStream(data))
    }

    /** One packet of an AGPS transfer. */
    fun sendAgpsPacket(packet: ByteArray) {
        batchCount++
        ConnectRegistry.getInstance().send(packet)
    }

    /** Sends a dial file; its progress is posted as dial events. */
    fun sendDial2(filePath: String) {
        dialInterrupted = false
        sendFile(1, filePath)
    }

    fun sendDial(filePath: String) = sendDial2(filePath)

    /** Announces a custom dial of the file at [filePath] in slot [index], then sends it. */
    fun buildDialFile(index: Int, filePath: String) {
        val file = File(filePath)
        if (!file.exists()) {
            EventBus.getDefault().post(MessageEvent("DIAL_SEND_END" as Any, false))
            return
        }
        sendCommand(getCommandBuilder().buildDialCommand(index, file.length().toInt()))
        sendDial2(filePath)
    }

    /** Sends a sport push file (the watch's sport list) like a dial. */
    fun sendSportPushFile(filePath: String) = sendFile(1, filePath)

    /**
     * Sends a planned trajectory's file, [fileName] under files/track where saveTrackFile writes it;
     * [distance] is its length in metres.
     */
    fun sendTrajectoryFile(distance: Int, fileName: String) {
        v0_2.g("轨迹文件发送  $distance  $fileName")
        sendFile(2, File(File(app.config.AppConstants.filesDir, "track"), fileName).path)
    }

    /**
     * The marked points of a trajectory go with its file: they are written into the file that
     * [sendTrajectoryFile] sent, so only their number is logged here.
     */
    fun sendTrackPoints(fileName: String, points: List<*>, names: List<*>) {
        v0_2.g("轨迹标记点  $fileName  ${points.size}  ${names.size}")
    }

    private fun sendFile(type: Int, filePath: String) {
        val file = File(filePath)
        if (!file.exists()) {
            v0_2.g("文件不存在  $filePath")
            return
        }
        sendType = type
        OtaUpgrader.getInstance().listener = DialSendCallback(this)
        OtaUpgrader.getInstance().readFile(FileInputStream(file))
    }

    fun clearSportPramars() {
        isStartSport = false
        agpsRequested = false
    }

    /** Music title and singer of the phone's player; the watch shows them while playing. */
    fun syncMusicInfo2(info: String, type: String) {
        v0_2.g("同步音乐信息  $info  $type")
    }

    /** The stored switches of the app notifications the watch shows, one bit per app. */
    fun setNotificationSwitch(switches: Long) {
        SpUtils.put(switches, "NOTIFICATION_SWITCH_LONG")
    }

    /** The pointer calibration screen opens (true) or closes (false). */
    fun setAdjustMode(open: Boolean) {
        adjustMode = open
    }

    /** Moves a pointer while calibrating: [direction] of the turn, [pointer] and [step]. */
    fun adjustPointer(direction: Int, pointer: Int, step: Int) {
        if (!adjustMode) return
        sendPointerCalibration(direction, pointer, step)
    }

    fun sendPointerCalibration(direction: Int, pointer: Int, step: Int) {
        v0_2.g("指针校准  $direction  $pointer  $step")
    }

    /**
     * The password entered in the password dialog (or "000000" when it is cancelled). No command
     * code for it is known, so only its length is logged, like the pointer calibration above.
     */
    fun sendPassword(password: String) {
        v0_2.g("设备密码  ${password.length}")
    }

    fun syncAlarms() = syncTextReminders()

    fun syncTextReminds() = syncTextReminders()

    fun syncTextReminders() {
        v0_2.g("同步文本闹钟")
    }

    /**
     * The emergency contacts, one command each (group 4, key 0x65, the command IceActivity sends
     * bare for an empty list), in the layout the watch's ICE replies use: count, 1-based index,
     * name and number lengths, then name and number in UTF-16LE.
     */
    fun syncIceList(list: List<IceBean>) {
        v0_2.g("同步紧急联系人  ${list.size}")
        list.forEachIndexed { index, ice ->
            val contact = DeviceContacts()
            contact.total = list.size
            contact.index = index + 1
            contact.name = ice.name
            contact.phoneNum = ice.phone
            sendCommand(getCommandBuilder().buildCommand(4.toByte(), 0x65.toByte(), BleCommandBuilder.encodeContact(contact)))
        }
    }

    // ---------------------------------------------------------------- firmware

    fun isFirmwareUpdateTop(): Boolean {
        val manager = AppServices.appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val top = manager.getRunningTasks(1).firstOrNull()?.topActivity ?: return false
        return top.className == FirmwareUpdateActivity::class.java.name
    }

    override fun updateFirmware(filePath: String) {
        lastAddress = filePath
        val device: DeviceInfo = AppDataHolder.getInstance().getDeviceInfo()
        when (device.braceletType) {
            "0" -> startFirmwareDfu(filePath, device.bleAddress ?: "")
            "6" -> startFirmwareUpgrade(filePath)
            "10" -> startFirmwareOta(filePath)
            "20", "21" -> startRkFirmware(filePath)
            else -> v0_2.g("未知主板类型  $device")
        }
    }

    override fun reConnDfuDevice(filePath: String) {
        lastAddress = filePath
        val device: DeviceInfo = AppDataHolder.getInstance().getDeviceInfo()
        device.isDFU = true
        device.dfuFilePath = filePath
        AppDataHolder.getInstance().saveDeviceInfo(device)
        handler.postDelayed(BluetoothConnectTask(device.dfuBleAddress ?: "", false, 1), 1000L)
    }

    /** Nordic platform: the DFU service installs the zip at [filePath] on the watch at [mac]. */
    fun startFirmwareDfu(filePath: String, mac: String?) {
        DfuServiceListenerHelper.registerProgressListener(AppServices.appContext, dfuProgressListener)
        DfuServiceInitiator(mac ?: "")
            .setDeviceName(AppDataHolder.getInstance().getDeviceInfo().bleName)
            .setZip(filePath)
            .setForeground(false)
            .setDisableNotification(true)
            .setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(true)
            .start(AppServices.appContext, OplayerDfuService::class.java)
    }

    /** Platform 6: the file goes through OtaUpgrader on the running link. */
    fun startFirmwareUpgrade(filePath: String) {
        sendType = 3
        OtaUpgrader.getInstance().listener = DialSendCallback(this)
        OtaUpgrader.getInstance().readFile(FileInputStream(File(filePath)))
    }

    /** Platform 10: same transfer as platform 6. */
    fun startFirmwareOta(filePath: String) = startFirmwareUpgrade(filePath)

    /** RK platform: the link is dropped and a scanner of its own installs the file 3 s later. */
    fun startRkFirmware(filePath: String) {
        if (filePath.isEmpty()) return
        val device: DeviceInfo = AppDataHolder.getInstance().getDeviceInfo()
        link()?.disconnect()
        handler.postDelayed(DeviceTaskRunnable(this, device, filePath, 0), 3000L)
    }

    // ---------------------------------------------------------------- settings without a known command

    override fun saveUserInfo(userInfo: UserInfo) {
        v0_2.g("saveUserInfo  $userInfo")
    }

    override fun saveMenstruation(menstruation: MenstruationBean) {
        v0_2.g("saveMenstruation  $menstruation")
    }

    override fun saveReminds(reminds: List<RemindBean>) = syncAlarms()

    override fun delReminds(remind: RemindBean) = syncAlarms()

    override fun saveSedentaryRemidns(remind: RemindBean) {
        v0_2.g("久坐提醒  $remind")
    }

    override fun saveDrinkRemidns(remind: RemindBean) {
        v0_2.g("喝水提醒  $remind")
    }

    override fun saveHRRemidns(remind: RemindBean) {
        v0_2.g("心率提醒  $remind")
    }

    override fun saveTempRemidns(remind: RemindBean) {
        v0_2.g("体温提醒  $remind")
    }

    override fun saveDisturbRemidns(remind: RemindBean) {
        v0_2.g("勿扰  $remind")
    }

    override fun sendNotification(notification: NotificationDate) {
        v0_2.g("通知  $notification")
    }

    override fun syncWorldClock(clocks: List<WorldClockBean>) {
        v0_2.g("世界时钟  ${clocks.size}")
    }

    override fun switchTimeType(timeType: Boolean) {
        v0_2.g("时间制式  $timeType")
    }

    override fun onMetricUnitChange(metric: Boolean) {
        v0_2.g("单位  $metric")
    }

    override fun onTempChange(celsius: Boolean) {
        v0_2.g("温度单位  $celsius")
    }

    override fun isOpenCamera(open: Boolean) {
        v0_2.g("相机  $open")
    }

    override fun editDialActivity(first: Boolean, second: Boolean) {
    }

    override fun SendWeather2Device(
        city: String, currentTemp: Double, maxTemp: Double, minTemp: Double, weatherCode: Int,
        forecast: List<LocalWeatherBean>
    ) {
        v0_2.g("天气  $city  $currentTemp  ${forecast.size}")
    }

    override fun phoneIDLE() {
        v0_2.g("Oplayer phoneIDLE 挂断电话！")
    }

    override fun findDevice() {
        v0_2.g("查找手表")
    }

    override fun resetWatch() {
        v0_2.g("恢复出厂")
    }

    override fun chageLanguage() {
        v0_2.g("语言  ${SportUtils.getLanguageId()}")
    }
}
