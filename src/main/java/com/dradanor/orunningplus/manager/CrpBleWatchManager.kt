/*
 * Drives one smartwatch through the CRP BLE library and turns the app-level requests of
 * AgpsSyncController into library calls. One shared instance, reached through the companion,
 * connects by MAC address and keeps the resulting device and connection. Nearly every other method
 * sends through bleConnection with ?., so until connect succeeds those sends are skipped. Settings
 * such as units, reminders, alarms, user data, weather and world clocks are read from beans or
 * SpUtils and reshaped into the library's info objects. Shared fields such as versionNumber,
 * dialList, availableSize and contactConfig feed later requests like the watch face store query
 * and the contact avatar upload, and upgrading stops the daily sync once a firmware update has
 * started.
 */
package com.dradanor.orunningplus.manager

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.crrepa.ble.CRPBleClient
import com.crrepa.ble.conn.CRPBleConnection
import com.crrepa.ble.conn.CRPBleDevice
import com.crrepa.ble.conn.bean.CRPAlarmInfo
import com.crrepa.ble.conn.bean.CRPContactConfigInfo
import com.crrepa.ble.conn.bean.CRPDrinkWaterPeriodInfo
import com.crrepa.ble.conn.bean.CRPFutureWeatherInfo
import com.crrepa.ble.conn.bean.CRPMessageInfo
import com.crrepa.ble.conn.bean.CRPPeriodTimeInfo
import com.crrepa.ble.conn.bean.CRPPhysiologcalPeriodInfo
import com.crrepa.ble.conn.bean.CRPSedentaryReminderPeriodInfo
import com.crrepa.ble.conn.bean.CRPTodayWeatherInfo
import com.crrepa.ble.conn.bean.CRPUserInfo
import com.crrepa.ble.conn.bean.CRPWatchFaceStoreRequestInfo
import com.crrepa.ble.conn.bean.CRPWorldClockInfo
import com.crrepa.ble.conn.type.CRPCategoryHistoryDay
import com.crrepa.ble.conn.type.CRPHistoryDay
import com.crrepa.ble.conn.type.CRPHistoryDynamicRateType
import com.crrepa.ble.conn.type.CRPWatchFaceStoreType
import com.crrepa.ble.ota.jieli.JieliDfuController
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.AgpsSyncController
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.bean.ContactBean
import com.dradanor.orunningplus.bean.LocalWeatherBean
import com.dradanor.orunningplus.bean.MenstruationBean
import com.dradanor.orunningplus.bean.NotificationDate
import com.dradanor.orunningplus.bean.RemindBean
import com.dradanor.orunningplus.bean.UserInfo
import com.dradanor.orunningplus.function.worldClock.WorldClockBean
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.BleEventHandler
import com.dradanor.orunningplus.utils.HistoryClickListener
import com.veepoo.protocol.shareprence.VpSpGetUtil
import com.vicpin.krealmextensions.query
import cache.DataCache
import app.device.callback.DeviceEventListener
import app.config.ShareConstants
import imaging.DateUtils
import listener.StepDayListener
import device.model.WorldClockBean2
import java.io.File
import java.util.Calendar
import java.util.Date

