package com.dradanor.orunningplus.function.main

import android.Manifest.permission
import android.app.Dialog
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import colorstate.ColorStateUtils
import com.google.android.gms.internal.measurement.m0_2
import com.google.android.gms.internal.measurement.s4_2
import com.google.firebase.sessions.v0_2
import com.google.firebase.sessions.y0_2
import com.google.gson.reflect.TypeToken
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.AppRatingData
import com.dradanor.orunningplus.bean.FirmVersionBean
import com.dradanor.orunningplus.bean.SportPushImageData
import com.dradanor.orunningplus.bean.SportPushImageUrlBean
import com.dradanor.orunningplus.bean.SportPushOSDBean
import com.dradanor.orunningplus.bean.SportPushUrlBean
import com.dradanor.orunningplus.databinding.ActivityMainBinding
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import com.dradanor.orunningplus.function.ai.HtmlDownloadCallback
import com.dradanor.orunningplus.function.main.clockface.DialContainerFragment
import com.dradanor.orunningplus.function.main.health.HealthFragment
import com.dradanor.orunningplus.function.main.icTodaySpecific.IcTodaySpecificFragment
import com.dradanor.orunningplus.function.main.remind.RemindFragment
import com.dradanor.orunningplus.function.main.settings.SettingsFragment
import com.dradanor.orunningplus.function.main.sport.SportFragment
import com.dradanor.orunningplus.function.main.startSport.StartSportContainerFragment
import com.dradanor.orunningplus.function.main.today.TodayFragment
import com.dradanor.orunningplus.function.main.todayCircle.TodayCircleFragment
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragment
import com.dradanor.orunningplus.function.weather.WeatherFetcher
import com.dradanor.orunningplus.manager.BluetoothDataSyncManager
import com.dradanor.orunningplus.service.NotificationReceiverService
import com.dradanor.orunningplus.utils.DisplayUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.SportUtils
import com.dradanor.orunningplus.utils.TrainingRangeQuery
import com.dradanor.orunningplus.utils.SportResourceCache
import com.dradanor.orunningplus.utils.`SportResourceUtils$getSportResourceData$sportMap$1`
import com.dradanor.orunningplus.view.CommonDialog
import com.vicpin.krealmextensions.l
import com.vicpin.krealmextensions.m
import app.core.ThemeManager
import errorlog.ErrorLogger
import bluetooth.event.MessageEvent
import fileutil.FileUtils
import helper.EventHelper
import java.io.File
import java.util.Date
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import listener.SyncProgressListener
import loading.LoadingDialog
import listener.ChangeNotifier as SyncProgressNotifier
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import progress.ProgressDialog
import progress.ProgressDialogBuilder
import app.compat.TypeUtils
import rating.RatingConfig
import request.RequestUtils
import app.config.AppConstants
import timer.TimeoutTimer
import res.R as RU

class MainActivity:BaseActivity<ActivityMainBinding>(), CoroutineScope {
    val currentPackage = com.goodix.ble.libble.v2.impl.procedure.b.j(OSportApplication.Companion, m0_2.b)
    val coroutineScope: CoroutineScope = com.google.android.play.core.appupdate.c.b()

    lateinit var viewPagerAdapter: ViewPagerAdapter

    val fragments = ArrayList<Fragment>()
    val todayFragment by lazy { TodayFragment() }

    val todayCircleFragment by lazy { TodayCircleFragment() }

    val sportFragment by lazy { SportFragment() }

    val todaySpecificFragment by lazy { TodaySpecificFragment() }

    val startSportFragment by lazy { StartSportContainerFragment() }
    val dialContainerFragment by lazy { DialContainerFragment() }
    val icTodaySpecificFragment by lazy { IcTodaySpecificFragment() }

    val remindFragment by lazy { RemindFragment() }

    val settingsFragment by lazy { SettingsFragment() }
    val healthFragment by lazy { HealthFragment() }
    val loadingDialog = LoadingDialog(1)

    val syncProgressListener = SyncProgressListener()
    var progressDialog: ProgressDialog? = null
    var timer: TimeoutTimer? = null

    var locationManager: LocationManager? = null

    //天气数据读取工具类
    var weatherFetcher: WeatherFetcher? = null
    var locationProvider: String = ""

    var lastBackPressTime: Long = 0
    var isFirstRun = false //第一次启动
    var paused:Boolean=false
    var foreground:Boolean=false
    var firmwareDialog: CommonDialog?=null
    //DFU弹窗
    var dfuTipShown:Boolean=false
    var contactsTipShown:Boolean=false //通讯录蓝牙连接提示是否已展示
    var firmwareDialogShowing:Boolean=false
    var showV:Boolean=true
    @JvmField
    var dialPushFailed:Boolean=false

    var touchEnabled = true

