/*
 * Sends the app's watch settings to one family of watches through the KCT SDK, and stores the
 * sport records those watches return. Each setting, reminder, notification and data query is
 * packed into a command byte array by BLEBluetoothManager and handed to sendToDevice, which writes
 * it only while the KCT link reports connected. The companion turns sport records that arrive as
 * string-keyed maps into stored sport entries and holds the lazy instance. Firmware upgrades
 * branch on the stored board type to the Nordic DFU library, a PXI OTA path or a scanner-driven
 * path; the last two drop the KCT listener and link first. reassemblePacket keeps receive state
 * across calls, so it expects the packets of one reply in arrival order.
 */
package com.dradanor.orunningplus.manager

import no.nordicsemi.android.dfu.DfuServiceInitiator
import android.app.ActivityManager
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Handler
import android.os.Looper
import bytes.ByteUtils
import com.google.android.gms.internal.measurement.q0_2
import com.kct.bluetooth.KCTBluetoothManager
import com.kct.bluetooth.utils.Utils
import com.kct.command.BLEBluetoothManager
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.AgpsSyncController
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.bean.MenstruationBean
import com.dradanor.orunningplus.bean.NotificationDate
import com.dradanor.orunningplus.bean.RemindBean
import com.dradanor.orunningplus.bean.LocalWeatherBean
import com.dradanor.orunningplus.function.worldClock.WorldClockBean
import com.dradanor.orunningplus.bean.SyncDateRecordModel
import com.dradanor.orunningplus.bean.UserInfo
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity
import com.dradanor.orunningplus.function.firmware.fundo.DfuService
import com.dradanor.orunningplus.function.main.startSport.UiUpdateTask
import com.dradanor.orunningplus.utils.AppLogger
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.SportUtils
import com.vicpin.krealmextensions.a
import com.vicpin.krealmextensions.j
import com.vicpin.krealmextensions.m
import com.vicpin.krealmextensions.q
import common.AppGlobals
import app.config.ShareConstants
import app.events.DeviceEventHandler
import ble.ota.BleGattCallback
import ota.OTAHelper
import app.reflect.ReflectionUtils
import ble.BluetoothScanner
import text.HexUtil
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * getInstance hands out one lazily built instance, and the Bluetooth manager, listener flag and
 * reassembly buffers below are shared by every call made on it.
 */
class ConnectDfuManager : AgpsSyncController {

    companion object {
        /**
         * Both companion managers use synchronized lazy initialization with initializers taken
         * from ManagerFactory.
         */
        val s4busiManager by lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            ManagerFactory.s4Factory
        )

