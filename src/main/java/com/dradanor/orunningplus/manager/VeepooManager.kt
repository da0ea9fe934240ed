/*
 * Connects to a watch that uses the Veepoo protocol through VPOperateManager and carries out the
 * app's AgpsSyncController calls for it. Those calls cover settings, reminders, weather,
 * notifications, contacts, dials, firmware, and reads of battery, sport, sleep, temperature and
 * health data. A single lazily built instance holds the link state, so every caller sees the same
 * flags. mConnectionState becomes STATE_CONNECTED only in onConnectListen, and several write paths
 * return early until then. A connect runs connectDevice, then onConnectStatus and onConnectListen
 * handle the replies; state 0 confirms the password, syncs a profile and starts the first data
 * pass. Static companion wrappers give listener classes a way back into the instance.
 */
package com.dradanor.orunningplus.manager

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.a_2
import com.google.firebase.sessions.v0_2
import com.google.firebase.sessions.y0_2
import com.inuker.bluetooth.library.jieli.RcspAuthManager
import com.inuker.bluetooth.library.model.BleGattProfile
import com.inuker.bluetooth.library.search.SearchResult
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.AgpsSyncController
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.bean.ContactBean
import com.dradanor.orunningplus.bean.DeviceDialInfo
import com.dradanor.orunningplus.bean.DeviceInfo
import com.dradanor.orunningplus.bean.LocalWeatherBean
import com.dradanor.orunningplus.bean.MenstruationBean
import com.dradanor.orunningplus.bean.NotificationDate
import com.dradanor.orunningplus.bean.RemindBean
import com.dradanor.orunningplus.bean.UserInfo
import com.dradanor.orunningplus.function.worldClock.WorldClockBean
import com.dradanor.orunningplus.utils.BleEventHandler
import app.events.DeviceEventHandler
import com.dradanor.orunningplus.utils.SpUtils
import com.veepoo.protocol.VPOperateManager
import com.veepoo.protocol.customui.Rect135240WatchUIType
import com.veepoo.protocol.customui.Rect167240WatchUIType
import com.veepoo.protocol.customui.Rect172320WatchUIType
import com.veepoo.protocol.customui.Rect200320WatchUIType
import com.veepoo.protocol.customui.Rect240240WatchUIType
import com.veepoo.protocol.customui.Rect240280QFNBlackWatchUIType
import com.veepoo.protocol.customui.Rect240280QFNWatchUIType
import com.veepoo.protocol.customui.Rect240280WatchUIType
import com.veepoo.protocol.customui.Rect240284QFNWatchUIType
import com.veepoo.protocol.customui.Rect240286QFNWatchUIType
import com.veepoo.protocol.customui.Rect240295QFNWatchUIType
import com.veepoo.protocol.customui.Rect240295WatchUIType
import com.veepoo.protocol.customui.Rect320380QFNWatchUIType
import com.veepoo.protocol.customui.Rect80160QFNWatchUIType
import com.veepoo.protocol.customui.Round240240QFNWatchUIType
import com.veepoo.protocol.customui.Round240240WatchUIType
import com.veepoo.protocol.customui.Round360360QFNWatchUIType
import com.veepoo.protocol.customui.Round360360WatchUIType
import com.veepoo.protocol.customui.WatchUIType
import com.veepoo.protocol.listener.base.IABleConnectStatusListener
import com.veepoo.protocol.listener.data.ISocialMsgDataListener
import com.veepoo.protocol.model.TUiTheme
import com.veepoo.protocol.model.datas.AlarmData
import com.veepoo.protocol.model.datas.AllSetData
import com.veepoo.protocol.model.datas.BatteryData
import com.veepoo.protocol.model.datas.BpData
import com.veepoo.protocol.model.datas.BpSettingData
import com.veepoo.protocol.model.datas.Contact
import com.veepoo.protocol.model.datas.FunctionDeviceSupportData
import com.veepoo.protocol.model.datas.FunctionSocailMsgData
import com.veepoo.protocol.model.datas.LanguageData
import com.veepoo.protocol.model.datas.LongSeatData
import com.veepoo.protocol.model.datas.MusicData
import com.veepoo.protocol.model.datas.PersonInfoData
import com.veepoo.protocol.model.datas.PwdData
import com.veepoo.protocol.model.datas.Spo2hData
import com.veepoo.protocol.model.datas.SportModelOriginHeadData
import com.veepoo.protocol.model.datas.TimeData
import com.veepoo.protocol.model.datas.UIDataCustom
import com.veepoo.protocol.model.datas.UIDataServer
import com.veepoo.protocol.model.datas.WeatherStatusData
import com.veepoo.protocol.model.datas.WomenData
import com.veepoo.protocol.model.datas.weather.WeatherData
import com.veepoo.protocol.model.datas.weather.WeatherEvery3Hour
import com.veepoo.protocol.model.datas.weather.WeatherEveryDay
import com.veepoo.protocol.model.enums.EAllSetType
import com.veepoo.protocol.model.enums.EBPDetectModel
import com.veepoo.protocol.model.enums.EDeviceStatus
import com.veepoo.protocol.model.enums.EEcgDataType
import com.veepoo.protocol.model.enums.EFunctionStatus
import com.veepoo.protocol.model.enums.ELanguage
import com.veepoo.protocol.model.enums.EOprateStauts
import com.veepoo.protocol.model.enums.ESex
import com.veepoo.protocol.model.enums.ESocailMsg
import com.veepoo.protocol.model.enums.ETimeMode
import com.veepoo.protocol.model.enums.EWatchUIType
import com.veepoo.protocol.model.enums.EWeatherType
import com.veepoo.protocol.model.enums.EWomenStatus
import com.veepoo.protocol.model.settings.AllSetSetting
import com.veepoo.protocol.model.settings.BpSetting
import com.veepoo.protocol.model.settings.ContentSocailSetting
import com.veepoo.protocol.model.settings.CustomSetting
import com.veepoo.protocol.model.settings.CustomSettingData
import com.veepoo.protocol.model.settings.DeviceTimeSetting
import com.veepoo.protocol.model.settings.LongSeatSetting
import com.veepoo.protocol.model.settings.OadSetting
import com.veepoo.protocol.model.settings.ReadOriginSetting
import com.veepoo.protocol.model.settings.TextAlarm2Setting
import com.veepoo.protocol.model.settings.WeatherStatusSetting
import com.veepoo.protocol.model.settings.WomenSetting
import com.veepoo.protocol.shareprence.VpSpGetUtil
import com.veepoo.protocol.util.UiServerHttpUtil
import com.veepoo.protocol.util.UiUpdateUtil
import com.vicpin.krealmextensions.a
import com.vicpin.krealmextensions.j
import bodycomponent.BodyComponentListener
import constants.PathConstants
import app.config.ShareConstants
import encode.HexUtil
import bluetooth.event.MessageEvent
import locale.AppGlobals
import image.BitmapUtils
import app.media.CompositeListener as MusicSettingListener
import oad.OadModelListener
import org.greenrobot.eventbus.EventBus
import com.dradanor.orunningplus.utils.SportUtils
import app.device.callback.DeviceEventListener
import java.io.File
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Objects
import java.util.Random

/**
 * The constructor is private, so the lazily built object in the companion is the only instance.
 * Every field below is therefore state shared by all callers of getInstance().
 */
class VeepooManager private constructor() : AgpsSyncController {