    /**
     * While touchEnabled is false, every touch is reported as consumed, so none of the activity's
     * views receive it.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (touchEnabled) {
            return super.dispatchTouchEvent(event)
        } else {
            return true
        }
    }

    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext


    companion object{
        @JvmStatic
        fun downloadPrivacyPolicy(){
            val appDomain = ThemeManager.getDeviceLocale()
            val preFixUrl = SportUtils.getPrivacyPolicyUrl()
            // Picks `&` when the URL already has a query string and `?` otherwise. For example "a"
            // becomes "a?hideGlobe=y" and "a?b=1" becomes "a?b=1&hideGlobe=y".
            val url = when {
                preFixUrl.contains("?") -> "$preFixUrl&hideGlobe=y"
                else -> "$preFixUrl?hideGlobe=y"
            }
            val domain=AppConstants.filesDir.absolutePath + File.separator  + "PrivacyPolicy" + File.separator +   appDomain

            if (!FileUtils.isDirExists(domain)) {
                FileUtils.createDir(domain)
            }
            val privacy_policy_url = SportUtils.getConfigValue("privacypolicy_version")
            // The config version is part of the file name, so a new version is saved under a new
            // name next to the old one.
            val path = domain + File.separator +"privacy_policy_"+appDomain+"_"+ privacy_policy_url + ".html"
            val httpClient = OkHttpClient()
            val request = RequestUtils.newRequestBuilder(url,false).build()
            val call = httpClient.newCall(request)
            // The download is asynchronous. The file exists only once the callback has written it,
            // not when this returns.
            call.enqueue(HtmlDownloadCallback(path,1))
        }

        @JvmStatic
        fun downloadVulnerability() {
            val versionDomain = ThemeManager.getDeviceLocale()
            val preFixUrl = SportUtils.getVulnerabilityUrl()
            val url = when {
                preFixUrl.contains("?") -> "$preFixUrl&hideGlobe=y"
                else -> "$preFixUrl?hideGlobe=y"
            }
            val domain = AppConstants.filesDir.absolutePath + File.separator + "Vulnerability" + File.separator + versionDomain

            if (!FileUtils.isDirExists(domain)) {
                FileUtils.createDir(domain)
            }

            val vulnerabilityVersion = SportUtils.getConfigValue("vulnerability_app_version")
            val path = "$domain${File.separator}Vulnerability_${versionDomain}_$vulnerabilityVersion.html"

            val httpClient = OkHttpClient()
            val request = RequestUtils.newRequestBuilder(url,false).build()
            httpClient.newCall(request).enqueue(HtmlDownloadCallback(path,2))
        }

        @JvmStatic
        fun setUserProperty() {
            val mFirebaseAnalytics = OSportApplication.firebaseAnalytics
            //用户相关信息
            val deviceInfo=v0_2.p().a()
            val bluetoothDeviceName = OSportApplication.deviceConfig.btDevice
            val protoID = TypeUtils.getDeviceCode(deviceInfo)
            val adapterId = com.google.firebase.sessions.settings.b.j().i()
            val curVersion = deviceInfo.version.toString()
            // The four device properties are set only when a Bluetooth device name and an adapter
            // id are both present. The SDK level and health-connect flags below are always set.
            if (bluetoothDeviceName.isNotEmpty() && !adapterId.isNullOrEmpty()){
                mFirebaseAnalytics.setUserProperty("btdevice",bluetoothDeviceName)
                mFirebaseAnalytics.setUserProperty("protoID", protoID)
                mFirebaseAnalytics.setUserProperty("adapterID", adapterId)
                mFirebaseAnalytics.setUserProperty("curVersion", curVersion)
                v0_2.g("Firebase设置用户属性 -》btdevice=${bluetoothDeviceName} protoID=${protoID} adapterId=$adapterId curVersion=$curVersion")

            }
            mFirebaseAnalytics.setUserProperty("android_sdk_level", Build.VERSION.SDK_INT.toString())
            mFirebaseAnalytics.setUserProperty("healthconnect", SpUtils.getInt("health_connect", 0)
                .toString())
        }


    }


    fun initHealthConnect() {
        if (com.google.firebase.sessions.settings.b.j().k()){
            // Returns before anything is launched when y0_2.x() is false.
            if (!y0_2.x()){
                return
            }
            try {
                val isOpenHealthConnect =
                    SpUtils.getBoolean("is_open_health_connect", false)
                val healthConnectManager = OSportApplication.getHealthConnectProvider().getManager()
                // The status coroutine always starts. The step sync below starts only if the user
                // opted in and the manager status is 1.
                m0_2.n(this, null,   HealthConnectStatusCoroutine(
                    healthConnectManager, null
                ),3)
                if (isOpenHealthConnect && healthConnectManager.status == 1) {
                    m0_2.n(this, kotlinx.coroutines.Dispatchers.IO,   StepSyncCoroutine(null),2)
                }
            }catch (e:Exception){
                ErrorLogger.logError("Health Connect ERROR: ",e)
            }


        }

    }

    /**
     * 更换底部导航栏的菜单
     */
    fun changeMenu(id: Int) {
        if (mBind.bnvMain != null) {
            // The old items must be cleared first, because inflateMenu adds to the current menu
            // instead of replacing it.
            mBind.bnvMain.menu.clear()
            mBind.bnvMain.inflateMenu(id)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IGNORE_BATTERY_CODE) {
            if (resultCode == RESULT_OK) {
                v0_2.g("开启省电模式成功")
            } else {
                v0_2.g("请用户开启忽略电池优化~")
            }

            // The stability dialog appears on first run whatever the battery-optimisation result
            // was.
            if (isFirstRun) {
                val title = androidx.recyclerview.widget.a_2.j(OSportApplication.Companion, RU.string.settings_stability,
                    "getContext().resources.getString(id)")
                val message = OSportApplication.getContext().resources.getString(RU.string.stability_settings_message)
                val dialog1 = getDialog(this, title, message)
                setDiologColor(dialog1)
                dialog1.setOnClickBottomListener_2(LocationSettingsCallback(dialog1, this))
                dialog1.show()
            }
        }else if (requestCode == REQUEST_ENABLE_NOTIFI && SpUtils.getBoolean( "device_support_contact", false)) {
            if (SportUtils.isNotificationListenerEnabled(this)) {
                v0_2.g("已经开启系统通知权限")
                v0_2.g("启动服务MediaControllerService")
                // The service is started only if it is not already running, so repeated results do
                // not start it twice.
                if (!SportUtils.isNotificationServiceRunning(this)) {
                    startForegroundService(Intent(this, NotificationReceiverService::class.java))
                }
            } else {
                v0_2.i("开启系统通知权限失败")
            }
        }
    }
    fun checkPrivacyPolicy(){
        val appPackageName = com.goodix.ble.libble.v2.impl.procedure.b.j(OSportApplication.Companion, m0_2.b)
        val privacyPolicyVersion =
            if (appPackageName == "com.dradanor.silvercrestwatch" || appPackageName == "com.dradanor.gojiactive") {
                "20240328".toFloat()
            } else {
                y0_2.k0("privacypolicy_version").ifEmpty { "" }.toFloat()
            }
        // The version is compared as a Float against the stored one. The default 0.0 means that on
        // a fresh install any positive version counts as old.
        val isOldVersion=SpUtils.getFloat("PP_VERSION", 0.0f) < privacyPolicyVersion
        if (isOldVersion){
            if (currentPackage == "com.dradanor.crivitwatch") {
                val appDomain = ThemeManager.getDeviceLocale()
                val dataDir = AppConstants.filesDir
                if (!dataDir.exists()) {
                    dataDir.mkdirs()
                }
                //创建文件夹
                val domainName =
                    dataDir.absolutePath + File.separator + "PrivacyPolicy" + File.separator + appDomain

                if (!FileUtils.isDirExists(domainName)) {
                    FileUtils.createDir(domainName)
                }
                // Only the first listed file is deleted before a new download starts.
                val list: Array<File>? =
                    File(domainName).listFiles()
                val oldFileName = if (list.isNullOrEmpty()) "" else list[0].name

                val oldFileNamePath = domainName + File.separator + oldFileName
                val fileOldName = File(oldFileNamePath)
                if (fileOldName.exists()) {
                    fileOldName.delete()
                }
                downloadPrivacyPolicy()
            }
            val privacyPolicyDialog = CommonDialog(this, false, true)
            val dialog = privacyPolicyDialog
                .setTitle(DisplayUtils.getString(RU.string.settings_privacy_policy))
                .setMessage(DisplayUtils.getString(RU.string.pp_update))
                .setNegtiveText(DisplayUtils.getString(RU.string.details))
                .setPositiveText(DisplayUtils.getString(RU.string.ok))

            dialog.setCheckBoxText(DisplayUtils.getString(RU.string.welcome_privacy_policy_agree))
            setDiologColor(dialog)
            // The checkbox listener and the bottom-button listener share this ref, so the button
            // handler sees whether the box was ticked.
            val agree = Ref.BooleanRef()
            dialog.setOnonCheckBoxListener(DialogCheckBoxListener(dialog, agree))

            dialog.setOnClickBottomListener_2(PrivacyDialogListener(this, agree, privacyPolicyVersion, dialog))
            dialog.show()
            dialog.setPositiveTextColor(DisplayUtils.getColor(R.color.gray_date_text_color))
        }else{
            if (currentPackage=="com.dradanor.crivitwatch"){
                val appDomain = ThemeManager.getDeviceLocale()
                val dataDir = AppConstants.filesDir
                if (!dataDir.exists()) {
                    dataDir.mkdirs()
                }
                //创建文件夹
                val domainName =
                    dataDir.absolutePath + File.separator + "PrivacyPolicy" + File.separator + appDomain
                // In the up-to-date case a download happens only when the folder is missing, for
                // example after app data was cleared.
                if (!FileUtils.isDirExists(domainName)) {
                    FileUtils.createDir(domainName)
                    downloadPrivacyPolicy()
                }
            }
        }
    }


