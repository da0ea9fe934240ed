/*
 * Drives a Manridy-protocol watch over BLE: it builds command bytes with `Manridy.getMrdSend()`
 * and sends them to the BLE manager returned by `d.s()`. There are two ways to send. `sendDelayed`
 * fires a single command 180 ms later on its own Timer. `enqueueCommand` feeds `commandQueue`,
 * which `sendNextCommand` drains one command every 2 seconds through `commandTimer` while it
 * reports progress. The same class starts firmware updates on four board families, chosen by the
 * device's `braceletType`. It also holds user, unit, language and measurement settings, and
 * registers its connection listener with the BLE manager.
 */
package com.dradanor.orunningplus.manager

import android.app.ActivityManager
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.content.Context.ACTIVITY_SERVICE
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.support.Dispatcher
import com.google.firebase.sessions.settings.d
import com.google.firebase.sessions.v0_2
import com.manridy.sdk_mrd2019.Manridy
import com.manridy.sdk_mrd2019.bean.send.MrdUserInfo
import com.manridy.sdk_mrd2019.bean.send.SystemEnum
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.AgpsSyncController
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.bean.DeviceInfo
import com.dradanor.orunningplus.bean.MenstruationBean
import com.dradanor.orunningplus.bean.NotificationDate
import com.dradanor.orunningplus.bean.RemindBean
import com.dradanor.orunningplus.bean.UserInfo
import com.dradanor.orunningplus.bean.LocalWeatherBean
import com.dradanor.orunningplus.function.worldClock.WorldClockBean
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity
import com.dradanor.orunningplus.function.firmware.nordicota.OplayerDfuService
import com.dradanor.orunningplus.utils.FirmwareFileUtils
import com.dradanor.orunningplus.utils.SpUtils
import app.dispatch.Completable
import fileio.FileReadUtils
import firmware.StreamOtaManager
import listener.ChangeNotifier
import ota.OtaConfig
import ota.OtaStarter
import ble.BluetoothScanner
import support.BinFileUtils
import common.AppGlobals
import tools.AppLog
import tools.ByteUtils
import upgrade.OtaSettings
import upgrade.TaskConfig
import java.io.File
import java.io.FileInputStream
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentLinkedQueue
import no.nordicsemi.android.dfu.DfuServiceInitiator
import no.nordicsemi.android.dfu.DfuServiceListenerHelper

class ChannelSyncManager: AgpsSyncController {

    /**
     * Timer used only by `disConnectBle`, which runs the delayed clear-and-unpair step 1 second
     * later.
     */
    val connectTimeoutTimer = Completable(8)

    // 待发送的数据
    val pendingCommandList = ArrayList<ByteArray>()

    // 待发送的队列,执行命令的队列
    val commandQueue = ConcurrentLinkedQueue<ByteArray>()

    // 执行命令后的定时器
    val commandTimer = Completable(8)
    var lastCommandTime: Long = 0

    var lastSyncDate: Date? = null

    var hrIntervalMinutes = 60
    var sleepGoalMinutes = 90
    var tempThreshold = 35.0f
    var sportGoalMinutes = 60
    var reminderIntervalMinutes = 30
    var reminderCount = 20


    /**
     * `enqueueCommand` reads this to decide whether it must start the send chain itself. It is
     * false between chain runs and after the chain stops.
     */
    var commandSending: Boolean = false  // 发送指令标志
    /**
     * Denominator of the progress passed to `ChangeNotifier`. It is reset to 0 when the chain
     * stops or the device is unbound.
     */
    var commandTotal = 0 // 发送指令总数

    // 回调连接状态的监听
    val connectListener = ConfigHolder(this)

    var pendingHrCount = 0
    var pendingSpo2Count = 0
    var pendingBpCount = 0
    var pendingTempCount = 0
    var pendingSleepCount = 0

    // fota升级
    @JvmField
    var firmwarePath: String? = null
    var deviceConnectedFlag = false
    @JvmField
    var firmwareConfig: BluetoothScanner? = null
    var hrTestFlag = false
    var hrTestStopFlag = false
    var firstSync = true

    // 原相平台升级的回调 Handler
    val otaHandler = ConnectionHelper(Looper.getMainLooper(), 1)
    /**
     * Given to the `OtaStarter` built in `startOriginalPlatformFirmware`.
     */
    val otaHandlerV2 = com.blankj.utilcode.util.e_2(this, Looper.getMainLooper(), 5)