        val kCTManager by lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            ManagerFactory.kCTBluetoothManagerDataDelegate
        )

        /** The KCT SDK's Bluetooth manager that every Fundo watch link goes through. */
        @JvmField
        val lazyFirstProvider: Lazy<KCTBluetoothManager> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { KCTBluetoothManager.getInstance() }

        /**
         * Because this is a synchronized lazy, the first caller from any thread builds the
         * instance and every later getInstance call returns that same object.
         */
        @JvmField
        val instanceDelegate: Lazy<ConnectDfuManager> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ConnectDfuManager() }

        @JvmStatic
        fun getInstance(): ConnectDfuManager = instanceDelegate.value

        /**解析运动数据返回*/
        fun parseSportData(model: Any?, isGPS: Boolean) {
            // Only GPS records are stored; with isGPS false the call does nothing. Each field is
            // cast with as Int, so a missing key or a non-Int value throws instead of taking a
            // default.
            if (isGPS) {
                val data = model as HashMap<String, Any>
                val year: Int = data["year"] as Int
                val month = data["month"] as Int
                val day = data["day"] as Int
                val hour = data["hour"] as Int
                val min = data["minute"] as Int
                val sec = data["second"] as Int
                val code = data["type"] as Int
                val duration = data["sportTime"] as Int
                val distance = data["sportDistance"] as Int
                val calorie = data["sportCalorie"] as Int
                val step = data["sportStep"] as Int
                val maxHeart = data["maxHeart"] as Int
                val avgHeart = data["avgHeart"] as Int
                val minHeart = data["minHeart"] as Int
                val maxStepPerMin = data["maxFrequency"] as Int
                val avgStepPerMin = data["avgFrequency"] as Int
                val minStepPerMin = data["minFrequency"] as Int
                val maxPace = data["maxPace"] as Int
                val avgPace = data["avgPace"] as Int
                val minPace = data["minPace"] as Int
                val gpsNumber = data["gpsNumber"] as Int
                val gpsList = data["gpsList"] as List<*>?
                val dateStr = "$year-$month-$day"
                var str = DateUtils.e(dateStr)
                // Hour, minute and second are joined without zero padding, e.g. 7:5:9, and the
                // result is parsed with the pattern yyyy-MM-dd HH:mm:ss.
                str = "$str $hour:$min:$sec"
                val beginDate = common.DateUtils.parse(str, "yyyy-MM-dd HH:mm:ss")

                AppLogger.g("运动数据接收  $data")

                val sportType = SportUtils.mapSleepCode(code)

                // Distance and calorie are divided by 1000 as floats, e.g. 4520 becomes 4.52. The
                // heart, cadence and pace minimum, average and maximum values pass through
                // unchanged.
                HealthDataStore.saveSportWithDetails(
                    beginDate,  //开始时间
                    sportType,
                    duration.toLong(),  //时长
                    step,  //步数
                    distance / 1e3f,
                    calorie / 1e3f,
                    maxHeart,
                    minHeart,
                    avgHeart,
                    maxStepPerMin,
                    minStepPerMin,
                    avgStepPerMin,
                    maxPace,
                    minPace,
                    avgPace,
                    null,
                    gpsList,
                    null,
                    null,
                    null,
                    null
                )
            }
        }

        //历史运动数据返回
        fun parseHistorySportData(list: Any?) {
            // Each map in the list is stored as its own sport record. The cast on the next line
            // checks only that the argument is an ArrayList.
            AppLogger.g("sport historySportDataReturn ")

            list as ArrayList<HashMap<String, Any>>

            val historySportList = list

            for (model in historySportList) {
                var year = model["year"] as Int
                val month = model["month"] as Int
                val day = model["day"] as Int
                val startHour = model["startHour"] as Int
                val startMin = model["startMin"] as Int
                // History entries may omit seconds, and a missing startSec or endSec counts as 0.
                val startSec = if (model.containsKey("startSec")) model["startSec"] as Int else 0
                val endHour = model["endHour"] as Int
                val endMin = model["endMin"] as Int
                val endSec = if (model.containsKey("endSec")) model["endSec"] as Int else 0

                val code = model["type"] as Int
                val step = model["step"] as Int
                // Here calorie is read as a Float and stored unscaled, unlike the GPS path, which
                // divides by 1000.
                val calorie = model["calorie"] as Float

                val dateStr = "$year-$month-$day"
                var str = DateUtils.e(dateStr)
                // Hour and minute are padded to two digits to fit the yyyy-MM-dd HH:mm pattern
                // parsed below. Seconds are left out of the start time but still count in the
                // duration.
                str = if (startHour < 10)
                    str + " " + "0" + startHour
                else
                    str + " " + startHour
                str = if (startMin < 10)
                    str + ":" + "0" + startMin
                else
                    str + ":" + startMin

                //总时长
                val second =
                    endHour * 60 * 60 + endMin * 60 + endSec - (startHour * 60 * 60 + startMin * 60 + startSec)

                // The second value above is end minus start within one day, in seconds; e.g.
                // 08:30:00 to 09:15:30 gives 32130 − 30600 = 2730.
                val sportType = SportUtils.mapSleepCode(code)

                val userInfo = UserDataManager.p().getUserInfo()
                val platformCode = UserDataManager.p().getAddressData().platformCode
                var height = userInfo.height.toInt()
                // Any height under 120 is replaced by 175 before the step-length estimate.
                if (height < 120) height = 175
                var distance = 0f

                val textlistpx = listOf(
                    "569", "600", "631", "632", "642", "691", "692", "693", "694", "699",
                    "756", "781", "782", "796", "817", "830"
                )

                // Distance in km is height × 0.4 for gender 1, otherwise × 0.35, times steps /
                // 100000. For the listed platform codes 0.05 is added, e.g. 175 cm, gender 1, 5000
                // steps gives 3.5 + 0.05 = 3.55. A null platform code takes the other branch.
                if (platformCode != null && platformCode in textlistpx) {
                    distance = if (userInfo.gender == 1) {
                        (height * 0.4 * step / 100000).toFloat() + 0.05f
                    } else {
                        (height * 0.35 * step / 100000).toFloat() + 0.05f
                    }

                } else {
                    // For the other platforms the value is floored to two decimals, e.g. 170 ×
                    // 0.35 × 3333 / 100000 = 1.983 becomes 1.98.
                    var f = 0f
                    if (userInfo.gender == 1) {
                        f = (height * 0.4 * step / 100000).toFloat()
                    } else {
                        f = (height * 0.35 * step / 100000).toFloat()
                    }
                    val df = DecimalFormat("#0.##")
                    val dfs = DecimalFormatSymbols()
                    // The separator is forced to a dot so that the formatted text parses back with
                    // toFloat whatever the default locale is.
                    dfs.decimalSeparator = '.'
                    df.decimalFormatSymbols = dfs
                    df.roundingMode = RoundingMode.FLOOR

                    distance = df.format(f.toDouble()).toFloat() //保留两位小数
                }

                //速度公式
                var chPace = 3600f / (distance / (second / 3600f))

                // chPace above reduces to seconds divided by distance, so it is seconds per km;
                // e.g. 2730 s over 3.5 km gives 780.
                AppLogger.g("avgPace $chPace")

                // This formatter uses the default locale and time zone. A parse failure is only
                // printed, and strDate stays null.
                val df = SimpleDateFormat("yyyy-MM-dd HH:mm")
                var strDate: Date? = null
                try {
                    strDate = df.parse(str)
                } catch (e: ParseException) {
                    e.printStackTrace()
                } //开始时间

                // Heart rates are stored as 0 and the computed pace fills the average-pace slot.
                // Maximum and minimum pace and all cadence values stay null.
                HealthDataStore.saveSportWithDetails(
                    strDate!!,  //开始时间
                    sportType,
                    second.toLong(),  //时长
                    step,  //步数
                    distance,
                    calorie,
                    0,
                    0,
                    0,
                    null,
                    null,
                    null,
                    null,
                    null,
                    chPace.toInt(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
                )
            }
        }
    }

    /**
     * isConnected and sendToDevice read this field. The other methods call the accessor again each
     * time instead of using it.
     */
    val bluetoothManager: KCTBluetoothManager = com.google.firebase.sessions.settings.b.h()

    /**
     * isOpenCamera sets this to true on both open and close requests, and skipNextCameraOpen reads
     * and writes it.
     */
    var isTakePhotoOpen = false

    /** The reply handler reads isTakePhotoOpen under this name: the watch's echo of the open is skipped once. */
    var skipNextCameraOpen: Boolean
        get() = isTakePhotoOpen
        set(value) {
            isTakePhotoOpen = value
        }
    @JvmField
    var mConnectionState: Boolean = true

    /**
     * One listener object is created with the manager and used for every register and unregister
     * call, so an unregister removes exactly the object that was registered.
     */
    private val mGattListener: BleConnectListener = BleConnectListener(this)

    /** The KCT listener this manager registers, for the unpair task that removes it. */
    val kctListener: BleConnectListener
        get() = mGattListener

    /**
     * This flag guards bindBle so that it registers mGattListener only once. onDestroy and
     * upgradePxiFirmware set it back to false, and registerListener ignores it.
     */
    private var mGattListenerRegListener = false

    @JvmField
    var mGattDevice: BluetoothDevice? = null

    /** Reconnect attempts since the last success; BleConnectListener gives up after three. */
    @JvmField
    var packetCount = 0

    var otaHelper: BluetoothScanner? = null
    @JvmField
    var firmwarePath: String? = null
    @JvmField
    val mTaskBuilderGattOtaScanSpec: androidx.camera.core.impl.CallbackDispatcher =
        androidx.camera.core.impl.CallbackDispatcher(this, 25)
    /**
     * It is registered with the Nordic DFU library before each Nordic upgrade, in both
     * updateFirmware and reConnDfuDevice.
     */
    private val dfuProgressListener: DfuProgressListener = DfuProgressListener()
    /**
     * upgradePxiFirmware passes it to the PXI OTA callback as that callback's state listener.
     */
    private val pushCallback: ConnectionHelper = ConnectionHelper()

    /**
     * State for reassemblePacket. receiveState false means a multi-packet reply is still being
     * filled, receiveLen counts the bytes still missing, and receiveIndex is the next write offset
     * in receiveData.
     */
    private var receiveState = true
    private var receiveData: ByteArray = ByteArray(0)
    private var receiveLen = 0
    private var receiveIndex = 0
    var receiveSize = 0

    /**
     * The packet carries the phone's current time along with the 12-hour flag, so switching format
     * also sets the watch clock.
     */
    override fun switchTimeType(is12: Boolean) {
        sendToDevice(
            BLEBluetoothManager.BLE_COMMAND_a2d_settime_pack(
                Date(),
                is12
            )
        )
    }

    override fun syncAgps() {
//富斗暂不支持 同步AGPS数据
    }

    /**
     * Two packets go out in order: first the step goal, then walking and running stride, each
     * truncated to a whole number by toInt.
     */
    override fun saveUserInfo(userinfo: UserInfo) {
        sendToDevice(BLEBluetoothManager.BLE_COMMAND_a2d_setGoal_pack(userinfo.stepGoal))

        AppLogger.g("saveUserInfo: walkingStride = ${userinfo.walkingStride.toInt()}")
        AppLogger.g("saveUserInfo: runningStride = ${userinfo.runningStride.toInt()}")
        sendToDevice(
            BLEBluetoothManager.BLE_COMMAND_a2d_setStepStride_pack(
                userinfo.walkingStride.toInt(),
                userinfo.runningStride.toInt()
            )
        )
    }

    /**
     * The values come from the stored menstruation info rather than from the argument. period
     * fills two slots, a missing periodMenstruation is sent as 0, and lastTimeMenstruation must be
     * set for the !! to pass.
     */
    override fun saveMenstruation(menstruation: MenstruationBean) {

        sendToDevice(
            BLEBluetoothManager.BLE_COMMAND_a2d_setMenstrualCycle(
                UserDataManager.p().getMenstruationInfo().lastTimeMenstruation!!,
                UserDataManager.p().getMenstruationInfo().period,
                UserDataManager.p().getMenstruationInfo().periodMenstruation ?: 0,
                UserDataManager.p().getMenstruationInfo().period,
                false,
                0
            )
        );
        AppLogger.g("月经发送成功 ")
    }

    /**
     * The list is first handed to q0_2.m, and then the whole stored alarm set is sent again rather
     * than only the change.
     */
    override fun saveReminds(list: MutableList<RemindBean>?) {
        q0_2.m(list)

        disConFundoAddRemind()
    }

    /**
     * Deleting also resends the full alarm set; the argument itself is never sent.
     */
    override fun delReminds(remindBean: RemindBean?) {
        disConFundoAddRemind()
    }

    /** Sends the phone's settings after a connect: language, units and the alarms. */
    fun syncDeviceSettings() {
        // Packets go out in this order: language with the 12-hour flag, units, then alarms. Any of
        // them is dropped if the link is down at that moment.
        applyLanguage()
        onMetricUnitChange(SpUtils.getInt("CURR_UNIT", 0) == 1)
        disConFundoAddRemind()
    }

    /** One KCT packet for the watch. */
    fun sendCommand(byteArray: ByteArray) = sendToDevice(byteArray)

    /**
     * Builds one alarm packet from every reminder the query returns. When the query finds nothing,
     * no packet is sent at all.
     */
    private fun disConFundoAddRemind() {

        val modelList = j(
            RemindBean(),
            ActionDispatcher.remindOffQuery
        )
        val first = ArrayList<HashMap<String, Any?>>()

        if (modelList.isNotEmpty()) {
            for (model in modelList) {

                AppLogger.g("发送闹钟数据 需要移位  $model")
                val data = HashMap<String, Any?>()

                var mDayOfWeeks = model.repeat

                data["enable"] = model.open
                var hour = model.startHour
                var min = model.startMinute
                // If either hour or minute is missing, both become 0, so that alarm is sent as
                // 00:00.
                if (hour == null || min == null) {
                    hour = 0
                    min = 0
                }
                data["hour"] = hour
                data["minute"] = min
                var oneDay: String
                // The repeat string is rotated left by one, moving its first day flag to the end;
                // e.g. 1100000 becomes 1000001. A null repeat throws on !!.
                oneDay = mDayOfWeeks!!.substring(1)
                val firstDay = mDayOfWeeks.substring(0, 1)
                oneDay += firstDay
                data["repeat"] = oneDay

                data["type"] = 1
                AppLogger.g("发送闹钟数据 需要移位  $data")
                first.add(data)
            }

            val byteArray: ByteArray = BLEBluetoothManager.BLE_COMMAND_a2d_setAlarmClock_pack(first)
            sendToDevice(byteArray)
        }
    }

    override fun chageLanguage() {
        applyLanguage()
    }

    /**
     * Every field except open goes through !!, so any unset field throws before a packet is built.
     * The sedentary packet carries whole hours only, without minutes.
     */
    override fun saveSedentaryRemidns(remindBean: RemindBean) {
        val data = HashMap<String, Any>()

        data["enable"] = remindBean.open
        data["start"] = remindBean.startHour!!
        data["end"] = remindBean.endHour!!
        data["repeat"] = remindBean.repeat!!
        data["time"] = remindBean.interval!!
        data["threshold"] = remindBean.threshold!!
        val byteArray: ByteArray = BLEBluetoothManager.BLE_COMMAND_a2d_setSedentary_pack(data)
        sendToDevice(byteArray)
    }

    /**
     * This packet follows the sedentary pattern but adds minutes to the start and end times.
     */
    override fun saveDisturbRemidns(remindBean: RemindBean) {
        val data = HashMap<String, Any>()

        data["enable"] = remindBean.open
        data["startHour"] = remindBean.startHour!!
        data["startMin"] = remindBean.startMinute!!
        data["endHour"] = remindBean.endHour!!
        data["endMin"] = remindBean.endMinute!!
        val byteArray: ByteArray =
            BLEBluetoothManager.BLE_COMMAND_a2d_setDisturb_pack(data)
        sendToDevice(byteArray)
    }

    /**
     * These values are passed as positional arguments instead of a map, and any unset field throws
     * on !!.
     */
    override fun saveTempRemidns(remindBean: RemindBean) {
        val byteArray: ByteArray =
            BLEBluetoothManager.BLE_COMMAND_a2d_setBodyTemperatureMonitoringConf_pack(
                remindBean.open,
                remindBean.startHour!!,
                remindBean.startMinute!!,
                remindBean.endHour!!,
                remindBean.endMinute!!,
                remindBean.interval!!
            )
        sendToDevice(byteArray)
    }

    /**
     * Heart-rate monitoring sends start, end and interval, and any null field throws.
     */
    override fun saveHRRemidns(remindBean: RemindBean) {
        val data = HashMap<String, Any>()

        data["enable"] = remindBean.open
        data["startHour"] = remindBean.startHour!!
        data["startMin"] = remindBean.startMinute!!
        data["endHour"] = remindBean.endHour!!
        data["endMin"] = remindBean.endMinute!!
        data["interval"] = remindBean.interval!!
        val byteArray: ByteArray = BLEBluetoothManager.BLE_COMMAND_a2d_setAutoHeartData_pack(data)

        sendToDevice(byteArray)
    }

    /**
     * Drink reminders add repeat and interval to the start and end hours and minutes.
     */
    override fun saveDrinkRemidns(remindBean: RemindBean) {
        val data = HashMap<String, Any>()

        data["enable"] = remindBean.open
        data["startHour"] = remindBean.startHour!!
        data["startMin"] = remindBean.startMinute!!
        data["endHour"] = remindBean.endHour!!
        data["endMin"] = remindBean.endMinute!!
        data["repeat"] = remindBean.repeat!!
        data["interval"] = remindBean.interval!!
        val byteArray: ByteArray = BLEBluetoothManager.BLE_COMMAND_a2d_setDrink_pack(data)
        sendToDevice(byteArray)
    }


    /**
     * World clocks are not sent to this watch.
     */
    override fun syncWorldClock(list: MutableList<WorldClockBean>) {}

    /**
     * Only isWrist reaches the watch. The other two gesture arguments are fixed, and isImperial is
     * not used.
     */
    override fun editDialActivity(isImperial: Boolean, isWrist: Boolean) {
        val bytes =
            BLEBluetoothManager.BLE_COMMAND_a2d_setGesture_pack(
                0,
                false,
                isWrist
            )
        sendToDevice(bytes)
    }

    override fun isCameraActivityTop(): Boolean {
        return q0_2.O()
    }

    /**
     * The query goes through sendToDevice, so when the watch is not connected it is only logged.
     */
    override fun queryPower() {
        val byteArray: ByteArray =
            BLEBluetoothManager.BLE_COMMAND_a2d_sendCommandData_pack(
                4,
                64,
                null
            )
        sendToDevice(byteArray)
    }

    /**
     * Branches on braceletType from the stored device data, and an unknown type only logs.
     * firmwarePath keeps the path on the manager before the branch runs.
     */
    override fun updateFirmware(filePath: String) {
        val userInfo = UserDataManager.p().getAddressData()
        val address = userInfo.dfuBleAddress
        val bleName = userInfo.braceletType

        this@ConnectDfuManager.firmwarePath = filePath;
        when (bleName) {
            //Nordic
            ("0") -> {
                // Nordic boards go through DfuServiceInitiator with keep-bond and buttonless
                // secure DFU enabled, using bleAddress, which must be non-null.
                AppLogger.g("启动 nordic平台 升级方法")
                no.nordicsemi.android.dfu.DfuServiceListenerHelper.registerProgressListener(
                    OSportApplication.Companion.instance,
                    dfuProgressListener
                )
                // This creates the notification channel used by the DFU service; on Android 8 and
                // later a notification cannot be shown without a channel.
                DfuServiceInitiator.createDfuNotificationChannel(OSportApplication.Companion.instance)
                AppLogger.g("Address : ${userInfo.bleAddress}")
                AppLogger.g("filePath : $filePath")
                DfuServiceInitiator(userInfo.bleAddress!!)
                    .setDeviceName(userInfo.bleName)
                    .setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(true)
                    .setKeepBond(true)
                    .setZip(filePath)
                    .start(OSportApplication.Companion.instance, DfuService::class.java)
            }
            //原相
            ("10") -> {
                AppLogger.g("启动 原相平台 升级方法")
                upgradePxiFirmware(filePath)
            }
            //锐域
            ("20"), ("21"), ("22") -> {
                AppLogger.g("启动 锐域平台 升级方法")
                // Board types 20, 21 and 22 share the scanner-driven upgrade path.
                prepareDfuUpgrade(filePath)
            }
            else -> {
                AppLogger.g("未知主板类型  $userInfo")
            }
        }

    }

    override fun resetWatch() {
        val byteArray: ByteArray = BLEBluetoothManager.BLE_COMMAND_a2d_sendReset_pack()
        sendToDevice(byteArray)
    }

    /**
     * The date argument only sets the day strings. The history loop below counts back from the
     * current clock time, not from date.
     */
    override fun todayQuery(date: Date) {
        val time = DateUtils.f("yyyy-MM-dd", date)
        AppLogger.g("分动设备首页查询方法  $time")
        queryPower()
        sendToDevice(BLEBluetoothManager.BLE_COMMAND_a2d_synRealData_pack(3))

        sendToDevice(BLEBluetoothManager.BLE_COMMAND_a2d_synData_pack(4, time))
        //判断上次拉历史数据的时间间隔
        val bleAddress = UserDataManager.p().getBleAddress()
        // Looks up the sync record for the current address to find when history was last pulled.
        val dataModel = m(
            SyncDateRecordModel(),
            BleAddressFirstQuery(bleAddress)
        )

        var calendar = Calendar.getInstance()
        calendar.setTime(Date(dataModel?.lastSyncTime ?: 0L))

        // N is capped at 6, so no more than six earlier days are requested.
        var N = DateUtils.w(calendar.time, date)
        if (N >= 7) N = 6

        // The record is set to now before any requests go out, so the next call measures from this
        // one even if packets are dropped. A new record is inserted only when none exists and the
        // address is non-empty.
        if (dataModel == null && bleAddress.isNotEmpty()) {
            q(
                SyncDateRecordModel(
                    SyncDateRecordModel.incrementID(),
                    bleAddress,
                    Date().time
                )
            )
        } else {
            dataModel!!.lastSyncTime = Date().time
            a(dataModel)
        }

        // The calendar starts N days back and moves forward one day per request; e.g. N = 3 asks
        // for today minus 3, 2 and 1. Today is requested after the loop.
        calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, ((-1) * N).toInt())
        run again@{
            var i: Long = 0
            while (i < N) {
                AppLogger.g("同步历史步数日期：" + calendar.time)
                sendToDevice(
                    BLEBluetoothManager.BLE_COMMAND_a2d_synData_pack(
                        3,
                        DateUtils.f("yyyy-MM-dd", calendar.time)
                    )
                )
                calendar.add(Calendar.DATE, 1)
                i++
            }
        }

        // Today's data is requested last, several data types in a fixed order, followed by body
        // temperature.
        sendToDevice(BLEBluetoothManager.BLE_COMMAND_a2d_synData_pack(3, time))
        sendToDevice(BLEBluetoothManager.BLE_COMMAND_a2d_synData_pack(2, time))
        sendToDevice(BLEBluetoothManager.BLE_COMMAND_a2d_synData_pack(7, time))
        sendToDevice(
            BLEBluetoothManager.BLE_COMMAND_a2d_synData_pack(1, DateUtils.r(date))
        )
        sendToDevice(BLEBluetoothManager.BLE_COMMAND_a2d_synBodyTemperature_pack(time))
        // A task is posted to the main thread 3 s after these requests.
        Handler(Looper.getMainLooper()).postDelayed(androidx.camera.core.p_2(10), 3000)
    }

    /**
     * Maps the source package to a notification type, and any package not in the table gets type
     * 10.
     */
    override fun sendNotification(notificationDate: NotificationDate) {
        AppLogger.g("分动发送通知   $notificationDate")
        var type = 0
        var message =
            "${notificationDate.contentTitle} : ${notificationDate.contentText}"
        when (notificationDate.pkg) {
            // Notifications from the app's own package send only the title; all others send the
            // title, a colon and the text.
            ShareConstants.ownPackage ->
            {
                type = 0
                message = notificationDate.contentTitle.toString()
            }
            ShareConstants.ownPackageAlias ->
                type = 1
            "com.tencent.mobileqq" -> //qq
                type = 2
            "com.tencent.mm" -> //微信
                type = 3
            "com.whatsapp" -> //whatsapp
                type = 7
            "com.facebook.orca" -> //messager
                type = 5
            "com.twitter.android" -> //twitter
                type = 6
            "com.linkedin.android" -> //linkedin
                type = 9
            "com.instagram.android" -> //instagram
                type = 8
            "com.facebook.katana" -> //facebook
                type = 4
            "jp.naver.line.android" -> //line
                type = 18
            "com.viber.voip" -> //viber
                type = 17
            "com.skype.raider" -> //SKYPEma
                type = 19
            "com.microsoft.office.outlook" -> //Outlook
                type = 21
            else -> type = 10
        }

        // A message over 95 characters is cut to 92 characters plus three dots, giving exactly 95;
        // e.g. a 120-character message becomes 95. HexUtil.formatMessage then processes the
        // result.
        if (message.length > 95) message = message.substring(0, 92) + "..."
        message = HexUtil.formatMessage(message)
        AppLogger.g("发送通知 type $type  message  $message ")

        val byteArray: ByteArray =
            BLEBluetoothManager.BLE_COMMAND_a2d_sendNotificationData_pack(
                type,
                message
            )
        sendToDevice(byteArray)
    }

    /**
     * cityName and dataList are not sent. Only the low, high and current temperatures and the
     * weather code go into the packet.
     */
    override fun SendWeather2Device(
        cityName: String?,
        curTemp: Double,
        maxTemp: Double,
        minTemp: Double,
        weatherCode: Int,
        dataList: MutableList<LocalWeatherBean>?
    ) {

        // Math.rint rounds halves to the even integer, e.g. 22.5 gives 22 and 23.5 gives 24.
        var TempMax = Math.rint(maxTemp).toInt()
        var TempMin = Math.rint(minTemp).toInt()
        var curTem = Math.rint(curTemp).toInt()
        // Equal low and high values are split by lowering the low by 1, e.g. 20 and 20 become 19
        // and 20.
        if (TempMin == TempMax) TempMin -= 1

        val map = HashMap<String, Any>().apply {
            this["lowTem"] = TempMin
            this["highTem"] = TempMax
            this["code"] = weatherCode
            this["curTem"] = curTem
        }
        val byteArray: ByteArray =
            BLEBluetoothManager.BLE_COMMAND_a2d_synWeatherData_pack(map)
        sendToDevice(byteArray)
    }

    /**
     * isTakePhotoOpen becomes true on both paths. isOpen true sends mode 1 and false sends mode 2.
     */
    override fun isOpenCamera(isOpen: Boolean) {
        isTakePhotoOpen = true
        var mode = 0
        if (isOpen) {
            mode = 1

        } else {
            mode = 2
        }
        sendToDevice(BLEBluetoothManager.BLE_COMMAND_a2d_setTakePhoto_pack(mode))
    }

    override fun phoneIDLE() {

        val byteArray: ByteArray =
            BLEBluetoothManager.BLE_COMMAND_a2d_sendNotificationData_pack(15, "")
        sendToDevice(byteArray)
    }

    /**
     * Registers without checking or setting mGattListenerRegListener, unlike bindBle.
     */
    override fun registerListener() {
        AppLogger.h("registerListener", "FunDoManager")
        com.google.firebase.sessions.settings.b.h().registerListener(mGattListener)
    }

    override fun unregisterListener() {
        AppLogger.h("unregisterListener", "FunDoManager")
        com.google.firebase.sessions.settings.b.h().unregisterListener(mGattListener)
    }

    /**
     * Reads the top activity of the first running task. Any failure, such as an empty task list or
     * a null top activity, makes runCatching yield null, and the method returns false.
     */
    fun isFirmwareUpdateActivityTop(): Boolean {
        var className: String?
        className = runCatching {
            val activityManager = OSportApplication.Companion.instance.getSystemService("activity")
            val runningTaskInfo = (activityManager as ActivityManager).getRunningTasks(1)[0]
            runningTaskInfo.topActivity!!.className
        }.getOrNull()
        return className == FirmwareUpdateActivity::class.java.name
    }

    /**
     * The argument is not used; both unit values come from the CURR_UNIT and CURR_UNIT_TEMP
     * preferences, so they must be saved before this is called.
     */
    override fun onMetricUnitChange(isImperial: Boolean) {
        var mData = BLEBluetoothManager.BLE_COMMAND_a2d_setUnit_pack(
            SpUtils.getInt("CURR_UNIT", 0),
            SpUtils.getInt("CURR_UNIT_TEMP", 0)
        )
        sendToDevice(mData)
    }

    /**
     * Returns quietly when the scan result has no device. Pairing need and device type are read
     * from the raw advertising bytes, and FUNDO_NEED_PAIR and FUNDO_TYPE are saved before the
     * connect call.
     */
    override fun bindBle(scanDeviceBean: BluetoothDeviceInfo) {
        if (scanDeviceBean.getScanResult()?.bleDevice == null) return
        mGattDevice = scanDeviceBean.getScanResult().bleDevice.bluetoothDevice
        val needPair = Utils.shouldPairBeforeConnectGatt(
            mGattDevice!!,
            scanDeviceBean.getScanResult()!!.scanRecord.bytes
        )
        val deviceType =
            Utils.pickDeviceTypeFrom(mGattDevice!!, scanDeviceBean.getScanResult().scanRecord.bytes)
        SpUtils.put(needPair, "FUNDO_NEED_PAIR");
        SpUtils.put(1, "FUNDO_TYPE");
        AppLogger.g("广播数据  ${ByteUtils.bin2HexStr(scanDeviceBean.getScanResult().scanRecord.bytes)}")
        AppLogger.g("连接设备  $deviceType $needPair")
        // With this flag, repeated binds register the listener only once, until onDestroy or a PXI
        // upgrade clears it.
        if (!mGattListenerRegListener) {
            mGattListenerRegListener = true
            com.google.firebase.sessions.settings.b.h().registerListener(mGattListener)
        }
        AppLogger.g("bind:  ble $deviceType  $needPair")
        com.google.firebase.sessions.settings.b.h().connect(mGattDevice, 1, needPair, true, true)
    }

    /**
     * Only the flag is cleared here; no unregister call is made.
     */
    override fun onDestroy() {
        mGattListenerRegListener = false
    }

    override fun onBTOff() {
    }

    /**
     * Maps the app language to the watch's language number. zh splits on country CN, pt on a
     * country containing BR, and any language not listed falls back to 1, the same as en. Hebrew
     * is matched under the old code iw that Locale reports.
     */
    private fun applyLanguage() {
        val locale: Locale = AppGlobals.getAppLanguage()

        val device_lang: Int
        device_lang = when (locale.language) {
            "en" -> 1
            "zh" -> if (locale.country == "CN") 0 else 14
            "cs" -> 19 // Czech
            "vi" -> 34 // Vietnam
            "my" -> 33
            "id" -> 29 // Indonesian
            "fr" -> 6

            "de" -> 4
            "fi" -> 26 // Finnish
            "nl" -> 9 // Dutch

            "ro" -> 12 // Romanian
            "sk" -> 20 // Slovakian

            "it" -> 5
            "ru" -> 2 // Russian
            "ko" -> 28 // Korean

            "pt" -> // Portuguese
                if (locale.country.contains("BR")) {
                    36 // Brazil
                } else
                    7

            "bg" -> 23 // Bulgarian

            "uk" -> 25 // Ukrainian
            "el" -> 10 // Greek

            "nb" -> // Norwegian
                27

            "hu" -> 21

            "lv" -> 30 // Latvian
            "da" -> 16 // Danish
            "pl" -> 8

            "ar" -> 22

            "ja" -> 13

            "sv" -> 18

            "iw" -> 15

            "sr" -> 17
            "th" -> 24 // Thai
            "tr" -> 11

            "et" -> 32
            "es" -> 3

            "lt" -> 31
            "hr" -> 35
            "ka" -> 37
            "kk" -> 38
            else -> 1
        }

        // The 12-hour flag goes in the same system packet as the language.
        val devicetf = SpUtils.getBoolean("IS_12HOURFORMAT", false)

        val byteArray = BLEBluetoothManager.BLE_COMMAND_a2d_setSystemData_pack(device_lang, devicetf)
        sendToDevice(byteArray)
    }

    /**
     * Only a connectState of exactly 3 counts as connected; any other state makes sendToDevice
     * drop packets.
     */
    override fun isConnected(): Boolean {
        return bluetoothManager.connectState == 3
    }

    /**
     * The unbind packet goes first, and only if connected. On Android 12 (API 31) and later
     * without BLUETOOTH_CONNECT the method stops there; otherwise a UiUpdateTask with the saved
     * address is posted to the main thread 1 s later.
     */
    override fun disConnectBle() {
        AppLogger.g("disConnectBle 发送解绑指令")
        val byteArray: ByteArray = BLEBluetoothManager.BLE_COMMAND_a2d_setUnBindDevice_pack()
        sendToDevice(byteArray)
        val packageManager = OSportApplication.Companion.instance.getPackageManager()
        if (Build.VERSION.SDK_INT >= 31 && packageManager.checkPermission(
                "android.permission.BLUETOOTH_CONNECT",
                OSportApplication.Companion.instance.getPackageName()
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            AppLogger.i("缺少蓝牙权限BLUETOOTH_CONNECT！！！！")
            return
        }
        val bleAddress = UserDataManager.p().getBleAddress()
        Handler(Looper.getMainLooper()).postDelayed(UiUpdateTask(16, this, bleAddress), 1000)
    }

    /**
     * This sends the same packet as onMetricUnitChange, with both units read from preferences and
     * the argument unused.
     */
    override fun onTempChange(isCelsius: Boolean) {
        var mData = BLEBluetoothManager.BLE_COMMAND_a2d_setUnit_pack(
            SpUtils.getInt("CURR_UNIT", 0),
            SpUtils.getInt("CURR_UNIT_TEMP", 0)
        )
        sendToDevice(mData)
    }


    override fun findDevice() {
        val byteArray = BLEBluetoothManager.BLE_COMMAND_a2d_findDevice_pack()
        sendToDevice(byteArray)
    }

    /**
     * Every command in this class passes through here. When not connected, the bytes are logged as
     * unsent and dropped, with no queue or retry.
     */
    fun sendToDevice(byteArray: ByteArray) {
        if (isConnected()) {
            AppLogger.g("下发数据:   ${ByteUtils.bin2HexStr(byteArray)}")
            bluetoothManager.sendCommand_a2d(byteArray)
        } else {
            AppLogger.g("设备未连接！")
        }
    }


    /**
     * When the kct_device_dfu_state flag is set, the board type and address come from the saved
     * DFU preferences instead of the current device data.
     */
    override fun reConnDfuDevice(filePath: String) {
        AppLogger.g("重新启动 reConnDfuDevice ${UserDataManager.p().getAddressData()}")

        val deviceInfo = UserDataManager.p().getAddressData()
        val isDfuState = SpUtils.getBoolean("kct_device_dfu_state", false)

        val bleName = if (isDfuState) {
            SpUtils.getString("kct_device_dfu_type", "")
        } else {
            deviceInfo.braceletType
        }

        val address = if (isDfuState) {
            SpUtils.getString("kct_device_dfu_address", "")
        } else {
            deviceInfo.bleAddress
        }
        this@ConnectDfuManager.firmwarePath = filePath;
        // An empty saved type falls to the unknown-board branch. The PXI and scanner branches run
        // only while connected, and otherwise call q0_2.Y().
        when (bleName) {
            //Nordic
            ("0") -> {
                AppLogger.g("重新启动 nordic平台 升级方法")
                no.nordicsemi.android.dfu.DfuServiceListenerHelper.registerProgressListener(
                    OSportApplication.Companion.instance,
                    dfuProgressListener
                )
                DfuServiceInitiator.createDfuNotificationChannel(OSportApplication.Companion.instance)

                // The Nordic path does not check isConnected, and a null address throws here.
                DfuServiceInitiator(address!!)
                    .setDeviceName(deviceInfo.bleName)
                    .setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(true)
                    .setKeepBond(true)
                    .setZip(filePath)
                    .start(OSportApplication.Companion.instance, DfuService::class.java)

            }
            //原相
            ("10") -> if (isConnected()) {
                AppLogger.g("启动 原相平台 升级方法")
                upgradePxiFirmware(filePath)
            } else {
                q0_2.Y()
            }
            //锐域
            ("20"), ("21") -> if (isConnected()) {
                AppLogger.g("锐域设备重新升级 升级方法")
                prepareDfuUpgrade(filePath)
            } else {
                q0_2.Y()
            }
            else -> {
                AppLogger.g("未知主板类型  $bleName")
            }
        }
    }

    /**PXI固件升级*/
    fun upgradePxiFirmware(filePath: String) {

        // OTAHelper's static settings are reset on every call, before the connection check, so
        // they change even when no upgrade starts.
        OTAHelper.SOFTWARE_VERSION_HIGH = "FF00"
        OTAHelper.FIRMWARE_VERSION_LOW = "FF01"
        OTAHelper.MAX_FILE_SIZE = 20
        OTAHelper.mMode = 10
        OTAHelper.curr_poll_interval = 10
        OTAHelper.curr_ota_status = 0
        OTAHelper.isupgrade = false

        AppLogger.g("PXI 开始固件升级     $filePath   mConnectionState   ${isConnected()}")
        if (isConnected()) {

            val file = File(filePath)
            val lastModifiedUser = Date(file.lastModified())

            // The version is the text between _V and .bin after the first slash; e.g.
            // /fw/band_V1.2.bin gives 1.2, which is stored in OTAHelper.mDeviceName. If either
            // marker is missing or nothing lies between them, it stays null.
            var fileNameMethod: String =
                filePath.substring(filePath.indexOf("/") + 1)
            OTAHelper.mDeviceName = null
            val fSize = fileNameMethod.indexOf("_V")
            val eSize = fileNameMethod.indexOf(".bin")
            if (fSize != -1 && eSize != -1 && eSize > fSize + 2) {
                fileNameMethod = fileNameMethod.substring(fSize + 2, eSize)
                AppLogger.g("File name $fileNameMethod")
                OTAHelper.mDeviceName = fileNameMethod
            }
            OTAHelper.nor_byfileInfo =
                SportUtils.readFileInfo(
                    filePath
                )
            val otaListener = BleGattCallback(OSportApplication.Companion.instance)
            otaListener.setOtaStateListener(pushCallback)
            val currDevice = UserDataManager.p().getAddressData()
            // The OTA target is rebuilt from the stored address, not taken from mGattDevice.
            val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(currDevice.bleAddress)
            // The KCT listener is removed and the KCT link dropped before the OTA connection,
            // which is posted 2 s later with otaListener carrying pushCallback.
            com.google.firebase.sessions.settings.b.h().unregisterListener(mGattListener)
            mGattListenerRegListener = false
            com.google.firebase.sessions.settings.b.h().disConnect_a2d()

            AppLogger.g("当前连接设备  name ${device.name}  address   ${device.address}")
            Handler(Looper.getMainLooper()).postDelayed(
                ConnectDeviceRunnable(
                    device, otaListener, 0
                ), 2000
            )

        } else {
            AppLogger.g("设备未连接")
        }
    }

    /**锐域升级*/
    fun prepareDfuUpgrade(filePath: String) {

        // An empty path only logs and returns, before the KCT link is touched.
        if (filePath.length == 0) {
            AppLogger.i("固件地址爲空")
            return
        }

        val info = UserDataManager.p().getAddressData()
        // Order: the KCT listener is removed, then disConnectBle sends the unbind packet and
        // schedules its task, then a BluetoothScanner is kept in otaHelper with a
        // DeviceSyncCallback registered on its dispatcher.
        com.google.firebase.sessions.settings.b.h().unregisterListener(mGattListener)
        disConnectBle()
        val registerCmdDispatchHandleroverrideTimeout = OSportApplication.Companion.instance
        val scanner = BluetoothScanner(registerCmdDispatchHandleroverrideTimeout)

        otaHelper = scanner
        val connectStatePublisherImpl = DeviceSyncCallback(info, this, filePath, 0)
        scanner.dispatcher.register(connectStatePublisherImpl)

    }

    /**
     * Joins replies that span several packets. A packet starting with 0xBA and longer than 8 bytes
     * opens a reply and its bytes after the 8-byte header are copied in; while receiveState is
     * false, later packets are appended whole. Null is returned until every byte has arrived, and
     * any other packet is returned as it is.
     */
    fun reassemblePacket(packet: ByteArray?): ByteArray? {
        if (packet == null) {
            AppLogger.g("getIntactData data == null")
            return null
        }
        // 0xBA header: bytes 2..3 carry the total payload length in hex
        if (packet[0] == 0xba.toByte() && packet.size > 8) {
            val b = byteArrayOf(packet[2], packet[3])
            val packetLen = ByteUtils.bin2HexStrNoSpace(b)
            // Example: bytes 0x00 0x20 give the text 0020 and a length of 32. A 20-byte first
            // packet copies 12 bytes, leaving receiveLen 20.
            receiveLen = packetLen.toInt(16)
            receiveData = ByteArray(receiveLen)
            receiveIndex = 0
            try {
                // A first packet carrying more data than the declared length makes this copy
                // throw. The error is logged, receiveState is set to false and null is returned.
                System.arraycopy(
                    packet,
                    8,
                    receiveData,
                    receiveIndex,
                    packet.size - 8
                )
            } catch (e: Exception) {
                e.printStackTrace()
                receiveState = false
                AppLogger.j(e, "数组拷贝出错    $e  ")
                return null
            }
            receiveIndex += packet.size - 8
            receiveLen -= packet.size - 8

            if (receiveLen > 0) {
                receiveState = false
                return null
            } else {
                receiveLen = 0
                receiveIndex = 0
            }
        } else if (!receiveState) {
            // A continuation that would overrun the buffer resets all reassembly state and returns
            // null, dropping the partial reply.
            if (receiveIndex < 0 || packet.size > receiveData.size - receiveIndex) {
                AppLogger.g("getIntactData packet exceeds expected length")
                receiveLen = 0
                receiveState = true
                receiveIndex = 0
                return null
            }
            // Continuing the example, a second 20-byte packet fits exactly (20 ≤ 32 − 12).
            // receiveLen drops to 0, the state resets and the 32-byte buffer is returned.
            System.arraycopy(
                packet,
                0,
                receiveData,
                receiveIndex,
                packet.size
            )
            receiveIndex += packet.size
            receiveLen -= packet.size

            if (receiveLen > 0) {
                return null
            } else {
                receiveLen = 0
                receiveState = true
                receiveIndex = 0
            }
        } else {
            // With no reply in progress, a packet that is not 0xBA, or that is too short, is
            // passed through, and receiveData then refers to that packet.
            receiveData = packet
        }
        return receiveData
    }

    /**
     * A missing or unreadable file is only printed, and BitmapFactory yields null for data it
     * cannot decode. In either case a null bitmap is still passed to
     * customClockDialPushBackground.
     */
    @Throws(Exception::class)
    fun pushCustomClockBackground(url: String) {
        var bitmap: Bitmap? = null
        try {
            val bis = BufferedInputStream(FileInputStream(url))
            bitmap = BitmapFactory.decodeStream(bis)
            bis.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        com.google.firebase.sessions.settings.b.h().customClockDialPushBackground(bitmap, DeviceEventHandler())
    }

    /** A dial file goes to the watch as a watch face. */
    fun sendDial(filePath: String) = pushWatchFace(filePath)

    /**
     * Reads the whole file as bytes and skips the push silently when nothing is read. This path
     * goes straight to KCTBluetoothManager.getInstance(), not through sendToDevice, so isConnected
     * is not checked, and a pushFlashData exception is logged rather than rethrown.
     */
    fun pushWatchFace(filePath: String) {
        val bytes = ReflectionUtils.readBytes(filePath)
        if (bytes != null) {
            AppLogger.g("表盘文件推送开始")
            try {
                KCTBluetoothManager.getInstance().pushFlashData(3, 1, bytes, FlashPushCallback(this))
            } catch (e: Exception) {
                AppLogger.j(e, "pushFlashData error")
            }
        }
    }
}