    fun checkVulnerability(){
        // Only the crivitwatch package tracks the vulnerability page. Every other package returns
        // at once.
        if (currentPackage!="com.dradanor.crivitwatch") return
        val vulnerability = y0_2.k0("vulnerability_app_version").ifEmpty { "" }.toFloat()

        // Stored under "VB_VERSION" and compared as a Float, with a default of 0.0 as for the
        // privacy policy.
        val isOldVersion=SpUtils.getFloat("VB_VERSION", 0.0f) < vulnerability
        if (isOldVersion){
            val appDomain = ThemeManager.getDeviceLocale()
            val dataDir = AppConstants.filesDir
            if (!dataDir.exists()) {
                dataDir.mkdirs()
            }
            //创建文件夹
            val domainName =  dataDir.absolutePath + File.separator + "Vulnerability" + File.separator+appDomain
            if (!FileUtils.isDirExists(domainName)) {
                FileUtils.createDir(domainName)
            }

            val list: Array<File>? = File(domainName).listFiles()
            val oldFileName=if (list.isNullOrEmpty()) "" else list[0].name
            val oldFileNamePath = domainName + File.separator + oldFileName
            val fileOldName = File(oldFileNamePath)
            if (fileOldName.exists()) {
                fileOldName.delete()
            }
            downloadVulnerability()
        }else{
            val appDomain = ThemeManager.getDeviceLocale()
            val dataDir = AppConstants.filesDir
            if (!dataDir.exists()) {
                dataDir.mkdirs()
            }
            //创建文件夹
            val domainName =  dataDir.absolutePath + File.separator + "Vulnerability" + File.separator+appDomain
            if (!FileUtils.isDirExists(domainName)) {
                FileUtils.createDir(domainName)
                downloadVulnerability()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_main


    override fun initData() {
        weatherFetcher= WeatherFetcher()
    }

    override fun initInfo() {
        //蓝牙连接状态判断
        checkBTState()

        if (!isIgnoringBatteryOptimizations() && com.google.firebase.sessions.settings.b.j().k()) {
            //申请忽略电池优化
            val title = androidx.recyclerview.widget.a_2.j(OSportApplication.Companion, RU.string.stability_battery_title,
                "getContext().resources.getString(id)")
            val message = OSportApplication.getContext().resources.getString(RU.string.stability_battery_message)
            val stabilityBatteryDialog = getDialog(this, title, message).setSingle(true)
            setDiologColor(stabilityBatteryDialog)
            stabilityBatteryDialog.setOnClickBottomListener_2(StabilityBatteryListener(stabilityBatteryDialog, this))
            stabilityBatteryDialog.show()
        }

        //打开系统通知权限
        val flag = isNotificationEnabled()
        v0_2.g("checkNotification $flag  $paused ")
        // Not shown while paused or finishing, so no dialog is attached to an activity that is
        // going away.
        if (!flag && !paused && !isFinishing && com.google.firebase.sessions.settings.b.j().k()) {
            showNotificationDialog()
        }


    }

    override fun initView() {
        val appRatingInfo = y0_2.k0("app_ratings")
        // Fields missing from the JSON keep their current RatingConfig values. If parsing fails
        // partway, the fields set before the failure stay set.
        if (appRatingInfo.isNotEmpty()) {
            try {
                val ratingJson = y0_2.k0("app_ratings")
                val jsonObjectAppRation = JSONObject(ratingJson)
                val gson = com.google.gson.Gson()
                val ratingData = gson.fromJson(jsonObjectAppRation.toString(), AppRatingData::class.java) as AppRatingData

                if (ratingData.version != null) {
                    RatingConfig.version = ratingData.version
                }
                if (ratingData.interval?.good != null) {
                    RatingConfig.goodInterval = ratingData.interval.good
                }
                if (ratingData.interval?.bad != null) {
                    RatingConfig.badInterval = ratingData.interval.bad
                }
                if (ratingData.interval?.later != null) {
                    RatingConfig.laterInterval = ratingData.interval.later
                }
                if (ratingData.interval?.later != null) {
                    RatingConfig.laterInterval = ratingData.interval.later
                }
                if (ratingData.event != null) {
                    if (ratingData.event.aiWatchfaceCount?.count != null) {
                        RatingConfig.aiWatchfaceCount = ratingData.event.aiWatchfaceCount.count
                    }
                    if (ratingData.event.aiWatchfaceCount?.interval != null) {
                        RatingConfig.aiWatchfaceInterval = ratingData.event.aiWatchfaceCount.interval
                    }

                    if (ratingData.event.watchfaceCount?.count != null) {
                        RatingConfig.watchfaceCount = ratingData.event.watchfaceCount.count
                    }
                    if (ratingData.event.watchfaceCount?.interval != null) {
                        RatingConfig.watchfaceInterval = ratingData.event.watchfaceCount.interval
                    }
                    if (ratingData.event.stepDays?.count != null) {
                        RatingConfig.stepDays = ratingData.event.stepDays.count
                    }
                    if (ratingData.event.activityNum?.count != null) {
                        RatingConfig.activityCount = ratingData.event.activityNum.count

                    }
                    if (ratingData.event.activityNum?.interval != null) {
                        RatingConfig.activityInterval = ratingData.event.activityNum.interval
                    }

                }

                // 评分配置版本更新后重置评分弹窗记录
                val dateVersion = SpUtils.getInt("app_rating_dialog_date_version", -1)
                if (dateVersion < RatingConfig.version) {
                    SpUtils.put(0, "app_rating_dialog")
                    SpUtils.put(0, "app_rating_dialog_date")
                    SpUtils.put(0, "use_an_ai_dial")
                    SpUtils.put(0, "create_dial")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val permissionsList = s4_2.e.toMutableList()

        val progressDialogBuilder = ProgressDialogBuilder(this, 0)
        progressDialogBuilder.color = com.goodix.ble.libble.v2.impl.procedure.b.c(OSportApplication.Companion, R.color.colorPrimary)
        progressDialog = ProgressDialog(this, progressDialogBuilder)
        // The same TimeoutTimer is reused by every AGPS progress event.
        timer = TimeoutTimer(8)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            permissionsList.add(permission.FOREGROUND_SERVICE)
        }
        permissionsList.add(permission.ANSWER_PHONE_CALLS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionsList.add(permission.BLUETOOTH_SCAN)
            permissionsList.add(permission.BLUETOOTH_CONNECT)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            //添加推送权限
            permissionsList.add(permission.POST_NOTIFICATIONS)
        }
        FitCloudHelper.logValue("输出permissionsList==", permissionsList)
        // When k() is false the whole list built above is dropped. Only the Bluetooth scan,
        // fine-location and Bluetooth connect permissions below get added back.
        if(!com.google.firebase.sessions.settings.b.j().k()) {
            permissionsList.clear()
        }
        //蓝牙搜索,位置权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionsList.add(permission.BLUETOOTH_SCAN)
        }

        permissionsList.add(permission.ACCESS_FINE_LOCATION)

        // Up to API 30 the legacy BLUETOOTH permission is used. From API 31 it is
        // BLUETOOTH_CONNECT.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            permissionsList.add(permission.BLUETOOTH)
        } else {
            permissionsList.add(permission.BLUETOOTH_CONNECT)
        }
        // When k() is false and no BLE name is stored, nothing at all is requested.
        if (!com.google.firebase.sessions.settings.b.j().k()) {
            val bluetoothDeviceName=v0_2.p().a().bleName

            if (bluetoothDeviceName == "") {
                permissionsList.clear()
            }
        }
        if (com.google.firebase.sessions.settings.b.j().k()) {
            permissionsList.addAll(com.bumptech.glide.c.Q())
        }


        checkPermission(permissionsList.toTypedArray())

        val bleService = (application as OSportApplication).bleService
        bleService?.initBle()


        // Read with default true and then written false straight away, so isFirstRun is true only
        // on the very first initView. onActivityResult also depends on it.
        isFirstRun = SpUtils.getBoolean("IS_FIRST", true)
        if (isFirstRun) {
            m0_2.n(this, kotlinx.coroutines.Dispatchers.IO,   FirmwareCheckCoroutine(null),2)
        }
        SpUtils.put(false, "IS_FIRST")

        registerEventBus(this)
        val appPackageName = com.goodix.ble.libble.v2.impl.procedure.b.j(OSportApplication.Companion, m0_2.b)
        // For gojiactive, "time_format_week" is forced to 1 on every launch.
        if (appPackageName == "com.dradanor.gojiactive") {
            SpUtils.put(1, "time_format_week")
        }

        viewPagerAdapter = ViewPagerAdapter(supportFragmentManager)

        val deviceType = FitCloudHelper.getDeviceType()
        if (fragments.isNotEmpty()) {
            fragments.clear()
        }
        // Default 3 picks todaySpecificFragment. An unknown type adds no home page, so page 0
        // becomes the next entry.
        val todayType = SpUtils.getInt(
            "TODAY_TYPE", 3
        )
        when (todayType) {
            0 -> fragments.add(todayFragment)
            1 -> fragments.add(todayCircleFragment)
            3 -> fragments.add(todaySpecificFragment)
            2 -> fragments.add(todayFragment)
            4 -> fragments.add(icTodaySpecificFragment)
            else -> {}
        }
        // A null or empty device type takes the no-device layout further down, chosen only by
        // package name and flags.
        if (!deviceType.isNullOrEmpty()) {
            if (com.bumptech.glide.d.p()) {
                fragments.add(sportFragment)
                when (deviceType) {
                    "DEVICE_FUNDO" -> {
                        changeMenu(R.menu.menu_main_ic_exit_port)
                    }
                    "DEVICE_OPLAYER" -> {
                        val devicePackage = m0_2.b.getPackageName(OSportApplication.getContext())
                        if (devicePackage != "com.dradanor.silvercrestwatch" && devicePackage != "com.dradanor.gojiactive") {
                            if (devicePackage == "com.dradanor.crivitwatch") {
                                val functionLong = com.bumptech.glide.d.f()
                                // Bit 7 of the function word marks dial support. `shr` and `and`
                                // share one precedence and bind left to right, so this is
                                // (functionLong shr 7) and 1. For example 0x80 gives 1 (supported)
                                // and 0x7F gives 0.
                                val supportsDial = SpUtils.getBoolean("device_support_dial", false) || (functionLong shr 7 and 1L) != 0L
                                if (!fragments.contains(dialContainerFragment) && supportsDial) {
                                    fragments.add(dialContainerFragment)
                                    fragments.add(remindFragment)
                                    changeMenu(R.menu.menu_main_crp)
                                } else {
                                    fragments.add(remindFragment)
                                    if (fragments.contains(dialContainerFragment)) {
                                        fragments.remove(dialContainerFragment)
                                    }
                                    changeMenu(R.menu.menu_main_fundo)
                                }
                            } else {
                                fragments.add(startSportFragment)
                                val functionLong = com.bumptech.glide.d.f()
                                // As above, bit 7 of the function word or the stored flag marks
                                // dial support.
                                val supportsDial = SpUtils.getBoolean("device_support_dial", false) || (functionLong shr 7 and 1L) != 0L
                                if (!fragments.contains(dialContainerFragment) && supportsDial) {
                                    if (y0_2.w()) {
                                        fragments.add(dialContainerFragment)
                                        changeMenu(R.menu.menu_main_ic)
                                    } else {
                                        fragments.remove(startSportFragment)
                                        fragments.add(dialContainerFragment)
                                        changeMenu(R.menu.menu_main_ic_exit_sport)
                                    }
                                } else {
                                    if (fragments.contains(dialContainerFragment)) {
                                        fragments.remove(dialContainerFragment)
                                    }
                                    if (y0_2.w()) {
                                        changeMenu(R.menu.menu_main_ic_exit)
                                    } else {
                                        fragments.remove(startSportFragment)
                                        if (fragments.contains(dialContainerFragment)) {
                                            fragments.remove(dialContainerFragment)
                                        }
                                        changeMenu(R.menu.menu_main_ic_exit_port)
                                    }
                                }
                            }
                        } else {
                            fragments.add(remindFragment)
                            changeMenu(R.menu.menu_main_ic_exit_port)
                        }
                    }
                    "DEVICE_FITCLOUD" -> {
                        fragments.add(dialContainerFragment)
                        changeMenu(R.menu.menu_main_ic_exit_sport)
                    }

                    "DEVICE_VEEPOO" -> {
                        fragments.add(healthFragment)
                        fragments.add(dialContainerFragment)
                        changeMenu(R.menu.menu_main_veepoo)
                    }
                    "DEVICE_YC" -> {
                        fragments.add(startSportFragment)
                        changeMenu(R.menu.menu_main_ic_exit)
                    }
                    "DEVICE_CRP" -> {
                        fragments.add(dialContainerFragment)
                        changeMenu(R.menu.menu_main_ic_exit_sport)
                    }

                    "DEVICE_MRD" -> {
                        fragments.add(startSportFragment)
                        changeMenu(R.menu.menu_main_ic_exit)
                    }
                    "DEVICE_UET" -> {
                        changeMenu(R.menu.menu_main_ic_exit_port)
                    }
                    else -> {
                        fragments.remove(sportFragment)
                    }
                }
            } else {
                if (!fragments.contains(sportFragment)) {
                    fragments.add(sportFragment)
                }
                when (deviceType) {
                    "DEVICE_FUNDO" -> {
                        fragments.add(remindFragment)
                        changeMenu(R.menu.menu_main_fundo)
                    }
                    "DEVICE_OPLAYER" -> {
                        val devicePackage = m0_2.b.getPackageName(OSportApplication.getContext())
                        if (devicePackage != "com.dradanor.silvercrestwatch" && devicePackage != "com.dradanor.gojiactive") {
                            if (devicePackage == "com.dradanor.crivitwatch") {
                                val functionLong = com.bumptech.glide.d.f()
                                val supportsDial = SpUtils.getBoolean("device_support_dial", false) || (functionLong shr 7 and 1L) != 0L
                                if (!fragments.contains(dialContainerFragment) && supportsDial) {
                                    fragments.add(dialContainerFragment)
                                    fragments.add(remindFragment)
                                    changeMenu(R.menu.menu_main_crp)
                                } else {
                                    fragments.add(remindFragment)
                                    if (fragments.contains(dialContainerFragment)) {
                                        fragments.remove(dialContainerFragment)
                                    }
                                    changeMenu(R.menu.menu_main_fundo)
                                }
                            } else {
                                fragments.add(startSportFragment)
                                val functionLong = com.bumptech.glide.d.f()
                                val supportsDial = SpUtils.getBoolean("device_support_dial", false) || (functionLong shr 7 and 1L) != 0L
                                if (!fragments.contains(dialContainerFragment) && supportsDial) {
                                    fragments.add(dialContainerFragment)
                                    if (y0_2.w()) {
                                        changeMenu(R.menu.menu_main_oplayer_dio)
                                    } else {
                                        fragments.remove(startSportFragment)
                                        changeMenu(R.menu.menu_main_oplayer_dio_no_sport)
                                    }
                                } else {
                                    if (fragments.contains(dialContainerFragment)) {
                                        fragments.remove(dialContainerFragment)
                                    }
                                    if (y0_2.w()) {
                                        changeMenu(R.menu.menu_main_exit_sport)
                                    } else {
                                        fragments.remove(startSportFragment)
                                        changeMenu(R.menu.menu_main_mtk)
                                    }
                                }
                            }
                        } else {
                            fragments.add(remindFragment)
                            changeMenu(R.menu.menu_main_fundo)
                        }
                    }
                    "DEVICE_YC" -> {
                        fragments.add(startSportFragment)
                        changeMenu(R.menu.menu_main_ic_exit)
                    }
                    "DEVICE_ZH" -> {
                        if (!fragments.contains(startSportFragment)) {
                            fragments.add(startSportFragment)
                        }
                        if (!fragments.contains(dialContainerFragment)) {
                            fragments.add(dialContainerFragment)
                        }

                        changeMenu(R.menu.menu_main_oplayer_dio)
                    }
                    "DEVICE_POINTER" -> {
                        fragments.add(remindFragment)
                        changeMenu(R.menu.menu_main_fundo)
                    }
                    "DEVICE_FITCLOUD" -> {
                        // Here `packageName` is the activity's own package, whereas the OPLAYER
                        // branch reads it through m0_2.b.
                        if (!(packageName == "com.dradanor.silvercrestwatch" || packageName == "com.dradanor.gojiactive" || packageName == "com.dradanor.crivitwatch")) {
                            fragments.add(startSportFragment)
                            fragments.add(dialContainerFragment)
                            changeMenu(R.menu.menu_main_oplayer_dio)
                        } else {
                            fragments.add(dialContainerFragment)
                            fragments.add(remindFragment)
                            changeMenu(R.menu.menu_main_fitcloud)
                        }
                    }
                    "DEVICE_VEEPOO" -> {
                        fragments.add(healthFragment)
                        fragments.add(dialContainerFragment)
                        changeMenu(R.menu.menu_main_veepoo)
                    }
                    "DEVICE_CRP" -> {

                        if (!(packageName == "com.dradanor.silvercrestwatch" || packageName == "com.dradanor.gojiactive" || packageName == "com.dradanor.crivitwatch")) {
                            fragments.add(startSportFragment)
                            fragments.add(dialContainerFragment)
                            changeMenu(R.menu.menu_main_oplayer_dio)
                        } else {
                            fragments.add(dialContainerFragment)
                            fragments.add(remindFragment)
                            changeMenu(R.menu.menu_main_crp)
                        }
                    }
                    "DEVICE_MRD" -> {
                        fragments.add(startSportFragment)
                        changeMenu(R.menu.menu_main_ic_exit)
                    }
                    else -> {
                        fragments.remove(sportFragment)
                    }
                }
            }
        } else {

            if (packageName=="com.dradanor.crivitwatch"){

                if (com.google.firebase.sessions.settings.b.j().k()){
                    if (y0_2.w()) {

                        fragments.add(sportFragment)
                        fragments.add(startSportFragment)
                        fragments.add(remindFragment)
                        changeMenu(R.menu.menu_main_oplayer)
                    } else {
                        fragments.add(sportFragment)
                        fragments.add(remindFragment)
                        changeMenu(R.menu.menu_main_fundo)
                    }
                }else{
                    fragments.add(sportFragment)
                    if (y0_2.w()) {
                        fragments.add(startSportFragment)
                        fragments.add(remindFragment)
                        changeMenu(R.menu.menu_main_oplayer)
                    } else {
                        fragments.add(remindFragment)
                        changeMenu(R.menu.menu_main_fundo)
                    }
                }
            } else {
                if (!com.bumptech.glide.d.p() && (packageName == "com.dradanor.silvercrestwatch" || packageName == "com.dradanor.gojiactive")) {
                    fragments.add(sportFragment)
                    fragments.add(remindFragment)
                    changeMenu(R.menu.menu_main_fundo)
                }else{
                    if (com.google.firebase.sessions.settings.b.j().k()){
                        if (y0_2.w()) {
                            fragments.add(sportFragment)
                            fragments.add(startSportFragment)
                            changeMenu(R.menu.menu_main_ic_exit)
                        }else {
                            fragments.add(sportFragment)
                            changeMenu(R.menu.menu_main_mtk)
                        }
                    }else{
                        fragments.add(sportFragment)
                        if (y0_2.w()) {
                            fragments.add(startSportFragment)
                            changeMenu(R.menu.menu_main_exit_sport)
                        } else {
                            changeMenu(R.menu.menu_main_mtk)
                        }
                    }
                }

            }
        }
        fragments.add(settingsFragment)
        // The adapter is attached only after `fragments` is complete, so getCount() never sees a
        // half-built list.
        mBind.viewPager.adapter = viewPagerAdapter
        // Setting the limit to the page count keeps every page alive instead of recreating it on
        // swipe.
        mBind.viewPager.offscreenPageLimit = fragments.size
        mBind.bnvMain.setOnNavigationItemSelectedListener(NavigationListener(this, 2))
        checkPrivacyPolicy()
        checkVulnerability()

        v0_2.g("获取语言代码  "+SportUtils.getLocaleTag())

        if (getThemeColor()?.globalTextColor != null) {//全局字体tabBar UI
            mBind.bnvMain.setBackgroundColor(SportUtils.parseColorOrWhite(getThemeColor()?.navBackColor))
            val navigationIColors = intArrayOf(
                SportUtils.parseColorOrWhite(getThemeColor()?.tabbarUnselectColor),
                SportUtils.parseColorOrWhite(getThemeColor()?.tabbarSelectColor)
            )
            navigationIColors.let {
                val navigationIColorStateList = ColorStateUtils.createColorStateList(it)

                // With "mainTabCustom" set to "1", a null tint list lets the tab icons keep their
                // own drawable colours.
                if (v0_2.r().a.getProperty("mainTabCustom", "0") == "1") {
                    mBind.bnvMain.itemIconTintList = null
                } else {
                    if (appPackageName == "com.dradanor.gojiactive" || appPackageName == "com.dradanor.silvercrestwatch"){
                        mBind.bnvMain.itemIconTintList = null
                    }else{
                        mBind.bnvMain.itemIconTintList = navigationIColorStateList
                    }
                }
            }
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (com.google.firebase.sessions.settings.b.j().k() && !contactsTipShown) {
            val deviceManager = com.google.firebase.sessions.settings.b.j().e
            if (deviceManager is BluetoothDataSyncManager) {
                // 设备支持通话蓝牙时查询其状态
                if ((SpUtils.getLong("oplayer_device_function_long", 0L) shr 10 and 1L) != 0L) {
                    // Only BluetoothDataSyncManager instances get this query. Other device managers just
                    // log.
                    deviceManager.sendData(v0_2.o().buildCommand(2.toByte(), 66.toByte()))
                }
            } else {
                v0_2.g("queryCallBTState:  不支持查询通话蓝牙状态 ")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setUserProperty()

        //设置进度回调
        SyncProgressNotifier.instance.listener = syncProgressListener

        val manager = getSystemService(LOCATION_SERVICE) as LocationManager
        locationManager = manager
        val providers: List<String> = manager.getProviders(true)
        // Only enabled providers are considered, and only the network provider is picked. Once
        // set, locationProvider is never cleared on later resumes.
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            locationProvider = LocationManager.NETWORK_PROVIDER
        }

        if (locationProvider.isEmpty()) {
            v0_2.i("gps locationProvider==null")
        } else if ((ContextCompat.checkSelfPermission(this, permission.ACCESS_FINE_LOCATION) == 0) && (ContextCompat.checkSelfPermission(this, permission.ACCESS_COARSE_LOCATION) == 0)) {
            val location =locationManager?.getLastKnownLocation(locationProvider)
            if (location!=null){
                v0_2.g("监视地理位置变化  $location")
                val latitude1 = location.latitude
                val longitude1 = location.longitude
                val userInfo = v0_2.p().b()
                userInfo.latitude = latitude1
                userInfo.longitude = longitude1
                v0_2.p().f(userInfo)
            }
            val locationListener = MainActivityLocationListener()
            // 监视地理位置变化
            val appLocationManager = OSportApplication.getContext().getSystemService(LOCATION_SERVICE) as LocationManager
            val allProviders: List<String> = appLocationManager.allProviders
            if (allProviders.contains(LocationManager.NETWORK_PROVIDER)) {
                // Updates come at most every 60 000 ms and only after a move of at least 100 m.
                // Network and GPS are each registered if the device has them, enabled or not.
                appLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 60000L, 100f,
                    locationListener)
            }
            if (allProviders.contains(LocationManager.GPS_PROVIDER)){
                appLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 60000L, 100f,
                    locationListener)
            }
        }
        val deviceInfo=v0_2.p().a()
        //设备已绑定且蓝牙开启时才检查
        if (isBTEnabled() && deviceInfo.isBind) {
            //查询固件更新
            val kctDeviceDFU = SpUtils.getBoolean("kct_device_dfu_state", false)
            val kctDeviceDFUAddress = SpUtils.getString("kct_device_dfu_address", "")
            val currDFUAddress=deviceInfo.dfuBleAddress
            v0_2.g("getFirmwareUpdate: isDFU ${deviceInfo.isDFU}")
            v0_2.g("getFirmwareUpdate: kctDeviceDFU $kctDeviceDFU")
            v0_2.g("getFirmwareUpdate: kctDeviceDFUAddress $kctDeviceDFUAddress")
            v0_2.g("getFirmwareUpdate: currDFUAddress $currDFUAddress")

            // The DFU retry prompt appears only when a DFU state is flagged and the stored DFU
            // address matches the device's current one.
            if ((deviceInfo.isDFU || kctDeviceDFU) && kctDeviceDFUAddress == currDFUAddress) {
                // dfuTipShown limits the prompt to once per activity instance across resumes.
                if (!dfuTipShown) {
                    dfuTipShown = true
                    val dfu_tryagain_reminder = androidx.recyclerview.widget.a_2.j(OSportApplication.Companion,
                        RU.string.dfu_tryagain_reminder, "getContext().resources.getString(id)")
                    val start = OSportApplication.getContext().resources.getString(RU.string.start)
                    // The reminder text holds a "%s" that is filled with the localised "start"
                    // label, which is also used as the button text.
                    val dfuContent = dfu_tryagain_reminder.replace("%s", start)
                    // An ObjectRef is used so the listener can reach the dialog after it has been
                    // assigned.
                    val firmwareConfirmTipDialog = Ref.ObjectRef<CommonDialog>()
                    val title = getString(RU.string.settings_firmware)
                    val dialog = getDialog(this, title, dfuContent).setPositiveText(start)
                    firmwareConfirmTipDialog.element = dialog
                    setDiologColor(dialog)
                    firmwareConfirmTipDialog.element.setOnClickBottomListener_2(
                        FirmwareDialogListener(this,firmwareConfirmTipDialog)
                    )
                    firmwareConfirmTipDialog.element.show()
                }
            } else {
                if ( com.google.firebase.sessions.settings.b.j().k()) {
                    EventHelper.post("FIRMWARE_CHECK_VERSION_AUTO", EventBus.getDefault())
                } else {
                    // This call is skipped while OSportApplication.isReconnecting is set.
                    if (!OSportApplication.isReconnecting) {
                        v0_2.g("MainActivity 蓝牙连接状态检测！！！")
                        com.google.firebase.sessions.settings.b.j().c(false)
                    }
                }
            }

        }
        val appVerCheckDate = SpUtils.getString("check_app_version_date", "")
        // The app-update check is posted whenever the stored check date differs from today's date
        // in yyyy-MM-dd format.
        if (appVerCheckDate != com.google.firebase.sessions.settings.d.f("yyyy-MM-dd",   Date())) {// 检查appVersion是否过期
            EventHelper.post("check_app_update", EventBus.getDefault())
        }
        showContactsTip()

        val googleServiceStatus = com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)
        if (googleServiceStatus != 0) {
            if (googleServiceStatus == 1 || googleServiceStatus == 2 || googleServiceStatus == 3 || googleServiceStatus == 9) {
                v0_2.i("Google Service 不可用")
            }
        } else {
            OSportApplication.getHealthConnectProvider().getManager()
        }

        initHealthConnect()

        // A weather failure is caught here so the steps after it in onResume still run.
        try {

            syncWeather()
        } catch (err:Exception) {
            err.printStackTrace()
        }
        EventHelper.post("authorize_complete", EventBus.getDefault())

        v0_2.i("SportUtils.isNotificationListenerEnabled：${SportUtils.isNotificationListenerEnabled(this)}")

        if (SpUtils.getBoolean("device_support_contact", false) && SportUtils.isNotificationListenerEnabled(this)) {
            // 启动服务
            v0_2.i("onResume()  MediaControllerService")
            if (!SportUtils.isNotificationServiceRunning(this)) {
                startForegroundService(Intent(this, NotificationReceiverService::class.java))
            }
        }
        v0_2.i("onResume()")
    }

    //通讯录蓝牙连接提示
    fun showContactsTip() {
        val isAllowShowContactsTip = SpUtils.getBoolean("contact_allow_show_tip", false)
        val isShowCompleteContactsTip = SpUtils.getBoolean("contact_shown_complete_tip", false)
        v0_2.g("showConnectsTip: isAllowShowContactsTip, $isAllowShowContactsTip")
        v0_2.g("showConnectsTip: isShowCompleteContactsTip, $isShowCompleteContactsTip")
        androidx.recyclerview.widget.a_2.t("showConnectsTip: isForeground, ", foreground)
        // The tip shows only while the activity is between onStart and onStop, and only once.
        if (isAllowShowContactsTip  //如果需要显示tip
            && isShowCompleteContactsTip == false
            && foreground == true) { //当前位于前台
            // Both flags are flipped before showing, so the tip is never offered again even if
            // isFinishing stops the dialog from appearing.
            SpUtils.put(false, "contact_allow_show_tip")
            SpUtils.put(true, "contact_shown_complete_tip")
            val deviceInfo=v0_2.p().a()
            var contactsTip :String= DisplayUtils.getString(RU.string.contacts_support_connect_tip)
            v0_2.g("showDialogCallBT " + deviceInfo.deviceType)
            if (deviceInfo.deviceType == "DEVICE_FUNDO") {
                val ct_suffix_fundo= DisplayUtils.getString(RU.string.contacts_support_connect_tip_fundo)
                contactsTip += " \n$ct_suffix_fundo"
            }
            else if (deviceInfo.deviceType == "DEVICE_OPLAYER") {
                // OPLAYER, CRP and FITCLOUD devices get the sync tip instead, and contactsTipShown
                // is left unset.
                showContactsSyncTip()
                return

            } else if (deviceInfo.deviceType == "DEVICE_CRP") {
                showContactsSyncTip()
                return

            } else if (deviceInfo.deviceType == "DEVICE_FITCLOUD") {
                showContactsSyncTip()
                return
            }
            val contactsConnectTipDialog = getDialog(this,DisplayUtils.getString(RU.string.reminder)
                , contactsTip).setPositiveText(DisplayUtils.getString(RU.string.start))
            setDiologColor(contactsConnectTipDialog)
            contactsConnectTipDialog.setOnClickBottomListener_2(ContactsTipListener(contactsConnectTipDialog, this))
            if (!isFinishing) {

                contactsConnectTipDialog.show()
            }
            contactsTipShown = true

        }

    }
    fun showContactsSyncTip() {
        val aAccountSystemTip1 = DisplayUtils.getString(RU.string.reminder)
        val aAccountSystemTip2 =  DisplayUtils.getString(RU.string.contacts_support_syn_tip)

        val aAccountSystemTipDialog = getDialog(this,aAccountSystemTip1 ,aAccountSystemTip2
            ).setPositiveText(DisplayUtils.getString(RU.string.start))
        setDiologColor(aAccountSystemTipDialog)
        aAccountSystemTipDialog.setOnClickBottomListener_2(StabilityDialogListener(aAccountSystemTipDialog,this))
        if (!isFinishing) {
            aAccountSystemTipDialog.show()
        }

    }

    fun syncWeather() {

        val lastSyncWeatherTime = SpUtils.getLong("sync_weather_time", 0L)

        if (com.google.firebase.sessions.settings.b.j().k()) {
            val current = com.google.firebase.sessions.settings.d.p0()

            // Throttled: this runs only when the current stamp is more than 20 ahead of the stored
            // one. The stamp is saved before the fetch, so a failed fetch is not retried until the
            // gap passes again.
            if (current - lastSyncWeatherTime > 20L) {
                v0_2.g("MainActivity syncWeather！！ $current $lastSyncWeatherTime")
                SpUtils.put(current, "sync_weather_time")
                weatherFetcher?.getWeather({}, TodayWeatherCallback(this))
            }

        }
    }

    override fun onClick(v: View) {
    }

    override fun onRestart() {
        super.onRestart()
        paused = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released before unregistering from the event bus and dropping the weather fetcher.
        com.google.android.play.core.appupdate.c.g(this,null)
        unregisterEventBus(this)
        weatherFetcher = null
        if (loadingDialog.isShowing()){
            loadingDialog.dismiss()
        }
        dismissProgressDialog()
    }


    override fun onPause() {
        super.onPause()
        // paused is cleared only in onRestart, not in onResume. A pause followed by a resume
        // without a stop therefore leaves it true.
        paused = true
        // Paired with onResume, which sets the listener again, so no progress reaches a paused
        // activity.
        SyncProgressNotifier.instance.listener = null
    }

    override fun onStart() {
        super.onStart()
        foreground=true
    }
    override fun onStop() {
        super.onStop()
        foreground=false
    }
    fun dismissProgressDialog(){
        // Checks that the holder's dialog is present and showing, then dismisses it again under
        // the same test.
        val showProgress = (progressDialog?.dialog as Dialog?)?.isShowing ?: false
        if (showProgress) {
            progressDialog?.let { holder ->
                val dialog = holder.dialog as Dialog?
                if (dialog != null && dialog.isShowing) {
                    (holder.dialog as Dialog).dismiss()
                }
            }

        }
    }

    /**
     * Delivered on the main thread, because the handlers below touch views and dialogs.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        when (event.key) {
            "FIRMWARE_NEW_VERSION_AVAILABLE" -> {
                val data = event.data as FirmVersionBean
                // A new firmware dialog is allowed only if none exists or the existing one is not
                // showing, and only while in the foreground.
                val firmwareDialogShow=firmwareDialog==null || firmwareDialog?.isShowing == false
                if (!isFinishing && firmwareDialogShow && foreground) {
                    m0_2.n(this, kotlinx.coroutines.Dispatchers.IO,
                            FirmwareDialogCoroutine(this,data,null),2)
                }
            }
            "MAIN_CARD_CHAGE" -> {
                v0_2.g("首页布局切换 刷新首页布局")
                // Calls onResume() by hand to make the home page reload its layout, which relies
                // on the home page being at index 0.
                val fragment = fragments[0]
                fragment.onResume()

            }
            "MAIN_REFRESH_VIEW" -> {
                v0_2.g("线性圆形改变")
                // Assumes page 0 is always the home page. On an empty list this throws
                // NoSuchElementException.
                fragments.removeFirst()
                // Type 4 has no case here, so for it page 0 is removed and nothing is put back.
                // Types 0 and 2 share todayFragment, as in initView.
                when (SpUtils.getInt("TODAY_TYPE", 3)) {
                    0, 2 -> if (!fragments.contains(todayFragment)) {
                        fragments.add(0, todayFragment)
                    }
                    1 -> if (!fragments.contains(todayCircleFragment)) {
                        fragments.add(0, todayCircleFragment)
                    }
                    3 -> if (!fragments.contains(todaySpecificFragment)) {
                        fragments.add(0, todaySpecificFragment)
                    }
                    else -> {}
                }
                mBind.viewPager.adapter?.notifyDataSetChanged()
            }
            "device_support_contact" -> {
                v0_2.g("支持联系人，打开音乐监听通知")
                if (SpUtils.getBoolean("device_support_contact", false) ){
                    if(SportUtils.isNotificationListenerEnabled(this)) {
                        // 启动服务
                        v0_2.g("已经开启系统通知权限")
                        v0_2.g("启动服务MediaControllerService")
                        if (!SportUtils.isNotificationServiceRunning(this)) {
                            startForegroundService(Intent(this, NotificationReceiverService::class.java))
                        }
                    } else {
                        v0_2.i("开启系统通知权限失败")
                    }

                }
            }
            "BLUETOOTH_MESSAGE" -> {
                if (event.data != null) {
                    val message = event.data as String
                    when(message){
                        "CONNECTION_SUCCESS"->{
                            syncWeather()

                            val deviceType=FitCloudHelper.getDeviceType()
                            if (deviceType == "DEVICE_2503") {
                                // The menu size guards against re-inflating a menu that already
                                // has the right tab count: 3 for mtk, 4 for fundo, 5 for the rest.
                                if (mBind.bnvMain.menu.size()!=3){
                                    changeMenu(R.menu.menu_main_mtk)
                                }

                            }else if(deviceType=="DEVICE_OPLAYER"){
                                val appPackageName =  com.goodix.ble.libble.v2.impl.procedure.b.j(OSportApplication.Companion, m0_2.b)
                                if (appPackageName == "com.dradanor.silvercrestwatch" || appPackageName == "com.dradanor.gojiactive") {
                                    if (mBind.bnvMain.menu.size()!=4){
                                        changeMenu(R.menu.menu_main_fundo)
                                    }
                                } else if (appPackageName == "com.dradanor.crivitwatch") {
                                    // For crivitwatch the condition is the reverse: fundo is
                                    // re-inflated only when the menu already has 4 items.
                                    if (mBind.bnvMain.menu.size() == 4){
                                        changeMenu(R.menu.menu_main_fundo)
                                    }
                                }else if (mBind.bnvMain.menu.size() != 5) {
                                    val oplayerDeviceFunctionLong =
                                        SpUtils.getLong("oplayer_device_function_long", 0L)

                                    val supportsDial: Boolean =
                                        SpUtils.getBoolean("device_support_dial", false) || (oplayerDeviceFunctionLong shr 7 and 1L) != 0L
                                    if (!supportsDial) {
                                        if (y0_2.w()) {
                                            changeMenu(R.menu.menu_main_ic_exit)
                                        } else {
                                            if (fragments.contains(startSportFragment)) {
                                                fragments.remove(startSportFragment)
                                            }
                                            changeMenu(R.menu.menu_main_ic_exit_port)
                                        }
                                    } else {
                                        if (!fragments.contains(dialContainerFragment)) {
                                            fragments.add(dialContainerFragment)
                                        }
                                        fragments.add(startSportFragment)
                                        if (y0_2.w()) {
                                            changeMenu(R.menu.menu_main_oplayer_dio)
                                        } else {
                                            fragments.remove(startSportFragment)
                                            changeMenu(R.menu.menu_main_oplayer_dio_no_sport)
                                        }
                                        if (y0_2.w()) {
                                            changeMenu(R.menu.menu_main_oplayer_dio)
                                        } else {
                                            if (fragments.contains(startSportFragment)) {
                                                fragments.remove(startSportFragment)
                                            }
                                            changeMenu(R.menu.menu_main_oplayer_dio_no_sport)
                                        }
                                    }

                                    v0_2.g("输出notifyDataSetChanged")


                                    mBind.viewPager.adapter?.notifyDataSetChanged()
                                }
                            }
                        }
                        "CONNECTION_FAILED_RESET"->{
                            val shieldWarning = getString(RU.string.shield_warning)
                            val rebindError = getString(RU.string.rebind_error)
                            val shieldWarningDialog =  getDialog(
                                this,
                                shieldWarning,
                                rebindError
                            ).setSingle(true)
                            setDiologColor(shieldWarningDialog)
                            shieldWarningDialog.setOnClickBottomListener_2(PopupMenuItemListener(shieldWarningDialog)).show()
                        }
                        else->{

                        }

                    }
                }
            }
            "found_app_update" -> {
                val appUpdateDialog = getDialog(
                    this,
                    DisplayUtils.getString(RU.string.app_newversion_title),
                    DisplayUtils.getString(RU.string.app_newversion_message)
                ).setNegtive(DisplayUtils.getString(RU.string.remind_later))
                    .setPositive(DisplayUtils.getString(RU.string.start))
                setDiologColor(appUpdateDialog)

                appUpdateDialog.setOnClickBottomListener_2(ActionClickListener(appUpdateDialog))
                appUpdateDialog.show()
            }
            "UPDATE_ECG_MAIN_VIEW"-> {
                if (mBind.bnvMain.menu.size()!=3)

                    changeMenu(R.menu.menu_main_zh_nomal)
            }
            "contacts_device_support" -> {
                SpUtils.put(true, "contact_allow_show_tip")
                showContactsTip()
            }
            "bluetooth_enabled_change"-> {
            }
            "dynamic_telephone_call"-> {
                val permissionsList = s4_2.e.toMutableList()

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    permissionsList.add(permission.FOREGROUND_SERVICE)
                }
                permissionsList.add(permission.ANSWER_PHONE_CALLS)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    permissionsList.add(permission.BLUETOOTH_SCAN)
                    permissionsList.add(permission.BLUETOOTH_CONNECT)
                }
                checkPermission(permissionsList.toTypedArray())
            }
            "FIRMWARE_CHECK_VERSION_AUTO"->{
                v0_2.g("固件信息返回，setUserProperty！！")
                setUserProperty()
                initHealthConnect()
                val deviceType = FitCloudHelper.getDeviceType()
                if (deviceType!=null){
                    when (deviceType) {
                        "DEVICE_OPLAYER",
                        "DEVICE_CRP",
                        "DEVICE_ZH"-> {
                            if (com.google.firebase.sessions.settings.b.j().k()){
                                // A no-op callback, so loading the sport map here triggers nothing
                                // else.
                                val onSportMapLoaded: () -> Unit = {}
                                val currentTimeMillis = System.currentTimeMillis()
                                // 15秒内不重复初始化运动推送资源
                                if (currentTimeMillis - SportResourceCache.lastUpdateTime >= 15000L) {
                                    v0_2.g("SportResourceUtils -》初始化运动推送图片")
                                    SportResourceCache.lastUpdateTime = currentTimeMillis
                                    val sportModeUrl = y0_2.k0("getSportModeURL_url").ifEmpty { "" }
                                    SportResourceCache.sportResourceTag = sportModeUrl
                                    v0_2.h("运动推送地址：$sportModeUrl", "SportResourceUtils")
                                    val deviceInfo=v0_2.p().a()
                                    val shieldingTime = y0_2.k0("sportMode_shielding_time")
                                    // The shielding window is in hours. An empty or non-positive
                                    // value falls back to 24, that is 86 400 s.
                                    val hours = if (shieldingTime.isNotEmpty() && shieldingTime.toInt() > 0) shieldingTime.toInt() else 24

                                    //判断是否屏蔽
                                    val storageTime = SpUtils.getLong("sport_mode_shielding_time", 0L)
                                    val changeDevice = (SpUtils.getString("sport_model_device", ""))
                                    val sportPushUrlBean = l(SportPushUrlBean())
                                    val isTimeout: Boolean
                                    // Compared in seconds: once more than hours × 3600 s have
                                    // passed since the stored time, a plain download (no OSD, no
                                    // images) is started.
                                    if (System.currentTimeMillis() / 1000 - storageTime > hours * 3600) {
                                        SportResourceCache.fetchSportUrls(SportResourceCache.sportResourceTag, false, false)
                                        isTimeout = true
                                    } else {
                                        isTimeout = false
                                    }
                                    // A changed base URL, no local record, or a different bound
                                    // device each forces a full download with OSD and images.
                                    // Otherwise the cached URLs are reused.
                                    if (sportPushUrlBean != null && sportPushUrlBean.baseUrl != SportResourceCache.sportResourceTag && !isTimeout) {
                                        SportResourceCache.fetchSportUrls(SportResourceCache.sportResourceTag, true, true)
                                    } else if (sportPushUrlBean == null) {
                                        if (!isTimeout) {
                                            SportResourceCache.fetchSportUrls(SportResourceCache.sportResourceTag, true, true)
                                        }
                                    } else if (changeDevice.isNotEmpty() && changeDevice != deviceInfo.bleAddress) {
                                        SportResourceCache.fetchSportUrls(SportResourceCache.sportResourceTag, true, true)
                                    } else {
                                        SportResourceCache.sportResourceTag = sportPushUrlBean.baseUrl ?: ""
                                        SportResourceCache.iconUrl = sportPushUrlBean.iconUrl ?: ""
                                        SportResourceCache.osdUrl = sportPushUrlBean.osdUrl ?: ""
                                        SportResourceCache.binUrl = sportPushUrlBean.binUrl ?: ""
                                        v0_2.h("使用本地运动资源数据", "SportResourceUtils")

                                        //OSD按语言区分
                                        val locale = Locale.getDefault()
                                        val language: String = locale.language
                                        //设置中文简繁体、pt葡语巴西
                                        val lang = if (language == "zh" || language == "pt") language + "-" + locale.country else language
                                        val sportPushOSDBean = m(SportPushOSDBean(), TrainingRangeQuery(lang))
                                        val needOsd: Boolean
                                        if (sportPushOSDBean != null && !sportPushOSDBean.osdJson.isNullOrEmpty()) {
                                            @Suppress("UNCHECKED_CAST")
                                            SportResourceCache.osdMap =
                                                com.google.gson.Gson().fromJson(sportPushOSDBean.osdJson, TypeToken.get(`SportResourceUtils$getSportResourceData$sportMap$1`().type)) as HashMap<String, String>
                                            onSportMapLoaded()
                                            needOsd = false
                                        } else {
                                            needOsd = true
                                        }
                                        val imageBean = l(SportPushImageUrlBean())
                                        val needImage: Boolean
                                        val needUpdate: Boolean
                                        if (imageBean != null && !imageBean.imageUrlJson.isNullOrEmpty()) {
                                            try {
                                                SportResourceCache.pushImageData =
                                                    com.google.gson.Gson().fromJson(imageBean.imageUrlJson, SportPushImageData::class.java)
                                            } catch (e: Exception) {
                                                v0_2.i(e)
                                            }
                                            needImage = false
                                            // With images cached, a download is still needed if
                                            // the OSD for this language is missing. It then
                                            // fetches only the OSD.
                                            needUpdate = needOsd
                                        } else {
                                            needImage = true
                                            needUpdate = true
                                        }

                                        if (needUpdate) {
                                            SportResourceCache.fetchSportUrls(SportResourceCache.sportResourceTag, needOsd, needImage)
                                        }
                                    }


                                }
                            }

                        }
                    }
                }


            }
            "veepoo_data_synchronization_start"->{
                v0_2.g("veepoo数据同步开始")
                // The loading dialog is paired with a 30 000 ms timeout, so it is handled even if
                // the end event never arrives.
                TimeoutTimer(8).start(30000L, NavigationListener(this, 0))
                val srlHeaderLoading: String = OSportApplication.getContext().resources.getString(RU.string.srl_header_loading)
                loadingDialog.show(this,srlHeaderLoading)

            }
            "veepoo_data_synchronization_end"->{
                v0_2.g("veepoo数据同步结束")
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss()
                }
                val isDeviceSport = FitCloudHelper.getDeviceType()
                v0_2.g("输出type$isDeviceSport++$fragments")
                // Rebuilds only when there are fewer than 5 pages, giving home, sport, health,
                // dial and settings. The home page is left out if TODAY_TYPE is unknown.
                if (fragments.size<5&& com.google.firebase.sessions.settings.b.j().k()) {
                    v0_2.g("输出type=$isDeviceSport++$fragments")
                    if (fragments.isNotEmpty()) {
                        fragments.clear()
                    }
                    val type3 = SpUtils.getInt("TODAY_TYPE", 3)
                    when (type3) {
                        0 -> fragments.add(todayFragment)
                        1 -> fragments.add(todayCircleFragment)
                        3 -> fragments.add(todaySpecificFragment)
                        2 -> fragments.add(todayFragment)
                        4 -> fragments.add(icTodaySpecificFragment)
                        else -> {}
                    }
                    fragments.add(sportFragment)
                    fragments.add(healthFragment)
                    fragments.add(dialContainerFragment)
                    changeMenu(R.menu.menu_main_veepoo)
                    fragments.add(settingsFragment)

                    // A fresh adapter is attached rather than notifying the old one.
                    mBind.viewPager.adapter = ViewPagerAdapter(supportFragmentManager)

                    mBind.viewPager.offscreenPageLimit = fragments.size
                }
            }
            "sport_date_null" -> {
                //当运动数据为空清除时回到运动fragment
                if (mBind.bnvMain != null) {
                    val menu = mBind.bnvMain.menu
                    val findItem = menu.findItem(R.id.tab_history)
                    if (findItem != null) {
                        // getFragmentIndex returns 0 when sportFragment is not in the list, so the
                        // pager then falls back to the first page.
                        mBind.viewPager?.setCurrentItem(getFragmentIndex(sportFragment.javaClass.simpleName), false)
                        mBind.bnvMain.setSelectedItemId(R.id.tab_history)
                    }
                }
            }
            "update_agps_state" ->{
                v0_2.g("agps升级")
            }
            "AGPS_SEND_PROGRESS"-> {
                var progress = event.data as Int
                androidx.recyclerview.widget.a_2.p("AGPS推送进度  1 ", progress)
                // Non-negative values are shifted down by 100 before display. For example 130
                // shows as "30 %", and a negative value is shown unchanged.
                if (progress >= 0) {
                    progress -= 100
                }
                val strAgps = "$progress %"
                progressDialog?.let {
                    val progressBar = it.progressBar as ProgressBar
                    val agpsProgressTxt = it.progressText as TextView
                    if (progressBar.visibility == View.GONE) {
                        progressBar.visibility = View.VISIBLE
                    }
                    progressBar.progress = progress
                    progressBar.secondaryProgress = 0
                    agpsProgressTxt.text = strAgps

                    (it.dialog as Dialog).show()
                }
                // The 30 000 ms timeout restarts on every progress event, so it fires only after
                // 30 s with no update.
                timer?.cancel()
                timer?.start(30000L, NavigationListener(this, 1))
            }
            "update_agps_end" ->{
                v0_2.g("agps升级完成")
                dismissProgressDialog()
            }
            "UPDATE_TYPE_SPORT" -> {
                v0_2.g("输出UPDATE_TYPE_SPORT")
                scoreDialogShow(2)
            }

            else -> {

            }
        }

    }

    /**
     * 双击退出函数
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val currentTime = System.currentTimeMillis()
            // A second back press within 2000 ms sends the user to the home screen without
            // finishing the activity. For example, presses at 0 and 1500 ms go home, while a press
            // at 2500 ms only shows the toast again.
            if (currentTime - lastBackPressTime > 2000) { // 2秒内再次按返回键退出应用
                showToast(RU.string.quit_app)
                lastBackPressTime = currentTime
                return true
            } else {
                // 双击后返回桌面
                val home = Intent(Intent.ACTION_MAIN)
                // NEW_TASK is needed to launch the launcher's home activity into its own task.
                home.flags = Intent.FLAG_ACTIVITY_NEW_TASK // 设置启动为一个新任务
                home.addCategory(Intent.CATEGORY_HOME)
                startActivity(home)
                return true
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    //通过类名查角标
    fun getFragmentIndex(s:String):Int{
        // Returns the index of the last fragment whose class simple name matches, or 0 if none
        // matches.
        var index = 0
        for (fragment in fragments) {
            if(fragment::class.java.simpleName==s){
                index=fragments.indexOf(fragment)
            }

        }

        return index
    }

    inner class ViewPagerAdapter(manager:FragmentManager) :FragmentPagerAdapter(manager) {

        /**
         * Reads `fragments` live, so any add or remove must be followed by notifyDataSetChanged()
         * or a new adapter before the pager sees it.
         */
        override fun getCount():Int {
            return fragments.size
        }



        override fun getItem(i:Int):Fragment {

            return fragments[i]
        }

        /**
         * POSITION_NONE makes every notifyDataSetChanged() re-resolve all pages, which is what
         * lets MAIN_REFRESH_VIEW and CONNECTION_SUCCESS swap entries in `fragments` in place.
         */
        override fun getItemPosition(obj: Any): Int {
            return POSITION_NONE
        }

        /**
         * FragmentPagerAdapter names each page's fragment by this id, so using the instance hash
         * instead of the position lets a different fragment placed at the same index get its own
         * entry rather than reusing the old one.
         */
        override fun getItemId(index: Int): Long {
            val hashCode = fragments[index].hashCode()
            return hashCode.toLong()
        }

    }
}