    /**
     * Resets the queue and then queues the post-connect settings. If the link is up, the first
     * `enqueueCommand` starts sending at once. So `commandTotal` counts only the commands still
     * waiting in the queue when it is set. With four commands and an idle chain, the first is
     * already polled, so the total is 3.
     */
    fun onDeviceConnected() {
        v0_2.g("数据同步 deviceConnectedSuccess ")
        clearCommandQueue()

        SpUtils.putBoolean(true, "device_support_hr")
        // 定时心率检测设置
        val mCommand = Manridy.getMrdSend().timingHrTest.datas
        enqueueCommand(mCommand)
        // 手表语言设置
        val mCommand1 = Manridy.getMrdSend().getlanguage().datas
        enqueueCommand(mCommand1)
        // 温度检测设置
        val mCommand3 = Manridy.getMrdSend().timingTempTest.datas
        enqueueCommand(mCommand3)
        // 运动目标设置
        val mCommand4 = Manridy.getMrdSend().sportTarget.datas
        enqueueCommand(mCommand4)
        val data = v0_2.p()
        data.applySettings(data.getSettings())
        commandTotal = commandQueue.size
    }

    fun clearCommandQueue() {
        // Only the local queue and the BLE manager's outgoing queue are cleared.
        // `pendingCommandList` keeps its entries.
        commandQueue.clear()
        // aToDQueue belongs to the BLE manager; clearing it as well stops commands that were
        // already handed over from still going out. Without a link there is none, as
        // sendNextCommand also allows.
        d.s().bleDevice?.clear()
    }

    override fun bindBle(info: BluetoothDeviceInfo) {
        v0_2.g(" Oplayer Manager 连接设备    $info ")
        // The pair flag is stored first and then read back from preferences. The connect task
        // therefore gets the persisted value, which defaults to false.
        val pair = info.isPair
        SpUtils.putBoolean(pair, "oplayer_device_pair")

        val mac = info.scanResult.bleDevice.macAddress

        val _pair = SpUtils.getBoolean("oplayer_device_pair", false)
        v0_2.g(" Oplayer Manager oplayerPair    $_pair")
        // The connect attempt runs 1 second later on the main thread instead of inside this call.
        Handler(Looper.getMainLooper()).postDelayed(BluetoothConnectTask(mac, _pair, 0), 1000)
    }

    // 是否窗口顶部
    fun isFirmwareUpdateActivityTop(): Boolean {
        // Compares the class name of the top activity in the first running task with
        // `FirmwareUpdateActivity`.
        val manager =
            OSportApplication.appContext.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val runningTaskInfo = manager.getRunningTasks(1)
        val componentInfo = runningTaskInfo[0].topActivity
        val className = componentInfo!!.className
        return className == FirmwareUpdateActivity::class.java.name
    }


    override fun SendWeather2Device(
        city: String?,
        lat: Double,
        lng: Double,
        altitude: Double,
        type: Int,
        days: MutableList<LocalWeatherBean>?,
    ) {
    }

    override fun chageLanguage() {
        val locale = AppGlobals.getAppLanguage()
        val lage = locale.language
        val country = locale.country
        AppLog.d("getSystemLanguage: locale = " + locale + "--" + lage)
        // Maps the app locale to the watch's language code. Languages that are not listed keep
        // code 1. Example: "zh" with country "TW" gives 3, while "zh" with "CN" gives 0.
        var type = 1 //English: 1，中文: 0
        when (lage) {
            "en" -> {
                type = 1
            }
            "zh" -> type = if (country == "CN") 0 else 3
            "ar" -> type = 13
            "de" -> type = 5
            "es" -> type = 10
            "fr" -> type = 4
            "it" -> type = 6
            "iw" -> type = 12
            "ja" -> type = 2
            "us" -> type = 1
            "ko" -> type = 7
            "nl" -> type = 11
            "pt" -> type = 8
            "ru" -> type = 9
            else -> {}
        }
        val mMrdData = Manridy.getMrdSend().setlanguage(type).datas
        // Sent directly after 180 ms instead of through the queue, so it does not wait behind
        // queued commands.
        sendDelayed(mMrdData)
    }