    companion object {
        /**
         * JvmName renames this property's JVM getter to instanceValue, so it does not clash with
         * the explicit getInstance() below. SYNCHRONIZED makes the first access from any thread
         * build the object exactly once.
         */
        @get:JvmName("instanceValue")
        val instance: VeepooManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { VeepooManager() }

        /**
         * Gives Java callers the same object that the instance property holds.
         */
        @JvmStatic
        fun getInstance(): VeepooManager = instance

        /** A dial file handed over from another thread is sent as snedDial sends it. */
        @JvmStatic
        fun sendFile(manager: VeepooManager, file: File) = manager.snedDial(file.absolutePath)

        /**
         * Forwards to sendContacts, which unwraps the contact's name and phone with !!, so a bean
         * missing either one throws.
         */
        @JvmStatic
        fun sendContact(manager: VeepooManager, contactBean: ContactBean) = manager.sendContacts(contactBean)

        // The SDK replies and delayed steps that VeepooCallbackListener and VeepooTask hand on.
        @JvmStatic
        fun onLocalDialLoaded(manager: VeepooManager, uiDataCustom: UIDataCustom?) = manager.onLocalDialLoaded(uiDataCustom)

        @JvmStatic
        fun onBaseInfoLoaded(manager: VeepooManager, uiDataCustom: UIDataCustom?) = manager.onBaseInfoLoaded(uiDataCustom)

        @JvmStatic
        fun onServerDialLoaded(manager: VeepooManager, uiDataServer: UIDataServer?) = manager.onServerDialLoaded(uiDataServer)

        @JvmStatic
        fun onConnectStatus(manager: VeepooManager, code: Int, profile: BleGattProfile?, isOadModel: Boolean) =
            manager.onConnectStatus(code, profile, isOadModel)

        @JvmStatic
        fun onConnectListen(manager: VeepooManager, state: Int) = manager.onConnectListen(state)

        @JvmStatic
        fun onDeviceAuthStart(manager: VeepooManager) = manager.onDeviceAuthStart()

        @JvmStatic
        fun onDialAuthStart(manager: VeepooManager) = manager.onDialAuthStart()

        @JvmStatic
        fun onDeviceInfoReady(manager: VeepooManager) = manager.onDeviceInfoReady()

        /** A dial path that another thread left in the ref is sent as snedDial sends it. */
        @JvmStatic
        fun applyRefValue(manager: VeepooManager, ref: kotlin.jvm.internal.Ref.ObjectRef<*>) {
            // A null element, or one that is not a String, makes this return without sending
            // anything.
            val path = ref.element as? String ?: return
            manager.snedDial(path)
        }

        // The SDK replies that the listener classes hand on; each does what the matching inline
        // reply in this class does.
        @JvmStatic
        fun logMenstruationState(data: WomenData) {
            v0_2.g("女性月经状态-设置:" + data)
        }

        @JvmStatic
        fun logPregnancySetting(data: WomenData) {
            v0_2.g("女性怀孕状态-设置:" + data)
        }

        @JvmStatic
        fun handleWeatherStatus(data: WeatherStatusData) {
            a_2.r("天气单位设置message==", "iWeatherStatusDataListener read:\n" + data)
        }

        @JvmStatic
        fun handleWeatherStatusUpdate(data: WeatherStatusData) {
            a_2.r("天气列表message==", "settingWeatherData onWeatherDataChange read:\n" + data)
        }

        @JvmStatic
        fun onSpo2Data(data: Spo2hData) {
            v0_2.g("血氧-开始:\n" + data)
            // Every reading posts its value as update_type_spo2_detect. At checkingProgress 100
            // the same value also goes out as end_type_spo2_detect, so the final value reaches
            // listeners twice.
            EventBus.getDefault().post(MessageEvent("update_type_spo2_detect", data.value))
            if (data.checkingProgress == 100) {
                EventBus.getDefault().post(MessageEvent("end_type_spo2_detect", data.value))
            }
        }

        @JvmStatic
        fun logSpo2End(data: Spo2hData) {
            v0_2.g("血氧-结束:\n" + data)
        }

        // Write acknowledgements: the result code is not used, as with the { } replies above.
        @JvmStatic
        fun onMenstruationAck(code: Int) {
        }

        @JvmStatic
        fun ignoreMenstruationAck(code: Int) {
        }

        @JvmStatic
        fun onDetectTempAck(code: Int) {
        }

        @JvmStatic
        fun onDetectSpo2Ack(code: Int) {
        }

        @JvmStatic
        fun onDisconnectAck(code: Int) {
        }

        @JvmStatic
        fun onConnectFailedAck(code: Int) {
        }

        @JvmStatic
        fun onFindDeviceAck(code: Int) {
        }

        @JvmStatic
        fun onBloodGlucoseAck(code: Int) {
        }

        /**
         * Looks up the server themes for the stored device number and test version (Strings in
         * the two refs) and posts a non-empty list as DIAL_VEEPOO_LIST, as serverDial does.
         */
        @JvmStatic
        fun fetchThemeList(uiDataServer: UIDataServer, deviceNumber: kotlin.jvm.internal.Ref.ObjectRef<*>, testVersion: kotlin.jvm.internal.Ref.ObjectRef<*>) {
            // Runs synchronously on the calling thread. onServerDialLoaded does the same lookup on
            // its own thread, with values read from SpUtils instead of refs.
            val util = UiServerHttpUtil()
            val appInfo = com.google.android.gms.internal.measurement.m0_2.b
            val packageName = appInfo.getAppPackageName(OSportApplication.appContext)
            val versionCode = appInfo.getVersionCode(OSportApplication.appContext).toString()
            // Both refs must hold non-null Strings, because the unchecked as String casts throw
            // otherwise.
            val themeInfoList: List<TUiTheme>? =
                util.getThemeInfo(uiDataServer, deviceNumber.element as String, testVersion.element as String, packageName, versionCode)
            // A null or empty result posts nothing, so listeners of DIAL_VEEPOO_LIST never receive
            // an empty list.
            if (themeInfoList != null && !themeInfoList.isEmpty()) {
                EventBus.getDefault().post(MessageEvent("DIAL_VEEPOO_LIST", themeInfoList))
            }
        }

        /**
         * Built from VPOperateManager.getInstance() on first access, under a lock. The methods of
         * this class call getInstance() directly each time instead.
         */
        val getWristbandManager: VPOperateManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            VPOperateManager.getInstance()
        }
    }

    /**
     * Cleared by startDeviceAuth and reloaded from RcspAuthManager's isAuthPass before each dial
     * send. snedLocalDial needs it true before it transfers anything.
     */
    var deviceAuth: Boolean = false
    private var deviceTestVersion: String? = null
    private var deviceVersion: String? = null
    /**
     * Advanced by every getCustomBackgroundImage call. For RECT_172_320_QFN dials, its remainder
     * by 3 picks one of three background file names.
     */
    var i: Int = 0
    /**
     * Chooses the dial path. snedDial and snedLocalDial send or list the dial only when it is
     * true, and getMarketDial falls back to startDeviceAuth when it is false.
     */
    var isJerryFileInitialization = false
    /**
     * True only when the support reply's newCalcSport is SUPPORT; a null value counts as false.
     */
    private var isNewSportCalc: Boolean = false //是否使用新型的运动数据算法
    /**
     * Set when snedLocalDial had to ask for the custom dial info first. onBaseInfoLoaded resends
     * the stored dial path only while it is true.
     */
    private var isUIDataCustom: Boolean = false
    /**
     * Set to true by updateFirmware when an OTA upgrade starts.
     */
    private var isUpdateing: Boolean = false
    @JvmField
    var lastTime: Long = 0
    /**
     * The dial path remembered by snedLocalDial, so onBaseInfoLoaded can resend it.
     * onBaseInfoLoaded unwraps it with !!.
     */
    private var localDiaLpath: String? = null
    private var mBleDevice: SearchResult? = null
    /**
     * Holds one of the STATE_ constants. The starting value 0 is none of them, so isConnected() is
     * false until onConnectListen sets STATE_CONNECTED.
     */
    @JvmField
    var mConnectionState: Int = 0
    /**
     * Custom dial description from the SDK, null until onBaseInfoLoaded or onLocalDialLoaded
     * stores it. snedLocalDial stops and waits while it is null.
     */
    @JvmField
    var mUIDataCustom: UIDataCustom? = null
    /**
     * The last server dial info given to onServerDialLoaded, kept even when the theme lookup is
     * skipped.
     */
    var mUiDataServer: UIDataServer? = null
    /**
     * todayQuery skips any call made less than 120000 ms after this time.
     */
    var todayQueryLastTime: Long = 0
    /**
     * Cached watch contacts that sendDeleteContacts matches against. While it is null, a delete
     * first asks the watch for contacts.
     */
    var veepooContactList: List<Contact>? = null
    private var versionNumber: String = ""

    /**
     * Instance values rather than constants. Only STATE_CONNECTED makes isConnected() true.
     */
    val STATE_CONNECTING = 1
    val STATE_CONNECTED = 2
    val STATE_DISCONNECTED = 3

    /**
     * Starts at 3 and is replaced by wathcDay from the support reply at connect. It is passed as
     * the last argument of the origin, sleep, temperature and all-health reads.
     */
    private var mWatchday: Int = 3
    /**
     * -1 means no password reply has arrived yet. onDeviceInfoReady stores nothing while it is -1.
     */
    private var deviceNumber: Int = -1
    /**
     * One response object shared by every write this class sends.
     */
    var writeResponse: BleWriteResponse2 = BleWriteResponse2()

    /**
     * Built lazily by VeepooHelperFactory(this) on the first connectDevice. The same listener
     * object is then registered for every later mac address.
     */
    private val mBleConnectStatusListener: IABleConnectStatusListener by lazy(VeepooHelperFactory(this))

    /**
     * Passed to confirmDevicePwd as the social message listener of the password step.
     */
    var socialMsgDataListener: ISocialMsgDataListener = SocialMsgListener(2)
    val uiUpdateCheckOprate = UiServerHttpUtil()
    /**
     * A snapshot of the SDK's notify state taken at construction. snedDial and snedLocalDial
     * refresh it, but calling openJLNotify() does not change it.
     */
    var openJLNotify: Boolean = VPOperateManager.getInstance().isJLNotifyOpened
    /**
     * Built once during construction from fields declared above it. At that point deviceVersion
     * and deviceTestVersion are still null, so the concatenation turns them into the text "null",
     * and deviceNumber is -1. Later password replies change those fields but do not rebuild this
     * object.
     */
    var oadSetting: OadSetting? = getIntData()
    /**
     * Passed unchanged as the first argument of readContact.
     */
    var crc2: Int = -1
    /**
     * stopECGMesure sends a stop only while this is FREE; it starts as BUSY.
     */
    var idleState: EDeviceStatus = EDeviceStatus.BUSY

    /**
     * Returns a new SDK WatchUIType object for the given custom UI type, one object per call.
     */
    fun getCustomWatchUI(eWatchUIType: EWatchUIType): WatchUIType {
        when (eWatchUIType) {
            EWatchUIType.ROUND_240_240 -> return Round240240WatchUIType()
            EWatchUIType.ROUND_240_240_QFN -> return Round240240QFNWatchUIType()
            EWatchUIType.RECT_240_240 -> return Rect240240WatchUIType()
            EWatchUIType.RECT_240_280 -> return Rect240280WatchUIType()
            EWatchUIType.RECT_240_280_QFN -> return Rect240280QFNWatchUIType()
            EWatchUIType.ROUND_360_360_QFN -> return Round360360QFNWatchUIType()
            EWatchUIType.RECT_172_320_QFN -> return Rect172320WatchUIType()
            EWatchUIType.RECT_80_160 -> return Rect80160QFNWatchUIType()
            EWatchUIType.RECT_135_240_QFN -> return Rect135240WatchUIType()
            EWatchUIType.RECT_167_240_QFN -> return Rect167240WatchUIType()
            EWatchUIType.RECT_200_320_QFN -> return Rect200320WatchUIType()
            EWatchUIType.RECT_240_280_BLACK_QFN -> return Rect240280QFNBlackWatchUIType()
            EWatchUIType.RECT_240_284_QFN -> return Rect240284QFNWatchUIType()
            EWatchUIType.RECT_240_286_QFN -> return Rect240286QFNWatchUIType()
            EWatchUIType.RECT_240_295_QFN -> return Rect240295QFNWatchUIType()
            EWatchUIType.RECT_240_295 -> return Rect240295WatchUIType()
            EWatchUIType.RECT_320_380_QFN -> return Rect320380QFNWatchUIType()
            EWatchUIType.ROUND_360_360 -> return Round360360WatchUIType()
            else -> {}
        }
        // Any type not listed, such as RECT_JL_240_284, gets Rect80160QFNWatchUIType, the same
        // result as RECT_80_160.
        return Rect80160QFNWatchUIType()
    }

    /**
     * Uses string concatenation, so a null version field becomes the text "null" rather than
     * failing; deviceNumber is passed as it is.
     */
    private fun getIntData(): OadSetting {
        return OadSetting(
            "" + v0_2.p().getDeviceInfo().dfuBleAddress,
            "" + deviceVersion,
            "" + deviceTestVersion,
            deviceNumber,
            false
        )
    }

    /**
     * Searches for a device in OAD mode using the oadSetting built at construction, with
     * OadModelListener taking the result.
     */
    private fun findOadModelDevice() {
        VPOperateManager.getInstance().findOadModelDevice(oadSetting, OadModelListener())
    }


    /**
     * Opens the data notify, clears deviceAuth and schedules a task on the main thread 2000 ms
     * later. deviceAuth stays false unless something else sets it before that task runs.
     */
    fun startDeviceAuth() {
        openJLNotify()
        v0_2.g("开始设备认证==")
        deviceAuth = false
        Handler(Looper.getMainLooper()).postDelayed(VeepooTask(this, 0), 1000 * 2L)

    }


    /**
     * Only asks the SDK to open the notify; the cached openJLNotify field keeps its old value.
     */
    private fun openJLNotify() {
        VPOperateManager.getInstance().openJLDataNotify(NotifyResponseHandler())

    }


    /**
     * The update utility is initialised before the request. The reply goes to
     * VeepooCallbackListener(this, 1), the path that onBaseInfoLoaded serves.
     */
    private fun readBaseInfo() {
        UiUpdateUtil.getInstance().init(OSportApplication.appContext)
        //获取基本信息
        UiUpdateUtil.getInstance().getCustomWatchUiInfo(VeepooCallbackListener(this, 1))

    }


    /**
     * Builds a "language_COUNTRY" string from AppGlobals' locale and tests it with case-sensitive
     * contains checks in a fixed order. The first match wins, and anything unmatched is ENGLISH.
     * For example, "nl_BE" passes all earlier tests and lands on DUTCH, while "sv_SE" is not
     * caught by "es" because the country part is upper case.
     */
    private fun getLanguageCode(): ELanguage {

        var language = AppGlobals.getLocale().language
        // A language code of "us" is treated as "en" before the country is appended.
        var latstr = if (language == "us") "en" else {
            language
        }
        latstr = latstr + "_" + AppGlobals.getLocale().country
        var languageCode: ELanguage
        // Checked before "zh" so that zh_TW and zh_HK get traditional Chinese. Because the test
        // runs on the whole string, the country part can match too, so en_HK also yields
        // CHINA_TRADITIONAL.
        if (latstr.contains("TW") || latstr.contains("HK")) {
            languageCode = ELanguage.CHINA_TRADITIONAL
        } else if (latstr.contains("zh")) {
            languageCode = ELanguage.CHINA
        } else if (latstr.contains("en")) {
            languageCode = ELanguage.ENGLISH

        } else if (latstr.contains("ja")) {
            languageCode = ELanguage.JAPAN


        } else if (latstr.contains("ko")) {
            languageCode = ELanguage.KOREA


        } else if (latstr.contains("de")) {
            languageCode = ELanguage.DEUTSCH


        } else if (latstr.contains("fr")) {
            languageCode = ELanguage.FRENCH


        } else if (latstr.contains("es")) {
            languageCode = ELanguage.SPANISH

        } else if (latstr.contains("ru")) {
            languageCode = ELanguage.RUSSIA

        } else if (latstr.contains("pl")) {
            languageCode = ELanguage.POLISH


        } else if (latstr.contains("it") || latstr.contains("iw")) {
            languageCode = ELanguage.ITALIA


        } else if (latstr.contains("nl")) {
            languageCode = ELanguage.DUTCH


        } else if (latstr.contains("sv") || latstr.contains("th")) {
            languageCode = ELanguage.SWEDISH



        } else if (latstr.contains("cs") || latstr.contains("cz")) {
            languageCode = ELanguage.CZECH


        } else {
            languageCode = ELanguage.ENGLISH

        }


        return languageCode
    }


    /**
     * Returns the localized reminder title for types 1 to 6. Any other type gets the
     * reminders_sport text, the same as type 3.
     */
    private fun getAlarmType(type: Int): String {
        var s = ""
        when (type) {
            1 -> s = OSportApplication.appContext.resources.getString(R.string.reminders_wake)
            2 -> s = OSportApplication.appContext.resources.getString(R.string.reminders_meeting)
            3 -> s = OSportApplication.appContext.resources.getString(R.string.reminders_sport)
            4 -> s = OSportApplication.appContext.resources.getString(R.string.reminders_eat)
            5 -> s = OSportApplication.appContext.resources.getString(R.string.reminders_medicine)
            6 -> s = OSportApplication.appContext.resources.getString(R.string.manage_sleep)
            else -> s = OSportApplication.appContext.resources.getString(R.string.reminders_sport)
        }
        return s

    }

    /**
     * Rearranges the repeat string into the seven-slot form the alarm uses. Character 0 sets slot
     * 0, and characters 1 to 6 set slots 6 down to 1. The loop reads characters up to the length
     * minus two, and slots it does not reach keep their 0. Example: "1100000" gives "1000001".
     */
    private fun getAlarmMode(mode: String): String {
        var alarmMode = "0000000"
        var temp = StringBuilder(alarmMode)
        for (i in 0 until mode.length - 1) {
            val item = mode.substring(i, i + 1)
            when (i) {
                0 -> {
                    if (item == "1") {
                        // StringBuilder.replace changes the builder in place and returns it, so
                        // each reassignment of temp keeps the same builder.
                        temp = temp.replace(0, 1, "1")

                    } else {
                        temp = temp.replace(0, 1, "0")
                    }
                }
                1 -> {
                    if (item == "1") {
                        temp = temp.replace(6, 7, "1")

                    } else {
                        temp = temp.replace(6, 7, "0")
                    }
                }
                2 -> {
                    if (item == "1") {
                        temp = temp.replace(5, 6, "1")

                    } else {
                        temp = temp.replace(5, 6, "0")
                    }
                }
                3 -> {
                    if (item == "1") {
                        temp = temp.replace(4, 5, "1")

                    } else {
                        temp = temp.replace(4, 5, "0")
                    }
                }
                4 -> {
                    if (item == "1") {
                        temp = temp.replace(3, 4, "1")

                    } else {
                        temp = temp.replace(3, 4, "0")
                    }
                }
                5 -> {
                    if (item == "1") {
                        temp = temp.replace(2, 3, "1")

                    } else {
                        temp = temp.replace(2, 3, "0")
                    }
                }
                6 -> {
                    if (item == "1") {
                        temp = temp.replace(1, 2, "1")

                    } else {
                        temp = temp.replace(1, 2, "0")
                    }
                }
            }

        }
        return temp.toString()
    }


    /**
     * Builds the text alarm for one RemindBean. type, startHour, startMinute and repeat are
     * unwrapped with !!, so a bean missing any of them throws NullPointerException before anything
     * is sent.
     */
    private fun getTextAlarm2Setting(remindBean: RemindBean): TextAlarm2Setting {
        var type = remindBean.type!!
        val title = getAlarmType(type)

        val hour = remindBean.startHour!!
        val mintue = remindBean.startMinute!!
        var alarmSetting = TextAlarm2Setting()
        alarmSetting.isOpen = remindBean.open
        v0_2.g("删除remindBean.repeat==" + remindBean.repeat + "++" + getAlarmMode(remindBean.repeat!!) + "++" + title)
        alarmSetting.repeatStatus = getAlarmMode(remindBean.repeat!!)//周期
        alarmSetting.unRepeatDate = "0000-00-00" // 不重复数据
        alarmSetting.alarmHour = hour
        alarmSetting.alarmMinute = mintue
        alarmSetting.content = title

        return alarmSetting
    }

    override fun syncWorldClock(list: List<WorldClockBean>) {

    }


    /**
     * Runs the first data pass after a connect. The guard below makes it do nothing unless
     * onConnectListen has already set STATE_CONNECTED.
     */
    override fun deviceConnectedSuccess() {
        v0_2.g("deviceConnectedSuccess")

        if (!isConnected()) return


        // Sends in this order: alarms, reminders (requestRemind sends nothing), battery, today's
        // data, then the two notification switch sets. todayQuery calls queryPower again when it
        // is not throttled, so the battery may be read twice.
        requestAlarm()
        requestRemind()
        queryPower()
        todayQuery(Date())
        // sendNotificationOpen2 goes last and opens the phone, message, kakaoTalk and shieldPolice
        // switches that sendNotificationOpen closed.
        sendNotificationOpen()
        sendNotificationOpen2()
    }


    /**
     * Hands the list to checkLocalReminds first and only then sends reminders. The alarms sent are
     * the elements returned by j, not the argument itself.
     */
    override fun saveReminds(reminds: List<RemindBean>) {
        checkLocalReminds(reminds)
        sendSavedReminds()
    }

    override fun phoneIDLE() {

    }


    /**
     * Drops the Bluetooth link for address first, then the watch connection. The reply to the
     * second call is ignored.
     */
    override fun disConnectBle() {
        val address = a_2.f()
        v0_2.h(address + " bt断开", "HBandManager")
        VPOperateManager.getInstance().disconnectBT(address, BtConnectionListener())

        VPOperateManager.getInstance().disconnectWatch { }
    }


    /**
     * Does nothing unless the watch reports it can be found from the phone. The write reply is
     * ignored, and FindDeviceListener receives the find events.
     */
    override fun findDevice() {
        //设备是否支持
        val supportFindDeviceByPhone =
            VpSpGetUtil.getVpSpVariInstance(OSportApplication.appContext).isSupportFindDeviceByPhone
        v0_2.h("查找设备${supportFindDeviceByPhone}", "HBandManager")
        if (supportFindDeviceByPhone) {
            VPOperateManager.getInstance().startFindDeviceByPhone(
                { },
                FindDeviceListener()
            )

        }
    }

    /**
     * Returns silently on a watch without ECG. Readings go to VeepooDetectListener(this), and the
     * true argument matches the one stopECGMesure passes.
     */
    fun startECGMesure() {
        if (!VpSpGetUtil.getVpSpVariInstance(OSportApplication.appContext).isSupportECG) return
        v0_2.g("startECGMesure$")
        VPOperateManager.getInstance().startDetectECG(
            writeResponse,
            true,
            VeepooDetectListener(this)
        )
    }

    /**
     * In any idleState other than FREE this call sends nothing.
     */
    fun stopECGMesure() {
        if (idleState == EDeviceStatus.FREE) {
            VPOperateManager.getInstance()
                .stopDetectECG(writeResponse, true, null)

        }
    }


    // 将“TimeData [yyyy-MM-dd HH:mm:ss]”格式的字符串转换为一个Date
    private fun dateFormat(a: String): Date {
        // Parses with the default locale. A string that does not match the quoted pattern throws
        // ParseException, and historyGPSSportDataReturn does not catch it.
        return SimpleDateFormat("'TimeData ['yyyy-MM-dd HH:mm:ss']'").parse(a)
    }

    /**
     * Stores one sport record from the watch. The start time is parsed from the text of startTime,
     * records with sportTime 0 are dropped, and the watch's sport type is remapped before saving.
     */
    fun historyGPSSportDataReturn(data: SportModelOriginHeadData) {

        // String concatenation uses startTime's toString(), and that text must match dateFormat's
        // pattern.
        val date = "" + data.startTime

        val format = dateFormat(date)
        var sporttime = data.sportTime
        if (sporttime == 0) {

            v0_2.i("无效运动数据")
        } else {

            var type = data.sportType
            // Listed types are remapped: for example, 37 becomes 21, 4 becomes 1, and both 6 and 8
            // become 18. A type not listed, such as 24, is saved unchanged.
            when (type) {
                37 -> {
                    type = 21
                }

                35 -> {
                    type = 9
                }

                41 -> {
                    type = 31
                }
                0 -> type = 0

                1 -> type = 5

                2 -> type = 2
                3 -> type = 3

                4 -> type = 1

                5 -> type = 4

                6 -> type = 18

                7 -> type = 6

                8 -> type = 18
                9 -> type = 17
                10 -> type = 4
                11 -> type = 7
                12 -> type = 29
                13 -> type = 31

                14 -> type = 12
                15 -> type = 14
                16 -> type = 11

                17 -> type = 8
                18 -> type = 16
                19 -> type = 19
                20 -> type = 22
                21 -> type = 20
                22 -> type = 7
                23 -> type = 30
            }

            // averRate fills three consecutive positions. sportTime is widened to Long, and
            // distance and kcals are converted to Float.
            HealthDataStore.saveSportWithDetails(
                format,
                type,
                data.sportTime.toLong(),
                data.stepCount,
                data.distance.toFloat(),
                data.kcals.toFloat(),
                data.averRate,
                data.averRate,
                data.averRate,
                null,
                null,
                null,
                null,
                null,
                data.peisu,
                "",
                null, null, null, null, null
            )


        }

    }

    /**
     * Reads the battery. The reply writes batteryPercent, not batteryLevel, into the device info
     * and then posts UPDATE_TYPE_BATTERY.
     */
    override fun queryPower() {
        //查询设备电量
        VPOperateManager.getInstance().readBattery(writeResponse) { watchDataDP: BatteryData ->
            val baseInfoDetail =
                ("\n               电池等级:" + "\n               " + watchDataDP.batteryLevel
                        + "\n               电量:" + watchDataDP.batteryLevel * 25 + "%\n               ").trimIndent()
            v0_2.g("查找设备电量:" + baseInfoDetail)
            val deviceInfo: DeviceInfo = v0_2.p().getDeviceInfo()
            // batteryLevel times 25 only goes into the detail text above; for example, level 3
            // reads as 75%. The stored value is batteryPercent.
            deviceInfo.battery = watchDataDP.batteryPercent
            // The updated info is passed to a before the event is posted, so UPDATE_TYPE_BATTERY
            // listeners run after that call.
            a(deviceInfo)
            EventBus.getDefault().post(MessageEvent("UPDATE_TYPE_BATTERY"))
        }
    }

    /**
     * Sends a blood pressure detect setting with the given unit and status and angio adjustment
     * off. The reply is not stored.
     */
    fun setBpDetectmodelSetting(unit: Int, status: Int) {
        val bpSetting = BpSetting(
            true,
            unit, status
        )
        bpSetting.setAngioAdjuste(false)
        VPOperateManager.getInstance().settingDetectBP(writeResponse, { bpSettingData: BpSettingData ->
            v0_2.g("BpSettingData:" + bpSettingData)
        }, bpSetting)

    }


    /**
     * Skipped while not connected. The language is recomputed from the current locale on every
     * call.
     */
    override fun syncLanguage() {
        if (!isConnected()) return
        val languageCode = getLanguageCode()
        VPOperateManager.getInstance().settingDeviceLanguage(writeResponse, { data: LanguageData ->
            v0_2.g("HBand设备设置语言:" + data)
        }, languageCode)
    }


    /**
     * Called from todayQuery; BodyComponentListener(0) takes the reply.
     */
    private fun readBodyComponent() {
        VPOperateManager.getInstance().readBodyComponentData(writeResponse, BodyComponentListener(0))
    }

    /**
     * Behaves exactly like syncLanguage, including its connection check.
     */
    override fun chageLanguage() {

        syncLanguage()
    }



    //发送音乐
    fun syncMusicInfo(musicName: String, musicSinger: String) {

        // Only a watch whose stored musicType is 1 receives MusicData; other watches get nothing,
        // though the volume and play state are still read.
        val musicType = VpSpGetUtil.getVpSpVariInstance(OSportApplication.appContext).musicType
        val audioSession = y0_2.A()

        val mediaMax = audioSession.getMaxVolume()
        // Volume percentage is current over max, times 100, truncated. A volume of 7 out of 15
        // gives 46.
        val currentMediaVolume =
            (audioSession.getCurrentVolume() * 1.0 / mediaMax * 100).toInt()

        val mediaPlaying =
            audioSession.isMusicActive() // 检查手机的音乐是否正在播放；
        // Status is 1 while the audio session reports music active, otherwise 2.
        val status = if (mediaPlaying) 1 else 2

        val builder = StringBuilder("settingMusicData￥musicType").append(musicSinger).append(" ")
            .append(musicName).append(" ")
        a_2.v(builder, musicType, "++", currentMediaVolume, "+")
        a_2.u(builder, status)

        if (musicType == 1) {
            // musicName fills both the second and third MusicData positions.
            val setting = MusicData(
                musicSinger,
                musicName,
                musicName, currentMediaVolume, status
            )

            v0_2.g("settingMusicData")
            VPOperateManager.getInstance().settingMusicData(
                writeResponse, setting, MusicSettingListener(0)
            )
        }
    }

    /**
     * Works like syncMusicInfo, except the play state comes from playStatus rather than the audio
     * session: true gives 1, false gives 2.
     */
    fun syncMusicPlayStatus(mMusicName: String, mMusicSinger: String, playStatus: Boolean) {

        a_2.t("同步音乐播放状态：", playStatus)
        val musicType =
            VpSpGetUtil.getVpSpVariInstance(OSportApplication.appContext).musicType
        val audioSession = y0_2.A()

        val mediaMax = audioSession.getMaxVolume()
        audioSession.getVolume()
        audioSession.getProgress()
        val currentMediaVolume =
            (audioSession.getCurrentVolume() * 1.0 / mediaMax * 100).toInt()
        val status = if (playStatus) 1 else 2
        //音乐信息
        if (musicType == 1) {
            val setting = MusicData(
                mMusicSinger,
                mMusicName,
                mMusicName, currentMediaVolume, status
            )
            v0_2.g("settingMusicData")
            VPOperateManager.getInstance().settingMusicData(
                writeResponse, setting, MusicSettingListener(1)
            )
        }
    }

    /**
     * Sends the volume percentage without checking musicType or the connection.
     */
    fun syncPhoneCurrentVolume() {


        val audioSession = y0_2.A()

        val mediaMax = audioSession.getMaxVolume()

        val currentMediaVolume =
            (audioSession.getCurrentVolume() * 1.0 / mediaMax * 100).toInt()

        v0_2.g("输出currentMediaVolume设置音量=$currentMediaVolume")

        VPOperateManager.getInstance().settingVolume(
            currentMediaVolume,
            writeResponse, MusicSettingListener(2)
        )
    }


    /**
     * With the JL file system initialised, the server dial info is requested. Otherwise the auth
     * sequence starts, and no dial info is asked for in this call.
     */
    fun getMarketDial() {
        if (isJerryFileInitialization) {
            serverDial()
            v0_2.g("获取基本信息isJerryFileInitialization$")
        } else {
            startDeviceAuth()
            v0_2.g("获取基本信息isJerryFileInitialization2$")
        }

    }

    /**
     * True only for STATE_CONNECTED. The starting value 0, STATE_CONNECTING and STATE_DISCONNECTED
     * all count as not connected.
     */
    override fun isConnected(): Boolean {
        v0_2.h("isConnected: " + mBleDevice?.rssi, "HBandManager")
        v0_2.h("mConnectionState: $mConnectionState", "HBandManager")
        return mConnectionState == STATE_CONNECTED
    }

    /**
     * Each time part comes from its own new Date(), and the day comes from
     * SportUtils.getCurrentDay(). 24-hour mode is sent unless IS_12HOURFORMAT is true.
     */
    override fun syncTime() {
        if (!isConnected()) return


        val year = com.google.firebase.sessions.settings.d.e0(Date())
        val month = com.google.firebase.sessions.settings.d.G(Date())
        val day = SportUtils.getCurrentDay()
        val hour = com.google.firebase.sessions.settings.d.z(Date())
        val minute = com.google.firebase.sessions.settings.d.p(Date())
        val second = com.google.firebase.sessions.settings.d.N(Date())

        var deviceTimeSetting = DeviceTimeSetting(year, month, day, hour, minute, second, ETimeMode.MODE_24)

        // Builds a second setting that replaces the 24-hour one, with only the time mode changed.
        if (SpUtils.getBoolean("IS_12HOURFORMAT", false)) {
            deviceTimeSetting = DeviceTimeSetting(year, month, day, hour, minute, second, ETimeMode.MODE_12)
        }
        VPOperateManager.getInstance().settingTime(writeResponse, { isSettingSuccess: Int ->
            v0_2.g("同步设备时间:$isSettingSuccess+$deviceTimeSetting")
        }, deviceTimeSetting)
    }


    /**
     * Sends the women's state chosen by MENSTRUAL_CYCLE_SETTING. A value of 1 sends the menstrual
     * cycle when a last period date exists. A value of 2 sends pregnancy when both the last period
     * and the due date exist, and any other value sends nothing. Nothing goes out when the watch
     * does not report women's settings support.
     */
    override fun saveMenstruation(menstruation: MenstruationBean) {

        if (!isConnected()) return

        v0_2.g("月经发送")

        //开始周期

        val lastMenstruation = v0_2.p().getMenstruationInfo().lastTimeMenstruation
        val period = v0_2.p().getMenstruationInfo().period
        // A missing periodMenstruation becomes 0; period is passed as read.
        val periodMenstruation = v0_2.p().getMenstruationInfo().periodMenstruation ?: 0
        val isSupportCycle = VpSpGetUtil.getVpSpVariInstance(OSportApplication.appContext).isSupportWomenSetting

        if (SpUtils.getInt("MENSTRUAL_CYCLE_SETTING", 0) == 0x01) {
            if (lastMenstruation != null) {//有数据
                val womenSetting = WomenSetting(
                    EWomenStatus.MENES,
                    period,
                    periodMenstruation, TimeData(
                        com.google.firebase.sessions.settings.d.e0(lastMenstruation),
                        com.google.firebase.sessions.settings.d.G(lastMenstruation),
                        com.google.firebase.sessions.settings.d.v(lastMenstruation),
                        com.google.firebase.sessions.settings.d.z(lastMenstruation),
                        com.google.firebase.sessions.settings.d.E(lastMenstruation),
                        com.google.firebase.sessions.settings.d.N(lastMenstruation)
                    )
                )
                if (isSupportCycle) VPOperateManager.getInstance()
                    .settingWomenState({ }, { data: WomenData ->
                        v0_2.g("女性月经状态-设置:" + data)
                    }, womenSetting)
            }
        } else if (SpUtils.getInt("MENSTRUAL_CYCLE_SETTING", 0) == 0x02
            && v0_2.p().getMenstruationInfo().pregnancyDueDate != null && lastMenstruation != null
        ) {//孕期
            val pregnancyDueDate = v0_2.p().getMenstruationInfo().pregnancyDueDate!!
            val womenSetting = WomenSetting(
                EWomenStatus.PREING, TimeData(
                    com.google.firebase.sessions.settings.d.e0(lastMenstruation),
                    com.google.firebase.sessions.settings.d.G(lastMenstruation),
                    com.google.firebase.sessions.settings.d.v(lastMenstruation),
                    com.google.firebase.sessions.settings.d.z(lastMenstruation),
                    com.google.firebase.sessions.settings.d.E(lastMenstruation),
                    com.google.firebase.sessions.settings.d.N(lastMenstruation)
                ),
                TimeData(
                    com.google.firebase.sessions.settings.d.e0(pregnancyDueDate),
                    com.google.firebase.sessions.settings.d.G(pregnancyDueDate),
                    com.google.firebase.sessions.settings.d.v(pregnancyDueDate),
                    com.google.firebase.sessions.settings.d.z(pregnancyDueDate),
                    com.google.firebase.sessions.settings.d.E(pregnancyDueDate),
                    com.google.firebase.sessions.settings.d.N(pregnancyDueDate)
                )
            )
            if (isSupportCycle) VPOperateManager.getInstance()
                .settingWomenState({ }, { data: WomenData ->
                    v0_2.g("女性怀孕状态-设置:" + data)
                }, womenSetting)
        }

        v0_2.g("女性状态-设置==:" + lastMenstruation + " --- +" + v0_2.p().getMenstruationInfo().pregnancyDueDate)
    }

    /**
     * Adds the contact with id 0 and both flags false, and ContactOptListener(this, 1) gets the
     * result. The name and phone are unwrapped with !!.
     */
    fun sendContacts(contactBean: ContactBean) {

        v0_2.g("联系人操作sendContacts==" + contactBean + "++" + veepooContactList)


        VPOperateManager.getInstance().addContact(
            Contact(0, contactBean.contactName!!, contactBean.contactPhone!!, false, false),
            ContactOptListener(this, 1),
            writeResponse
        )
    }

    /**
     * Deletes from the watch every cached contact whose name and phone both equal the bean's. With
     * no cached list, it first asks the watch for contacts and repeats the match 500 ms later on
     * the main thread. If the list is still null then, nothing happens.
     */
    fun sendDeleteContacts(contactBean: ContactBean?) {

        v0_2.g("输出veepooContactList=$veepooContactList+${veepooContactList?.size}++$contactBean")
        if (veepooContactList == null) {
            requestContacts()
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                if (veepooContactList != null) {
                    val findOut = veepooContactList!!.filter {
                        it.phoneNumber.equals(contactBean!!.contactPhone)
                    }
                    // The error event depends on the phone alone. A phone match with a different
                    // name posts no error and still deletes nothing.
                    if (findOut.isEmpty()) {
                        EventBus.getDefault().post(MessageEvent("veepoo_contact_call_delete_error"))
                    }
                    for (indext in 0 until veepooContactList!!.size) {
                        v0_2.g(
                            "删除联系人===++" + veepooContactList + "++" + veepooContactList!![indext] + "++" + contactBean + "++" + veepooContactList!![indext].name.equals(contactBean!!.contactName) + "++" + veepooContactList!![indext].phoneNumber.equals(contactBean.contactPhone)
                        )
                        // Each match is deleted with its watch-side contactID. Duplicate entries
                        // produce one delete each, reported to ContactOptListener with 2 on this
                        // delayed path and 3 on the cached path.
                        if (veepooContactList!![indext].name.equals(contactBean.contactName) && veepooContactList!![indext].phoneNumber.equals(contactBean.contactPhone)) {
                            VPOperateManager.getInstance().deleteContact(
                                Contact(veepooContactList!![indext].contactID, contactBean.contactName!!, contactBean.contactPhone!!, false, false),
                                ContactOptListener(this, 2),
                                writeResponse
                            )
                        }
                    }
                }
            }, 500L)
        } else {
            // A null bean throws at the first !! only when the list has entries. With an empty
            // list, the error event is posted and the loop never runs.
            val findOut = veepooContactList!!.filter {
                it.phoneNumber.equals(contactBean!!.contactPhone)
            }
            v0_2.g("输出veepooContactList2=$findOut $veepooContactList++$contactBean")
            if (findOut.isEmpty()) {
                EventBus.getDefault().post(MessageEvent("veepoo_contact_call_delete_error"))
            }


            for (indext in 0 until veepooContactList!!.size) {

                v0_2.g(
                    "删除联系人===++" + veepooContactList + "++" + veepooContactList!![indext] + "++" + contactBean + "++" + veepooContactList!![indext].name.equals(contactBean!!.contactName) + "++" + veepooContactList!![indext].phoneNumber.equals(contactBean.contactPhone)
                )
                if (veepooContactList!![indext].name.equals(contactBean.contactName) && veepooContactList!![indext].phoneNumber.equals(contactBean.contactPhone)) {

                    VPOperateManager.getInstance().deleteContact(
                        Contact(veepooContactList!![indext].contactID, contactBean.contactName!!, contactBean.contactPhone!!, false, false),
                        ContactOptListener(this, 3),
                        writeResponse
                    )
                }

            }
        }

    }

    /**
     * The support flag is read but gates nothing. device_support_contact is stored as true and
     * device_support_contact_number as 10 whatever the watch reports, and the read always goes out
     * with crc2.
     */
    fun requestContacts() {

        val isSupportContact =
            VpSpGetUtil.getVpSpVariInstance(OSportApplication.appContext).isSupportContactFunction


        // 是否支持联系人
        SpUtils.put(true, "device_support_contact")


        v0_2.g("requestContacts isSupported " + isSupportContact)

        VPOperateManager.getInstance()
            .readContact(crc2, ContactOptListener(this, 0), writeResponse)
        SpUtils.put(10, "device_support_contact_number")
    }

    /**
     * Sends a dial file in one of two ways, depending on whether the JL file system is
     * initialised. Notify and auth are checked first, and an auth retry is scheduled when needed
     * without waiting for it.
     */
    fun snedDial(localPath: String) {


        val file = File(localPath)
        v0_2.g("onUiUpdateStart==" + file.absolutePath)
        // A missing file ends the call before any notify, auth or transfer step.
        if (!file.exists()) return

        v0_2.g("输出bmp====￥" + localPath + "++" + mUIDataCustom + " 通知" + openJLNotify + "++设备认证" + deviceAuth + " 获取文件系统" + isJerryFileInitialization)

        // Refreshes the cached flag from the SDK first, because the openJLNotify() call below does
        // not update it.
        openJLNotify = VPOperateManager.getInstance().isJLNotifyOpened
        if (!openJLNotify) {
            openJLNotify()
        }
        // When auth has not passed, a retry task is posted for 2000 ms later and this call carries
        // on at once.
        deviceAuth = RcspAuthManager.getInstance().isAuthPass
        if (!deviceAuth) {
            Handler(Looper.getMainLooper()).postDelayed(VeepooTask(this, 1), 1000 * 2L)

        }
        // Without an initialised file system, the dial list is requested 5000 ms later and
        // DialInfoListener receives the file. With it, the file goes straight to setJLWatchDial.
        if (!isJerryFileInitialization) {
            Handler(Looper.getMainLooper()).postDelayed({
                VPOperateManager.getInstance()
                    .listJLWatchList(DialInfoListener(this, file))
            }, 1000 * 5L)
        } else {
            v0_2.g("【杰理表盘传输】onStart---> ")
            VPOperateManager.getInstance().setJLWatchDial(
                file.absolutePath,
                DialSendCallbackAlt()
            )
        }

        v0_2.g("输出bmp====￥" + localPath + "++" + mUIDataCustom + " 通知" + openJLNotify + "++设备认证" + deviceAuth + " 获取文件系统" + isJerryFileInitialization)

    }


    //获取表盘列表

    fun getJLFileSystem() {
        // Lists the watch's dials, with JlWatchListCallback(this) taking the result.
        v0_2.g("getJLFileSystem" + deviceAuth)
        VPOperateManager.getInstance().listJLWatchList(JlWatchListCallback(this))
    }


    /** The list is handed to the shared alarm store first, as the other watch managers do. */
    private fun checkLocalReminds(reminds: List<RemindBean>) {
        com.google.android.gms.internal.measurement.q0_2.m(reminds)
    }

    /**
     * Each element of j's result is cast to RemindBean and sent as its own addTextAlarm; a wrong
     * element type throws ClassCastException. An empty result sends nothing.
     */
    private fun sendSavedReminds() {
        j(RemindBean(), ActionDispatcher.remindQuery)
            .takeIf { it.isNotEmpty() }
            ?.forEach {
                val alarmSetting: TextAlarm2Setting = getTextAlarm2Setting(it as RemindBean)
                v0_2.g("文字闹钟")
                VPOperateManager.getInstance().addTextAlarm(
                    writeResponse,
                    com.google.firebase.sessions.settings.b(23),
                    alarmSetting
                )
            }
    }

    /**
     * The alarms read back are not stored on this object.
     */
    private fun requestAlarm() {
        VPOperateManager.getInstance().readAlarm(writeResponse) { alarmData: AlarmData ->
            v0_2.g("读取闹钟：$alarmData")
        }
    }

    //查精准的询单日数据
    private fun readDailyData() {
        // VeepooOriginDataListener(this) receives the data, and mWatchday is the last argument.
        val originDataDayListener = VeepooOriginDataListener(this)
        VPOperateManager.getInstance().readOriginDataSingleDay(writeResponse, originDataDayListener, 0, 1, mWatchday)
    }


    /**
     * Empty, although deviceConnectedSuccess still calls it as part of its sequence.
     */
    private fun requestRemind() {

    }

    //查询温度数据
    private fun requestTemp() {
        // Only watches that report temperature-unit settings are asked, and the read uses
        // mWatchday like the other daily reads.
        if (VpSpGetUtil.getVpSpVariInstance(OSportApplication.appContext).isSupportSettingsTemperatureUnit) {


            val settings = ReadOriginSetting(0, 1, false, mWatchday)


            VPOperateManager.getInstance().readTemptureDataBySetting(writeResponse, DeviceEventListener(), settings)
        }
    }

    //查询睡眠数据

    private fun readSleep() {
        // 详细睡眠数据查询
        val isSupportDetailSleep =
            VpSpGetUtil.getVpSpVariInstance(OSportApplication.appContext).isSupportPreciseSleep
        // Fresh empty lists are passed with the precise-sleep flag on each call, so every sleep
        // read starts with nothing collected.
        val sleepListA: ArrayList<Any> = ArrayList()
        val sleepListB: ArrayList<Any> = ArrayList()
        v0_2.g("返回睡眠的数据：day==readSleep$")

        VPOperateManager.getInstance().readSleepDataSingleDay(writeResponse, SleepDataCallback(isSupportDetailSleep, sleepListA, sleepListB, this), 0, mWatchday)
    }

    /**
     * Picks the file name for the saved background from the dial's custom UI type. A null result
     * makes sendWatchFaceBg send nothing.
     */
    private fun getCustomBackgroundImage(): String? {
        var backgroundImageRes: String? = null
        // i is advanced on every call, whatever the type turns out to be.
        this.i++
        val customUIType: EWatchUIType = mUIDataCustom?.customUIType ?: EWatchUIType.RECT_240_280
        backgroundImageRes = when (customUIType) {
            EWatchUIType.ROUND_240_240, EWatchUIType.ROUND_240_240_QFN -> "custom_round_240_240_bg"
            EWatchUIType.RECT_240_240 -> "custom_rect_240_240_bg"
            EWatchUIType.RECT_240_280 -> "custom_rect_240_280_bg"
            EWatchUIType.RECT_JL_240_284 -> "custom_rect_jl_240_284_bg"
            EWatchUIType.RECT_240_280_QFN -> "custom_round_240_280_bg.pn"
            EWatchUIType.ROUND_360_360_QFN -> "custom_round_360_360_bg"
            EWatchUIType.RECT_172_320_QFN -> {
                val index = this.i
                // The three names rotate as i grows: i of 1 gives the first, 2 the second, 3 the
                // third, and 4 the first again.
                if (index % 3 == 1) {
                    "20230617103821.png_31140"
                } else if (index % 3 == 2) {
                    "20230617104452.png_16165"
                } else if (index % 3 == 0) {
                    "20230617112135.png_41670"
                } else null
            }

            else -> null
        }

        return backgroundImageRes
    }

    /**
     * Scales the picture at path to 240 by 284 and saves it in DialVeePooDesign under the app
     * directory, using the name from getCustomBackgroundImage. It then measures how white the
     * picture is and sends the saved file as a photo dial.
     */
    fun sendWatchFaceBg(type: WatchUIType?, path: String?) {
        // A null type throws here. The type's big bitmap sizes are read, but the scale uses fixed
        // numbers.
        val watchUIType = type!!
        val bigBitmapHeight = watchUIType.bigBitmapHeight
        val bigBitmapWidth = watchUIType.bigBitmapWidth
        v0_2.g("输出bmp=====￥" + type)
        val customBackgroundImage = getCustomBackgroundImage()
        a_2.r("输出bmp=====￥", customBackgroundImage)
        // With no background name for the current UI type, nothing is decoded or sent.
        if (customBackgroundImage != null) {
            v0_2.g("输出bmp=====￥" + customBackgroundImage)
            v0_2.g("表盘推送$")
            val bitmap = BitmapFactory.decodeFile(path)
            val width = bitmap.width
            val height = bitmap.height
            val matrix = Matrix()
            var isWhite = true
            val srcWidth = if (width <= 0) 1 else width
            val srcHeight = if (height <= 0) 1 else height
            // The scale factors are 240/width and 284/height, so a 480 by 568 picture gets 0.5 in
            // both and comes out 240 by 284.
            matrix.postScale(240.toFloat() / width, 284.toFloat() / height)
            val scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, srcWidth, srcHeight, matrix, true)
            val absolutePath = PathConstants.appDir.absolutePath
            val separator = File.separator
            val file = BitmapUtils.saveBitmap(
                scaledBitmap,
                absolutePath + separator + "DialVeePooDesign" + separator,
                customBackgroundImage
            )
            val savedPath = file.absolutePath
            // The saved file is decoded again, so the count below sees the pixels as they were
            // written to disk.
            val savedBitmap = BitmapFactory.decodeFile(file.absolutePath)
            val savedWidth = savedBitmap.width
            val savedHeight = savedBitmap.height
            // 统计接近白色的像素数量
            var whiteCount = 0
            for (y in 0 until savedHeight) {
                for (x in 0 until savedWidth) {
                    val pixel = savedBitmap.getPixel(x, y)
                    val red = Color.red(pixel)
                    val green = Color.green(pixel)
                    val blue = Color.blue(pixel)
                    // A pixel counts as near white when red, green and blue are each 200 or more.
                    if (red >= 200 && green >= 200 && blue >= 200) {
                        whiteCount++
                    }
                }
            }
            // More than half the pixels must count. For 240 by 284, which is 68160 pixels, at
            // least 34081 must be near white to keep isWhite true. isWhite does not change what is
            // sent.
            if (whiteCount.toFloat() / (savedWidth * savedHeight) > 0.5) {
                println("图片以白色为主")
            } else {
                println("图片不以白色为主")
                isWhite = false
            }
            v0_2.g("输出bmp=====saveBitmap=" + savedPath + "++" + bigBitmapHeight + "++" + bigBitmapWidth + "++颜色是否白色为主" + isWhite)
            VPOperateManager.getInstance().setJLWatchPhotoDial(file.absolutePath, WatchFaceTransferListener())
        }
    }

    private fun readDailyHealthData() {



        // Reads all health data with mWatchday, and DeviceEventHandler takes the replies.
        VPOperateManager.getInstance().readAllHealthData(DeviceEventHandler(), mWatchday)

    }

    private fun requestECG() {
        v0_2.g("返回ECG数据：day===" + VpSpGetUtil.getVpSpVariInstance(
            OSportApplication.appContext
        ).isSupportECG)
        // Only on ECG-capable watches. Asks for MANUALLY recorded ECG data with a TimeData of
        // zeros, and BleEventHandler takes the reply.
        if (VpSpGetUtil.getVpSpVariInstance(OSportApplication.appContext).isSupportECG) {
            val readDay = TimeData(
                0, 0, 0, 0, 0, 0, 0
            )
            val type = EEcgDataType.MANUALLY
            VPOperateManager.getInstance().readECGData(writeResponse, readDay, type, BleEventHandler())
        }

    }


    //查询步数
    private fun requestStep() {
        // SportDataListener receives the step reply.
        VPOperateManager.getInstance().readSportStep(
            writeResponse,
            SportDataListener()
        )
    }


    /**
     * Neither the bigTranType and watchuiServer check nor isSupportChangeServerUi gates anything.
     * The server dial info is always requested, and VeepooCallbackListener(this, 0) takes the
     * reply.
     */
    fun serverDial() {

        val bigTranType = VpSpGetUtil.getVpSpVariInstance(OSportApplication.appContext).bigTranType
        val watchuiServer = VpSpGetUtil.getVpSpVariInstance(OSportApplication.appContext).watchuiServer
        val isSupport = bigTranType == 2 && watchuiServer > 0

        v0_2.g("支持服务器表盘isSupport=$isSupport ++$bigTranType++$watchuiServer")

        UiUpdateUtil.getInstance().init(OSportApplication.appContext)
        if (UiUpdateUtil.getInstance().isSupportChangeServerUi) {
            //判断该设备是否支持服务器传输表盘 true支持 false 不支持
            v0_2.g("支持服务器表盘")
        } else {
            v0_2.g("不支持服务器表盘")
        }
        v0_2.g("获取基本信息=true")
        UiUpdateUtil.getInstance().getServerWatchUiInfo(VeepooCallbackListener(this, 0))


    }


    /**
     * Converts Celsius to Fahrenheit and truncates toward zero: 20 gives 68, and -3 gives 26 (from
     * 26.6).
     */
    private fun c2f(celsius: Int): Int {
        return (celsius * 1.8f + 32).toInt()
    }

    /**
     * Returns a random Int from 0 up to 59. WR and YR work the same way with bounds 155 and 6.
     */
    private fun TR(): Int {
        return Random().nextInt(60)
    }

    private fun WR(): Int {
        return Random().nextInt(155)
    }

    private fun YR(): Int {
        return Random().nextInt(6)
    }

    /**
     * Marks the link disconnected so that the isConnected guards stop later writes.
     */
    override fun onBTOff() {
        mConnectionState = STATE_DISCONNECTED
        v0_2.g("HBand设备STATE_DISCONNECTED")
    }


    private fun getSport() {

        // Sport records are read only when the watch reports sport model support;
        // SportModelCallback(this) takes them.
        if (VpSpGetUtil.getVpSpVariInstance(OSportApplication.appContext).isSupportSportModel) {
            VPOperateManager.getInstance().readSportModelOrigin(writeResponse, SportModelCallback(this))
        }
    }

    /**
     * Passes code 0, the same code onMetricUnitChange uses, so this sets the metric flag.
     */
    override fun onTempChange(tempSwitch: Boolean) {
        changeSetting(0, tempSwitch)
    }


    /**
     * Sends one CustomSetting carrying four flags, with code choosing which flag takes the value:
     * 1 heart detect, 13 blood pressure detect, 24 time format, 0 metric. Any other code sends all
     * four as true. A call for one flag therefore also turns back on any flag switched off
     * earlier.
     */
    private fun changeSetting(unit: Int, boolean: Boolean) {
        if (!isConnected()) return
        // currUnit and the support flags read here do not shape the setting that is sent.
        val currUnit = SpUtils.getInt("CURR_UNIT", 0)
        val unsupport = EFunctionStatus.UNSUPPORT
        VpSpGetUtil.getVpSpVariInstance(OSportApplication.appContext).isSupportSettingsTemperatureUnit
        VpSpGetUtil.getVpSpVariInstance(OSportApplication.appContext).isSupportPreciseSleep
        val isSupportTempture = VpSpGetUtil.getVpSpVariInstance(OSportApplication.appContext).isSupportReadTempture
        VpSpGetUtil.getVpSpVariInstance(OSportApplication.appContext).isSupportCheckTemptureByApp
        val isSupportBloodGlucose =
            VpSpGetUtil.getVpSpVariInstance(OSportApplication.appContext).isSupportBloodGlucoseDetect
        v0_2.g("是否可以读取体温：" + isSupportTempture + " 是否可以通过app自动检测体温")
        v0_2.g("unit = $currUnit  $unit $boolean")
        // 只修改被点击的那一项，其余保持打开
        var isMetric = true
        var is24Hourform = true
        var isAutoHeartDetect = true
        var isAutoBpDetect = true
        when (unit) {
            1 -> isAutoHeartDetect = boolean
            13 -> isAutoBpDetect = boolean
            // Inverted, so switchTimeType(true) sends the 24-hour flag as false.
            24 -> is24Hourform = !boolean
            0 -> isMetric = boolean
        }
        v0_2.g("unit == $unsupport++$isSupportBloodGlucose")
        // The nine trailing fields are all UNSUPPORT.
        val setting = CustomSetting(
            true,
            isMetric,
            is24Hourform,
            isAutoHeartDetect,
            isAutoBpDetect, unsupport, unsupport, unsupport, unsupport, unsupport, unsupport, unsupport, unsupport, unsupport
        )

        VPOperateManager.getInstance().changeCustomSetting(writeResponse, CustomSettingCallback(), setting)
    }



    override fun switchTimeType(timeType: Boolean) {
        changeSetting(24, timeType)
    }

    override fun onMetricUnitChange(metricUnit: Boolean) {
       changeSetting(0,metricUnit)
    }

    /**
     * state is not used. show_up is sent as the night-turn wrist value, and only when the watch
     * supports that setting.
     */
    override fun editDialActivity(state: Boolean, show_up: Boolean) {
        val isSupportWristBright =
            VpSpGetUtil.getVpSpVariInstance(OSportApplication.appContext).isSupportNightturnSetting
        if (isSupportWristBright) {
            VPOperateManager.getInstance().settingNightTurnWriste(writeResponse, NightTurnWristListener(), show_up)
        }
    }


    override fun registerListener() {
        v0_2.h("registerListener", "HBandManager")


    }

    override fun unregisterListener() {
        v0_2.h("unregisterListener", "HBandManager")
    }

    /**
     * Sends a phone notification to the watch, but only while connected. The sending package picks
     * the message type, incoming-call UI messages are dropped, and long texts are shortened first.
     */
    override fun sendNotification(notification: NotificationDate) {

        v0_2.g("通知发送消息")
        if (isConnected()) {

            // A null content text becomes an empty string.
            var contentText = notification.contentText ?: ""
            var socialMsg = ESocailMsg.OTHER

            val packageName = notification.pkg
            // For TITLE_CONTENT_PACKAGE the title's text replaces the content and the type stays
            // OTHER, as it does for any unlisted package.
            if (packageName == ShareConstants.TITLE_CONTENT_PACKAGE) {
                contentText = notification.contentTitle.toString()
            } else if (packageName == ShareConstants.SMS_PACKAGE) {
                socialMsg = ESocailMsg.SMS
            } else if (packageName == "com.android.mms") {
                socialMsg = ESocailMsg.SMS
            } else if (packageName == "com.tencent.mobileqq") {
                socialMsg = ESocailMsg.QQ
            } else if (packageName == "com.tencent.mm") {
                socialMsg = ESocailMsg.WECHAT
            } else if (packageName == "com.whatsapp") {
                socialMsg = ESocailMsg.WHATS
            } else if (packageName == "com.facebook.orca") {
                socialMsg = ESocailMsg.MESSENGER
            } else if (packageName == "com.twitter.android") {
                socialMsg = ESocailMsg.TWITTER
            } else if (packageName == "com.linkedin.android") {
                socialMsg = ESocailMsg.LINKIN
            } else if (packageName == "com.instagram.android") {
                socialMsg = ESocailMsg.INSTAGRAM
            } else if (packageName == "com.facebook.katana") {
                socialMsg = ESocailMsg.FACEBOOK
            } else if (packageName == "jp.naver.line.android") {
                socialMsg = ESocailMsg.LINE
            } else if (packageName == "com.skype.raider") {
                socialMsg = ESocailMsg.SKYPE
            } else if (packageName == "org.telegram.messenger.web") {
                socialMsg = ESocailMsg.TELEGRAM
            } else if (packageName == "com.snapchat.android") {
                socialMsg = ESocailMsg.SNAPCHAT
            } else if (packageName == "com.discord") {
                socialMsg = ESocailMsg.DINGDING
            } else if (packageName == "org.telegram.messenger") {
                socialMsg = ESocailMsg.TELEGRAM
            }
            // The incoming-call UI package is dropped after the type lookup and before anything is
            // written.
            if (notification.pkg == "com.android.incallui") {

                //来电的虚拟消息，不要
                v0_2.g("来电的垃圾消息")
                return
            }


            // Texts over 95 characters are cut to their first 92 plus "...", 95 in all. A
            // 100-character text is sent as 95, while one of exactly 95 is sent whole.
            if (contentText.length > 95) {
                // 截断过长的内容
                contentText = contentText.substring(
                    0, 92
                ) + "..." // 在后面添加省略号
            }
            v0_2.g("通知发送消息2")
            // Only the content is converted by HexUtil; the title goes into ContentSocailSetting
            // as it is.
            val data =
                HexUtil.convert(contentText)
            val setting =
                ContentSocailSetting(socialMsg, notification.contentTitle, data)

            VPOperateManager.getInstance()
                .sendSocialMsgContent(writeResponse, setting)


        }
    }


    /**
     * Turns on notifications for the listed apps. sina and flickr are UNSUPPORT, and phone, msg,
     * kakaoTalk and shieldPolice end up closed.
     */
    private fun sendNotificationOpen() {
        val setData = FunctionSocailMsgData()
        setData.phone = EFunctionStatus.SUPPORT
        setData.msg = EFunctionStatus.SUPPORT
        setData.wechat = EFunctionStatus.SUPPORT_OPEN
        setData.qq = EFunctionStatus.SUPPORT_OPEN
        setData.facebook = EFunctionStatus.SUPPORT_OPEN
        setData.twitter = EFunctionStatus.SUPPORT_OPEN
        setData.whats = EFunctionStatus.SUPPORT_OPEN
        setData.sina = EFunctionStatus.UNSUPPORT
        setData.flickr = EFunctionStatus.UNSUPPORT
        setData.linkin = EFunctionStatus.SUPPORT_OPEN
        setData.line = EFunctionStatus.SUPPORT_OPEN
        setData.instagram = EFunctionStatus.SUPPORT_OPEN
        setData.snapchat = EFunctionStatus.SUPPORT_OPEN
        setData.gmail = EFunctionStatus.SUPPORT_OPEN
        setData.skype = EFunctionStatus.SUPPORT_OPEN
        setData.tikTok = EFunctionStatus.SUPPORT_OPEN
        setData.telegram = EFunctionStatus.SUPPORT_OPEN
        setData.connected2_me = EFunctionStatus.SUPPORT_OPEN
        // These replace the SUPPORT values set for phone and msg above, since the last assignment
        // wins.
        setData.phone = EFunctionStatus.SUPPORT_CLOSE
        setData.msg = EFunctionStatus.SUPPORT_CLOSE
        setData.kakaoTalk = EFunctionStatus.SUPPORT_CLOSE
        setData.shieldPolice = EFunctionStatus.SUPPORT_CLOSE




        VPOperateManager.getInstance().settingSocialMsg(writeResponse, SocialMsgListener(0), setData)
    }

    /**
     * Identical to sendNotificationOpen except that phone, msg, kakaoTalk and shieldPolice end up
     * SUPPORT_OPEN. deviceConnectedSuccess sends it right after the first set.
     */
    private fun sendNotificationOpen2() {
        val setData = FunctionSocailMsgData()
        setData.phone = EFunctionStatus.SUPPORT
        setData.msg = EFunctionStatus.SUPPORT
        setData.wechat = EFunctionStatus.SUPPORT_OPEN
        setData.qq = EFunctionStatus.SUPPORT_OPEN
        setData.facebook = EFunctionStatus.SUPPORT_OPEN
        setData.twitter = EFunctionStatus.SUPPORT_OPEN
        setData.whats = EFunctionStatus.SUPPORT_OPEN
        setData.sina = EFunctionStatus.UNSUPPORT
        setData.flickr = EFunctionStatus.UNSUPPORT
        setData.linkin = EFunctionStatus.SUPPORT_OPEN
        setData.line = EFunctionStatus.SUPPORT_OPEN
        setData.instagram = EFunctionStatus.SUPPORT_OPEN
        setData.snapchat = EFunctionStatus.SUPPORT_OPEN
        setData.gmail = EFunctionStatus.SUPPORT_OPEN
        setData.skype = EFunctionStatus.SUPPORT_OPEN
        setData.tikTok = EFunctionStatus.SUPPORT_OPEN
        setData.telegram = EFunctionStatus.SUPPORT_OPEN
        setData.connected2_me = EFunctionStatus.SUPPORT_OPEN
        setData.phone = EFunctionStatus.SUPPORT_OPEN
        setData.msg = EFunctionStatus.SUPPORT_OPEN
        setData.kakaoTalk = EFunctionStatus.SUPPORT_OPEN
        setData.shieldPolice = EFunctionStatus.SUPPORT_OPEN

        VPOperateManager.getInstance().settingSocialMsg(writeResponse, SocialMsgListener(1), setData)
    }

    //查询当天的详细数据
    override fun todayQuery(date: Date) {
        // The date argument is not read; the reads always cover what the watch returns for
        // mWatchday.
        if (!isConnected()) return
        val lastQueryTime = todayQueryLastTime
        // A call within 120000 ms of todayQueryLastTime is dropped. With the default of 0, the
        // first call always passes.
        if (System.currentTimeMillis() - lastQueryTime < 2 * 60 * 1000) {
            return
        }

        val timeDelta = System.currentTimeMillis() - todayQueryLastTime
        val connected = isConnected()
        v0_2.g("输出首页查询指令￥$lastQueryTime++$timeDelta++$connected")

        // The start event goes out before any read. The reads are then sent one after another
        // without waiting for replies.
        EventBus.getDefault().post(MessageEvent("veepoo_data_synchronization_start"))
        queryPower()


        requestTemp()


        requestStep()
        readBodyComponent()
        getSport()

        readSleep()

        readDailyData()
    }

    override fun updateFirmware(firwarePath: String) {
        // isUpdateing is raised before the OTA starts, and OtaUpdateListener follows the upgrade.
        isUpdateing = true
        v0_2.g("updateFirmware  $firwarePath")
        v0_2.g("updateFirmware  $versionNumber")
        VPOperateManager.getInstance().startJLDeviceOTAUpgrade(firwarePath, OtaUpdateListener())
    }

    /**
     * Sends a locally built dial only when notify, auth and the JL file system are all ready. If
     * the custom dial info is still missing, the path is parked for onBaseInfoLoaded to resend.
     */
    fun snedLocalDial(bmpFileLocalAbsolutePath: String) {

        v0_2.g("输出bmp===￥" + bmpFileLocalAbsolutePath + "++" + mUIDataCustom + " 通知" + openJLNotify + "++设备认证" + deviceAuth + " 获取文件系统" + isJerryFileInitialization)

        // Requests the dial info early when none is held, with its reply going to
        // VeepooCallbackListener(this, 0).
        if (mUIDataCustom == null) {
            // 获取基本信息
            UiUpdateUtil.getInstance().getCustomWatchUiInfo(VeepooCallbackListener(this, 0))
        }
        openJLNotify = VPOperateManager.getInstance().isJLNotifyOpened
        if (!openJLNotify) {
            openJLNotify()
        }

        // Refreshed from RcspAuthManager. Starting auth below does not change this field within
        // the call.
        deviceAuth = RcspAuthManager.getInstance().isAuthPass
        if (!deviceAuth) {
            VPOperateManager.getInstance().startJLDeviceAuth(
                ContactOptListener(this, 1)
            )
        }

        if (!openJLNotify) {
            openJLNotify()
        }

        // Only starts the dial list request. isJerryFileInitialization keeps its value for the
        // check below.
        if (!isJerryFileInitialization) {
            getJLFileSystem()
        }

        v0_2.g("输出bmp====￥" + bmpFileLocalAbsolutePath + "++" + mUIDataCustom + " 通知" + openJLNotify + "++设备认证" + deviceAuth + " 获取文件系统" + isJerryFileInitialization)


        // All three flags must already be true here. A first call that had to open the notify or
        // start auth still sees the old cached values and ends in the else branch.
        if ((deviceAuth && isJerryFileInitialization && openJLNotify)) {
            // Kept so that onBaseInfoLoaded can resend this path once the dial info arrives.
            localDiaLpath = bmpFileLocalAbsolutePath


            // When not connected, nothing is sent and no end event is posted.
            if (isConnected()) {

                v0_2.g("输出bmp====￥$mUIDataCustom")
                if (mUIDataCustom == null) {
                    isUIDataCustom = true
                    readBaseInfo()
                } else {
                    isUIDataCustom = false

                }
                v0_2.g("输出bmp====￥$mUIDataCustom")
                // If the info is still null here, the call stops, and onBaseInfoLoaded resends
                // once it arrives with isUIDataCustom set.
                val uiDataCustom = mUIDataCustom ?: return

                v0_2.g("输出bmp====￥$uiDataCustom")
                VPOperateManager.getInstance().listJLWatchList(WatchDialInfoCallback(this, bmpFileLocalAbsolutePath))
                v0_2.g("输出bmp====￥$mUIDataCustom")
            }


        } else {
            // Any missing flag ends the attempt with DIAL_SEND_END and false.
            EventBus.getDefault().post(MessageEvent("DIAL_SEND_END" as Any, false))
        }

    }

    override fun onDestroy() {

    }


    fun sendBodyCompositionMeasurement(start: Boolean) {
        // The support flag is read but not checked, so start and stop are sent regardless of it.
        VpSpGetUtil.getVpSpVariInstance(OSportApplication.appContext).isSupportBodyComponent
        if (start) {
            VPOperateManager.getInstance().startDetectBodyComponent(
                writeResponse,
                VeepooDetectListener(this)
            )
        } else {
            VPOperateManager.getInstance().stopDetectBodyComponent(
                writeResponse
            )
        }
    }

    /** The watch asked for a photo: the camera screen counts down and takes it. */
    fun remotelyPhotographed() {
        EventBus.getDefault().post(MessageEvent(constants.EventTypes.CAMERA, "TAKE_PHOTO"))
    }

    override fun isOpenCamera(open: Boolean) {
        a_2.t("手机控制手表相机:", open)


        // Nothing is sent when the watch lacks camera support. open starts the camera with
        // CameraDataListener(this), and false stops it.
        if (VpSpGetUtil.getVpSpVariInstance(OSportApplication.appContext).isSupportCamera) { // 设备是否支持
            if (open) {
                VPOperateManager.getInstance().startCamera(writeResponse, CameraDataListener(this))
            } else {
                VPOperateManager.getInstance().stopCamera(writeResponse, CameraDataListener2())
            }
        }
    }

    override fun syncAgps() {

    }

    override fun syncFirmData() {

    }

    /**
     * Sends the current time, city and forecast as the watch's weather data, preceded by the
     * temperature unit. Today comes from the arguments, and the next two days come from
     * forecasList.
     */
    override fun SendWeather2Device(
        city: String?,
        temp: Double,
        maxTemp: Double,
        minTemp: Double,
        weatherCode: Int,
        forecasList: List<LocalWeatherBean?>
    ) {
        val sysYear = TimeData.getSysYear()
        val sysMonth = TimeData.getSysMonth()
        val sysDay = TimeData.getSysDay()
        val sysHour = TimeData.getSysHour()
        val sysMiute = TimeData.getSysMiute()
        val timeData = TimeData(sysYear, sysMonth, sysDay, sysHour, sysMiute, 0)
        val every3HourList = ArrayList<WeatherEvery3Hour?>()
        val everyDayList = ArrayList<WeatherEveryDay?>()
        // Forecast entries are built only when more than three forecast items exist. Otherwise the
        // hourly and daily lists go out empty, with only the city and time filled in.
        if (forecasList.size > 3) {
            // 本地天气代码转换为设备的天气状态
            val todayStatus = when (weatherCode) {
                1 -> 13
                2 -> 40
                3 -> 84
                else -> 0
            }
            // Today gets 24 entries, one per hour at minute 1, each carrying the minimum
            // temperature in Fahrenheit and then Celsius; 20 °C is sent as 68 and 20.
            for (hour in 0 until 24) {
                val minTempInt = minTemp.toInt()
                every3HourList.add(
                    WeatherEvery3Hour(
                        TimeData(sysYear, sysMonth, sysDay, hour, 1, 0),
                        c2f(minTempInt), minTempInt, 6, todayStatus, "3", 15.0
                    )
                )
            }
            // The daily entry uses the current hour and minute and places Fahrenheit max and min
            // before Celsius max and min.
            val todayTime = TimeData(
                sysYear, sysMonth, sysDay,
                Calendar.getInstance().get(Calendar.HOUR_OF_DAY),
                Calendar.getInstance().get(Calendar.MINUTE), 0
            )
            val minTempInt = minTemp.toInt()
            val maxTempInt = maxTemp.toInt()
            everyDayList.add(
                WeatherEveryDay(
                    todayTime, c2f(maxTempInt), c2f(minTempInt), maxTempInt, minTempInt,
                    6, todayStatus, todayStatus, "3", 5.2
                )
            )
            // Only forecast items 1 and 2 are used, as the next two days. Item 0 and items from 3
            // on are ignored, and a null item leaves its day out.
            for (dayIndex in 1 until 3) {
                val bean = forecasList[dayIndex]
                if (bean != null) {
                    // Same code mapping as for today, with 0 listed explicitly.
                    val status = when (bean.weatherCode) {
                        0 -> 0
                        1 -> 13
                        2 -> 40
                        3 -> 84
                        else -> 0
                    }
                    for (hour in 0 until 24) {
                        every3HourList.add(
                            WeatherEvery3Hour(
                                TimeData(sysYear, sysMonth, sysDay + dayIndex, hour, 1, 0),
                                c2f(bean.minTemp.toInt()), bean.minTemp.toInt(), 6, status, "3", 15.0
                            )
                        )
                    }
                    val dayTime = TimeData(
                        sysYear, sysMonth, sysDay + dayIndex,
                        Calendar.getInstance().get(Calendar.HOUR_OF_DAY),
                        Calendar.getInstance().get(Calendar.MINUTE), 0
                    )
                    everyDayList.add(
                        WeatherEveryDay(
                            dayTime, c2f(bean.maxTemp.toInt()), c2f(bean.minTemp.toInt()),
                            bean.maxTemp.toInt(), bean.minTemp.toInt(), 6, status, status, "3", 5.2
                        )
                    )
                    v0_2.g("输出forecasList￥" + bean + "++" + status)
                }
            }
        }
        // Only non-null entries were ever added, so these lists hold the same elements with a
        // non-null element type.
        val every3HourWithoutNulls = every3HourList.filterNotNull()
        val everyDayWithoutNulls = everyDayList.filterNotNull()
        val weatherData = WeatherData(0, city, 0, timeData, every3HourWithoutNulls, everyDayWithoutNulls)
        v0_2.g("输出listWithoutNulls=：：+" + city + "++￥" + weatherData)
        // Posted to the main thread, where the unit setting is written before the weather data.
        Handler(Looper.getMainLooper()).post {
            // A CURR_UNIT_TEMP of 1 selects Fahrenheit; any other value selects Celsius.
            val weatherType = if (SpUtils.getInt("CURR_UNIT_TEMP", 0) == 1) EWeatherType.F else EWeatherType.C
            val setting = WeatherStatusSetting(0, true, weatherType)
            // The watch's answers to the unit and the weather go to WeatherDataListener's two kinds.
            VPOperateManager.getInstance().settingWeatherStatusInfo(writeResponse, setting, WeatherDataListener(0))
            VPOperateManager.getInstance().settingWeatherData(writeResponse, weatherData, WeatherDataListener(1))
        }
    }

    override fun bindBle(bluetoothLeDevice: BluetoothDeviceInfo) {
        // Connects using the mac and name of the scanned device.
        val macAddress = bluetoothLeDevice.scanResult.bleDevice.macAddress
        connectDevice(macAddress, bluetoothLeDevice.scanResult.bleDevice.name)
    }

    /**
     * Registers the status listener for the mac before the connect request is sent. Both reply
     * slots get a new VeepooCallbackListener(this, 0).
     */
    fun connectDevice(mac: String, name: String?) {
        v0_2.g("HBand设备连接监听1=$")
        VPOperateManager.getInstance().registerConnectStatusListener(mac, mBleConnectStatusListener)
        v0_2.g("HBand设备连接监听2=$")
        VPOperateManager.getInstance().connectDevice(mac, name, VeepooCallbackListener(this, 0), VeepooCallbackListener(this, 0))
    }

    /** The connect reply of the SDK: a failed connect is reported for a reconnect. */
    fun onConnectStatus(code: Int, profile: BleGattProfile?, isOadModel: Boolean) {
        // Code 0 changes no state, because mConnectionState becomes STATE_CONNECTED only in
        // onConnectListen. Any other code marks the link disconnected and sends
        // CONNECTION_FAILED_RECONNECT through sendConnectionState.
        if (code == 0) {
            v0_2.g("HBand设备连接成功")
        } else {
            v0_2.g("HBand设备连接失败")
            v0_2.g("HBand设备STATE_DISCONNECTED")
            mConnectionState = STATE_DISCONNECTED
            com.google.firebase.sessions.settings.b.j().sendConnectionState("CONNECTION_FAILED_RECONNECT")
        }
        a_2.p("HBand设备连接=", code)
    }

    /** The notify reply: 0 means the link is usable, so the connect-time setup runs. */
    fun onConnectListen(state: Int) {
        a_2.p("HBand设备连接监听成功=", state)
        // -1 disconnects the watch, other nonzero states change nothing, and only 0 runs the setup
        // below.
        if (state == -1) {
            VPOperateManager.getInstance().disconnectWatch { }
            v0_2.g("HBand设备监听失败，断开连接")
        } else if (state != 0) {
            v0_2.g("HBand设备监听失败，重新连接")
        } else {
            // Set before deviceConnectedSuccess and the later calls, because they return early
            // unless isConnected() is true.
            mConnectionState = STATE_CONNECTED
            com.google.firebase.sessions.settings.b.j().sendConnectionState("CONNECTION_SUCCESS")
            v0_2.g("HBand设备监听成功-可进行其他操作")
            // Confirms the password "0000" with false as the last argument. Its replies fill
            // deviceNumber, the two versions and mWatchday, which later reads and
            // onDeviceInfoReady use.
            VPOperateManager.getInstance().confirmDevicePwd(writeResponse, { pwdData: PwdData ->
                val s = "PwdData:\n" + pwdData
                v0_2.g("HBand设备PwdData=" + s)
                // These are the values onDeviceInfoReady stores. Until this reply, deviceNumber
                // stays -1.
                deviceNumber = pwdData.deviceNumber
                deviceVersion = pwdData.deviceVersion
                deviceTestVersion = pwdData.deviceTestVersion
                val info: DeviceInfo = v0_2.p().getDeviceInfo()
                info.version = deviceVersion
                // Only the version of the stored device info is replaced before it is saved again.
                v0_2.p().saveDeviceInfo(info)
                v0_2.g("设备号：" + deviceNumber + ",#" + info + " 版本号：" + deviceVersion + ",\n测试版本号：" + deviceTestVersion)
            }, { supportData: FunctionDeviceSupportData ->
                val s = "FunctionDeviceSupportData:\n" + supportData
                v0_2.g("HBand设备FunctionDeviceSupportData=" + s)
                // Replaces the default of 3 used by the daily, sleep, temperature and health
                // reads.
                mWatchday = supportData.wathcDay
                val newCalcSport = supportData.newCalcSport
                v0_2.g("HBand设备FunctionDeviceSupportData=" + supportData.alarm2)
                isNewSportCalc = newCalcSport != null && newCalcSport == EFunctionStatus.SUPPORT
                a_2.t("HBand设备isNewSportCalc=", isNewSportCalc)
            }, socialMsgDataListener, { customSettingData: CustomSettingData ->
                a_2.r("HBand设备CustomSettingData=", "CustomSettingData:\n" + customSettingData)
            }, "0000", false)
            // Syncs a fixed profile at connect time; saveUserInfo sends the user's own values.
            VPOperateManager.getInstance().syncPersonInfo(writeResponse, { stauts: EOprateStauts ->
                a_2.r("HBand设备同步个人信息=", "同步个人信息:\n" + stauts)
            }, PersonInfoData(ESex.MAN, 178, 60, 20, 8000))
            SpUtils.put(true, "music_info")
            // The first data pass and the contact read go out now. The task posted below runs 3000
            // ms later, which gives the password reply time to set the fields it reads.
            deviceConnectedSuccess()
            requestContacts()
            Handler(Looper.getMainLooper()).postDelayed(VeepooTask(this, 2), 3000L)
            startDeviceAuth()
            val supportReadTempture =
                VpSpGetUtil.getVpSpVariInstance(OSportApplication.appContext).isSupportReadTempture
            a_2.t("HBand设备支持temp=，", supportReadTempture)
            // Stores one of two fixed function values, depending on whether the watch supports
            // temperature reads.
            if (supportReadTempture) {
                SpUtils.put(8190L, "oplayer_device_function_long")
            } else {
                SpUtils.put(8182L, "oplayer_device_function_long")
            }
        }
    }

    /** Two seconds after startDeviceAuth: the file system is read once auth passed, else auth is asked for. */
    fun onDeviceAuthStart() {
        if (deviceAuth) {
            v0_2.g("设备认证已通过")
            deviceAuth = true
            getJLFileSystem()
        } else {
            VPOperateManager.getInstance()
                .startJLDeviceAuth(ContactOptListener(this, 2))
        }
    }

    /** The auth retry of a dial transfer. */
    fun onDialAuthStart() {
        VPOperateManager.getInstance().startJLDeviceAuth(ContactOptListener(this, 0))
    }

    /** Three seconds after the link is up: the device number and test version of the password reply are stored and announced. */
    fun onDeviceInfoReady() {
        // Stores nothing until the password reply has given both a test version and a device
        // number other than -1.
        if (deviceTestVersion != null) {
            val number = deviceNumber
            if (number != -1) {
                SpUtils.put(number, "device_number")
                SpUtils.put(deviceTestVersion!!, "device_testversion")
                val map = HashMap<String, String>()
                map["deviceNumber"] = "" + deviceNumber
                map["deviceTestVersion"] = "" + deviceTestVersion
                EventBus.getDefault().post(MessageEvent("event_basic_information_about_server_dial", map))
            }
        }
    }

    /** The custom dial info that readBaseInfo asked for; a local dial waiting for it is sent again. */
    fun onBaseInfoLoaded(uiDataCustom: UIDataCustom?) {
        v0_2.g("2.自定义表盘的基本信息 uiDataCustom:" + uiDataCustom)
        mUIDataCustom = uiDataCustom
        // Resends only when the info is non-null and snedLocalDial set isUIDataCustom, which also
        // means localDiaLpath was set. The resend finds mUIDataCustom filled and clears the flag,
        // so this loop runs once.
        if (uiDataCustom != null && isUIDataCustom) {
            snedLocalDial(localDiaLpath!!)
        }
        v0_2.g("2.自定义表盘的基本信息 uiDataCustom:" + mUIDataCustom)
    }

    /** The custom dial info that snedLocalDial asked for. */
    fun onLocalDialLoaded(uiDataCustom: UIDataCustom?) {
        v0_2.g("2.自定义表盘的基本信息 uiDataCustom:" + uiDataCustom)
        // Unlike onBaseInfoLoaded, this only stores the info and never resends a dial.
        mUIDataCustom = uiDataCustom
        v0_2.g("2.自定义表盘的基本信息 uiDataCustom:" + uiDataCustom)
    }

    /** The server dial info: with a stored device number and test version the server themes are looked up. */
    fun onServerDialLoaded(uiDataServer: UIDataServer?) {
        mUiDataServer = uiDataServer
        v0_2.g("获取基本信息=" + uiDataServer)
        // Unset values read as "0" and "", and either one skips the lookup. onDeviceInfoReady is
        // the code here that stores them.
        val savedDeviceNumber = "" + SpUtils.getInt("device_number", 0)
        val savedTestVersion = SpUtils.getString("device_testversion", "")
        if (savedTestVersion != "" && savedDeviceNumber != "0") {
            // The theme lookup runs on a new thread, which posts DIAL_VEEPOO_LIST only for a
            // non-empty result.
            Thread {
                val util = UiServerHttpUtil()
                val appInfo = com.google.android.gms.internal.measurement.m0_2.b
                val packageName = appInfo.getAppPackageName(OSportApplication.appContext)
                val versionCode = appInfo.getVersionCode(OSportApplication.appContext).toString()
                val themeInfoList: List<TUiTheme>? =
                    util.getThemeInfo(uiDataServer, savedDeviceNumber, savedTestVersion, packageName, versionCode)
                if (themeInfoList != null && !themeInfoList.isEmpty()) {
                    EventBus.getDefault().post(MessageEvent("DIAL_VEEPOO_LIST", themeInfoList))
                }
                v0_2.g("获取基本信息==" + themeInfoList)
            }.start()
        }
        v0_2.g("获取基本信息$")
    }

    override fun delReminds(reminds: RemindBean) {
    }

    fun getDeviceDialInfo(): DeviceDialInfo {
        // A fixed 240 by 284 dial with a 160 by 187 preview, the same size sendWatchFaceBg scales
        // pictures to.
        val info = DeviceDialInfo(240, 284)
        info.previewWidth = 160
        info.previewHigh = 187
        return info
    }

    override fun reConnDfuDevice(filePath: String) {
        // A DFU reconnect is handled as a plain firmware update from the same file.
        updateFirmware(filePath)
    }

    override fun isCameraActivityTop(): Boolean {
        return com.google.android.gms.internal.measurement.q0_2.O()
    }

    override fun resetWatch() {
        // Clears the data on the watch; the reply goes to the shared writeResponse.
        VPOperateManager.getInstance().clearDeviceData(writeResponse)
    }

    fun saveBloodGlucoseRemidns(reminds: RemindBean) {
        // The reminder type is used as the changeSetting code, so only types 0, 1, 13 and 24 set a
        // flag. type must be non-null.
        changeSetting(reminds.type!!, reminds.open)
    }

    fun saveBoRemidns(reminds: RemindBean) {
        // Missing times default to a 0:00 start and a 23:59 end. open is sent as 1 or 0 for the
        // SPO2H night auto detect setting.
        val open = if (reminds.open) 1 else 0
        val startHour = reminds.startHour ?: 0
        val startMinute = reminds.startMinute ?: 0
        val endHour = reminds.endHour ?: 23
        val endMinute = reminds.endMinute ?: 59
        val setting = AllSetSetting(EAllSetType.SPO2H_NIGHT_AUTO_DETECT, startHour, startMinute, endHour, endMinute, 0, open)
        VPOperateManager.getInstance().settingSpo2hAutoDetect(writeResponse, { data: AllSetData ->
            v0_2.g("血氧自动检测-打开\n" + data)
        }, setting)
    }

    fun saveBpRemidns(reminds: RemindBean) {
        // Like the blood glucose reminder, the type picks the changeSetting flag and open is its
        // value.
        changeSetting(reminds.type!!, reminds.open)
    }

    override fun saveDisturbRemidns(reminds: RemindBean) {
    }

    override fun saveDrinkRemidns(reminds: RemindBean) {
    }

    override fun saveHRRemidns(reminds: RemindBean) {
        v0_2.g("saveHRRemidns " + reminds)
        // The heart rate reminder's type picks the changeSetting flag, so only code 1 changes
        // heart detection.
        changeSetting(reminds.type!!, reminds.open)
    }

    override fun saveSedentaryRemidns(reminds: RemindBean) {
        val open = reminds.open
        // Only open comes from the reminder. The other LongSeatSetting values are fixed, and the
        // reply is discarded.
        VPOperateManager.getInstance().settingLongSeat(writeResponse, LongSeatSetting(0, 0, 0, 0, 60, open)) { data: LongSeatData ->
            Objects.toString(data)
        }
    }

    override fun saveTempRemidns(reminds: RemindBean) {
        // The temperature reminder's type is passed as the changeSetting code, with open as its
        // value.
        changeSetting(reminds.type!!, reminds.open)
    }

    /**
     * Sends the user's sex, height and whole-year age, using the step and sleep goals as read. A
     * missing birthday gives age 0.
     */
    override fun saveUserInfo(userinfo: UserInfo) {
        val birthday = userinfo.birthday
        val age: Int
        if (birthday == null) {
            age = 0
        } else {
            val calendar = Calendar.getInstance()
            require(!calendar.before(birthday)) { "The birthDay is before Now.It's unbelievable!" }
            val nowYear = calendar.get(Calendar.YEAR)
            val nowMonth = calendar.get(Calendar.MONTH)
            val nowDay = calendar.get(Calendar.DAY_OF_MONTH)
            calendar.time = birthday
            val birthYear = calendar.get(Calendar.YEAR)
            val birthMonth = calendar.get(Calendar.MONTH)
            val birthDay = calendar.get(Calendar.DAY_OF_MONTH)
            val years = nowYear - birthYear
            // One year is taken off until the birthday is reached this year. Born on day 20 of a
            // month and checked on day 10 of the same month gives years minus 1, while any later
            // month gives years.
            age = if (nowMonth <= birthMonth && (nowMonth != birthMonth || nowDay < birthDay)) years - 1 else years
        }
        // A null gender counts as 1, and only 0 gives WOMEN.
        val gender = userinfo.gender ?: 1
        val sex = if (gender == 0) ESex.WOMEN else ESex.MAN
        // Height is truncated to Int.
        val data = PersonInfoData(sex, userinfo.height.toInt(), age, userinfo.stepGoal, userinfo.sleepGoal)
        VPOperateManager.getInstance().syncPersonInfo(writeResponse, PersonInfoListener(), data)
    }

    fun sendDetectBloodGlucose(start: Boolean) {
        if (start) {
            // Starts blood glucose detection, with BloodGlucoseChangeListener taking the readings.
            VPOperateManager.getInstance().startBloodGlucoseDetect(writeResponse, BloodGlucoseChangeListener())
        } else {
            VPOperateManager.getInstance().stopDetectTempture({ }, null)
        }
    }

    fun sendDetectBp(start: Boolean) {
        if (start) {
            VPOperateManager.getInstance().startDetectBP(writeResponse, { data: BpData ->
                v0_2.g("BpData date statues:\n" + data)
                // Readings outside high 60 to 300 or low 20 to 200, bounds excluded, post nothing.
                // 120 over 80 posts "80/120" with the low value first, while a high of 300 is
                // dropped.
                if (60 < data.highPressure && data.highPressure < 300 && 20 < data.lowPressure && data.lowPressure < 200) {
                    EventBus.getDefault().post(MessageEvent("update_type_bp_detect", "" + data.lowPressure + "/" + data.highPressure))
                    // The end event needs both progress 100 and an in-range reading.
                    if (data.progress == 100) {
                        EventBus.getDefault().post(MessageEvent("end_type_bp_detect", "" + data.lowPressure + "/" + data.highPressure))
                    }
                }
            }, EBPDetectModel.DETECT_MODEL_PRIVATE)
        } else {
            VPOperateManager.getInstance().stopDetectBP(writeResponse, EBPDetectModel.DETECT_MODEL_PRIVATE)
        }
    }

    fun sendDetectHeart(start: Boolean) {
        if (start) {
            // Starts heart detection, with HeartDataListener taking the readings; stop sends only
            // the stop write.
            VPOperateManager.getInstance().startDetectHeart(writeResponse, HeartDataListener())
        } else {
            VPOperateManager.getInstance().stopDetectHeart(writeResponse)
        }
    }

    fun sendDetectSpo2(start: Boolean) {
        if (start) {
            // The start write gets its own empty callback rather than writeResponse. Each reading
            // posts update_type_spo2_detect, and progress 100 also posts end_type_spo2_detect, as
            // onSpo2Data does.
            VPOperateManager.getInstance().startDetectSPO2H({ }, { data: Spo2hData ->
                v0_2.g("血氧-开始:\n" + data)
                EventBus.getDefault().post(MessageEvent("update_type_spo2_detect", data.value))
                if (data.checkingProgress == 100) {
                    EventBus.getDefault().post(MessageEvent("end_type_spo2_detect", data.value))
                }
            }, { lightData: IntArray ->
                v0_2.g(("血氧-光电信号:" + Arrays.toString(lightData)).trimIndent())
            })
        } else {
            VPOperateManager.getInstance().stopDetectSPO2H(writeResponse) { data: Spo2hData ->
                v0_2.g("血氧-结束:\n" + data)
            }
        }
    }

    fun sendDetectTemp(start: Boolean) {
        if (start) {
            // TemperatureDetectListener takes the readings, and the stop write's reply goes to an
            // empty callback.
            VPOperateManager.getInstance().startDetectTempture(writeResponse, TemperatureDetectListener())
        } else {
            VPOperateManager.getInstance().stopDetectTempture({ }, null)
        }
    }
}