class CrpBleWatchManager : AgpsSyncController {
    /**
     * Starts as STATE_DISCONNECTED. isConnected needs this to be STATE_CONNECTED as well as the
     * device flag, and onBTOff moves it to STATE_DISCONNECTING.
     */
    @JvmField
    var connectionState: Int = BluetoothProfile.STATE_DISCONNECTED
    /**
     * Replaced on every connect call, even with null when the client has no device for the
     * address.
     */
    var bleDevice: CRPBleDevice? = null
    /**
     * Only set when connect finds a device; every watch command in this class goes through it with
     * ?.
     */
    @JvmField
    var bleConnection: CRPBleConnection? = null
    /**
     * Attached as the connection state listener of each connection that connect creates.
     */
    val connectionListener = DeviceEventCallbacks(this)
    val stepDayListener = StepDayListener()
    @JvmField
    val sleepChangeListener = SleepChangeListener(this)
    @JvmField
    val stateHolder = DeviceStateHolder(this)
    @JvmField
    val queryListener = CrpCallbackHandler(this)
    @JvmField
    val fileHelper = HistoryClickListener()
    @JvmField
    val dataStore = DataCache()
    @JvmField
    val pairingHelper = BleEventHandler()
    @JvmField
    val delayedTask = androidx.camera.core.t_2(17)
    @JvmField
    val watchFaceListener = CrpCallbackHandler(this)
    @JvmField
    val storageListener = CrpCallbackHandler(this)
    @JvmField
    val stepHelper = BleEventHandler()
    @JvmField
    val dialListener = CrpCallbackHandler(this)
    @JvmField
    val stateCallback = DrinkWaterListener()
    @JvmField
    val languageListener = DeviceEventCallbacks(this)
    @JvmField
    val bondCallback = DeviceEventListener()
    /**
     * Empty by default. queryDialList returns at once when both this and dialList are empty.
     */
    @JvmField
    var versionNumber: String = ""
    /**
     * Set by updateFirmware; while it is true, todayQuery skips all of its sync queries.
     */
    @JvmField
    var upgrading = false
    /**
     * Default values copied into every watch face store request; 0x140000 is 1310720 in decimal.
     */
    @JvmField
    var apiVersion = 36
    @JvmField
    var feature = 3
    @JvmField
    var availableSize = 0x140000

    /** Id of the store watch face whose details were asked for last. */
    @JvmField
    var watchFaceId = 0
    /**
     * Watch face ids passed as-is into the store request that queryDialList builds.
     */
    @JvmField
    var dialList: List<Int> = ArrayList()
    var retryCount = 0
    val maxPageIndex = 1
    @JvmField
    val cacheStore = DataCache()
    @JvmField
    val fileHelperTwo = HistoryClickListener()
    /**
     * Read with !! in sendContacts, so avatars can only be sent once it has been assigned.
     */
    @JvmField
    var contactConfig: CRPContactConfigInfo? = null
    /**
     * Time of the last watch face support query, in epoch milliseconds; todayQuery keeps these
     * queries at least 5000 ms apart.
     */
    var lastDialQueryTime: Long = 0L

    companion object {
        /**
         * Built on first access under a lock, so all callers share the same manager.
         */
        @get:JvmName("instanceValue")
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CrpBleWatchManager() }

        /**
         * Java-style accessor for the same lazily built instance.
         */
        @JvmStatic
        fun getInstance(): CrpBleWatchManager = instance