    /**
     * 发送下一个命令
     */
    @Synchronized
    fun sendNextCommand() {
        // 未连接或队列为空时停止计时器并清空队列
        commandSending = false
        // When the link is down or the queue is empty, the chain stops and resets the count.
        // `commandSending` stays false, so the next `enqueueCommand` restarts the chain.
        if (!isConnected() || commandQueue.isEmpty()) {
            v0_2.g(" nextCommand 停止计时器")
            commandTotal = 0
            commandQueue.clear()
            commandTimer.cancel()
            return
        }
        commandSending = true
        var command: ByteArray? = null
        // 优先发送 待发送指挥
        if (pendingCommandList.isNotEmpty()) {
            command = pendingCommandList.first()
            pendingCommandList.remove(command)
        } else {
            // 发送 队列中的指令
            command = commandQueue.poll()
        }
        val manager = d.s()
        // Without a connection object or outgoing queue, the command is only logged as dropped.
        // The timer below is still armed, so the chain goes on with the next command.
        if (manager.bleConnection == null) {
            Log.d("[FundoBluetoothManager]", "BLEBluetooth is null")
        } else {
            val queue = manager.bleDevice
            if (queue == null) {
                Log.d("[FundoBluetoothManager]", "AToDQueue is null")
            } else {
                queue.send(command)
            }
        }
        val type = command?.get(6)
        val id = command?.get(7)
        val status = command?.get(8)
        v0_2.g("命令发送 nextCommand 发送数据 ${ByteUtils.toHexString(command)}")
        // Self-scheduling: each send arms one more call 2000 ms later. Commands therefore leave at
        // least 2 seconds apart until the queue is empty.
        commandTimer.schedule(2000L) {
            sendNextCommand()
        }
        // Example: with `commandTotal` 3 and 2 still queued after this poll, the progress sent is
        // 1 of 3.
        val progress: Int = commandTotal - commandQueue.size
        ChangeNotifier.instance.notifyChange(progress, commandTotal)
    }

    override fun delReminds(bean: RemindBean?) {
    }

    override fun disConnectBle() {
        v0_2.g("disConnectBle")
        v0_2.g("解除绑定 unbindBytesZD ")
        // The classic Bluetooth link for contacts and calls is dropped first. This only happens
        // when an address is stored and contact support was recorded.
        var contactBtAddress = SpUtils.getString("contact_call_bt_address", "")
        if (contactBtAddress.isNotEmpty() && SpUtils.getBoolean("device_support_contact", false)) {
            val btAdapter = BluetoothAdapter.getDefaultAdapter()
            val bleDevice = btAdapter.getRemoteDevice(contactBtAddress)
            (BluetoothConnector.instance
                .value as BluetoothConnector)
                .disconnect(bleDevice)
        }
        commandTotal = 0
        commandQueue.clear()
        // Clearing the queue and unpairing wait 1 second. Until then, commands already handed to
        // the BLE manager can still leave, but nothing new is queued.
        connectTimeoutTimer.schedule(1000L) {
            clearCommandQueue()
            d.s().unpair(false)
        }
    }

    /** The unbind is over: nothing more is sent and the app shows the watch as gone. */
    fun finishUnbind() {
        // Unlike `disConnectBle`, this only resets local sending state and reports a failed
        // connection status. It does not unpair.
        commandTotal = 0
        commandQueue.clear()
        BleScanController.instance.handleConnectStatus("CONNECTION_FAILED")
    }

    override fun editDialActivity(isNew: Boolean, isDel: Boolean) {
    }

    override fun isCameraActivityTop(): Boolean {
        return com.google.android.gms.internal.measurement.q0_2.O()
    }

    override fun isConnected(): Boolean {
        // A missing connection counts as disconnected. Otherwise only `STATE_CONNECTED` counts;
        // connecting and disconnecting states do not.
        val connection = d.s().bleConnection ?: return false
        return connection.connectionState == BluetoothGatt.STATE_CONNECTED
    }


    override fun isOpenCamera(open: Boolean) {
        // Queued commands are dropped so that the camera switch is not followed by older settings.
        // The switch sends 1 for open and 0 for close.
        commandQueue.clear()
        sendDelayed(Manridy.getMrdSend().setCameraViewOnOff(if (open) 1 else 0).datas)
        androidx.recyclerview.widget.a_2.t("控制手表  ", open)
    }

    /**
     * 发送指令给手表
     */
    /** A phone-started sport is running on the watch. */
    var isStartSport = false

    /** Forgets the state of the last phone-started sport. */
    fun clearSportPramars() {
        // Resets only the flag; no command is sent to the watch.
        isStartSport = false
    }

