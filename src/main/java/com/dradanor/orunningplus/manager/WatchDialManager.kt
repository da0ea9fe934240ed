/*
 * Bridges the app's device-control interface to the watch SDK. Most overrides turn an app setting
 * or request into a ControlBleTools call, usually with a null callback, so replies arrive through
 * the handlers that registerListener installs. One shared instance is created lazily. bindBle
 * starts the connection and keeps the RxBleDevice in bleDevice; onConnectSuccess then pushes time,
 * language and switches, writes capability flags to SpUtils and queries the watch. Several calls
 * read stored preferences such as units and the 12-hour flag, and stored reminders are replayed
 * through a flow on the shared IO scope.
 */
package com.dradanor.orunningplus.manager

import android.content.Context
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import org.greenrobot.eventbus.EventBus
import app.config.AppConstants
import app.config.ShareConstants
import events.EventPoster
import app.events.DeviceEventHandler
import app.reflect.ReflectionUtils

import com.google.android.gms.internal.measurement.AppStateUtils
import com.google.firebase.sessions.AppConfigUtils
import com.google.firebase.sessions.AppLogger
import com.google.firebase.sessions.settings.DateFormatter
import com.google.firebase.sessions.settings.ManagerHolder

import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.AgpsSyncController
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.bean.LocalWeatherBean
import com.dradanor.orunningplus.bean.MenstruationBean
import com.dradanor.orunningplus.bean.NotificationDate
import com.dradanor.orunningplus.bean.RemindBean
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.bean.UserInfo
import com.dradanor.orunningplus.function.worldClock.WorldClockBean
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.SportUtils

import com.polidea.rxandroidble2.RxBleDevice
import com.vicpin.krealmextensions.query
import com.zhapp.ble.BleBCManager
import com.zhapp.ble.ControlBleTools
import com.zhapp.ble.bean.ClassicBluetoothStateBean
import com.zhapp.ble.bean.CommonReminderBean
import com.zhapp.ble.bean.DoNotDisturbModeBean
import com.zhapp.ble.bean.HeartRateMonitorBean
import com.zhapp.ble.bean.PhysiologicalCycleBean
import com.zhapp.ble.bean.RealTimeHeartRateConfigBean
import com.zhapp.ble.bean.SettingTimeBean
import com.zhapp.ble.bean.WeatherDayBean
import com.zhapp.ble.bean.WeatherPerHourBean
import com.zhapp.ble.bean.WristScreenBean
import com.zhapp.ble.callback.CallBackUtils

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

import org.json.JSONObject

/**
 * Its own mutable state is bleDevice and dfuReceiver; the watch connection itself lives in the
 * ControlBleTools singleton that every call goes through.
 */
class WatchDialManager : AgpsSyncController {
    companion object {
        /**
         * SYNCHRONIZED mode means concurrent first calls build a single instance; the initializer
         * always returns a new object, so the !! in getInstance does not meet a null.
         */
        val instanceLazy: Lazy<WatchDialManager?> =
            lazy(
                mode = LazyThreadSafetyMode.SYNCHRONIZED,
                { WatchDialManager()
                }
            )

        /** The same lazy, under the name Java callers read it by. */
        @JvmField
        val instance: Lazy<WatchDialManager?> = instanceLazy

        /**
         * Accessor for Java callers that forces the lazy; the first call constructs the manager.
         */
        @JvmStatic
        fun getInstance(): WatchDialManager = instanceLazy.value!!
    }

    val tag = ""