        /** The holder of the shared manager, for callers that take it as a Lazy. */
        @JvmField
        val instanceDelegate: Lazy<CrpBleWatchManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { instance }
        /**
         * The BLE client is created once from the application context and shared by every connect
         * call.
         */
        val getCRPBleClient: CRPBleClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CRPBleClient.create(OSportApplication.appContext)
        }
    }


    /**
     * Looks up the device for the MAC address and opens a connection; on a null lookup no
     * connection is made and bleConnection keeps its old value.
     */
    fun connect(address: String) {
        val engine = getCRPBleClient.getBleDevice(address)
        bleDevice = engine
        if (engine != null) {
            val connection = engine.connect()
            bleConnection = connection
            // The listener must be attached to the new connection, since isConnected depends on
            // the state it reports.
            bleConnection?.setConnectionStateListener(connectionListener)
        }
    }

    /**
     * 分页查询当前表盘
     */
    fun queryDialList(pageIndex: Int) {

        v0_2.i("getDialList: versionNumber $versionNumber")
        v0_2.i("getDialList: maxPageIndex $maxPageIndex")
        v0_2.i("getDialList: pageNumber $pageIndex")
        // Proceeds when either the id list or the version is known; only both being empty stops
        // it.
        if (dialList.isEmpty() && versionNumber.isEmpty()) {
            return
        }
        // The face info and storage queries are sent before the store query but are not awaited,
        // so this request uses whatever availableSize and dialList hold at this moment.
        bleConnection?.queryJieliWatchFaceInfo(CrpCallbackHandler(this))
        bleConnection?.queryAvailableStorage(CrpCallbackHandler(this))
        v0_2.g(
            "输出dialList￥"
                    + dialList + " versionNumber=" + versionNumber + " availableSize=" + availableSize +
                    "apiVersion= " + apiVersion + " feature=" + feature + " bytes2IntBig"
        )
        // Built from the current shared fields; feature and apiVersion are not constructor
        // arguments and are set after construction.
        val requestInfo = CRPWatchFaceStoreRequestInfo(
            CRPWatchFaceStoreType.JIELI,
            dialList,
            versionNumber,
            80,
            1,
            availableSize
        )
        requestInfo.setFeature(feature)
        requestInfo.setApiVersion(apiVersion)
        com.goodix.ble.libble.v2.impl.procedure.b.q(
            "输出dialList￥mCRPWatchFaceStoreRequestInfo=",
            requestInfo
        )
        // The request is wrapped in an ObjectRef so the tag callback holds the same request object
        // that was sent.
        bleConnection?.queryWatchFaceStoreTagList(
            requestInfo,
            WatchFaceTagCallback(this, kotlin.jvm.internal.Ref.ObjectRef<CRPWatchFaceStoreRequestInfo>().apply { element = requestInfo })
        )


    }


    /**
     * true sends 0 and false sends 1 as the time-system byte.
     */
    override fun switchTimeType(enable: Boolean) {
        bleConnection?.sendTimeSystem((if (enable) 0 else 1).toByte())
    }

    /**
     * Sends today's weather first, then a forecast list of exactly eight entries.
     */
    override fun SendWeather2Device(
        cityName: String,
        temp: Double,
        maxTemp: Double,
        minTemp: Double,
        code: Int,
        forecast: List<LocalWeatherBean?>
    ) {
        v0_2.g("魔样发送天气 cityName $cityName temp $temp maxTemp $maxTemp minTemp $minTemp code $code 预报 $forecast")
        // The three temperatures go through the same float conversion before being cut to Int for
        // the watch.
        val temp_ = com.google.android.gms.internal.auth.o_2.o(temp.toFloat())
        val maxTemp_ = com.google.android.gms.internal.auth.o_2.o(maxTemp.toFloat())
        val minTemp_ = com.google.android.gms.internal.auth.o_2.o(minTemp.toFloat())
        val weatherInfo = CRPTodayWeatherInfo(
            cityName,
            "",
            "",
            0,
            temp_.toInt(),
            mapWeatherIcon(code)
        )
        // Sunrise and sunset are fixed at 6:00 and 18:30 whatever the city.
        weatherInfo.sunriseHour = 6
        weatherInfo.sunriseMinute = 0
        weatherInfo.sunsetHour = 18
        weatherInfo.sunsetMinute = 30
        bleConnection?.sendTodayWeather(weatherInfo)

        val mutableList = mutableListOf<CRPFutureWeatherInfo.FutureBean>()
        // The first forecast entry is today, built from the minTemp and maxTemp arguments, so the
        // list holds at least one entry before the loop.
        mutableList.add(
            CRPFutureWeatherInfo.FutureBean(
                mapWeatherIcon(mapWeatherIcon(code)),
                minTemp_.toInt(),
                maxTemp_.toInt()
            )
        )
        // Null forecast items are skipped, so they take no slot among the eight.
        forecast.forEach {
            if (it != null) {
                // a non-zero unit setting means Fahrenheit
                var max = it.maxTemp.toFloat()
                if (SpUtils.getInt("CURR_UNIT_TEMP", 0) != 0) {
                    // The value is truncated before conversion: a max of 20.7 becomes 20, then 20
                    // * 1.8 + 32 = 68.0, which is sent as 68.
                    max = max.toInt() * 1.8f + 32
                }
                var min = it.minTemp.toFloat()
                if (SpUtils.getInt("CURR_UNIT_TEMP", 0) != 0) {
                    min = min.toInt() * 1.8f + 32
                }
                mutableList.add(
                    CRPFutureWeatherInfo.FutureBean(
                        mapWeatherIcon(it.weatherCode),
                        min.toInt(),
                        max.toInt()
                    )
                )
            }

        }
        if (mutableList.size > 0) {

            // More than eight entries are cut to the first eight (today plus seven days); fewer
            // are padded with (0, 0, 0) entries. For example, today plus three forecast days gives
            // four entries, and four padding entries follow.
            val futureBean = if (mutableList.size > 8) {
                mutableList.subList(0, 8)
            } else {
                if (mutableList.size < 8) {
                    for (i in 1..8 - mutableList.size) {
                        mutableList.add(CRPFutureWeatherInfo.FutureBean(0, 0, 0))
                    }
                }

                mutableList
            }
            bleConnection?.sendFutureWeather(CRPFutureWeatherInfo(futureBean))
            v0_2.g("" + futureBean.size + " --- FutureWeather send==" + futureBean)
            // Only writes out each entry sent; the SpUtils reads here discard their results.
            futureBean.forEach {
                val high = it.highTemperature
                SpUtils.getInt("CURR_UNIT_TEMP", 0)
                val low = it.lowTemperature
                SpUtils.getInt("CURR_UNIT_TEMP", 0)
                v0_2.g(
                    "" + futureBean.size + " --- FutureWeather send ${it.weatherId} ${it.highTemperature} ${it.lowTemperature}"
                )
            }

        }
    }

    /**
     * Turns the app's weather code into the watch's icon id; codes 0 to 3 have their own mapping
     * and any other code gives 2. For example, 0 gives 5 and 7 gives 2.
     */
    fun mapWeatherIcon(code: Int): Int {
        return when (code) {
            1 -> 0
            0 -> 5
            2 -> 3
            3 -> 4
            else -> 2
        }
    }


    /**
     * When a stored address exists and contact support is flagged, the classic Bluetooth link to
     * that address is dropped first; then the bond is removed and the BLE device disconnected.
     */
    override fun disConnectBle() {//断开伴侣的连接
        val dfuAddress = SpUtils.getString("contact_call_bt_address", "")
        if (dfuAddress.isNotEmpty() && SpUtils.getBoolean("device_support_contact", false)) {
            // getRemoteDevice throws IllegalArgumentException for an address that is not a valid
            // MAC string.
            val remoteDevice: BluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(dfuAddress)
            val manager = BluetoothConnector.instance.value as BluetoothConnector
            OSportApplication.appContext
            manager.disconnect(remoteDevice)
        }
        bleConnection?.removeBond(DeviceEventListener())
        bleDevice?.disconnect()
    }

    override fun resetWatch() {

        bleConnection?.reset()
    }

    override fun phoneIDLE() {

        bleConnection?.sendCall0ffHook()

    }

    /**
     * Sends lyrics, then the title, then the play state byte: 1 when playing and 0 otherwise.
     */
    fun syncMusicInfo(title: String?, text: String?) {
        v0_2.g("同步音乐播放状态2")
        VpSpGetUtil.getVpSpVariInstance(OSportApplication.appContext).musicType
        val controller = com.google.firebase.sessions.y0_2.A()
        controller.getTitle()
        controller.getArtist()
        val playState = if (controller.isPlaying()) 1 else 0
        bleConnection?.sendLyrics(text)
        bleConnection?.sendSongTitle(title)
        bleConnection?.setMusicPlayerState(playState.toByte())
    }


    override fun findDevice() {
        v0_2.g("CRP查找手镯")
        bleConnection?.findDevice()
    }

    override fun registerListener() {

        v0_2.h("registerListener", "CRPManager")
    }

    override fun unregisterListener() {

        v0_2.h("unregisterListener", "CRPManager")
    }

    /**
     * Both the library's own flag and the connectionState field must agree; without a device the
     * result is false.
     */
    override fun isConnected(): Boolean {
        if (bleDevice != null) {

            v0_2.h("isConnected: ${bleDevice?.isConnected}", "CRPManager")
            v0_2.h(
                "mConnectionState: $connectionState",
                "CRPManager"
            )
            return bleDevice?.isConnected == true && connectionState == BluetoothProfile.STATE_CONNECTED
        } else {
            return false
        }
    }

    /**
     * Sets upgrading before the transfer starts so that a todayQuery arriving during the update
     * skips its syncs.
     */
    override fun updateFirmware(filePath: String) {
        upgrading = true
        val jieliDfuController = JieliDfuController()
        // A new DFU controller is made for each call, with a new callback handler bound to this
        // manager.
        jieliDfuController.setUpgradeListener(CrpCallbackHandler(this))
        jieliDfuController.start(File(filePath))
        v0_2.g("updateFirmware  $filePath")
        androidx.recyclerview.widget.a_2.r("updateFirmware  ", versionNumber)
    }

    override fun onDestroy() {
    }

    /**
     * The stored unit is sent whatever isOpen says.
     */
    override fun onTempChange(isOpen: Boolean) {
        bleConnection?.sendTempUnit(SpUtils.getInt("CURR_UNIT_TEMP", 0).toByte())
        v0_2.p().sync()

    }

    /**
     * The stored metric setting (default 0) is sent as one byte; isOpen is not read.
     */
    override fun onMetricUnitChange(isOpen: Boolean) {

        var unit = SpUtils.getInt("CURR_UNIT", 0)

        androidx.recyclerview.widget.a_2.p("unit = ", unit)
        bleConnection?.sendMetricSystem(unit.toByte())
    }


    override fun queryPower() {
        bleConnection?.queryDeviceBattery()
    }

    /**
     * Sends the whole daily sync batch (steps, sleep, heart rate, stress, world clock support,
     * training history) unless a firmware update is running.
     */
    override fun todayQuery(date: Date) {
        if (!upgrading) {
            bleConnection?.syncStep()
            bleConnection?.queryHistoryStep(CRPHistoryDay.YESTERDAY)
            bleConnection?.queryHistoryStep(CRPHistoryDay.THE_DAY_BEFORE_YESTERDAY)
            bleConnection?.queryHistoryStep(CRPHistoryDay.THREE_DAYS_AGO)
            bleConnection?.queryStepsCategory(CRPCategoryHistoryDay.YESTERDAY)
            bleConnection?.syncSleep()
            bleConnection?.syncRemSleep()
            bleConnection?.queryHistorySleep(CRPHistoryDay.YESTERDAY)
            bleConnection?.queryTodayHeartRate(0x01)
            bleConnection?.queryLastDynamicRate(CRPHistoryDynamicRateType.FIRST_HEART_RATE)
            bleConnection?.queryLastDynamicRate(CRPHistoryDynamicRateType.SECOND_HEART_RATE)
            bleConnection?.queryLastDynamicRate(CRPHistoryDynamicRateType.THIRD_HEART_RATE)
            bleConnection?.querySupportWorldClock()
            bleConnection?.querySupportStress()
            bleConnection?.queryHistoryStress()
            bleConnection?.queryBtAddress(
                androidx.camera.core.t_2(
                    0x14
                )
            )
            // query watch face support at most once every 5 seconds
            val millis = System.currentTimeMillis()
            // Throttle: with calls at 0 s, 3 s and 6 s, the query goes out at 0 s and 6 s but not
            // at 3 s.
            if (millis - lastDialQueryTime > 5000) {
                lastDialQueryTime = millis
                Log.d("", "queryIsSupportDial=:")
                bleConnection?.querySupportWatchFace(CrpCallbackHandler(this))
            }
            bleConnection?.queryHistoryTraining()
        }
        // Posted on the main looper after 3000 ms, even when the sync was skipped for an upgrade.
        Handler(Looper.getMainLooper()).postDelayed(androidx.camera.core.p_2(7), 3000)

    }


    override fun chageLanguage() {
        bleConnection?.queryDeviceLanguage(DeviceEventCallbacks(this))
    }


    override fun isCameraActivityTop(): Boolean {
        return com.google.android.gms.internal.measurement.q0_2.O()
    }

    override fun isOpenCamera(openCamera: Boolean) {
        if (openCamera) {
            bleConnection?.enterCameraView()
        } else {
            bleConnection?.exitCameraView()
        }
    }

    /**
     * Binding means connecting to the MAC address taken from the scan result.
     */
    override fun bindBle(mScanResult: BluetoothDeviceInfo) { // 绑定手镯
        val mac = mScanResult.scanResult.bleDevice.macAddress
        connect(mac)
    }

    override fun reConnDfuDevice(filePath: String) {

        //开始ota
        updateFirmware(filePath)
    }

    /**
     * Only the state field changes; isConnected then reports false even while the library flag is
     * still true.
     */
    override fun onBTOff() {
        connectionState = BluetoothProfile.STATE_DISCONNECTING
    }

    /**
     * Uploads the avatar of the contact at position. Past the end of the list nothing is sent, and
     * a contact with a null or empty name is skipped.
     */
    fun sendContacts(position: Int, contactsLists: MutableList<ContactBean>) {
        v0_2.g("sendContacts: position = $position")
        if (position < contactsLists.size) {
            val bean: ContactBean = contactsLists.get(position)
            if (bean.contactName != null && bean.contactName!!.isNotEmpty()) {
                val contactsContactsHeight = contactConfig!!.height
                val contactsContactsWidth = contactConfig!!.width
                val newOpts = BitmapFactory.Options()
                newOpts.inScaled = false
                var bmp: Bitmap = BitmapFactory.decodeResource(
                    OSportApplication.appContext.resources,
                    R.drawable.detail_avatar, newOpts
                )
                // With a positive configured width, a letter bitmap is made from the first
                // character of the name; otherwise the drawable avatar is sent unscaled.
                if (contactsContactsWidth > 0) {
                    // 设置想要的大小
                    var defaultHead: Bitmap? = DateUtils.createLetterBitmap(
                        contactsContactsWidth,
                        bean.contactName?.substring(0, 1)
                    )
                    val photo = bean.contactPhoto

                    // A stored photo URI replaces the letter bitmap with the decoded image.
                    if (photo != null) {
                        v0_2.g("sendContacts: 头像不为空")
                        defaultHead = DateUtils.convertBitmap(
                            BitmapFactory.decodeStream(
                                OSportApplication.appContext.contentResolver.openInputStream(Uri.parse(photo))
                            )
                        )
                    }

                    // realHeight holds the source width and realWidth the source height; the scale
                    // below divides by them in that order.
                    var realHeight: Int = defaultHead!!.getWidth()
                    var realWidth: Int = defaultHead.getHeight()

                    // 获取宽高需要缩放的倍数
                    val matrix = Matrix()
                    // Clamped to at least 1 because createBitmap needs a positive size.
                    var width = if (realHeight > 0) realHeight else 1
                    var height = if (realWidth > 0) realWidth else 1
                    // Scales the source to the configured size: a 200x200 source with a 120x120
                    // config gets a factor of 0.6 on each axis, giving 120x120.
                    matrix.postScale(
                        contactsContactsWidth.toFloat() / realHeight,
                        contactsContactsHeight.toFloat() / realWidth
                    )
                    bmp = Bitmap.createBitmap(
                        defaultHead,
                        0,
                        0,
                        width,
                        height,
                        matrix,
                        true
                    )
                }
                // The transfer listener gets the position and the whole list along with this
                // manager.
                bleConnection?.sendContactAvatar(
                    position,
                    bmp,
                    30,
                    ContactsTransListener(position, this, contactsLists)
                )
            }
        } else {
            v0_2.g("sendContacts: 发送完成")
        }
    }

    /**
     * A null bean throws at the !!. An open bean sends its own times, with missing fields left at
     * their defaults, and a closed bean sends 0:00 to 0:00.
     */
    override fun saveDisturbRemidns(bean: RemindBean?) {
        val info = CRPPeriodTimeInfo()
        if (bean!!.open) {
            bean.startHour?.let { info.setStartHour(it.toInt()) }
            bean.startMinute?.let { info.setStartMinute(it.toInt()) }
            bean.endHour?.let { info.setEndHour(it.toInt()) }
            bean.endMinute?.let { info.setEndMinute(it.toInt()) }
            bleConnection?.sendDoNotDistrubTime(info)
        } else {
            info.setStartHour(0)
            info.setStartMinute(0)
            info.setEndHour(0)
            info.setEndMinute(0)
            bleConnection?.sendDoNotDistrubTime(info)
        }
    }

    /**
     * The reminder count depends on the start hour and interval: start 8, interval 120 minutes
     * gives hours 2 and count (24 - 8) / 2 - 1 = 7.
     */
    override fun saveDrinkRemidns(bean: RemindBean?) {
        val info = CRPDrinkWaterPeriodInfo()
        info.setEnable(bean!!.open)
        var count = 0
        var hour = 0
        val startHour = bean.startHour?.toInt()
        if (startHour != null) {
            hour = startHour
            info.setStartHour(startHour)
        }
        bean.startMinute?.let { info.setStartMinute(it.toInt()) }
        val interval = bean.interval?.toInt()
        if (interval != null) {
            info.setPeriod(interval)
            if (interval != 0) {
                // interval is in minutes; count the reminders left until midnight
                val hours = interval / 60
                // An interval under 60 minutes gives hours 0, so the count stays 0 and the
                // division by zero is avoided.
                if (hours != 0) {
                    count = (24 - hour) / hours - 1
                }
            }
            info.setCount(count)
        }
        bleConnection?.sendDrinkWaterReminder(info)
    }

    /**
     * The fixed argument 6 is sent whatever the interval's value; the interval only decides
     * whether the call is made.
     */
    override fun saveHRRemidns(bean: RemindBean?) {
        v0_2.g("saveHRRemidns $bean")
        if (bean!!.open) {
            val intervalInt = bean.interval?.toInt()
            if (intervalInt != null) {
                bleConnection?.enableTimingMeasureHeartRate(6)
            }
        } else {
            bleConnection?.disableTimingMeasureHeartRate()
        }
    }

    override fun editDialActivity(open: Boolean, isStateSessionDecoder: Boolean) {

    }

    override fun saveMenstruation(menstruation: MenstruationBean) {
        v0_2.g("月经发送成功 ")
        // A null periodMenstruation is sent as 0; the other fields go through unchanged, followed
        // by fixed flags true, false, false, false.
        bleConnection?.sendPhysiologcalPeriod(
            CRPPhysiologcalPeriodInfo(
                menstruation.periodMenstruation ?: 0,
                menstruation.period,
                menstruation.lastTimeMenstruation, true,
                false,
                false,
                false,
                menstruation.endHour,
                menstruation.endMinute
            )
        )
    }

    override fun saveReminds(list: List<RemindBean>?) {
        com.google.android.gms.internal.measurement.q0_2.m(list)
        // Every stored reminder of type 1 is sent as an alarm, using its index in the query result
        // as the alarm id.
        val reminds = RemindBean().query { equalTo("type", 1) }
        for (bean in reminds) {
            val info = CRPAlarmInfo()
            info.setEnable(bean.open)
            info.setId(reminds.indexOf(bean))
            bean.startHour?.let { info.setHour(it.toInt()) }
            bean.startMinute?.let { info.setMinute(it.toInt()) }
            val repeat = bean.repeat
            if (repeat != null) {
                // each "1" in the repeat string sets that weekday's bit
                var repeatMode = 0
                // Scans from index 0 up to the second-to-last character, and a "1" at index i adds
                // 2^i. For example, "01000010" adds 2 for index 1 and 64 for index 6, giving 66.
                for (index in 0 until repeat.length - 1) {
                    repeatMode += if (repeat.substring(index, index + 1) == "1") {
                        when (index) {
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
                }
                info.setRepeatMode(repeatMode)
            }
            info.setDate(Date())
            bleConnection?.sendNewAlarm(info)
        }
    }

    /**
     * A closed bean sends default period info, followed by a false enable flag.
     */
    override fun saveSedentaryRemidns(bean: RemindBean?) {
        v0_2.g("CRP saveSedentaryRemidns $bean")
        val info = CRPSedentaryReminderPeriodInfo()
        if (bean!!.open) {
            // When open, the period values are fixed: hours 10 to 22, period 60 and steps 50,
            // whatever else the bean holds.
            info.setStartHour(10.toByte())
            info.setEndHour(22.toByte())
            info.setPeriod(60.toByte())
            info.setSteps(50.toByte())
        }
        bleConnection?.sendSedentaryReminderPeriod(info)
        bleConnection?.sendSedentaryReminder(bean.open)
    }

    override fun saveTempRemidns(bean: RemindBean?) {
    }

    /**
     * Age is whole years since the birthday and is 0 when the birthday is null; gender defaults to
     * 1 when the bean has none.
     */
    override fun saveUserInfo(userinfo: UserInfo) {
        val birthday = userinfo.birthday
        var gender = 1
        val age: Int
        if (birthday == null) {
            age = 0
        } else {
            val instance = Calendar.getInstance()
            // A birthday later than now throws IllegalArgumentException.
            require(!instance.before(birthday)) { "The birthDay is before Now.It's unbelievable!" }
            val nowYear = instance.get(Calendar.YEAR)
            val nowMonth = instance.get(Calendar.MONTH)
            val nowDay = instance.get(Calendar.DAY_OF_MONTH)
            instance.time = birthday
            val birthYear = instance.get(Calendar.YEAR)
            val birthMonth = instance.get(Calendar.MONTH)
            val birthDay = instance.get(Calendar.DAY_OF_MONTH)
            val years = nowYear - birthYear
            // One year is taken off when this year's birthday has not yet come: a birthday in
            // month 5 on day 15, checked in month 2 on day 10, gives years - 1.
            age = if (nowMonth <= birthMonth && (nowMonth != birthMonth || nowDay < birthDay)) years - 1 else years
        }
        userinfo.gender?.let { gender = it.toInt() }
        bleConnection?.sendUserInfo(
            CRPUserInfo(userinfo.weight.toInt(), userinfo.height.toInt(), gender, age)
        )
    }

    /**
     * Sends nothing when disconnected; the package name picks the message type, and unknown
     * packages get 128.
     */
    override fun sendNotification(date: NotificationDate) {
        if (isConnected()) {
            var message = "${date.contentTitle} : ${date.contentText}"
            val type = when (date.pkg) {
                "com.tencent.mobileqq" -> 3
                "com.tencent.mm" -> 2
                "com.whatsapp" -> 4
                "com.twitter.android" -> 131
                "com.linkedin.android" -> 9
                "com.instagram.android" -> 6
                "com.facebook.katana" -> 130
                // For this package alias only the title is sent, not title plus text.
                ShareConstants.ownPackageAlias -> {
                    message = date.contentTitle.toString()
                    1
                }
                ShareConstants.ownPackage -> 0
                "jp.naver.line.android" -> 9
                "com.skype.raider" -> 7
                "org.telegram.messenger.web" -> 131
                else -> 128
            }
            // Checked after the type is chosen, so these messages are dropped before any info is
            // built.
            if (date.pkg == "com.android.incallui") {
                v0_2.g("来电的垃圾消息")
                return
            }
            val info = CRPMessageInfo()
            info.setHs(false)
            info.setSmallScreen(false)
            info.setMessage(message)
            info.setType(type)
            info.setVersionCode(177)
            bleConnection?.sendMessage(info)
        }
    }


    override fun delReminds(bean: RemindBean?) {

    }

    /**
     * Sends one clock per item, and a single empty clock when the list is empty.
     */
    override fun syncWorldClock(list: MutableList<WorldClockBean>) {
        val size = list.size
        for (item in list) {
            val worldClockBean2 = WorldClockBean2()

            val timeZoneName = item.abbreviation ?: item.name
            v0_2.g("输出dateFormat.parse(inputTime$item")
            worldClockBean2.length = list.size
            worldClockBean2.timeZoneName = timeZoneName
            worldClockBean2.timeZone = com.google.firebase.sessions.settings.d.S(item.name).toString()
            val gmt = item.gmt
            val s1 = com.google.firebase.sessions.settings.d.S(item.name)

            v0_2.g("输出dateFormat.parse(inputTime)" + worldClockBean2 + "+" + gmt + "=" + timeZoneName + "+" + s1 + "+" + size)

            val clock = CRPWorldClockInfo()
            clock.setId(item.id.toByte())
            // The value from S is divided by 10 with integer division, so 55 gives 5.
            clock.setTimeZone(com.google.firebase.sessions.settings.d.S(item.name) / 10)
            clock.setCity(worldClockBean2.timeZoneName)
            // 时区差
            clock.setJetLag(com.google.firebase.sessions.settings.d.S(item.name) / 10 * 3600 - (28800))
            bleConnection?.sendWorldClock(clock)
        }
        if (list.isEmpty()) {
            bleConnection?.sendWorldClock(CRPWorldClockInfo())
        }

    }


    override fun syncAgps() {

    }

}