    /** Sends one command to the watch. */
    fun sendCommand(data: ByteArray) = sendDelayed(data)

    fun sendDelayed(datas: ByteArray?) {
        // Returns silently when not connected, so callers get no signal that the command was
        // dropped.
        if (!isConnected()) return
        // Each call makes its own Timer and fires 180 ms later on that timer's thread. Several
        // calls in a row all fire about 180 ms after each was made, not spaced apart, and they
        // bypass `commandQueue`.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                d.s().bleDevice.send(datas)
            }
        }, 180)
    }


    /**
     * Synchronized with `sendNextCommand`, so the empty and idle check and the start of the chain
     * cannot interleave with a chain step. While the link is down the command is discarded.
     */
    @Synchronized
    fun enqueueCommand(command: ByteArray?) {
        if (!isConnected()) return
        // Only an idle, empty queue starts the chain. In every other case the running timer chain
        // picks the command up later.
        if (commandQueue.isEmpty() && !commandSending) {
            commandQueue.offer(command)
            sendNextCommand()
        } else {
            commandQueue.offer(command)
        }
    }


    /**
     * 进入nordic固件更新界面开始升级固件
     */
    fun startNordicDfu(filePath: String, mac: String?) {
        v0_2.i("startFirmware : DfuServiceListener")
        // The progress listener is registered before the service starts, so the first progress
        // events can reach `dfuProgressListener`.
        DfuServiceListenerHelper.registerProgressListener(
            OSportApplication.appContext,
            dfuProgressListener
        )
        // `mac` must not be null, because `!!` throws here. The device name is taken from the
        // current device record.
        val starter = DfuServiceInitiator(mac!!)
            .setDeviceName(v0_2.p().getCurrentDevice().bleName)
            .setZip(filePath)
            .setForeground(false)
            .setDisableNotification(true)
            .setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(true)
        // The update then runs in `OplayerDfuService` using the zip at `filePath`, without a
        // notification and not as a foreground service.
        starter.start(OSportApplication.appContext, OplayerDfuService::class.java)
        v0_2.g("开始nodic 升级  filePath $filePath   $mac ")
    }

    /**
     * 原相平台升级
     */
    fun startPxiFirmware(filePath: String) {
        // Connection and packet parameters are written to the shared `OtaConfig` singleton before
        // the connection check. They are therefore updated even when the link is down.
        val config = OtaConfig.instance
        config.serviceUuid = "FF00"
        config.writeUuid = "FF01"
        config.packetSize = 20
        config.minInterval = 10
        config.maxInterval = 10
        config.latency = 0
        config.forceUpdate = false
        v0_2.g("PXI 开始固件升级     $filePath   mConnectionState   ${isConnected()}")
        if (isConnected()) {
            val file = File(filePath)
            Date(file.lastModified())
            val fileName = filePath.substring(filePath.lastIndexOf("/") + 1)
            // Cleared first so that a version from an earlier file does not stay when this file
            // name carries none.
            config.version = null
            // 从文件名中 "_V" 与 ".bin" 之间截取版本号
            var start = fileName.lastIndexOf("_V")
            val end = fileName.lastIndexOf(".bin")
            // Example: "watch_V1.2.3.bin" gives "1.2.3". A name without "_V" or ".bin", or with
            // nothing between them, leaves the version null.
            if (start != -1 && end != -1) {
                start += 2
                if (end > start) {
                    val version = fileName.substring(start, end)
                    v0_2.g("File name $version")
                    config.version = version
                }
            }
            // The firmware bytes are loaded into the config before the starter exists, so the
            // connect step finds them ready.
            config.fileData = FirmwareFileUtils.readFile(filePath)
            val otaStarter = OtaStarter(0)
            otaStarter.setHandler(otaHandler)
            val currDevice: DeviceInfo = v0_2.p().getCurrentDevice()
            val remoteDevice: BluetoothDevice =
                BluetoothAdapter.getDefaultAdapter().getRemoteDevice(currDevice.bleAddress)
            // The normal link is dropped. After 2 seconds the runnable connects to the same
            // address with the starter that uses `otaHandler`.
            d.s().unpair(false)
            v0_2.g("当前连接设备  name ${remoteDevice.name}  address   ${remoteDevice.address}")
            Handler(Looper.getMainLooper()).postDelayed(ConnectDeviceRunnable(remoteDevice, otaStarter, 1), 2000L)
        } else {
            v0_2.g("设备未连接")
        }
    }

    /**
     * 原相平台6升级
     */
    fun startOriginalPlatformFirmware(filePath: String) {
        // Same flow as `startPxiFirmware`, with three differences: it uses the `OtaSettings`
        // singleton, it adds a notify characteristic, and it calls `prepare()` after loading the
        // file.
        val settings = OtaSettings.instance
        settings.serviceUuid = "FF00"
        settings.writeUuid = "FF01"
        settings.notifyUuid = "FF02"
        settings.packetSize = 20
        settings.minInterval = 10
        settings.maxInterval = 10
        settings.latency = 0
        settings.forceUpdate = false
        v0_2.g("PXI 开始固件升级     $filePath   mConnectionState   ${isConnected()}")
        if (isConnected()) {
            val file = File(filePath)
            Date(file.lastModified())
            val fileName = filePath.substring(filePath.lastIndexOf("/") + 1)
            settings.version = null
            // 从文件名中 "_V" 与 ".bin" 之间截取版本号
            var start = fileName.lastIndexOf("_V")
            val end = fileName.lastIndexOf(".bin")
            if (start != -1 && end != -1) {
                start += 2
                if (end > start) {
                    val version = fileName.substring(start, end)
                    v0_2.g("File name $version")
                    settings.version = version
                }
            }
            settings.fileData = BinFileUtils.readFile(filePath)
            // Runs after `fileData` is set, so whatever it prepares comes from this file.
            settings.prepare()
            val otaStarter = OtaStarter(1)
            otaStarter.setHandler(otaHandlerV2)
            val currDevice: DeviceInfo = v0_2.p().getCurrentDevice()
            val remoteDevice: BluetoothDevice =
                BluetoothAdapter.getDefaultAdapter().getRemoteDevice(currDevice.bleAddress)
            d.s().unpair(false)
            v0_2.g("当前连接设备  name ${remoteDevice.name}  address   ${remoteDevice.address}")
            // After the unpair, the update connect waits 2 seconds and then uses `ConnectGattTask`
            // with the starter built on `otaHandlerV2`.
            Handler(Looper.getMainLooper()).postDelayed(ConnectGattTask(remoteDevice, otaStarter, 0), 2000L)
        } else {
            v0_2.g("设备未连接")
        }
    }

    /**
     * 锐域平台升级
     */
    fun startRKFirm(filePath: String) {
        // An empty path stops the update before the link is touched.
        if (filePath.isEmpty()) {
            v0_2.i("固件地址爲空")
            return
        }
        val info: DeviceInfo = v0_2.p().getCurrentDevice()
        val file = File(filePath)
        // The bytes read here are only used for the size logs. The path itself is passed on to the
        // delayed task.
        val bytes = FileReadUtils.readBytes(file)
        v0_2.i("startRKFirm: filePath = $filePath")
        v0_2.i("startRKFirm: file = ${file.length()}")
        v0_2.i("startRKFirm: readFile = ${bytes?.size}")
        d.s().unpair(false)
        // The update step runs on the main thread 3 seconds after the unpair. It receives this
        // manager, the current device record and the path.
        Handler(Looper.getMainLooper()).postDelayed(androidx.room.e_2(this, info, filePath), 3000L)
    }

    override fun onBTOff() {
    }

    override fun onDestroy() {
        // Sets a shared flag on `TaskConfig`; nothing in this class is reset.
        TaskConfig.destroyed = true
    }

    override fun onMetricUnitChange(enable: Boolean) {
        // The boolean argument is not read. Both units come from stored preferences, defaulting to
        // 0, so the preference must be saved before this call.
        val mUnit: Int = SpUtils.getInt("CURR_UNIT", 0)
        val mTempUnit: Int = SpUtils.getInt("CURR_UNIT_TEMP", 0)
        sendDelayed(Manridy.getMrdSend().setUnit(mUnit, mTempUnit).datas)
    }

    override fun onTempChange(celsius: Boolean) {
        // Same as `onMetricUnitChange`: the argument is not read, and the distance and temperature
        // units are sent together from preferences.
        val mUnit: Int = SpUtils.getInt("CURR_UNIT", 0)
        val mTempUnit: Int = SpUtils.getInt("CURR_UNIT_TEMP", 0)
        sendDelayed(Manridy.getMrdSend().setUnit(mUnit, mTempUnit).datas)
    }

    override fun phoneIDLE() {
        v0_2.g("OplayerManager phoneIDLE 挂断电话！")
    }

    override fun queryPower() {
        // Unlike most setters here, this goes through `commandQueue`, so it waits behind queued
        // commands and counts toward progress.
        val mMrdData = Manridy.getMrdSend().getSystem(SystemEnum.battery).datas
        enqueueCommand(mMrdData)
    }

    override fun reConnDfuDevice(filePath: String) {
        // Uses the device's `bleAddress`; `dfuBleAddress` is not used here.
        startNordicDfu(filePath, v0_2.p().getCurrentDevice().bleAddress)
    }

    override fun registerListener() {
        val manager = d.s()
        val listener: ConfigHolder? = connectListener
        if (listener == null) {
            Log.d("[FundoBluetoothManager]", "FundoConnectListener is null")
        } else if (manager.bleConnection == null) {
            Log.d("[FundoBluetoothManager]", "BLEBluetooth is null")
        } else {
            // The listener is added at most once. The whole list is then pushed to the connection,
            // replacing the set of listeners it holds.
            val listeners = manager.listeners
            if (!listeners.contains(listener)) {
                listeners.add(listener)
                manager.bleConnection.setConnectionStateListeners(listeners)
            }
        }
    }

    override fun resetWatch() {
        sendDelayed(Manridy.getMrdSend().getSystem(SystemEnum.restore).datas)
    }


    override fun saveDisturbRemidns(bean: RemindBean?) {
    }

    override fun saveDrinkRemidns(bean: RemindBean?) {
    }

    /**
     * 保持心率提醒
     */
    override fun saveHRRemidns(bean: RemindBean) {
        // `bean.interval` must not be null, because `!!` throws. The open flag and the interval
        // are sent as one timing-test command.
        val lethargyData = Manridy.getMrdSend()
            .setTimingHrTest(bean.open, bean.interval!!)
            .datas
        sendDelayed(lethargyData)
    }

    override fun saveMenstruation(menstruation: MenstruationBean) {
    }

    override fun saveReminds(list: MutableList<RemindBean>?) {
    }

    override fun saveSedentaryRemidns(bean: RemindBean?) {
    }

    /**
     * 保持体温提醒
     */
    override fun saveTempRemidns(bean: RemindBean) {
        // Same rule as `saveHRRemidns`: a null interval throws before anything is sent.
        sendDelayed(
            Manridy.getMrdSend().setTimingTempTest(bean.open, bean.interval!!).datas
        )
    }

    /**
     * 保存用户信息
     * @param userinfo 用户信息
     */
    override fun saveUserInfo(userinfo: UserInfo) {
        val birthDay: Date? = userinfo.getBirthday()
        // Age stays 0 when no birthday is set. Otherwise the age is the difference in calendar
        // years, minus one if this year's birthday has not come yet.
        var i = 0
        i = if (birthDay == null) {
            0
        } else {
            val nowAge: Int
            val nowCal = Calendar.getInstance()

            if (nowCal.before(birthDay)) {
                throw IllegalArgumentException("The birthDay is before Now.It's unbelievable!")
            }
            val yearNow: Int = nowCal.get(Calendar.YEAR)
            val monthNow: Int = nowCal.get(Calendar.MONTH)
            val dayOfMonthNow: Int = nowCal.get(Calendar.DAY_OF_MONTH)
            nowCal.time = birthDay
            val yearBirth: Int = nowCal.get(Calendar.YEAR)
            val monthBirth: Int = nowCal.get(Calendar.MONTH)
            val dayOfMonthBirth: Int = nowCal.get(Calendar.DAY_OF_MONTH)
            nowAge = yearNow - yearBirth
            // Example: born in month 8 on day 10, with today in month 8 on day 5. The month is
            // equal and the day is earlier, so the year difference minus one is used.
            if (monthNow <= monthBirth) {
                if (monthNow == monthBirth) {
                    if (dayOfMonthNow < dayOfMonthBirth) nowAge - 1 else nowAge
                } else {
                    nowAge - 1
                }
            } else {
                nowAge
            }
        }
        var weight = 60
        var height = 170
        try {
            // The "#" pattern with FLOOR drops the fraction, so a height of 175.8 becomes "175"
            // and then 175.
            val format = DecimalFormat("#")
            format.roundingMode = RoundingMode.FLOOR
            val temp = format.format(userinfo.getHeight())
            height = temp.toInt()
            val tempWeight = format.format(userinfo.getWeight())
            weight = tempWeight.toInt()
        } catch (e: Exception) {
        }
        val mMrdUserInfo = MrdUserInfo()
        mMrdUserInfo.height = height
        mMrdUserInfo.weight = weight
        // A missing gender is sent as 0.
        mMrdUserInfo.sex = if (userinfo.getGender() == null) 0 else userinfo.getGender()!!
        mMrdUserInfo.age = i
        mMrdUserInfo.walk = userinfo.getWalkingStride().toInt()
        mMrdUserInfo.run = userinfo.getRunningStride().toInt()
        sendDelayed(Manridy.getMrdSend().setUserInfo(mMrdUserInfo).datas)
    }

    override fun sendNotification(date: NotificationDate?) {
    }


    override fun switchTimeType(is12: Boolean) {
        v0_2.g("切换小时制   $is12")
        // 1 is sent for 12-hour time and 0 for 24-hour time.
        sendDelayed(Manridy.getMrdSend().setHourSelect(if (is12) 1 else 0).datas)
    }

    override fun syncAgps() {
    }

    override fun syncWorldClock(list: MutableList<WorldClockBean>) {
    }

    override fun todayQuery(date: Date) {
        v0_2.g("数据同步 todayQuery ");

        // 获取步数
        val nowStep = Manridy.getMrdSend().getStep(3).datas
        // Each query below has its own 180 ms timer. They all go out at roughly the same moment
        // rather than one after another.
        sendDelayed(nowStep)

        // 本周和历史的计步数据需要同步
        val nowStepArray = Manridy.getMrdSend().stepHistoryData.datas
        sendDelayed(nowStepArray)

        // 获取电量信息
        val mSystemdata = Manridy.getMrdSend().getSystem(SystemEnum.battery).datas
        sendDelayed(mSystemdata)

        // 获取心率信息
        val mRrdHrdata = Manridy.getMrdSend().getHrData(1).datas
        sendDelayed(mRrdHrdata)

        // 获取血压信息
        val mRrdBPdata = Manridy.getMrdSend().getBpData(1).datas
        sendDelayed(mRrdBPdata)

        // 获取血氧信息
        val mRrdBOdata = Manridy.getMrdSend().getBoData(1).datas
        sendDelayed(mRrdBOdata)

        // 获取hrv(心脏变异性)
        val mRrdHRVdata = Manridy.getMrdSend().getHRVHistory(1).datas
        sendDelayed(mRrdHRVdata)

        // 获取体温数据
        val mRrdTempdata = Manridy.getMrdSend().getTempData(1).datas
        sendDelayed(mRrdTempdata)

        // 获取睡眠信息
        val mRrdSleepdata = Manridy.getMrdSend().getSleep(2).datas
        // Sleep is requested three times, with arguments 2, 1 and 0.
        sendDelayed(mRrdSleepdata)

        val dayRrdSleepdata = Manridy.getMrdSend().getSleep(1).datas
        sendDelayed(dayRrdSleepdata)

        val firstSleepData = Manridy.getMrdSend().getSleep(0).datas
        sendDelayed(firstSleepData)

        // 获取电量信息
        v0_2.g("数据同步 todayQuery==" + ByteUtils.toHexString(Manridy.getMrdSend().getSystem(SystemEnum.battery).datas) + " ")
        // The post-connect settings are then sent through the queue. The total is set again
        // afterwards, counting only what is still waiting.
        onDeviceConnected()
        commandTotal = commandQueue.size
    }

    override fun unregisterListener() {
        val manager = d.s()
        val listener: ConfigHolder? = connectListener
        if (listener == null) {
            Log.d("[FundoBluetoothManager]", "FundoConnectListener is null")
        } else if (manager.bleConnection == null) {
            Log.d("[FundoBluetoothManager]", "BLEBluetooth is null")
        } else {
            val listeners = manager.listeners
            // Mirrors `registerListener`: the listener is removed only if present, and the reduced
            // list is pushed back to the connection.
            if (listeners.contains(listener)) {
                listeners.remove(listener)
                manager.bleConnection.setConnectionStateListeners(listeners)
            }
        }
    }

    @JvmField
    val dfuProgressListener = FirmwareUpdateListener2(this, 0)

    override fun updateFirmware(filePath: String) {
        firmwarePath = filePath
        val device: DeviceInfo = v0_2.p().getCurrentDevice()
        val bleAddress: String? = device.dfuBleAddress
        val type: String? = device.braceletType
        // The board type string selects the update path. An unknown value, including null, is only
        // logged, and `firmwarePath` stays set.
        when (type) {
            "0" -> {

                //nordic
                v0_2.g("启动 nordic平台 升级方法")
                startNordicDfu(filePath, device.bleAddress)
            }
            "6" -> {

                v0_2.g("启动 原相平台6 升级方法$filePath")
                startOriginalPlatformFirmware(filePath)
            }
            "10" -> {

                v0_2.g("启动 原相平台 升级方法")
                startPxiFirmware(filePath)
            }
            "20", "21", "22" -> {

                v0_2.g("启动 锐域平台 升级方法")
                startRKFirm(filePath)
            }
            "100" -> {
                v0_2.g("锐域平台 新升级方式")
                // The queue is emptied first so that no watch commands are mixed into the stream
                // upgrade. The callback is assigned only after `startUpgrade` has been called.
                clearCommandQueue()
                val file = File(filePath)
                val inputStream = FileInputStream(file)
                StreamOtaManager.getInstance().startUpgrade(inputStream)
                StreamOtaManager.getInstance().callback = Dispatcher(0)
            }
            else -> {
                v0_2.g("未知主板类型  $device")
            }
        }
    }

    fun setSpo2Test(start: Boolean) {
        // Each test method first empties the queue. The next `sendNextCommand` tick then finds it
        // empty and stops the chain. Each method sends `setHrTest` with its own code, and 0 to
        // stop.
        clearCommandQueue()
        if (start) {
            // The start path clears `hrTestStopFlag`; the stop path leaves it untouched.
            hrTestStopFlag = false
            sendDelayed(Manridy.getMrdSend().setHrTest(9).datas)
        } else sendDelayed(Manridy.getMrdSend().setHrTest(0).datas)
    }

    fun setBloodPressureTest(start: Boolean) {
        clearCommandQueue()
        if (start) {
            sendDelayed(Manridy.getMrdSend().setHrTest(6).datas)
        } else sendDelayed(Manridy.getMrdSend().setHrTest(0).datas)
    }

    fun setHrvTest(start: Boolean) {
        clearCommandQueue()
        if (start) {
            // Only the start path clears `hrTestFlag`.
            hrTestFlag = false
            sendDelayed(Manridy.getMrdSend().setHrTest(7).datas)
        } else sendDelayed(Manridy.getMrdSend().setHrTest(0).datas)
    }

    fun setHeartRateTest(i: Boolean) {
        clearCommandQueue()
        if (i) {
            val mMrdData = Manridy.getMrdSend().setHrTest(5).datas
            sendDelayed(mMrdData)
        } else {
            val mMrdData = Manridy.getMrdSend().setHrTest(0).datas
            sendDelayed(mMrdData)
        }
    }

    fun setRealtimeHrTest(i: Boolean) {
        clearCommandQueue()
        if (i) {
            val mMrdData = Manridy.getMrdSend().setHrTest(1).datas
            sendDelayed(mMrdData)
        } else {
            val mMrdData = Manridy.getMrdSend().setHrTest(0).datas
            sendDelayed(mMrdData)
        }
    }

    /** Starts a temperature reading (the watch answers with its temperature data) or stops the test. */
    fun setTemperatureTest(start: Boolean) {
        // Starting requests temperature data. Stopping sends the same `setHrTest(0)` as the other
        // tests.
        clearCommandQueue()
        if (start) {
            sendDelayed(Manridy.getMrdSend().getTempData(1).datas)
        } else sendDelayed(Manridy.getMrdSend().setHrTest(0).datas)
    }

    override fun findDevice() {
        // Sent directly after 180 ms, with argument 1.
        val mMrdData = Manridy.getMrdSend().findDevice(1).datas
        sendDelayed(mMrdData)
    }

    companion object {
        @JvmField
        val instance: Lazy<ChannelSyncManager> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ChannelSyncManager() }

        /** The same single instance, under the name the heart-rate and connect callers use. */
        @JvmField
        val heartRateLazy: Lazy<ChannelSyncManager> = instance

        /**
         * Created lazily, on first access, and under a lock.
         */
        val dataLossReporter: Lazy<DataLossReporter> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DataLossReporter() }

        private val sportHrProcessor: Lazy<SportHrProcessor> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SportHrProcessor() }
    }
}