    /** The watch's platform code, as its device info reply stored it. */
    val platformCode: String?
        get() = UserDataManager.instance.getDeviceInfo().platformCode?.toString()
    /**
     * Set by bindBle from the scan result and read by onConnectSuccess for the classic bond; stays
     * null until a bind attempt supplies a device.
     */
    @JvmField
    var bleDevice: RxBleDevice? = null
    /**
     * Created once by registerDfuReceiver; a non-null value marks it as registered, which stops a
     * second call from registering another receiver.
     */
    var dfuReceiver: `ZHManager$DfuReceiver`? = null
    /**
     * SupervisorJob keeps one failed child, such as a reminder flow, from cancelling the scope and
     * its other work; launched work runs on the IO dispatcher.
     */
    @JvmField
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())


    /**
     * Builds two packets. The first is a daily forecast with today first, then one day per element
     * of list. The second is a 24-entry hourly forecast that repeats the current temperature.
     * Temperatures are truncated by toInt, so 21.8 becomes 21. Nothing is sent when the watch is
     * disconnected.
     */
    override fun SendWeather2Device(
        cityName: String,
        currTemp: Double,
        maxTemp: Double,
        minTemp: Double,
        weatherId: Int,
        list: List<LocalWeatherBean?>
    ) {
        if (!ControlBleTools.getInstance().isConnect) {
            return
        }
        val weatherDayBean = WeatherDayBean()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        weatherDayBean.year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, hence the +1: March yields 3.
        weatherDayBean.month = calendar.get(Calendar.MONTH) + 1
        weatherDayBean.day = calendar.get(Calendar.DAY_OF_MONTH)
        weatherDayBean.hour = calendar.get(Calendar.HOUR_OF_DAY)
        weatherDayBean.minute = calendar.get(Calendar.MINUTE)
        weatherDayBean.second = calendar.get(Calendar.SECOND)
        weatherDayBean.cityName = cityName
        weatherDayBean.locationName = cityName
        val today = WeatherDayBean.Data()
        // Kept in a variable because every hourly entry reuses it.
        val nowTemperature = currTemp.toInt()
        today.now_temperature = nowTemperature
        today.low_temperature = minTemp.toInt()
        today.high_temperature = maxTemp.toInt()
        today.weather_id = weatherId
        // Fields with no input data get fixed values, here and in every forecast day below.
        today.aqi = 80
        today.humidity = 70
        today.weather_name = ""
        today.Wind_speed = 2
        today.wind_info = 252
        today.Probability_of_rainfall = 4
        today.sun_rise = "1568958164"
        today.sun_set = "1569002733"
        weatherDayBean.list.add(today)
        // A null element still adds a day, with 0 for all three temperatures and weather id 0.
        for (localWeather in list) {
            val dayData = WeatherDayBean.Data()
            dayData.aqi = 80
            dayData.now_temperature = if (localWeather != null) localWeather.currTemp.toInt() else 0
            dayData.low_temperature = if (localWeather != null) localWeather.minTemp.toInt() else 0
            dayData.high_temperature = if (localWeather != null) localWeather.maxTemp.toInt() else 0
            dayData.humidity = 70
            dayData.weather_name = ""
            // app weather code -> device weather id
            dayData.weather_id = when (localWeather?.weatherCode) {
                // Traced: a code of 3 becomes 600, while null or any code outside 0 to 3 becomes
                // 0.
                0 -> 800
                1 -> 801
                2 -> 500
                3 -> 600
                else -> 0
            }
            dayData.Wind_speed = 2
            dayData.wind_info = 252
            dayData.Probability_of_rainfall = 4
            dayData.sun_rise = "1568958164"
            dayData.sun_set = "1569002733"
            weatherDayBean.list.add(dayData)
        }
        // The daily packet goes out before the hourly one; its callback is null.
        ControlBleTools.getInstance().sendWeatherDailyForecast(weatherDayBean, null)
        val perHourBean = WeatherPerHourBean()
        val hourCalendar = Calendar.getInstance()
        hourCalendar.timeInMillis = System.currentTimeMillis()
        perHourBean.year = hourCalendar.get(Calendar.YEAR)
        perHourBean.month = hourCalendar.get(Calendar.MONTH) + 1
        perHourBean.day = hourCalendar.get(Calendar.DAY_OF_MONTH)
        perHourBean.hour = hourCalendar.get(Calendar.HOUR_OF_DAY)
        perHourBean.minute = hourCalendar.get(Calendar.MINUTE)
        perHourBean.second = hourCalendar.get(Calendar.SECOND)
        // The hour index drives the varying fields: hour 5 gets humidity 65, wind speed 7, wind
        // info 257 and rainfall 9.
        for (hour in 0 until 24) {
            val hourData = WeatherPerHourBean.Data()
            hourData.now_temperature = nowTemperature
            hourData.humidity = hour + 60
            // The hourly id uses the same table as the forecast days, so weatherId 1 gives 801
            // here.
            hourData.weather_id = when (weatherId) {
                0 -> 800
                1 -> 801
                2 -> 500
                3 -> 600
                else -> 0
            }
            hourData.Wind_speed = hour + 2
            hourData.wind_info = hour + 252
            hourData.Probability_of_rainfall = hour + 4
            perHourBean.list.add(hourData)
        }
        // Completion of the hourly send is reported to the `ZHManager$set4DayHourWeather$1`
        // callback.
        ControlBleTools.getInstance().sendWeatherPreHour(perHourBean, `ZHManager$set4DayHourWeather$1`())
    }

    /** After a verified bind the watch gets the connect-time settings. */
    fun initDeviceSettings() = onConnectSuccess()

    /** Initial settings and queries after the watch has connected. */
    fun onConnectSuccess() {
        // The classic Bluetooth state and a classic bond come first; the bond uses the MAC of the
        // device that bindBle stored.
        val classicBluetoothStateBean = ClassicBluetoothStateBean(true, false)
        ControlBleTools.getInstance().setClassicBluetoothState(classicBluetoothStateBean, null)
        BleBCManager.getInstance().scanlessCreateBond(bleDevice?.macAddress, BondCallback())
        // Announces the connection to listeners before any settings below are sent.
        ManagerHolder.getConnectStateManager().post("CONNECTION_SUCCESS")
        // Re-applies the locally stored user data.
        AppLogger.getUserDataManager().updateData(AppLogger.getUserDataManager().getLocalData())
        // Device info is requested only while the SDK reports a connection; the reply goes to the
        // ZhSettingCallback set by registerListener.
        if (ControlBleTools.getInstance().isConnect) {
            ControlBleTools.getInstance().getDeviceInfo(null)
        }
        syncTime()
        val languageId = SportUtils.getLanguageId()
        ControlBleTools.getInstance().setLanguage(languageId, null)
        ControlBleTools.getInstance().realTimeDataSwitch(true, null)
        ControlBleTools.getInstance().setAppWeatherSwitch(true, null)
        ControlBleTools.getInstance().getWristScreen(null)
        // These capability flags are written on every connect, not taken from a watch reply;
        // syncAgps reads device_support_agps, so AGPS sync is enabled once any watch has
        // connected.
        SpUtils.put(true, "device_support_agps")
        SpUtils.put(true, "device_support_hr")
        SpUtils.put(10241L, "oplayer_device_function_long")
        SpUtils.put(true, "women_pressure")
        SpUtils.put(true, "world_clock")
        SpUtils.put(true, "device_support_contact")
        SpUtils.put(10, "device_support_contact_number")
        ControlBleTools.getInstance().getDoNotDisturbMode(null)
        ControlBleTools.getInstance().getHeartRateMonitor(null)
        // World clocks stored in Realm are resent after de-duplication by id; syncWorldClock then
        // keeps at most five.
        val worldClocks = WorldClockBean(0).query(RealmQueryFilters.worldClockQuery)
        if (worldClocks.isNotEmpty()) {
            syncWorldClock(worldClocks.distinctBy { it.id }.toList())
        }
        ControlBleTools.getInstance().getFitnessSportIdsData(null)
        ControlBleTools.getInstance().getPhysiologicalCycle(null)
        // Configures real-time heart rate with RealTimeHeartRateConfigBean(true, 3, 60), whatever
        // the variable name says.
        val physiologicalCycleBean = RealTimeHeartRateConfigBean(true, 3, 60)
        ControlBleTools.getInstance().setRealTimeHeartRateConfig(physiologicalCycleBean,null)
        // The last step posts a firmware version check event on the default EventBus.
        EventPoster.post("FIRMWARE_CHECK_VERSION_AUTO", EventBus.getDefault())
    }

    override fun switchTimeType(switch: Boolean) {
        // The format sent is the stored IS_12HOURFORMAT flag, false when unset.
        ControlBleTools.getInstance()
            .setTimeFormat(SpUtils.getBoolean("IS_12HOURFORMAT", false),null)
    }

    /**
     * Downloads AGPS data when the stored flag allows it and the configured interval has passed
     * since the last attempt. The config JSON holds an array under key "6"; agps_type picks its
     * entry, which supplies url, syncInterval and gpsVersion. Any exception, such as a malformed
     * config or an out-of-range type index, is caught and logged, and the sync is skipped.
     */
    override fun syncAgps() {
        try {
            val open = SpUtils.getBoolean("device_support_agps", false)
            AppLogger.addLog("\u662f\u5426\u652f\u6301Agps\uff1a" + open)
            if (open) {
                val jsonString: String = AppConfigUtils.getAgpsConfig()
                AppLogger.addLog("apgs json-> $jsonString")
                val jsonObject = JSONObject(jsonString)
                val agpsArray = jsonObject.getJSONArray("6")
                val type = SpUtils.getInt("agps_type", 0)
                AppLogger.addLog("APGS\u7c7b\u578b\uff1a" + type)
                val agpObject = agpsArray.getJSONObject(type)
                val agpsUrl = agpObject.getString("url")
                val lastTime = SpUtils.getLong("device_sync_apgs_time", 0L)
                // syncInterval is in seconds: 86400 becomes 86,400,000 ms, so with a last sync 20
                // hours ago the check below fails and nothing is downloaded.
                val syncTimeInterval = agpObject.getLong("syncInterval") * 1000
                if (Date().time - lastTime > syncTimeInterval) {
                    // The timestamp is saved before the location check and the download, so a
                    // missing location still waits out a full interval before the next try.
                    SpUtils.put(Date().time, "device_sync_apgs_time")
                    val cacheFile: File = AppConstants.filesDir
                    if (!cacheFile.exists()) {
                        cacheFile.mkdirs()
                    }
                    val absolutePath = cacheFile.absolutePath
                    // Each sync gets a fresh folder under AgpsFile, named by the current
                    // millisecond time.
                    val agpPath =
                        absolutePath + File.separator + "AgpsFile" + File.separator + System.currentTimeMillis()
                    if (!ReflectionUtils.isFileExists(agpPath)) {
                        ReflectionUtils.createDir(agpPath)
                    }
                    val bestLocation = SportUtils.getBestLastLocation()
                    if (bestLocation != null) {
                        AppLogger.addLog("\u83b7\u53d6\u7684\u5730\u5740\uff1a" + agpsUrl)
                        AppLogger.addLog("\u83b7\u53d6\u7684\u5750\u6807\uff1a" + bestLocation.longitude + ", " + bestLocation.latitude)
                        // A URL that already contains ? gets &, otherwise ?; gpsVersion "0" then
                        // appends ast_pos as longitude,latitude, and any other version appends
                        // device_id.
                        val endStr = if (agpsUrl.contains("?")) "&" else "?"
                        val end = if(agpObject.getString("gpsVersion")=="0"){
                            endStr + "ast_pos=" + bestLocation.longitude + "," + bestLocation.latitude
                        }else{
                            endStr + "device_id=" +  OSportApplication.commonServerParameter.androidId
                        }
                        // Hosts recognised by isHostInSyncServers get extra parameters from
                        // buildUrlWithParams; other URLs are used as built.
                        val realUrl = if (SportUtils.isHostInSyncServers(agpsUrl + end)) {
                            SportUtils.buildUrlWithParams(agpsUrl + end, true)
                        } else {
                            agpsUrl + end
                        }
                        // The listener is given the target folder and the interval in
                        // milliseconds.
                        AppLogger.getDownloadManager().download2(realUrl, agpPath,
                            AgpsDownloadListener(1, agpPath, syncTimeInterval)
                        )
                    } else {
                        AppLogger.addError("Gps\u5750\u6807\u4e3anull\uff01\uff01\uff01")
                    }
                } else {
                    AppLogger.addLog("\u65f6\u95f4\u95f4\u9694\u672a\u8d85\u8fc724\u5c0f\u65f6\uff0c\u4e0d\u540c\u6b65Agps\uff01\uff01\uff01")
                }
            }
        }catch (e:Exception){
            AppLogger.addError(e)
        }

    }


    /**
     * Installs the SDK callbacks that handle replies to requests sent elsewhere with a null
     * callback, such as getDeviceInfo. verifyUserId and bindDeviceState get separate
     * ZhBindCallback instances; deviceInfo and settingMenu likewise get separate ZhSettingCallback
     * instances.
     */
    override fun registerListener() {
        // SimpleDateFormat is not thread-safe; this instance is shared only with
        // FitnessDataHandler.
        val longestDF = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        ControlBleTools.getInstance().setBleStateCallBack(CallbackHandler(12))
        CallBackUtils.requestDeviceBindStateCallBack  = CallbackHandler(13)
        CallBackUtils.verifyUserIdCallBack  = ZhBindCallback(this)
        CallBackUtils.bindDeviceStateCallBack  = ZhBindCallback(this)
        CallBackUtils.realTimeDataCallback  = DeviceEventHandler()
        CallBackUtils.physiologicalCycleCallBack  = CallbackHandler(14)
        CallBackUtils.fitnessDataCallBack  = FitnessDataHandler(this,longestDF)
        CallBackUtils.languageCallback  = CallbackHandler(15)
        CallBackUtils.deviceInfoCallBack  = ZhSettingCallback(this)
        CallBackUtils.settingMenuCallBack  = ZhSettingCallback(this)
        CallBackUtils.setSportCallBack(SportCallbackHandler())
        CallBackUtils.setMicroCallBack(MicroCallbackHandler(this))
        CallBackUtils.setWatchFaceInstallCallBack(CallbackHandler(16))
    }


    override fun isCameraActivityTop(): Boolean {
        return AppStateUtils.isCameraActivityTop()
    }


    /**
     * Keeps the scanned device in bleDevice and asks the SDK to connect by name and MAC;
     * onConnectSuccess later reads bleDevice for the classic bond. A scan result without a device
     * is logged and no connection starts.
     */
    override fun bindBle(info: BluetoothDeviceInfo) {
        AppLogger.addLog("ZHManage start connecting !")
        bleDevice = info.scanResult.bleDevice
        if (bleDevice != null) {
            ControlBleTools.getInstance().connect(bleDevice?.name, bleDevice?.bluetoothDevice?.address)
        } else {
            AppLogger.addError("Ble Device is Null!")
        }

    }

    override fun onBTOff() {

    }

    override fun onDestroy() {

    }

    override fun onMetricUnitChange(metric: Boolean) {
        // The unit comes from the stored CURR_UNIT preference, 0 when unset.
        val unit = SpUtils.getInt("CURR_UNIT", 0)
        ControlBleTools.getInstance().setDistanceUnit(unit, null)
    }

    override fun onTempChange(celsius: Boolean) {
        // The unit comes from the stored CURR_UNIT_TEMP preference, 0 when unset.
        val unit = SpUtils.getInt("CURR_UNIT_TEMP", 0)
        ControlBleTools.getInstance().setTemperatureUnit(unit, null)
    }

    override fun reConnDfuDevice(filePath: String) {

    }

    override fun findDevice() {
        ControlBleTools.getInstance().sendFindWear(null)
    }

    override fun isOpenCamera(boolean: Boolean) {
        // The mapping is inverted: true sends 0 and false sends 1.
        ControlBleTools.getInstance()
            .sendPhonePhotogragh(if (!boolean) (1) else (0), null)
    }

    /**
     * Sends the same wrist-screen settings whatever the flags: timing mode 3, a window from 08:00
     * to 22:00 and sensitivity 1.
     */
    override fun editDialActivity(create: Boolean, newTimeMode: Boolean) {
        val wristScreenBean = WristScreenBean()
        wristScreenBean.timingMode = 3
        wristScreenBean.startTime = SettingTimeBean(8, 0)
        wristScreenBean.endTime = SettingTimeBean(22, 0)
        wristScreenBean.sensitivityMode = 1
        ControlBleTools.getInstance().setWristScreen(wristScreenBean, null)
    }

    override fun saveTempRemidns(bean: RemindBean) {

    }


    override fun disConnectBle() {
        AppLogger.addLog("ZHManager -> disConnectBle()")
        // The unbind reply handler is installed first; the unbind itself is sent only while
        // connected.
        CallBackUtils.unbindDeviceCallBack = ZhBindCallback(this)
        if (ControlBleTools.getInstance().isConnect) {
            ControlBleTools.getInstance().unbindDevice(null)
        }
    }

    override fun syncTime() {
        AppLogger.addLog("ZHManager -> syncTime()")
        // Sends the phone's current time with the stored 12-hour flag; onConnectSuccess also calls
        // this.
        ControlBleTools.getInstance()
            .setTime(System.currentTimeMillis(), SpUtils.getBoolean("IS_12HOURFORMAT", false), null)
    }

    /**
     * Builds the cycle packet from the menstruation bean held by the user data manager. The last
     * period date is split into year, month and day, the total cycle length is 0 when
     * periodMenstruation is null, and the advance reminder days come from REMINDTIMEDAY.
     */
    override fun saveMenstruation(menstruation: MenstruationBean) {
        val bean = AppLogger.getUserDataManager().getMenstruationBean()
        val lastTimeMenstruation = bean.lastTimeMenstruation
        val y = DateFormatter.getYear(lastTimeMenstruation)
        val m = DateFormatter.getMonth(lastTimeMenstruation)
        val d = DateFormatter.getDay(lastTimeMenstruation)
        val period = bean.period
        val periodMenstruation = AppLogger.getUserDataManager().getMenstruationBean().periodMenstruation
        val remindDay = SpUtils.getInt("REMINDTIMEDAY", 0)
        val pBean = PhysiologicalCycleBean()
        pBean.remindSwitch = true
        pBean.preset = true
        pBean.physiologicalStartDate = PhysiologicalCycleBean.DateBean(y, m, d)
        pBean.totalCycleDay = periodMenstruation ?: 0
        pBean.physiologicalCycleDay = period
        pBean.advanceDay = remindDay
        pBean.physiologicalCycleSwitch = bean.isOpen
        ControlBleTools.getInstance().setPhysiologicalCycle(pBean, `ZHManager$saveMenstruation$1`())
    }

    override fun phoneIDLE() {
        ControlBleTools.getInstance().sendCallState(1, null)
    }

    override fun queryPower() {
        // Battery is requested only while connected.
        if (ControlBleTools.getInstance().isConnect) {
            AppLogger.addLog("ZHManager -> queryPower()")
            ControlBleTools.getInstance().getDeviceBattery(null)
        }
    }


    /**
     * Refreshes battery, daily history and fitness sport ids; the battery step is skipped when
     * disconnected, but the two history requests are sent regardless.
     */
    override fun todayQuery(date: Date) {
        AppLogger.addLog("ZHManager -> todayQuery()")
        queryPower()
        ControlBleTools.getInstance().getDailyHistoryData(null)
        ControlBleTools.getInstance().getFitnessSportIdsData(null)
    }

    override fun saveUserInfo(userinfo: UserInfo) {
        // Converts the app profile into the SDK's UserInfo; the stored distance and temperature
        // units are sent with it.
        val unitType = SpUtils.getInt("CURR_UNIT", 0)
        val tempType = SpUtils.getInt("CURR_UNIT_TEMP", 0)
        val info = com.zhapp.ble.bean.UserInfo()
        info.userName = userinfo.name
        // A missing birthday falls back to the current time. The SDK's int fields take the age in
        // whole years and the birthday in seconds since 1970 (milliseconds overflow an int).
        val birthday = userinfo.birthday ?: Date()
        val born = Calendar.getInstance().apply { time = birthday }
        val now = Calendar.getInstance()
        // One is subtracted when today's day-of-year is before the birth day: born on day 200 of
        // 1990 and checked on day 150 of 2024 gives 33.
        info.age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR) -
            if (now.get(Calendar.DAY_OF_YEAR) < born.get(Calendar.DAY_OF_YEAR)) 1 else 0
        info.height = userinfo.height.toInt()
        info.weight = userinfo.weight
        info.birthday = (birthday.time / 1000).toInt()
        // Gender 0 becomes 2, and any other value becomes 1.
        info.sex = if (userinfo.gender != 0) 1 else 2
        info.maxHr = 200
        info.stepGoal = userinfo.stepGoal
        info.calGoal = userinfo.caloriesGoal.toInt()
        // distanceGoal is scaled by 1000 and truncated: 5.5 becomes 5500.
        info.distanceGoal = (userinfo.distanceGoal * 1000).toInt()
        info.standingTimesGoal = 18
        info.goalSleepMinute = userinfo.sleepGoal
        info.appWeatherSwitch = true
        ControlBleTools.getInstance().setUserInformation(unitType, tempType, info, null)
    }


    /**
     * Called before the photo picker opens for a custom dial. ZH watches take the fixed
     * 390x450 template that sendWatchFace installs, so nothing is asked of the watch here;
     * without a connection the later install cannot run, which is logged now.
     */
    fun prepareCustomDial(activity: android.app.Activity) {
        v0_2.g("ZHManager 自定义表盘 ${activity.localClassName} 连接状态 ${isConnected()}")
    }

    /**
     * Loads a bundled dial binary from assets and asks the watch to start a dial transfer of that
     * size; WatchFaceFileListener2 receives this manager, dialName and the bytes to carry the
     * transfer on.
     */
    fun sendWatchFace(dialName: String) {
        val context = AppServices.getAppContext()
        val openLocationPath = "sifli/A501FF0010001" + File.separator + "A501FF0010001.bin"
        var bytes: ByteArray?= null
        try {
            val open = context.assets.open(openLocationPath)
            // available() is taken as the whole asset size, and a single read fills the buffer.
            bytes = ByteArray(open.available())
            open.read(bytes)
            open.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        ControlBleTools.getInstance()
            .getDeviceWatchFace("watch face id", bytes!!.size, true, WatchFaceFileListener2(this, dialName, bytes))
    }

    override fun updateFirmware(filePath: String) {

    }

    override fun chageLanguage() {
        val id = SportUtils.getLanguageId()
        ControlBleTools.getInstance().setLanguage(id, null)
    }

    override fun sendNotification(info: NotificationDate) {
        // Picks the SDK call by package. The app's own package goes as system notification type 0,
        // with the text before the title. The alias package goes as type 2, with the title twice
        // and the text last. Any other package goes as an app notification.
        if(info.pkg == ShareConstants.ownPackage){
            ControlBleTools.getInstance().sendSystemNotification(0, info.contentText, info.contentTitle, "", null)
        } else if(info.pkg == ShareConstants.ownPackageAlias) {
            ControlBleTools.getInstance().sendSystemNotification(2, info.contentTitle, info.contentTitle, info.contentText, null)
        } else {
            ControlBleTools.getInstance().sendAppNotification("", info.pkg, info.contentTitle, info.contentText, "", null)
        }
    }


    override fun isConnected(): Boolean {
        return ControlBleTools.getInstance().isConnect
    }

    override fun resetWatch() {
    }

    override fun saveReminds(reminds: List<RemindBean>) {
        // Stores the list, then replays all stored reminders through processReminders.
        AppStateUtils.saveRemindList(reminds)
        processReminders()
    }

    /** Sends at most the first five clocks to the watch. */
    override fun syncWorldClock(list: List<WorldClockBean>) {
        // min(5, size) caps the list: 8 clocks send the first five, 3 send all three, and an empty
        // list sends an empty list.
        val selectedClocks = list.subList(0, Math.min(5, list.size))
        val clocks = ArrayList<com.zhapp.ble.bean.WorldClockBean>(selectedClocks.size)
        selectedClocks.forEach {
            val clock = com.zhapp.ble.bean.WorldClockBean()
            clock.cityName = it.name
            // The offset is derived from the clock's name through DateFormatter.
            clock.offset = DateFormatter.getTimeZoneOffset(it.name)
            clocks.add(clock)
        }
        ControlBleTools.getInstance().setWorldClockList(clocks, null)
    }

    override fun saveSedentaryRemidns(bean: RemindBean) {
        val commonReminderBean = CommonReminderBean()
        commonReminderBean.isOn = bean.open
        commonReminderBean.noDisturbInLaunch = false
        // Missing times default to 0:00, and a missing interval defaults to 60.
        commonReminderBean.startTime = SettingTimeBean(bean.startHour?:0, bean.startMinute?:0)
        commonReminderBean.endTime = SettingTimeBean(bean.endHour?:0, bean.endMinute?:0)
        commonReminderBean.frequency = bean.interval ?: 60
        ControlBleTools.getInstance().setSedentaryReminder(commonReminderBean, null)
    }

    /**
     * Same mapping as the sedentary reminder, sent as the drink-water reminder.
     */
    override fun saveDrinkRemidns(bean: RemindBean) {
        val commonReminderBean = CommonReminderBean()
        commonReminderBean.isOn = bean.open
        commonReminderBean.noDisturbInLaunch = false
        commonReminderBean.startTime = SettingTimeBean(bean.startHour?:0, bean.startMinute?:0)
        commonReminderBean.endTime = SettingTimeBean(bean.endHour?:0, bean.endMinute?:0)
        commonReminderBean.frequency = bean.interval ?: 60
        ControlBleTools.getInstance().setDrinkWaterReminder(commonReminderBean, null)
    }

    override fun saveHRRemidns(bean: RemindBean) {
        val heartRateMonitorBean = HeartRateMonitorBean()
        // open true gives mode 0 and false gives mode 1; the warning thresholds are fixed at 180
        // and 200 whatever the bean holds.
        heartRateMonitorBean.mode = if (!bean.open) 1 else 0
        heartRateMonitorBean.isWarning = true
        heartRateMonitorBean.warningValue = 180
        heartRateMonitorBean.isSportWarning = true
        heartRateMonitorBean.sportWarningValue = 200
        ControlBleTools.getInstance().setHeartRateMonitor(heartRateMonitorBean, null)
    }

    override fun delReminds(bean: RemindBean) {
        // Replays the stored reminders through processReminders, the same path saveReminds takes.
        processReminders()
    }

    override fun saveDisturbRemidns(bean: RemindBean) {
        val doNotDisturbModeBean = DoNotDisturbModeBean()
        doNotDisturbModeBean.isSwitch = bean.open
        doNotDisturbModeBean.isSmartSwitch = bean.open
        // Hours and minutes use !!, so all four must be set before this is called.
        doNotDisturbModeBean.startTime = SettingTimeBean(bean.startHour!!, bean.startMinute!!)
        doNotDisturbModeBean.endTime = SettingTimeBean(bean.endHour!!, bean.endMinute!!)
        ControlBleTools.getInstance().setDoNotDisturbMode(doNotDisturbModeBean, null)
    }

    /**
     * Registers one local-broadcast receiver for the watch-face state and progress actions; later
     * calls do nothing while dfuReceiver is set.
     */
    fun registerDfuReceiver(context: Context) {
        if(dfuReceiver== null){
            val intentFilter = IntentFilter()
            intentFilter.addAction("com.sifli.watchfacelibrary.broadcast.BROADCAST_WATCHFACE_STATE")
            intentFilter.addAction("com.sifli.watchfacelibrary.broadcast.BROADCAST_PROGRESS")
            dfuReceiver = `ZHManager$DfuReceiver`()
            LocalBroadcastManager.getInstance(context).registerReceiver(dfuReceiver!!, intentFilter)
        }
    }


    /** Runs the stored reminders through a flow on the IO dispatcher. */
    fun processReminders() {
        // Loads the stored reminders from Realm with remindQuery; when there are none, no flow is
        // started.
        val reminds = RemindBean().query(RealmQueryFilters.remindQuery)
        val counter = Ref.IntRef()
        if(reminds.isNotEmpty()){
            val list = ArrayList<Any>()
            // Each reminder goes through RemindEachAction, which shares counter and list;
            // RemindCompletionAction gets the same list when the flow ends. flowOn moves emission
            // to IO, and launchIn returns at once, so this method does not wait for the send.
            reminds.asFlow()
                .flowOn(Dispatchers.IO)
                .onEach(RemindEachAction(counter, list, null))
                .onCompletion(RemindCompletionAction(list, null))
                .launchIn(scope)
        }
    }

    override fun unregisterListener() {

    }

}
