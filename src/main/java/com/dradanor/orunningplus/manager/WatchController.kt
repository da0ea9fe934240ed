/*
 * Turns app-side requests into watch commands over Bluetooth LE: settings, reminders,
 * notifications, camera control, find-device, reset, sport state and data sync. Most methods build
 * a short byte payload and pass it to BleManager.sendData with a command number and a callback
 * object. One lazily created instance holds the shared state: connectionState, which isConnected
 * and onBTOff read and change; retryCount and taskScheduler, which the two-second delayed pause,
 * resume and disconnect tasks use; and the goal fields. Firmware updates go to the Nordic DFU
 * library rather than through BleManager.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import android.os.Handler
import android.os.Looper
import androidx.camera.core.t_2
import ble.BleManager
import ble.BleRequest
import bleio.AESio
import blenotify.NotificationCallback
import blesync.DataSyncHelper
import com.google.android.gms.internal.measurement.q0_2
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.AgpsSyncController
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.bean.LocalWeatherBean
import com.dradanor.orunningplus.bean.MenstruationBean
import com.dradanor.orunningplus.bean.NotificationDate
import com.dradanor.orunningplus.bean.RemindBean
import com.dradanor.orunningplus.bean.UserInfo
import com.dradanor.orunningplus.function.worldClock.WorldClockBean
import com.dradanor.orunningplus.function.firmware.nordicota.OplayerDfuService
import com.dradanor.orunningplus.utils.SpUtils
import com.vicpin.krealmextensions.j
import app.config.ShareConstants
import bluetooth.event.MessageEvent
import forecast.DayForecast
import no.nordicsemi.android.dfu.DfuServiceInitiator
import no.nordicsemi.android.dfu.DfuServiceListenerHelper
import org.greenrobot.eventbus.EventBus
import scan.ScanManager
import scheduler.DelayedExecutor
import weather.WeatherForecast
import java.util.Date

class WatchController : AgpsSyncController {

    companion object {
        /**
         * The Java getter is renamed so it does not clash with the explicit getInstance(); both
         * return the same object, and SYNCHRONIZED lazy init builds it once even if several
         * threads touch it first.
         */
        @get:JvmName("instanceValue")
        val instance: WatchController by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WatchController() }

        @JvmStatic
        fun getInstance(): WatchController = instance

        @JvmStatic
        fun sendRealTimeMeasure(type: Int, isStart: Boolean) {
            v0_2.g("实时测量设置" + isStart + " type" + type)
            DataSyncHelper.resetState()
            var data = byteArrayOf((if (isStart) 1 else 0).toByte(), type.toByte())
            var w7 = t_2(27)
            BleManager.getInstance().sendData(0x032F, data, w7)
        }
    }

    @JvmField
    var retryCount : Int = 4
    /**
     * Runs the two-second delayed tasks posted by disConnectBle and sendSportState.
     */
    val taskScheduler : DelayedExecutor = DelayedExecutor(8)
    @JvmField
    var connectionState: Int = 102
    /**
     * registerListener adds this listener to BleManager.connectListeners. unregisterListener
     * removes it through DataSyncHelper.
     */
    var bleListener = GlobalConnectListener(this)

    var sportMode:Int = 0
    var heartRateMin : Int = 0
    var heartRateMax : Int = 0
    @JvmField
    var stepGoal : Int = 0
    @JvmField
    var sleepGoal : Int = 0
    @JvmField
    var calorieGoal : Int = 0
    /**
     * When true, onBTOff posts MessageEvent(1) on the default EventBus, but only if the link was
     * connected.
     */
    @JvmField
    var notifyOnDisconnect : Boolean = false
    /**
     * Passed as the second argument to every sendSportState call.
     */
    @JvmField
    var deviceMode : Int = 1

    /** Goals taken back into stepGoal, sleepGoal and calorieGoal when a pause is confirmed. */
    @JvmField
    var latestStepGoal: Int = 0
    @JvmField
    var latestSleepGoal: Int = 0
    @JvmField
    var latestCalorieGoal: Int = 0
    /**
     * startDfuUpdate registers this listener again with DfuServiceListenerHelper each time it
     * runs.
     */
    val dfuProgressListener: FirmwareUpdateListener = FirmwareUpdateListener(1)

    fun scheduleConnect(mac: String) {
        // The task is posted to the main looper, so the connect attempt runs on the main thread
        // one second later, whatever thread called this.
        Handler(Looper.getMainLooper()).postDelayed(BleAddressTask(mac, 1), 1000)
    }
    override fun bindBle(msg: BluetoothDeviceInfo) {
        v0_2.g(""+msg+" ")
        // The MAC address comes from the scan result held in the device info and is handed to the
        // delayed connect.
        val mac = msg.scanResult.bleDevice.getMacAddress()
        scheduleConnect(mac)
    }

    override fun unregisterListener() {
        DataSyncHelper.removeConnectListener(bleListener)
    }

    override fun registerListener() {
        val manager = BleManager.getInstance()
        // BleManager may not have a listener list yet, so one is created before the first add.
        if (manager.connectListeners == null) {
            manager.connectListeners = ArrayList<Any?>()
        }
        manager.connectListeners.add(bleListener)
        v0_2.g("onConnectState: 连接=")
    }

    /**
     * Scanning is stopped and sync state reset before anything else. SportStateCallback(this, 2)
     * runs two seconds later on taskScheduler, and CONNECTION_FAILED is passed on last.
     */
    override fun disConnectBle() {
        v0_2.g("")
        androidx.recyclerview.widget.a_2.r("", androidx.recyclerview.widget.a_2.f())
        AESio.write("")
        ScanManager.getInstance().stop()
        DataSyncHelper.resetState()
        //延时2秒后执行
        taskScheduler.postDelayed(2000L, SportStateCallback(this, 2))
        com.google.firebase.sessions.settings.b.j().e("CONNECTION_FAILED")
    }


    override fun isCameraActivityTop(): Boolean {
       return q0_2.O()
    }

    override fun isOpenCamera(isOpen: Boolean) {
        v0_2.g("输出codecode4" + isOpen)
        DataSyncHelper.resetState()
        val w7 = SportStateCallback(this, 5)
        // The payload is one byte, 1 to open and 0 to close; the mask does not change either
        // value.
        val data = byteArrayOf(((if (isOpen) 1 else 0) and 0xff).toByte())
        BleManager.getInstance().sendData(782, data, w7)
    }

    override fun saveReminds(msg: List<RemindBean>?) {
        q0_2.m(msg)
        sendRemindSettings()
    }


    override fun saveUserInfo(userinfo: UserInfo) {
        // Stored weight unit 0 maps to 0, 1 to 1 and any other value to 2; for example, a stored 5
        // is sent as 2.
        val unit = SpUtils.getInt("CURR_UNIT_WEIGHT", 0)
        val weightUnit = if (unit == 0) 0 else if (unit == 1) 1 else 2
        // Distance unit is 1 only when the stored value is exactly 1; anything else sends 0.
        val distUnit = if (SpUtils.getInt("CURR_UNIT", 0) == 1) 1 else 0
        try {
            // Temperature unit is 0 only for a stored 0; any other value sends 1.
            val tempUnit = if (SpUtils.getInt("CURR_UNIT_TEMP", 0) == 0) 0 else 1
            val amStyleActive = if (SpUtils.getBoolean("", false)) 1 else 0
            val c1 = t_2(23)
            // The six-byte packet is distance, weight, temperature and the boolean flag, followed
            // by two zero bytes.
            val data = byteArrayOf(
                distUnit.toByte(), weightUnit.toByte(), tempUnit.toByte(), amStyleActive.toByte(), 0.toByte(),
                0.toByte()
            )
            BleManager.getInstance().sendData(260, data, c1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun saveSedentaryRemidns(sedentaryRemindBean: RemindBean) {
        var map: MutableMap<String, Any> = HashMap()
        sedentaryRemindBean.open
        // Each !! throws a NullPointerException if that time field was never set.
        val startHour = sedentaryRemindBean.startHour!!
        val startMin = sedentaryRemindBean.startMinute!!
        val endHour = sedentaryRemindBean.endHour!!
        val endMin = sedentaryRemindBean.endMinute!!
        // The interval is counted in 30-minute steps, so 90 becomes 3. A zero or negative interval
        // falls back to 1.
        val interval =
            if (sedentaryRemindBean.interval!! > 0) sedentaryRemindBean.interval!! / 30 else 30 / 30
        androidx.recyclerview.widget.a_2.u(
            androidx.constraintlayout.core.parser.a_2.o("输出Interval==", interval, "++", endHour, "++"),
            endMin
        )
    }

    override fun saveDrinkRemidns(msg: RemindBean) {
    }

    override fun saveDisturbRemidns(msg: RemindBean?) {
    }

    override fun saveHRRemidns(msg: RemindBean) {
        // Intervals above 10 are kept and others become 30: 5 gives 30, 15 stays 15. Values over
        // 127 wrap when cast to a byte, so 200 becomes -56 with the same bit pattern.
        var interval: Int = if (msg.interval!! > 10) msg.interval!! else 30
        v0_2.g("" + msg)
        val onOff = if(msg.open) 1 else 0
        // The same [on/off, interval] payload goes out twice, under commands 268 and 294, each
        // with its own handler.
        run {
            val c1 = CallbackHandler(7)
            val data = ByteArray(2)
            data[0] = onOff.toByte()
            data[1] = interval.toByte()
            BleManager.getInstance().sendData(268, data, c1)
        }
        run {
            val c1 = CallbackHandler(8)
            var data = byteArrayOf(
                onOff.toByte(),interval.toByte()
            )
            BleManager.getInstance().sendData(294, data, c1)
        }
    }

    override fun saveTempRemidns(msg: RemindBean) {
    }

    override fun saveMenstruation(menstruation: MenstruationBean) {
    }

    override fun onMetricUnitChange(isMeters: Boolean) {
    }

    /**
     * Temperature and time-format changes both resend the whole six-byte unit packet built in
     * saveUserInfo.
     */
    override fun onTempChange(isC: Boolean) {
        saveUserInfo(v0_2.p().b())
    }

    override fun switchTimeType(bS24: Boolean) {
        saveUserInfo(v0_2.p().b())
    }


    override fun resetWatch() {
        // Factory reset carries no payload; command 270 alone selects it.
        val c1 = CallbackHandler(10)
        val data = byteArrayOf()
        BleManager.getInstance().sendData(270, data, c1)
    }

    override fun findDevice() {
        v0_2.g("")
        val w7 = CallbackHandler(9)
        val data = byteArrayOf()
        // Command 768 with an empty payload.
        BleManager.getInstance().sendData(768, data, w7)
    }

    override fun SendWeather2Device(areaid: String, curtemp: Double, maxtemp: Double, mintemp: Double, todayCode: Int,less: List<LocalWeatherBean?>) {
        // toInt truncates toward zero, so 23.7 becomes 23 and -2.5 becomes -2.
        val curMax :Int = maxtemp.toInt()
        var curMan :Int = mintemp.toInt()
        val curweather :Int = curtemp.toInt()
        var map = HashMap<String, Any>()
        // Equal low and high values are pulled apart by lowering the low one: 20/20 becomes 19/20.
        // The adjusted value is used both in the map and in today's entry.
        if (curMan == curMax) {
            curMan--
        }
        map[""] = curMan
        map["highTemp"] = curMax
        map["code"] = todayCode
        map["temp"] = curweather
        var weatherForcastBean = WeatherForecast(10,0)
        weatherForcastBean.date = Date()
        weatherForcastBean.areaId = areaid
        val todayData = mutableListOf<DayForecast>()
        var dayForcastBean = DayForecast().also {
            it.maxTemp  = curMax
            it.minTemp  = curMan
            it.currTemp = curweather
            it.weatherCode = todayCode
        }
        todayData.add(dayForcastBean)
        // Today's entry stays first. Forecast days follow in list order, and null entries are
        // skipped.
        for (localWeatherBean in less) {
            if(localWeatherBean == null) continue
            dayForcastBean = DayForecast().also {
                it.maxTemp  = localWeatherBean.maxTemp.toInt()
                it.minTemp  = localWeatherBean.minTemp.toInt()
                it.currTemp = localWeatherBean.currTemp.toInt()
                it.weatherCode = localWeatherBean.weatherCode
            }
            todayData.add(dayForcastBean)
        }
        weatherForcastBean.days = todayData
    }

    override fun todayQuery(date: Date) {
        v0_2.g("")
        // The battery query goes out first, then the heart-rate support flag is stored before the
        // sync commands.
        queryPower()
        //标记设备支持心率
        SpUtils.put(true, "device_support_hr")
        run {
            val c1 = t_2(29)
            var data = byteArrayOf()
            BleManager.getInstance().sendData(544, data, c1)
        }

        var c64 = CallbackHandler(0)
        var data = byteArrayOf()
        val manager = BleManager.getInstance()
        // This request is built by hand with packetType 12 and command 777 and written through
        // IntWriteCharacter instead of sendData.
        val request = BleRequest(data, c64)
        request.packetType = 12
        request.command = 777
        manager.IntWriteCharacter(request)
        // The receive and response listeners are separate objects that share these three Ref
        // holders, so values stored by one are visible to the other during the sync.
        var linDataRef = kotlin.jvm.internal.Ref.IntRef()
        var runningDataRef = kotlin.jvm.internal.Ref.IntRef()
        var heartDataRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
        var listener = SyncDataListener(linDataRef, heartDataRef, runningDataRef)
        BleManager.getInstance().dataReceiveListener = listener

        listener = SyncDataListener(linDataRef, heartDataRef, runningDataRef)
        BleManager.getInstance().dataResponseListener = listener

        c64 = CallbackHandler(1)
        // Handlers for response codes 1286, 1288, 1289, 1282 and 1284 are all registered before
        // command 798 is sent.
        DataSyncHelper.registerResponse(1286, c64)
        run {
            val c64 = CallbackHandler(2)
            DataSyncHelper.registerResponse(1288, c64)
            val c641 = CallbackHandler(3)
            DataSyncHelper.registerResponse(1289, c641)
            val c642 = CallbackHandler(4)
            DataSyncHelper.registerResponse(1282, c642)
            val c643 = CallbackHandler(5)
            DataSyncHelper.registerResponse(1284, c643)
        }

        var w7 = CallbackHandler(6)
        // The final sync command, 798, carries the single byte 2.
        BleManager.getInstance().sendData(798, byteArrayOf(2),w7)

    }

    override fun sendNotification(dataBean: NotificationDate) {
        v0_2.g("sendNotification=  "+dataBean.contentTitle+"     "+dataBean.contentText)
        dataBean.contentTitle
        dataBean.contentText
        // Known package names map to fixed type codes. Any unlisted package falls back to 4, the
        // same code used by one of the listed apps.
        var type = when(dataBean.pkg){
            ShareConstants.ownPackage -> {
                dataBean.contentTitle
                0
            }
            ShareConstants.ownPackageAlias -> {
                1
            }
            "com.tencent.mobileqq" ->{
                4
            }
            "com.tencent.mm" ->{
                5
            }
            "com.twitter.android" -> {
                7
            }
            "com.facebook.katana" -> {
                8
            }
            "com.facebook.orca" -> {
                9
            }
            "com.whatsapp" -> {
                10
            }
            "com.linkedin.android" ->{
                11
            }
            "com.instagram.android" -> {
                12
            }
            "com.skype.raider" ->{
                13
            }
            "jp.naver.line.android" -> {
                14
            }
            "com.snapchat.android" ->{
                15
            }
            "org.telegram.messenger.web" -> {
                16
            }
            else -> 4
        }
        if(dataBean.contentTitle != null && dataBean.contentText !=null) {
            v0_2.g("type=￥"+type)
            val contentTitle = dataBean.contentTitle!!
            val contentText = dataBean.contentText!!
            val c1 = t_2(26)
            // Nothing is sent when either string is empty. sendData gets an empty payload, and the
            // title and text travel inside the NotificationCallback.
            if (contentTitle.length >= 1 && contentText.length >= 1) {
                val sender = NotificationCallback(type, c1, contentTitle, contentText)
                BleManager.getInstance().sendData(523, ByteArray(0), sender)
            }
        }
    }


    override fun updateFirmware(filePath:String) {
        // The address comes from the stored device record; !! throws if bleAddress is null.
        startDfuUpdate(filePath,v0_2.p().a().bleAddress!!)
    }


    override fun reConnDfuDevice(filePath: String) {
        // Uses the same path as updateFirmware, with the stored address.
        startDfuUpdate(filePath,v0_2.p().a().bleAddress!!)
    }

    fun startDfuUpdate(filePath: String, address: String) {
        v0_2.i("startFirmware : DfuServiceListener")
        // The progress listener is registered before the service starts, so events from the start
        // of the update reach it.
        DfuServiceListenerHelper.registerProgressListener(OSportApplication.appContext, dfuProgressListener)
        val initiator = DfuServiceInitiator(address)
        val starter = initiator.setDeviceName(v0_2.p().a().bleName)
        starter.setZip(filePath)
        starter.setForeground(false)
        starter.setDisableNotification(true)
        // Runs without a foreground service or notification, with buttonless Secure DFU enabled
        // through the library's experimental flag.
        starter.setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(true)
        try {
            starter.start(OSportApplication.appContext, OplayerDfuService::class.java)
        } catch (e: Exception) {
            v0_2.g(e)
        }
        v0_2.g("开始nodic 升级  filePath " + filePath + "   " + address + " ")
    }

    override fun delReminds(msg: RemindBean) {
        // Deleting resends the reminder stored under RemindQueries.centerRemind, not the one
        // passed in.
        sendRemindSettings()
    }

    override fun chageLanguage() {
    }

    /**
     * Only state 10 counts as connected.
     */
    override fun isConnected(): Boolean = connectionState == 10

    override fun editDialActivity(isShowHttpRefresh:Boolean,isShowFactoryRefresh:Boolean) {
    }

    override fun onBTOff() {
        v0_2.g("输出isConnected="+isConnected())
        // Acts only on a connected link. Setting state 4 means a second call does nothing.
        if (isConnected()){
            if(notifyOnDisconnect) {
                EventBus.getDefault().post(MessageEvent(1))
            }
            connectionState = 4
        }
    }

    override fun onDestroy() {
    }

    override fun syncWorldClock(list: List<WorldClockBean>) {
    }

    /**
     * Passes the phone's sport state to the watch: 0 start, 1 stop, 2 pause, 3 resume. Pause and
     * resume are sent again two seconds later until the watch answers (StateSwitchTask).
     * The watch-side states are 1 start, 0 stop, 2 pause and 3 resume.
     */
    fun sendSportState(motionType: Int) {
        // prepare runs before every branch, even for a motionType outside 0–3, which then sends
        // nothing.
        datasync.DataSyncHelper.prepare()
        when (motionType) {
            // Start and stop use SportStateCallback(this, 2); pause and resume use callbacks 0 and
            // 1, each paired with a StateSwitchTask of the same index.
            0 -> datasync.DataSyncHelper.sendSportState(1, deviceMode, SportStateCallback(this, 2))
            1 -> datasync.DataSyncHelper.sendSportState(0, deviceMode, SportStateCallback(this, 2))
            2 -> {
                retryCount = 4
                datasync.DataSyncHelper.sendSportState(2, deviceMode, SportStateCallback(this, 0))
                taskScheduler.postDelayed(2000L, StateSwitchTask(this, 0))
            }
            3 -> {
                retryCount = 4
                datasync.DataSyncHelper.sendSportState(3, deviceMode, SportStateCallback(this, 1))
                taskScheduler.postDelayed(2000L, StateSwitchTask(this, 1))
            }
        }
    }

    override fun syncAgps() {
    }

    override fun phoneIDLE() {

    }

    fun sendRemindSettings() {

        // Only the first reminder matched by RemindQueries.centerRemind is sent. An empty result,
        // or a missing hour, minute or type, ends the call without sending.
        val remindList: MutableList<RemindBean> = j(RemindBean(), RemindQueries.centerRemind)
        if (remindList.isEmpty()) return
        var centerRemindBean = remindList.first()
        if (centerRemindBean.startHour == null || centerRemindBean.startMinute == null || centerRemindBean.type == null) return
        var  type = centerRemindBean.type!!
        var  hour = centerRemindBean.startHour!!
        var  minute = centerRemindBean.startMinute!!
        var  status = centerRemindBean.open
        var  remindList2 :MutableList<Any> = mutableListOf()
        var  totalDay = 0
        // A null repeat string skips the whole block, so nothing is sent.
        centerRemindBean.repeat?.run {
            // 每一位代表一天，最后一位不参与计算; the days run from Sunday (bit 1) to Saturday (bit 64)
            for (i in 0 until this.length - 1) {
                // Worked example: "10100010" gives 1 + 4 + 64 = 69. Characters past the seventh
                // add 0.
                val dayBit = if (this.substring(i, i + 1) == "1") {
                    when (i) {
                        0 -> 1
                        1 -> 2
                        2 -> 4
                        3 -> 8
                        4 -> 16
                        5 -> 32
                        6 -> 64
                        else -> 0
                    }
                } else {
                    0
                }
                totalDay += dayBit
            }
            var w7 = t_2(28)
            // The six-byte payload starts with 1, followed by type, hour, minute, day mask and
            // on/off.
            BleManager.getInstance().sendData(257, byteArrayOf(1,  type.toByte(),hour.toByte(),minute.toByte(),totalDay.toByte(),
                (if (status) 1 else 0).toByte()),w7)

            FitCloudHelper.logList("",remindList2)
        }
    }

    override fun queryPower() {   //查询电量
        v0_2.g("S输出查询设备电量")
        // Battery query: command 512 with an empty payload, answered through CallbackHandler(11).
        val c1 = CallbackHandler(11)
        BleManager.getInstance().sendData(512, byteArrayOf(), c1)
    }
}
