package com.dradanor.orunningplus.function.main.todayCircle

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.gms.internal.measurement.m0_2
import com.google.android.gms.internal.measurement.s4_2
import com.google.firebase.sessions.settings.d
import com.google.firebase.sessions.v0_2
import com.just.agentweb.R as AgentWebR
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.BOBean
import com.dradanor.orunningplus.bean.BPBean
import com.dradanor.orunningplus.bean.BloodGlucoseBean
import com.dradanor.orunningplus.bean.BodyCompositionBean
import com.dradanor.orunningplus.bean.ECGBean
import com.dradanor.orunningplus.bean.FreshPressureBean
import com.dradanor.orunningplus.bean.HeartRateBean
import com.dradanor.orunningplus.bean.SportBean
import com.dradanor.orunningplus.bean.StepBean
import com.dradanor.orunningplus.bean.TempBean
import com.dradanor.orunningplus.bean.UserInfo
import com.dradanor.orunningplus.bean.WeightBean
import com.dradanor.orunningplus.databinding.FragmentTodayCircleBinding
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import com.dradanor.orunningplus.function.main.startSport.UiUpdateTask
import com.dradanor.orunningplus.function.main.today.mvp.TodayModel
import com.dradanor.orunningplus.function.main.today.mvp.TodayPresenter
import com.dradanor.orunningplus.function.main.today.mvp.TodayView2
import com.dradanor.orunningplus.function.veepooManualDetection.ManualDetectionAdapter
import com.dradanor.orunningplus.manager.BleConnectManager
import com.dradanor.orunningplus.manager.UserDataManager
import com.dradanor.orunningplus.utils.AppConfig
import com.dradanor.orunningplus.utils.MapUtils
import com.dradanor.orunningplus.utils.SportResourceCache
import com.dradanor.orunningplus.utils.SportUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.vicpin.krealmextensions.p
import config.AppIdentity
import dateutil.DayUtils
import com.dradanor.orunningplus.function.veepooManualDetection.ManualDetectionModelItem
import bluetooth.event.MessageEvent
import org.greenrobot.eventbus.Subscribe as j_2
import permission.PermissionFlags
import popup.PopupDismissListener
import resource.R as RU
import app.sleep.Util
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashSet
import java.util.Locale
import org.greenrobot.eventbus.ThreadMode
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Dashboard of circular tiles for the selected day. The presenter fills the tiles through the
 * TodayView2 callbacks, and live updates arrive as MessageEvent instances in onGetEvent.
 */
class TodayCircleFragment : BaseFragment<FragmentTodayCircleBinding>(), TodayView2 {


    private lateinit var currUser: UserInfo
    @JvmField
    var lastSport: SportBean? = null
    override fun getLayoutId(): Int = R.layout.fragment_today_circle
    var goalStep = 0

    lateinit var mPresenter: TodayPresenter

    /**
     * This value and the other config-backed properties below are read once, when the fragment is
     * constructed. A later change to the setting is not seen until a new fragment instance is
     * created.
     */
    private val isNightMode = AppConfig.instance.nightModeEnabled()

    private val themeMode = AppConfig.instance.themeMode()

    private val isNight = SpUtils.getBoolean("IS_NIGHT", false)

    var goalDistance = 0f

    var goalCalorie = 0f

    private val menstruationBean = UserDataManager.instance.menstruationBean

    @JvmField
    val deviceMac = FitCloudHelper.currentDeviceType()
    /**
     * The presenter gets its view reference here. onDetach clears that reference again, so the
     * presenter does not hold on to a detached fragment.
     */
    override fun initInjector() {
        mPresenter = TodayPresenter()
        mPresenter.view = this
    }

    override fun lazyLoadData() {

    }
    /**
     * Goals are copied out of the current UserInfo once. If the goals are edited elsewhere, these
     * fields keep their old values until initView runs again.
     */
    override fun initView() {


        // For this one package name the settings-sync icon starts hidden. setConnectState applies
        // the same rule again when a connection succeeds.
        if (m0_2.b.getAppPackageName(OSportApplication.getContext()) == "com.dradanor.gojiactive")
            mBind!!.ivSettingsSync.visibility = View.GONE

        val userManager = UserDataManager.instance
        currUser = userManager.userInfo
        goalStep = currUser.stepGoal
        goalDistance = currUser.distanceGoal.toFloat()
        goalCalorie = currUser.caloriesGoal.toFloat()
        currUser.sleepGoal
        mBind!!.allAdd.setColorFilter(ContextCompat.getColor(OSportApplication.getContext(), R.color.toolbarIconColor))

        // setDate runs before all the listeners are attached. Its presenter call is guarded, so an
        // uninitialised presenter is skipped rather than throwing.
        setDate(selectedDate)
        mBind!!.refreshLayout.setEnableLoadMore(false)
        mBind!!.refreshLayout.setOnRefreshListener(TodayCircleListener(this))

        // The label is wrapped in single quotes so SimpleDateFormat treats it as literal text, not
        // as pattern letters. For example, "'Last update' dd-MM HH:mm" renders as "Last update
        // 05-03 14:20".
        val refresh_last_update =
            "'" + OSportApplication.getContext().resources.getString(RU.string.refresh_last_update) + "' dd-MM HH:mm"
        val sdf = SimpleDateFormat(refresh_last_update, Locale.getDefault())
        mBind!!.refreshHeader.setTimeFormat(sdf)
        mBind!!.homeDate.setIconListeren(CalenderOpenListener(this))

        mBind!!.homeDate.setListener(DateChangeListener(this))
        mBind!!.allAdd.setOnClickListener(TodayCircleClickListener(this,1))
        mBind!!.tvTitle.setOnClickListener(TodayCircleClickListener(this,11))
        mBind!!.llAdd.setOnClickListener(TodayCircleClickListener(this,12))
        mBind!!.circleCalories.setOnClickListener(TodayCircleClickListener(this,13))
        mBind!!.circleStep.setOnClickListener(TodayCircleClickListener(this,14))
        // womensHealthEnabled is declared further down, but it is a property initialiser, so it is
        // already set by the time initView runs.
        if(!womensHealthEnabled){
            mBind!!.circleWomenHealth.visibility =View.GONE
        }
        mBind!!.circleWomenHealth.setOnClickListener(TodayCircleClickListener(this,15))
        mBind!!.circleHeartRate.setOnClickListener(TodayCircleClickListener(this,16))
        mBind!!.circleSleep.setOnClickListener(TodayCircleClickListener(this,17))

        mBind!!.circleDistance.setOnClickListener(TodayCircleClickListener(this,18))

        mBind!!.circleBloodOxygen.setOnClickListener(TodayCircleClickListener(this,19))
        mBind!!.circleBloodPressure.setOnClickListener(TodayCircleClickListener(this,2))
        mBind!!.circleTemp.setOnClickListener(TodayCircleClickListener(this,3))
        mBind!!.circleWoman.setOnClickListener(TodayCircleClickListener(this,4))
        mBind!!.ivSettingsSync.setOnClickListener(TodayCircleClickListener(this,5))
        mBind!!.circlePpg?.setOnClickListener(TodayCircleClickListener(this,6))
        mBind!!.circleWeight.setOnClickListener(TodayCircleClickListener(this,7))
        mBind!!.circleEcg.setOnClickListener(TodayCircleClickListener(this,8))
        mBind!!.circleBloodSugar.setOnClickListener(TodayCircleClickListener(this,9))
        mBind!!.circleBodyComposition.setOnClickListener(TodayCircleClickListener(this,10))


        refreshTheme()
        // 检查权限
        checkPermissions()


        val json = UserDataManager.instance.userInfo.gender

        val isOpen: Boolean = SpUtils.getBoolean(
            "first_womens_health_button_open",
            false
        )

        val Key_SelectedMode: String = SpUtils.getString(
            "first_selected_mode",
            "0"
        )

        // The women's tile is shown only when three things hold: the saved flag is on, the saved
        // mode is "0", and the gender is exactly 0. In every other case it stays INVISIBLE, which
        // keeps its slot in the layout.
        if (isOpen && Key_SelectedMode == "0") {
            if(json!=null && json==0){
                mBind!!.circleWoman.visibility = View.VISIBLE
            }else{
                mBind!!.circleWoman.visibility = View.INVISIBLE
            }
        } else {
            mBind!!.circleWoman.visibility = View.INVISIBLE
        }


    }

    /**
     * Builds the list of permissions that matter in the current connection state, records each one
     * as granted or not, and shows the pulsing loading icon if anything is still missing. The
     * order of the steps matters, because later clear() calls throw away what was added before
     * them.
     */
    private fun checkPermissions() {

        // Starts from a mutable copy, so the adds and removes below never touch the source list.
        val permissions = s4_2.e.toMutableList()


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            permissions.add(android.Manifest.permission.FOREGROUND_SERVICE)
        }

        permissions.add(android.Manifest.permission.ANSWER_PHONE_CALLS)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions.add(android.Manifest.permission.BLUETOOTH_SCAN)
        }



        if(Build.BRAND == "samsung"){
            if(permissions.contains(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) && permissions.size==1){
                permissions.remove(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }

        // With no live connection, everything gathered so far is dropped. The BLUETOOTH_SCAN add
        // below then puts that permission back on Android 12 and later.
        if (!BleConnectManager.instance.isConnected()) {
            permissions.clear()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions.add(android.Manifest.permission.BLUETOOTH_SCAN)
        }



        // 添加定位权限
        permissions.add(android.Manifest.permission.ACCESS_FINE_LOCATION)

        // Android 11 and below use the legacy BLUETOOTH permission. Android 12 and later use
        // BLUETOOTH_CONNECT instead.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            permissions.add(android.Manifest.permission.BLUETOOTH)
        } else {
            permissions.add(android.Manifest.permission.BLUETOOTH_CONNECT)
        }

        // With no connection and no bound device name, the list is cleared a second time. Only the
        // media and Bluetooth checks below can add to it after this point.
        if (!BleConnectManager.instance.isConnected()) {
            if (UserDataManager.instance.deviceInfo.bleName == "") {
                permissions.clear()
            }
        }
        // While disconnected, at most one extra permission is added. The else-if chain picks the
        // first flag that is still false, so the missing permissions are requested one per pass.
        if (BleConnectManager.instance.isConnected()) {
            permissions.addAll(com.bumptech.glide.c.Q())
        } else {
            val permissions2 = ArrayList<String>()

            if (!PermissionFlags.mediaImages) {
                permissions2.add(android.Manifest.permission.READ_MEDIA_IMAGES)
            } else if (!PermissionFlags.storage) {
                permissions2.add(android.Manifest.permission.READ_EXTERNAL_STORAGE)
            } else if (!PermissionFlags.bluetooth) {
                permissions2.add(android.Manifest.permission.BLUETOOTH)
            } else if (!PermissionFlags.bluetoothConnect) {
                permissions2.add(android.Manifest.permission.BLUETOOTH_CONNECT)
            }
            permissions.addAll(permissions2)
        }

        // Becomes false if any single permission in the list is denied. An empty list leaves it
        // true.
        var hasAll = true

        // Every permission is recorded through one of the two save calls, whether or not it is
        // granted, so stored grant state matches this pass.
        permissions.forEach { permission ->
            if (ContextCompat.checkSelfPermission(mActivity, permission)
                == PackageManager.PERMISSION_DENIED
            ) {
                saveUngrantedPermission(permission)
                hasAll = false
            } else{
                saveGrantPermission(permission)
            }

        }

        val packageName = mActivity.packageName
        val powerManager = mActivity.getSystemService(Context.POWER_SERVICE) as PowerManager
        var ignoringBatteryOptimizations =
            powerManager.isIgnoringBatteryOptimizations(packageName)

        val enabledListeners =
            Settings.Secure.getString(mActivity.contentResolver, "enabled_notification_listeners")
        var isEnabled =
            enabledListeners != null && enabledListeners.contains(AppIdentity.packageName)

        // While disconnected, the notification listener and battery optimisation are treated as
        // satisfied. Only permissions and Bluetooth can then turn the loading icon on.
        if (!BleConnectManager.instance.isConnected()) {
            isEnabled = true
            ignoringBatteryOptimizations = true
        }

        if (isEnabled) {
            PermissionFlags.notificationListenerEnabled = true
        }

        val deviceInfo = UserDataManager.instance.deviceInfo

        var enabledBluetooth: Boolean
        // With nothing bound and no connection, Bluetooth counts as enabled. Otherwise a device
        // with no Bluetooth adapter (null) counts as disabled.
        if (!BleConnectManager.instance.isConnected() && deviceInfo.bleName == "") {
            enabledBluetooth = true
        } else {
            val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            enabledBluetooth = bluetoothAdapter?.isEnabled ?: false
        }

        // The loading icon stays visible while any single condition is unmet. Its click handler is
        // code 0 in setLoading.
        if (!enabledBluetooth || !hasAll || !ignoringBatteryOptimizations || !isEnabled) {
            setLoading(true)

        } else {
            setLoading(false)
        }

    }

    /**
     * Applies the battery level and the theme colours to the title bar, the date header and the
     * background. It runs again on every UPDATE_TYPE_BATTERY event.
     */
    private fun refreshTheme() {
        val battery = UserDataManager.instance.deviceInfo.battery
        val appConfig = m0_2.b



        // If no battery level is known yet, the battery icon and text are left untouched.
        battery?.let {
            val batteryInt = battery
            mBind!!.battery.text = batteryInt.toString() + " %"

            // Each bucket is closed at the bottom and open at the top. For example, 4 maps to
            // battery_0, 19 to battery_20, 45 to battery_40, and 80 or more to battery_100.
            // getDrawable returning null on any of these throws here.
            val batteryDrawable =
                when {
                    batteryInt < 5 -> {
                        ContextCompat.getDrawable(
                            OSportApplication.getContext(),
                            R.drawable.battery_0
                        )!!
                    }

                    batteryInt < 20 -> ContextCompat.getDrawable(
                        OSportApplication.getContext(),
                        R.drawable.battery_20
                    )!!

                    batteryInt < 40 -> {
                        ContextCompat.getDrawable(
                            OSportApplication.getContext(),
                            R.drawable.battery_40
                        )!!
                    }

                    batteryInt < 60 -> {
                        ContextCompat.getDrawable(
                            OSportApplication.getContext(),
                            R.drawable.battery_60
                        )!!
                    }

                    batteryInt < 80 -> {
                        ContextCompat.getDrawable(
                            OSportApplication.getContext(),
                            R.drawable.battery_80
                        )!!
                    }

                    else -> {
                        ContextCompat.getDrawable(
                            OSportApplication.getContext(),
                            R.drawable.battery_100
                        )!!
                    }
                }

            // 使用资源配置的颜色 toolbarIconColor
            batteryDrawable.setTint(
                ContextCompat.getColor(
                    OSportApplication.getContext(),
                    R.color.toolbarIconColor
                )
            )

            // Tints are applied in order and the last one wins: first the toolbar colour, then the
            // global text colour for a non-white theme in this package, then the nav image colour
            // for a non-white theme outside night mode.
            val appModel = appConfig.getAppPackageName(OSportApplication.getContext())

            if(getThemeColor()?.themeName!="white" && appModel =="com.dradanor.gojiactive"){
                batteryDrawable.setTint(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            }
            mBind!!.battery.setCompoundDrawablesWithIntrinsicBounds(null, null, batteryDrawable, null)
            if (getnavImageColor1() != "") {
                    if (getThemeColor()?.themeName != "white") {
                        if(!isNightMode){
                            batteryDrawable.setTint(SportUtils.parseColorOrWhite(getnavImageColor1()))
                        }
                    }

            }
        }

        // The whole colour block runs only when a nav background colour is configured. Otherwise
        // the layout keeps its XML colours.
        if (getNavBackColor1() != "") {
            if (getThemeColor()?.themeName != "white" || !isNightMode) {
                val navBackColor = getNavBackColor1()
                // An empty colour string never reaches Color.parseColor, which throws
                // IllegalArgumentException on text it cannot parse.
                mBind!!.llTitle.setBackgroundColor(
                    if (navBackColor == "" && TextUtils.isEmpty(navBackColor)) AgentWebR.color.white
                    else Color.parseColor(navBackColor)
                )
                val deviceStatusColor = getnavTextColor1()
                mBind!!.tvMuDeviceStatus.setTextColor(
                    if (deviceStatusColor == "" && TextUtils.isEmpty(deviceStatusColor)) AgentWebR.color.white
                    else Color.parseColor(deviceStatusColor)
                )
                val batteryTextColor = getnavTextColor1()
                mBind!!.battery.setTextColor(
                    if (batteryTextColor == "" && TextUtils.isEmpty(batteryTextColor)) AgentWebR.color.white
                    else Color.parseColor(batteryTextColor)
                )

                val titleColor = getnavTextColor1()
                mBind!!.tvTitle.setTextColor(
                    if (titleColor == "" && TextUtils.isEmpty(titleColor)) AgentWebR.color.white
                    else Color.parseColor(titleColor)
                )
            }
            val deviceModel = appConfig.getAppPackageName(OSportApplication.getContext())

            // White theme in night mode takes the nav colours through parseColorOrWhite, except
            // for the two package names listed.
            if (getThemeColor()?.themeName == "white" && isNightMode){
                if(deviceModel!="com.dradanor.silvercrestwatch" && deviceModel !="com.dradanor.crivitwatch"){
                    mBind!!.tvMuDeviceStatus.setTextColor(SportUtils.parseColorOrWhite(getnavTextColor1()))
                    mBind!!.llTitle.setBackgroundColor(SportUtils.parseColorOrWhite(getNavBackColor1()))
                    mBind!!.battery.setTextColor(SportUtils.parseColorOrWhite(getnavTextColor1()))
                    mBind!!.tvTitle.setTextColor(SportUtils.parseColorOrWhite(getnavTextColor1()))
                }


            }
            mBind!!.contentLayout.setBackgroundColor(SportUtils.parseColorOrWhite(getLightWhiteBackColor1()))
            mBind!!.homeDate.mBind.tvDay.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind!!.homeDate.mBind.tvMonth.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind!!.homeDate.mBind.tvWeek.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))

            // The first background colour is applied before the list is checked, so a single-entry
            // list still colours both views.
            mBind!!.refreshLayout.setBackgroundColor(SportUtils.parseColorOrWhite(getBackGroundColorLists()?.get(0)))
            mBind!!.refreshHeader.setBackgroundColor(SportUtils.parseColorOrWhite(getBackGroundColorLists()?.get(0)))

            val backGroundColors = getBackGroundColorLists()
            // Exactly two colours give a left-to-right gradient. Any other count falls back to a
            // solid fill with the first entry.
            if (backGroundColors != null && backGroundColors.size == 2) {
                val newArray = IntArray(2)
                newArray[0] = SportUtils.parseColorOrWhite(getBackGroundColorLists()?.get(0))
                newArray[1] = SportUtils.parseColorOrWhite(getBackGroundColorLists()?.get(1))
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    newArray
                )
                mBind!!.changeColorView.background = gradientDrawable
            } else {
                // 单颜色填充
                mBind!!.refreshLayout.setBackgroundColor(SportUtils.parseColorOrWhite(getBackGroundColorLists()?.get(0)))
                mBind!!.changeColorView.setBackgroundColor(SportUtils.parseColorOrWhite(getBackGroundColorLists()?.get(0)))
                mBind!!.refreshHeader.setBackgroundColor(SportUtils.parseColorOrWhite(getBackGroundColorLists()?.get(0)))
            }
        }



        // Icon tinting depends only on a nav image colour being set and the theme not being
        // "white". Night mode is not considered here.
        if (getnavImageColor1() != "") {

            if (getThemeColor()?.themeName != "white") {
                mBind!!.ivSettingsSync.setColorFilter(SportUtils.parseColorOrWhite(getnavImageColor1()))
                mBind!!.allAdd.setColorFilter(SportUtils.parseColorOrWhite(getnavImageColor1()))
                mBind!!.homeDate.mBind.ivNext.setColorFilter(SportUtils.parseColorOrWhite(getnavImageColor1()))
                mBind!!.homeDate.mBind.ivPrev.setColorFilter(SportUtils.parseColorOrWhite(getnavImageColor1()))
                mBind!!.homeDate.mBind.ivCalendar.setColorFilter(SportUtils.parseColorOrWhite(getnavImageColor1()))
            }
        }
    }

    /**
     * Updates the device name, the connect icon and the battery visibility. A device that is not
     * bound always shows the not-connected text with the battery hidden, whatever
     * connectionSuccess says.
     */
    fun setConnectState(connectionSuccess: Boolean) {
        v0_2.g("setConnectState  $connectionSuccess")
        val deviceInfo = UserDataManager.instance.deviceInfo
        if (deviceInfo.isBind) {
            mBind!!.tvMuDeviceStatus.text = deviceInfo.bleName
            mBind!!.battery.visibility = View.VISIBLE

            if (connectionSuccess) {


                val deviceModel = m0_2.b.getAppPackageName(OSportApplication.getContext())

                // For these two package names the sync icon stays hidden even while connected.
                if(deviceModel=="com.dradanor.silvercrestwatch" || deviceModel =="com.dradanor.gojiactive"){
                    mBind!!.ivSettingsSync.visibility =View.GONE
                }else{
                    mBind!!.ivSettingsSync.visibility =View.VISIBLE
                }


                mBind!!.ivConnectState.setImageResource(R.drawable.today_connect)
            } else {
                mBind!!.ivConnectState.setImageResource(R.drawable.today_disconnect)
            }
        } else {
            mBind!!.tvMuDeviceStatus.text =
                OSportApplication.getContext().resources.getString(RU.string.device_state_not_conn)
            mBind!!.ivConnectState.setImageResource(R.drawable.today_disconnect)
            mBind!!.battery.visibility = View.GONE
        }

    }

    @JvmField
    var selectedDate = Date()

    /**
     * Despite the name, this checks date against the selected date, not against the current day.
     * The comparison is by DayUtils.dayOfYear only.
     */
    fun isToday(date: Date): Boolean {
        val dayOfDate = DayUtils.dayOfYear(date)
        val dayOfSelected = DayUtils.dayOfYear(selectedDate)
        return dayOfDate == dayOfSelected
    }

    /**
     * Changes the selected day, updates the header, and reloads the home data when the presenter
     * exists. It is called from initView before the presenter may be usable, hence the guard.
     */
    fun setDate(time: Date) {
        selectedDate = time
        mBind!!.homeDate.setIconText(d.v(time).toString())
        mBind!!.homeDate.setDayTime2(selectedDate)
        v0_2.g("时间改变 切换数据源")
        if(::mPresenter.isInitialized){
            mPresenter.loadHomeData(selectedDate)
        }


        mBind!!.refreshLayout.autoRefresh()
    }

    /**
     * A single popup instance is reused by every showPopupWindow call. Each call swaps in freshly
     * inflated content.
     */
    val popupWindow = PopupWindow(
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.WRAP_CONTENT
    )



    /**
     * true starts an endless 800 ms fade of the loading image from opaque to transparent and makes
     * the image clickable. false hides it.
     */
    fun setLoading(isLoading: Boolean) {
        val animation: Animation?
        val mAnimationSet: Animation?
        val iv = mBind!!.imgLoading
        if (isLoading) {
            animation = AlphaAnimation(1f, 0f)
            animation.duration = 800
            animation.interpolator = LinearInterpolator()
            animation.repeatCount = Animation.INFINITE
            iv?.startAnimation(animation)
        } else {
            mAnimationSet = AnimationSet(true)
            mAnimationSet.cancel()
            mAnimationSet.reset()
            if (iv != null) {
                iv.animation?.cancel()
            }
            // Alpha is reset after the cancel so the next time the image is shown it is not stuck
            // part-way through a fade.
            iv?.alpha = 1f
        }

        if(isLoading){
            mBind!!.imgLoading.visibility =View.VISIBLE
            mBind!!.imgLoading.setOnClickListener(TodayCircleClickListener(this, 0))
        }else{
            mBind!!.imgLoading.visibility =View.GONE
        }
    }

    /**
     * A null step bean is ignored, and the tile keeps whatever it showed before.
     */
    override fun showStep(bean: StepBean?) {

        if (bean != null) {

            // The update is posted to the UI thread, so this callback can be invoked from a
            // background thread.
            activity?.runOnUiThread(UiUpdateTask(1, this, bean))
        }
    }

    /**
     * The heart-rate tile is made visible even when bean is null. Only the value update depends on
     * a non-null bean.
     */
    override fun showHeartRate(bean: HeartRateBean?,index:Int,totalSize:Int) {
        if (mBind!!.circleHeartRate.visibility == View.INVISIBLE) {
            mBind!!.circleHeartRate.visibility = View.VISIBLE
        }
        if (bean != null) {
            activity?.runOnUiThread(UiUpdateTask(2, this, bean))
        }
    }

    /**
     * A systolic value of 0 means there is no reading, and the tile is hidden without touching its
     * text.
     */
    override fun showBloodPressure(bean: BPBean,index:Int,totalSize:Int) {
        if (bean.sbp == 0) {
            mBind!!.circleBloodPressure.visibility = View.INVISIBLE
        } else {
            v0_2.g("圆形视图 showBP")

            // Shown as "systolic/diastolic", for example "120/80".
            mBind!!.circleBloodPressure.setCenterStr(bean.sbp.toString() + "/" + bean.dbp)
            // The start colour follows the diastolic band and the end colour follows the systolic
            // band. For 120/80, the start is colorLyellow (70..89) and the end is colorBred (above
            // 90).
            var highest = ContextCompat.getColor(OSportApplication.getContext(), R.color.colorViolet)
            var lowest = ContextCompat.getColor(OSportApplication.getContext(), R.color.colorBred)
            if (bean.dbp < 10) {
                highest = ContextCompat.getColor(OSportApplication.getContext(), R.color.colorLgray)
            } else if (bean.dbp in 10..29) {
                highest = ContextCompat.getColor(OSportApplication.getContext(), R.color.colorViolet)
            } else if (bean.dbp in 30..39) {
                highest = ContextCompat.getColor(OSportApplication.getContext(), R.color.colorQblue)
            } else if (bean.dbp in 40..69) {
                highest = ContextCompat.getColor(OSportApplication.getContext(), R.color.colorQgreen)
            } else if (bean.dbp in 70..89) {
                highest = ContextCompat.getColor(OSportApplication.getContext(), R.color.colorLyellow)
            } else if (bean.dbp > 90) {
                highest = ContextCompat.getColor(OSportApplication.getContext(), R.color.colorBred)
            }

            if (bean.sbp < 10) {
                lowest = ContextCompat.getColor(OSportApplication.getContext(), R.color.colorLgray)
            } else if (bean.sbp in 10..29) {
                lowest = ContextCompat.getColor(OSportApplication.getContext(), R.color.colorViolet)
            } else if (bean.sbp in 30..39) {
                lowest = ContextCompat.getColor(OSportApplication.getContext(), R.color.colorQblue)
            } else if (bean.sbp in 40..69) {
                lowest = ContextCompat.getColor(OSportApplication.getContext(), R.color.colorQgreen)
            } else if (bean.sbp in 70..89) {
                lowest = ContextCompat.getColor(OSportApplication.getContext(), R.color.colorLyellow)
            } else if (bean.sbp > 90) {
                lowest = ContextCompat.getColor(OSportApplication.getContext(), R.color.colorBred)
            }

            mBind!!.circleBloodPressure.setStartColor(highest)
            mBind!!.circleBloodPressure.setEndColor(lowest)
        }
    }

    /**
     * A year of 0 marks an empty record, and the tile is hidden. CURR_UNIT_WEIGHT selects the
     * display: 0 is kg, 2 is stone, anything else is pounds.
     */
    override fun showWeight(bean: WeightBean, weightWithUnit: Float) {

        if(bean.year==0){
            mBind!!.circleWeight.visibility = View.INVISIBLE
        }else{
                val unit = SpUtils.getInt("CURR_UNIT_WEIGHT", 0)
                when (unit) {
                    0 -> {
                        mBind!!.circleWeight.setCenterStr(v0_2.l(weightWithUnit, "0.0").toString())
                        mBind!!.circleWeight.setCenterAndBottom(OSportApplication.getContext().resources.getString(RU.string.kg))
                    }

                    2 -> {
                        // Converts kg to pounds. For example, 70 kg is 154.32 lb.
                        val lbs = weightWithUnit * 2.2046225f
                        // Pounds left over after whole stones. For example, 154.32 % 14 = 0.32 and
                        // 165.35 % 14 = 11.35.
                        val percent = lbs % 14f
                        // The stone display is "stones.pounds". A remainder above 9 lb cannot fit
                        // a single digit after the point, so it takes the branch below.
                        val isTooAbnormal =
                            percent.toString().toFloat() > 9f || percent.toString().toFloat() < -9f
                        if (isTooAbnormal) {
                            val simpleResult = (lbs - percent) / 14f
                            var normalStPercent = simpleResult + percent / 100

                            // A remainder from 9 to under 11 shows as "N.10". For example, 74 kg
                            // gives 163.14 lb, remainder 9.14, shown as "11.10".
                            if (percent < 11f) {
                                normalStPercent = normalStPercent.toInt().toFloat()
                                mBind!!.circleWeight.setCenterStr(normalStPercent.toInt().toString() + ".10")
                            } else {
                                val formattedStPercent =
                                    v0_2.l(normalStPercent, "0.00").toString()
                                mBind!!.circleWeight.setCenterStr(formattedStPercent)
                            }

                            // Above 13 lb, the value rounds up to the next whole stone. For
                            // example, 76 kg gives 167.55 lb, remainder 13.55, shown as "12.0".
                            if (percent > 13f) {
                                mBind!!.circleWeight.setCenterStr(simpleResult.toInt().plus(1).toString() + ".0")
                            }
                        } else {
                            // A small remainder goes into the first decimal. For example, 70 kg
                            // gives 11 + 0.32 / 10 = 11.032, shown as "11.0".
                            val stPercent = (lbs - percent) / 14f + percent / 10
                            val formattedStPercent =
                                v0_2.l(stPercent, "0.0").toString()
                            mBind!!.circleWeight.setCenterStr(formattedStPercent)
                        }
                        mBind!!.circleWeight.setCenterAndBottom("st")

                    }

                    else -> {
                        // Divides by 0.45359236 kg per pound. For example, 70 kg is shown as
                        // "154.3".
                        var lbs = v0_2.l(weightWithUnit / 0.45359236f, "0.0")
                        mBind!!.circleWeight.setCenterStr(lbs.toString())
                        val lbs2String: String =  OSportApplication.getContext().resources.getString(RU.string.lb)
                        mBind!!.circleWeight.setCenterAndBottom(lbs2String)
                    }
                }
        }
    }

    /**
     * A reading of exactly 0 hides the tile. CURR_UNIT_TEMP 1 shows Fahrenheit, and anything else
     * shows Celsius.
     */
    override fun showTemperature(bean: TempBean, temperatureWithUnit: Float, temperature: Float) {

        if (bean.temp != null && bean.temp == 0f) {
            mBind!!.circleTemp.visibility = View.INVISIBLE
        } else {
            v0_2.g("showTemp $bean")

            if (mBind!!.circleTemp.visibility == View.INVISIBLE) {
                mBind!!.circleTemp.visibility = View.VISIBLE
            }




            var temperference = bean.temp
            val unit = SpUtils.getInt("CURR_UNIT_TEMP", 0)
            if (unit==1){
                // Celsius to Fahrenheit. For example, 36.5 °C gives 36.5 × 1.8 + 32 = 97.7 °F.
                temperference = temperference * 1.8f + 32

                mBind!!.circleTemp.setCenterAndBottomStr(
                    v0_2.l(temperference, "0.0").toString(),
                    OSportApplication.getContext().resources.getString(RU.string.temp_fahrenheit_unit)
                )
            }else{
                mBind!!.circleTemp.setCenterAndBottomStr(
                    v0_2.l(temperference, "0.0").toString(),
                    OSportApplication.getContext().resources.getString(RU.string.temp_unit)
                )
            }

            // The centre value uses the converted unit. The colour bands below always use the
            // Celsius reading: under 35 is colorLblue, over 35 and under 37.1 is green, and the
            // rest is red. For example, 36.5 is green.
            mBind!!.circleTemp.setCenterFloat(temperference)

            // 体温颜色

            if (bean.temp < 35.0f) {
                mBind!!.circleTemp.setDefaultColor(
                    ContextCompat.getColor(
                        OSportApplication.getContext(),
                        R.color.colorLblue
                    )
                )
            } else if (bean.temp > 35.0f && bean.temp < 37.1) {
                mBind!!.circleTemp.setDefaultColor(
                    ContextCompat.getColor(
                        OSportApplication.getContext(),
                        R.color.distance_deep_green
                    )
                )
            } else {
                mBind!!.circleTemp.setDefaultColor(
                    ContextCompat.getColor(
                        OSportApplication.getContext(),
                        R.color.colorBred
                    )
                )
            }
        }
    }

    /**
     * A null sport resets the tile to 0 and "00:00" with the generic sport icon, and clears
     * lastSport.
     */
    override fun showSport(sport: SportBean?) {

        if (sport == null) {
            mBind!!.circleDistance.setPercent(0f)
            mBind!!.circleDistance.setCenterAndBottomStr("0","00:00")
            mBind!!.imgSport.visibility = View.GONE
            mBind!!.circleDistance.hideIcon(false)
            val colorGreenHeart =
                mActivity.resources.getColor(R.color.green_heart_color)
            mBind!!.circleDistance.setIconAndColor(R.drawable.sport_sport, colorGreenHeart)
            lastSport = null
        }else{
            mBind!!.circleDistance.visibility = View.VISIBLE
            mBind!!.imgSport.visibility = View.VISIBLE

            val distanceWithUnit: String =
                SportUtils.formatWithUnit(sport.distance, "0.00")
            mBind!!.circleDistance.hideIcon(true)

            var msg = distanceWithUnit

                // For these sport models the centre shows calories instead of distance. The bottom
                // line is always the sport time.
                if(sport.model in listOf<Int>(
                        6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 22,
                        16, 17, 18, 19, 20, 21, 27, 28, 29, 30, 31)){
                        msg =
                            SportUtils.formatWithUnit(sport.calories, "0.00")

                }

                val timeStr: String = d.l(sport.sportTime.toInt())
                lastSport = sport
                mBind!!.circleDistance.setCenterAndBottomStr(msg, timeStr)

            v0_2.g("model  " + sport.model)
            // Each model sets the tile's own icon and colour, and also yields the drawable used
            // for imgSport. A result of 0 leaves imgSport with no image.
            val sportImg = when (sport.model) {
                1 -> {
                    mBind!!.circleDistance.setIconAndColor(
                        R.drawable.sport_walking, mActivity.resources.getColor(
                            R.color.colorSportWalk
                        )
                    )
                    R.drawable.sport_walking}
                2 ->  {
                    mBind!!.circleDistance.setIconAndColor(
                        R.drawable.sport_running, mActivity.resources.getColor(
                            R.color.colorSportRun
                        )
                    )
                    R.drawable.sport_running}
                3 ->  {
                    mBind!!.circleDistance.setIconAndColor(
                        R.drawable.sport_runindoor, mActivity.resources.getColor(
                            R.color.colorSportRunInDoor
                        )
                    )
                    R.drawable.sport_runindoor}
                4 ->  {
                    mBind!!.circleDistance.setIconAndColor(
                        R.drawable.sport_hiking, mActivity.resources.getColor(
                            R.color.colorSportHiking
                        )
                    )
                    R.drawable.sport_hiking}
                5 ->  {
                    mBind!!.circleDistance.setIconAndColor(
                        R.drawable.sport_running, mActivity.resources.getColor(
                            R.color.colorSportRun
                        )
                    )
                    R.drawable.sport_running}
                6 ->  {
                    mBind!!.circleDistance.setIconAndColor(
                        R.drawable.sport_cycling, mActivity.resources.getColor(
                            R.color.colorSportCyc
                        )
                    )
                    R.drawable.sport_cycling}

                7 ->  {
                    mBind!!.circleDistance.setIconAndColor(
                        R.drawable.sport_swimming, mActivity.resources.getColor(
                            R.color.colorSportSwim
                        )
                    )
                    R.drawable.sport_swimming}

                8 ->  {
                    mBind!!.circleDistance.setIconAndColor(R.drawable.sport_badminton_small, mActivity.resources.getColor(R.color.colorSportWalk))
                    R.drawable.sport_badminton_small}

                9 ->  {
                    mBind!!.circleDistance.setIconAndColor(R.drawable.sport_baseball_small, mActivity.resources.getColor(R.color.colorSportHiking))
                    R.drawable.sport_baseball_small}

                10 ->  {
                    mBind!!.circleDistance.setIconAndColor(R.drawable.sport_basketball_small, mActivity.resources.getColor(R.color.colorSportRunInDoor))
                    R.drawable.sport_basketball_small}

                11 ->  {
                    mBind!!.circleDistance.setIconAndColor(R.drawable.sport_football_small, mActivity.resources.getColor(R.color.colorSportHiking))
                    R.drawable.sport_football_small}

                // Model 12 sets a tile icon but yields 0 for imgSport.
                12 ->  {
                    mBind!!.circleDistance.setIconAndColor(R.drawable.sport_skipping_small, mActivity.resources.getColor(R.color.colorSportWalk))
                    0
                }

                13 ->  {
                    mBind!!.circleDistance.setIconAndColor(R.drawable.sport_tabletennis_small, mActivity.resources.getColor(R.color.colorSportSwim))
                    R.drawable.sport_tabletennis_small}

                14 ->  {
                    mBind!!.circleDistance.setIconAndColor(R.drawable.sport_volleyball_small, mActivity.resources.getColor(R.color.colorSportWalk))
                    R.drawable.sport_volleyball_small}

                15 ->  {
                    mBind!!.circleDistance.setIconAndColor(R.drawable.sport_yoga_small, mActivity.resources.getColor(R.color.colorSportSwim))
                    R.drawable.sport_yoga_small}

                16 ->  {
                    mBind!!.circleDistance.setIconAndColor(R.drawable.sport_tennis_small, mActivity.resources.getColor(R.color.colorSportRunInDoor))
                    R.drawable.sport_tennis_small}

                17 ->  {
                    mBind!!.circleDistance.setIconAndColor(R.drawable.sport_rower_small, mActivity.resources.getColor(R.color.colorSportSwim))
                    R.drawable.sport_rower_small}

                18 ->  {
                    mBind!!.circleDistance.setIconAndColor(R.drawable.sport_elliptical_small, mActivity.resources.getColor(R.color.colorSportSwim))
                    R.drawable.sport_elliptical_small}

                19 ->  {
                    mBind!!.circleDistance.setIconAndColor(R.drawable.sport_stair_climber_small, mActivity.resources.getColor(R.color.colorSportRunInDoor))
                    R.drawable.sport_stair_climber_small}

                20 ->  {
                    mBind!!.circleDistance.setIconAndColor(R.drawable.sport_workout_small, mActivity.resources.getColor(R.color.colorSportRunInDoor))
                    R.drawable.sport_workout_small}

                21 ->  {
                    mBind!!.circleDistance.setIconAndColor(R.drawable.sport_golf_small, mActivity.resources.getColor(R.color.colorSportHiking))
                    R.drawable.sport_golf_small}

                22 ->  {
                    mBind!!.circleDistance.setIconAndColor(R.drawable.sport_gym_small, mActivity.resources.getColor(R.color.colorSportRun))
                    R.drawable.sport_gym_small}

                27 ->  {
                    mBind!!.circleDistance.setIconAndColor(R.drawable.sport_spinning_small, mActivity.resources.getColor(R.color.colorSportSwim))
                    R.drawable.sport_spinning_small}

                28 ->  {
                    mBind!!.circleDistance.setIconAndColor(R.drawable.sport_pilates_small, mActivity.resources.getColor(R.color.colorSportSwim))
                    R.drawable.sport_pilates_small}

                29 ->  {
                    mBind!!.circleDistance.setIconAndColor(R.drawable.sport_aerobic_exercises_small, mActivity.resources.getColor(R.color.colorSportHiking))
                    R.drawable.sport_aerobic_exercises_small}

                30 ->  {
                    mBind!!.circleDistance.setIconAndColor(R.drawable.sport_boxing_small, mActivity.resources.getColor(R.color.colorSportRunInDoor))
                    R.drawable.sport_boxing_small}

                31 ->  {
                    mBind!!.circleDistance.setIconAndColor(R.drawable.sport_skating_small, mActivity.resources.getColor(R.color.colorSportSwim))
                    R.drawable.sport_skating_small}

                23 ->  {
                    mBind!!.circleDistance.setIconAndColor(R.drawable.sport_criket_small, mActivity.resources.getColor(R.color.colorSportRun))
                    R.drawable.sport_criket_small}

                else -> {
                    // Unknown models keep the previous tile icon and yield 0 for imgSport.
                    v0_2.g("未知运动  " + sport.model)
                    0
                }
            }

            mBind!!.imgSport.setImageResource(sportImg)
            val code = SportUtils.mapDeviceCode(sport.model)
            val pushImageData = SportResourceCache.pushImageData



            // The remote image lookup runs only once pushImageData is loaded. It is keyed by the
            // device code as a string, and a missing key gives a null url.
            if (pushImageData != null) {
                val url = pushImageData.fruity[code.toString()] as String?
                val context = OSportApplication.getContext()
                com.bumptech.glide.Glide.with(context).load(url)
                    .skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(sportImg).error(sportImg)
                    .into(mBind!!.imgSport)
            }
        }

    }

    /**
     * The ECG tile is hidden unless an ECG record exists for the day.
     */
    override fun showEcg(ecgBean: ECGBean?) {
        v0_2.g("输出ecgBeanecgBean")
        mBind!!.circleEcg.visibility = View.GONE
        if (ecgBean != null) {
            mBind!!.circleEcg.visibility = View.VISIBLE
        }
    }

    override fun showDataList(list: MutableList<TodayModel<*>>) {

    }

    /**
     * Sleep is made visible even when deepSleepTime is null. Only the value update depends on it.
     */
    override fun showSleep(deepSleepTime: Int?, lightSleepTime: Int?, startTime: Int?) {
        mBind!!.circleSleep.visibility = View.VISIBLE
        if (deepSleepTime != null) {
            activity?.runOnUiThread(androidx.camera.view.a_2(deepSleepTime, 6, this))
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the tile's slot when there is no reading.
     */
    override fun showBloodGlucose(bloodGlucoseBean: BloodGlucoseBean?) {
        mBind!!.circleBloodSugar.visibility = View.INVISIBLE
        if (bloodGlucoseBean != null) {
            mBind!!.circleBloodSugar.visibility = View.VISIBLE
            mBind!!.circleBloodSugar.setCenterStr("" + bloodGlucoseBean.bloodGlucose)
            // Progress is the glucose value over 8. For example, 6.4 gives 0.8.
            mBind!!.circleBloodSugar.setPercent(bloodGlucoseBean.bloodGlucose / 8)
        }
    }


    /**
     * Colour bands for oxygen are: 34 and below red, 35..70 yellow, and anything above 70 green.
     * For example, 98 is green.
     */
    override fun showBO(bean: BOBean, index:Int,totalSize:Int) {
        v0_2.g("圆形视图 showBO")

        mBind!!.circleBloodOxygen.setCenterStr(bean.bloodOxygen.toString() + "%")
        if (bean.bloodOxygen <= 34) {
            mBind!!.circleBloodOxygen.setDefaultColor(ContextCompat.getColor(OSportApplication.getContext(), R.color.colorBred))
        } else if (bean.bloodOxygen in 35..70) {
            mBind!!.circleBloodOxygen.setDefaultColor(ContextCompat.getColor(OSportApplication.getContext(), R.color.colorLyellow))
        } else {
            mBind!!.circleBloodOxygen.setDefaultColor(ContextCompat.getColor(OSportApplication.getContext(), R.color.distance_deep_green))
        }
    }

    /**
     * The first list element picks the state: 1 is period, 2 is fertile, 3 is ovulation. 0, 4, 5
     * and 6, and an empty list, all keep the generic women's health title and icon set just above.
     */
    override fun showWomenHealth(list: ArrayList<Any>) {
        val periodTitle = MapUtils.getString2(RU.string.home_physiological_navtitle)
        val fertileTitle = MapUtils.getString2(RU.string.womensHealth_setting_fertilePeriodTitle)
        val ovulationTitle = MapUtils.getString2(RU.string.home_physiological_ovulation)
        val womensHealthTitle = MapUtils.getString2(RU.string.settings_womensHealth)
        MapUtils.getString2(RU.string.settings_womensHealth)
        MapUtils.getString2(RU.string.settings_womensHealth)
        mBind!!.circleWoman.setCenterStr(womensHealthTitle)
        mBind!!.circleWoman.setIconAndColor(R.drawable.settings_women, MapUtils.getColor(R.color.calories_light_red))
        mBind!!.circleWoman.setCenterAndBottomStr(womensHealthTitle, "")
        if (list.isNotEmpty()) {
            when (list[0]) {
                0 -> {
                }
                1 -> {
                    mBind!!.circleWoman.setCenterAndBottomStr(periodTitle, "")
                    mBind!!.circleWoman.setIconAndColor(R.drawable.women_menstrual_day, MapUtils.getColor(R.color.calories_light_red))
                    MapUtils.getString2(RU.string.womensHealth_menstruation)
                }
                2 -> {
                    mBind!!.circleWoman.setCenterStr(fertileTitle)
                    mBind!!.circleWoman.setIconAndColor(R.drawable.homepage_fertile, MapUtils.getColor(R.color.calories_light_red))
                    mBind!!.circleWoman.setCenterAndBottomStr(fertileTitle, "")
                }
                3 -> {
                    mBind!!.circleWoman.setCenterStr(ovulationTitle)
                    mBind!!.circleWoman.setIconAndColor(R.drawable.women_ovulation, MapUtils.getColor(R.color.calories_light_red))
                    mBind!!.circleWoman.setCenterAndBottomStr(ovulationTitle, "")
                }
                4 -> {
                    mBind!!.circleWoman.setCenterAndBottomStr(womensHealthTitle, "")
                    mBind!!.circleWoman.setIconAndColor(R.drawable.settings_women, MapUtils.getColor(R.color.calories_light_red))
                }
                5 -> {
                    mBind!!.circleWoman.setCenterAndBottomStr(womensHealthTitle, "")
                    mBind!!.circleWoman.setIconAndColor(R.drawable.settings_women, MapUtils.getColor(R.color.calories_light_red))
                }
                6 -> {
                    mBind!!.circleWoman.setCenterAndBottomStr(womensHealthTitle, "")
                    mBind!!.circleWoman.setIconAndColor(R.drawable.settings_women, MapUtils.getColor(R.color.calories_light_red))
                }
            }
        }
    }

    /**
     * The unit suffix follows CURR_UNIT_WEIGHT: 1 is lbs, 2 is st, and anything else is kg.
     */
    override fun showBodyComposition(bodyComposition: BodyCompositionBean?) {
        when (SpUtils.getInt("CURR_UNIT_WEIGHT", 0)) {
            1 -> {
                mBind!!.circleBodyComposition.setCenterAndBottom("lbs/㎡")
            }

            2 -> {
                mBind!!.circleBodyComposition.setCenterAndBottom("st/㎡")
            }

            else -> {
                mBind!!.circleBodyComposition.setCenterAndBottom("kg/㎡")
            }
        }

        if (bodyComposition != null) {
            mBind!!.circleBodyComposition.visibility = View.VISIBLE
            mBind!!.circleBodyComposition.setCenterStr(MapUtils.formatWeight(bodyComposition.bmi))
            // Progress is 40 / BMI. For example, a BMI of 20 gives 2.0. The BMI > 0 check avoids
            // dividing by zero.
            if (bodyComposition.bmi > 0) mBind!!.circleBodyComposition.setPercent(40 / bodyComposition.bmi)
        } else {
            mBind!!.circleBodyComposition.setCenterStr("0.0")
            mBind!!.circleBodyComposition.setPercent(0f)
        }
    }


    /**
     * A stored value of 0 hides the tile. Bands on pressureValue are: under 30 relax, under 60
     * normal, under 80 medium, and the rest high. The displayed number is the separate pressure
     * argument.
     */
    override fun showPressure(pressureBean: FreshPressureBean, pressure: Int) {
        if(pressureBean.pressureValue==0){
            mBind!!.circlePpg.visibility =View.INVISIBLE
        }else{
            v0_2.g("圆形视图 showpressure$pressure")
            mBind!!.circlePpg.setCenterStr("" + pressure)
            var color = MapUtils.getColor(R.color.blue_heart_color)
            if (pressureBean.pressureValue < 30) {
                color = MapUtils.getColor(R.color.scale_relax)
                mBind!!.circlePpg.setCenterAndBottom(
                    MapUtils.getString2(RU.string.stress_relax)
                )
            } else if (pressureBean.pressureValue < 60) {
                color = MapUtils.getColor(R.color.scale_nomal)
                mBind!!.circlePpg.setCenterAndBottom(
                    MapUtils.getString2(RU.string.stress_normal)
                )
            } else if (pressureBean.pressureValue < 80) {
                color = MapUtils.getColor(R.color.scale_medium)
                mBind!!.circlePpg.setCenterAndBottom(
                    MapUtils.getString2(RU.string.stress_medium)
                )
            } else {
                color = MapUtils.getColor(R.color.scale_high)
                mBind!!.circlePpg.setCenterAndBottom(
                    MapUtils.getString2(RU.string.stress_high)
                )
            }

            mBind!!.circlePpg.setStartColor(color)
        }

    }

    /** Explains the missing permissions; OK opens the app's permission settings. */
    fun todayPermissionDialog() {
        val dialog = getDialog(requireContext(), getString(R.string.reminder), getString(R.string.permission_bluetooth))
        setDiologColor(dialog)
        dialog.setOnClickBottomListener(object : com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener {
            override fun onOkClick() {
                com.dradanor.orunningplus.utils.DisplayUtils.openPermissionSettings(requireActivity(), requireContext())
                dialog.dismiss()
            }

            override fun onCancelClick() {
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    /**
     * Builds the manual-measurement menu and shows it under view. The five items are laid out in a
     * 4-column grid, so they wrap to two rows.
     */
    fun showPopupWindow(view: View) {
        val inflater = LayoutInflater.from(context)
        val contentView = inflater.inflate(R.layout.pop_manuai_model, null)
        // Background theming follows the same rule as the title bar: two colours give a gradient,
        // otherwise the first colour is used.
        if (getNavBackColor1() != "") {
            val backGroundColors = getBackGroundColorLists()
            if (backGroundColors != null && backGroundColors.size == 2) {
                val newArray = IntArray(2)
                val startColor = getBackGroundColorLists()?.get(0)
                newArray[0] = if (startColor == "" && TextUtils.isEmpty(startColor)) AgentWebR.color.white
                else Color.parseColor(startColor)
                val endColor = getBackGroundColorLists()?.get(1)
                newArray[1] = if (endColor == "" && TextUtils.isEmpty(endColor)) AgentWebR.color.white
                else Color.parseColor(endColor)
                contentView.background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, newArray)
            } else {
                // 单颜色填充
                val singleColor = getBackGroundColorLists()?.get(0)
                contentView.setBackgroundColor(
                    if (singleColor == "" && TextUtils.isEmpty(singleColor)) AgentWebR.color.white
                    else Color.parseColor(singleColor)
                )
            }
        }
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.rv_manuai_model)
        val tvMore = contentView.findViewById<ThemeTextView>(R.id.tv_more)
        if (getnavImageColor1() != "") {
            if (getThemeColor()?.themeName != "white" && tvMore != null) {
                val moreColor = getnavImageColor1()
                tvMore.setTextColor(
                    if (moreColor == "" && TextUtils.isEmpty(moreColor)) AgentWebR.color.white
                    else Color.parseColor(moreColor)
                )
            }
        }
        // LinkedHashSet keeps insertion order, so the menu order matches the add order below.
        val items = LinkedHashSet<ManualDetectionModelItem>()
        items.add(ManualDetectionModelItem(R.drawable.manual_heartrate, getString(RU.string.manage_hr), 1))
        items.add(ManualDetectionModelItem(R.drawable.manual_spo2, getString(RU.string.str_main_sp02), 4))
        items.add(ManualDetectionModelItem(R.drawable.manual_bloodpressure, getString(RU.string.str_main_bp), 5))
        items.add(ManualDetectionModelItem(R.drawable.manual_bodytemp, getString(RU.string.body_temperature), 3))
        items.add(ManualDetectionModelItem(R.drawable.manual_bloodglucose, getString(RU.string.blood_glucose), 10))
        val adapter: BaseQuickAdapter<ManualDetectionModelItem, BaseViewHolder> =
            ManualDetectionAdapter(R.layout.item_manuai_model, items.toList())
        // The RecyclerView id must exist in pop_manuai_model, or the !! throws.
        recyclerView!!.layoutManager = GridLayoutManager(activity, 4)
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener(TodayCircleListener(this))
        // Uses the shared field instance, so a second tap while the popup is showing does not open
        // a second one.
        val popupWindow = this.popupWindow
        popupWindow.contentView = contentView
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.isClippingEnabled = false
        if (!popupWindow.isShowing) {
            popupWindow.showAsDropDown(view)
        }
        // The dismiss listener is replaced on every call, so only one listener is ever attached.
        popupWindow.setOnDismissListener(PopupDismissListener(2))
    }

    /**
     * Handles the calendar result: request 1 with result 2 carries "SELECT_DATE" as yyyy-MM-dd.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        v0_2.g("回调到fragment")
        if (requestCode == 1 && resultCode == 2) {
            // A missing Intent here throws.
            var dateStr = data!!.getStringExtra("SELECT_DATE")
            // An unparseable date gives null and the selection is left unchanged.
            val choosedDate = d.q0(dateStr, "yyyy-MM-dd")
            if (choosedDate != null) {
                setDate(choosedDate)
                selectedDate = choosedDate
            }
            v0_2.g("接收到选择值 " + dateStr)
        }

    }

    /**
     * Unregisters from the event bus and drops the presenter's reference to this fragment.
     */
    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)

        if (::mPresenter.isInitialized) {
            mPresenter.view = null
        }
    }

    val womensHealthEnabled = AppConfig.instance.isWomensHealthOpen()

    private val featureMode = AppConfig.instance.featureMode()


    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the handler can touch views
     * directly.
     */
    @j_2(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        // The message types are matched as exact strings. An unmatched type is ignored.
        if (event.messageType == "BLUETOOTH_MESSAGE") {
            val value = event.message
            if (value != null && value is String) {
                when (value) {
                    "CONNECTION_SUCCESS" -> {
                        v0_2.g("连接成功  ${UserDataManager.instance.deviceInfo} ")
                        setConnectState(true)
                        mBind!!.refreshLayout.autoRefresh()
                    }

                    "CONNECTION_FAILED_RECONNECT", "CONNECTION_FAILED" -> {
                        setConnectState(false)
                    }

                    "CONNECTIONNTING" -> {
                        mBind!!.ivConnectState.setImageResource(R.drawable.today_disconnect)
                        mBind?.tvMuDeviceStatus?.text =
                                OSportApplication.getContext().resources.getString(RU.string.device_state_connecting)
                    }
                }

            }
        } else if (event.messageType == "UPDATE_TYPE_BATTERY") {
            refreshTheme()
        } else if (event.messageType == "UPDATE_TYPE_STEP") {

            // For step updates the message must be a Date, or the cast throws. A refresh happens
            // only when that day matches the selected day.
            val date = event.message as Date
            if (isToday(date)) {
                v0_2.g("接收  数据存储")
                mPresenter.updateStep(selectedDate)
            } else {
                v0_2.g("不是 数据存储")

            }

        } else if (event.messageType == "UPDATE_TYPE_HR") {

            // Live updates of this and the following types refresh only when the selected day is
            // the current day.
            if (isToday(Date())) {
                v0_2.g("刷新心率")
                mPresenter.updateHeartRate(selectedDate)
            } else {
                v0_2.g("不是实时数据存储")
            }

        } else if (event.messageType == "UPDATE_TYPE_TEMP") {

            if (isToday(Date())) {
                v0_2.g("刷新體溫")
                mPresenter.updateTemp(selectedDate)
            } else {
                v0_2.g("不是实时数据存储")
            }
        } else if (event.messageType == "UPDATE_TYPE_BP") {
            if (isToday(Date())) {
                v0_2.g("刷新血压")
                mPresenter.updateBloodPressure(selectedDate)
            } else {
                v0_2.g("不是实时数据存储")
            }
        } else if (event.messageType == "UPDATE_TYPE_BO") {
            if (isToday(Date())) {
                v0_2.g("刷新血氧")
                mPresenter.updateBloodOxygen(selectedDate)
            } else {
                v0_2.g("不是实时数据存储")
            }
        } else if (event.messageType == "authorize_complete" ||
            event.messageType == "bluetooth_enabled_change"
        ) {
            // Both an authorisation result and a Bluetooth on/off change re-run the permission
            // check and the loading icon.
            checkPermissions()

        } else if (event.messageType == "event_change_unit") {

            v0_2.g("输出EVENT_CHANGE_UNIT" + SpUtils.getInt("CURR_UNIT", 0))

            val array =
                    arrayOf(
                        OSportApplication.getContext().resources.getString(RU.string.kmdistanceunit),
                        OSportApplication.getContext().resources.getString(RU.string.imdistanceunit)
                    )


            val curr_unit = SpUtils.getInt("CURR_UNIT", 0)

            // CURR_UNIT 1 uses the imperial label, and any other value uses the metric label.
            if (curr_unit == 1) {
                mBind!!.circleStep.setCenterAndBottom(array[1])
                mBind!!.circleDistance.setCenterAndBottom(array[1])
            } else {
                mBind!!.circleStep.setCenterAndBottom(array[0])
                mBind!!.circleDistance.setCenterAndBottom(array[0])
            }


        } else if (event.messageType == "event_change_unit_temperature") {
            val array =
                    arrayOf(
                        OSportApplication.getContext().resources.getString(RU.string.temp_fahrenheit_unit),
                        OSportApplication.getContext().resources.getString(RU.string.temp_unit)
                    )


            val curr_unit_temp = SpUtils.getInt("CURR_UNIT_TEMP", 0)

            if (curr_unit_temp == 1) {
                mBind!!.circleTemp.setCenterAndBottom(array[1])
            } else {

                mBind!!.circleTemp.setCenterAndBottom(array[0])
            }


        } else if (event.messageType == "event_change_unit_format") {
            mBind!!.homeDate.setDayTime2(selectedDate)
        } else if (event.messageType == "event_change_menstrual_cycle") {
            v0_2.g("不是实时数据存储=6")
            setDate(selectedDate)
            // This visibility rule does not check gender, unlike the one in initView.
            val isOpen =
                SpUtils.getBoolean("first_womens_health_button_open", false)

            if (isOpen && SpUtils.getString("first_selected_mode", "0") == "0") {
                mBind!!.circleWoman.visibility = View.VISIBLE
            } else {
                mBind!!.circleWoman.visibility = View.INVISIBLE
            }


        } else if (event.messageType == "event_change_pregnancy") {

            v0_2.g("不是实时数据存储=7")

            setDate(selectedDate)
            // Here visibility depends only on the menstruation setting being open.
            if (menstruationBean?.isOpen == true) {
                mBind!!.circleWoman.visibility = View.VISIBLE
            } else {
                mBind!!.circleWoman.visibility = View.INVISIBLE
            }



        } else if (event.messageType == "UPDATE_TYPE_PRESSURE") {

            if (isToday(Date())) {
                v0_2.g("刷新压力")
                mPresenter.updateFreshPressure(selectedDate)

            } else {
                v0_2.g("不是实时数据存储")
            }
        } else if (event.messageType == "update_type_weight") {

            if (isToday(Date())) {
                v0_2.g("刷新重量")
                mPresenter.updateWeight(selectedDate)
            } else {
                v0_2.g("不是实时数据存储")
            }


        } else if (event.messageType == "TIME_REFRESH_MESSAGE") {
            // Jumps back to the current day, replacing whatever date was selected.
            setDate(Date())
        } else if (event.messageType == "update_type_bloodglucose") {

            if (isToday(Date())) {
                v0_2.g("刷新血糖")
                mPresenter.updateBloodGlucose(selectedDate)
            } else {
                v0_2.g("不是实时数据存储")
            }
        } else if (event.messageType == "update_type_body_composition") {

            if (isToday(Date())) {
                v0_2.g("刷新身体数据")
                mPresenter.updateBodyComposition(selectedDate)
            } else {
                v0_2.g("不是实时数据存储")
            }
        }

    }



    /**
     * Connection state is refreshed on every resume. Theme colours are reapplied only while
     * connected.
     */
    override fun onResume() {
        super.onResume()
        setConnectState(BleConnectManager.instance.isConnected())
        if (BleConnectManager.instance.isConnected()) {
            refreshTheme()
        }else{
            val deviceInfo = UserDataManager.instance.deviceInfo
            if(deviceInfo.isBind) {
                mBind!!.refreshLayout.autoRefresh()
            }
        }
    }


    /**
     * Subscribes each time the fragment starts.
     */
    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Does nothing until the presenter exists. For the device type checked here, the selected date
     * is not saved and no data is reloaded.
     */
    override fun viewResume() {
        if(::mPresenter.isInitialized){
            setConnectState(BleConnectManager.instance.isConnected())
            if(!Util.isDeviceType("DEVICE_VEEPOO")){
                BleConnectManager.instance.saveSelectedDate(selectedDate)
                mPresenter.loadHomeData(selectedDate)
            }

            refreshTheme()
            checkPermissions()
        }

    }


    /**
     * index picks the tile: 1 heart rate, 2 sleep, 5 temperature, 8 blood pressure, 9 oxygen, 10
     * ECG, 16 pressure, 17 weight, 18 glucose, 19 body composition, 20 the add/connect row. When a
     * tile is shown it is first reset to zero placeholders where it has any.
     */
    override fun setItemVisible(index: Int, need: Boolean) {
        when (index) {
            8 -> {
                if (need) {
                    mBind!!.circleBloodPressure.setPercent(0f)
                    mBind!!.circleBloodPressure.setCenterStr("00/00")
                    mBind!!.circleBloodPressure.visibility = View.VISIBLE
                } else {
                    mBind!!.circleBloodPressure.visibility = View.GONE
                }
            }
            9 -> {
                if (need) {
                    mBind!!.circleBloodOxygen.setCenterStr("0%")
                    mBind!!.circleBloodOxygen.visibility = View.VISIBLE
                } else {
                    mBind!!.circleBloodOxygen.visibility = View.GONE
                }
            }
            10 -> {
                mBind!!.circleEcg.setCenterStr(OSportApplication.getContext().resources.getString(RU.string.ecg))
                mBind!!.circleEcg.setCenterAndBottom("")
                if (need) {

                    mBind!!.circleEcg.visibility = View.VISIBLE
                } else {
                    mBind!!.circleEcg.visibility = View.GONE
                }
            }
            16 -> {
                if (need) {
                    mBind!!.circlePpg.setPercent(0f)
                    mBind!!.circlePpg.setCenterStr("0")
                    mBind!!.circlePpg.setCenterAndBottom(
                        OSportApplication.getContext().resources.getString(RU.string.stress_normal)
                    )
                    mBind!!.circlePpg.visibility = View.VISIBLE
                } else {
                    mBind!!.circlePpg.visibility = View.GONE
                }
            }
            1 -> {
                if (need) {
                    mBind!!.circleHeartRate.visibility = View.VISIBLE

                    // Shows the heart-rate tile and fills it from stored records through the
                    // query. The result is posted to the UI thread.
                    val todayQuery = TodayCircleHistoryQuery(
                        androidx.recyclerview.widget.a_2.f(),
                        this
                    )

                    val result = p(
                        HeartRateBean(),
                        "date",
                        1,
                        todayQuery
                    )

                    activity?.runOnUiThread(UiUpdateTask(3, result, this))

                } else {
                    mBind!!.circleHeartRate.visibility = View.INVISIBLE
                }
            }
            17 -> {
                if (need) {
                    mBind!!.circleWeight.visibility = View.VISIBLE
                } else {
                    mBind!!.circleWeight.visibility = View.GONE
                }
            }
            18 -> {
                if (need) {
                    mBind!!.circleBloodSugar.visibility = View.VISIBLE
                } else {
                    mBind!!.circleBloodSugar.visibility = View.GONE
                }
            }
            19 -> {
                if (need) {
                    mBind!!.circleBodyComposition.visibility = View.VISIBLE
                } else {
                    mBind!!.circleBodyComposition.visibility = View.GONE
                }
            }
            5 -> {
                if (need) {
                    val unit = SpUtils.getInt("CURR_UNIT_TEMP", 0)
                    if (unit==1){
                        mBind!!.circleTemp.setCenterAndBottomStr(
                            v0_2.l(0f, "0.0").toString(),
                            OSportApplication.getContext().resources.getString(RU.string.temp_fahrenheit_unit)
                        )
                    } else {
                        mBind!!.circleTemp.setCenterAndBottomStr(
                            v0_2.l(0f, "0.0").toString(),
                            OSportApplication.getContext().resources.getString(RU.string.temp_unit)
                        )
                    }
                    mBind!!.circleTemp.setCenterFloat(0f)
                    mBind!!.circleTemp.visibility = View.VISIBLE
                } else {
                    mBind!!.circleTemp.visibility = View.INVISIBLE
                }
            }

            2 -> {
                if (need) {
                    mBind!!.circleSleep.visibility = View.VISIBLE
                } else {
                    mBind!!.circleSleep.visibility = View.INVISIBLE
                }
            }

            20 -> {
                if (need) {
                    mBind!!.llAdd.visibility = View.VISIBLE

                    mBind!!.llConnect.visibility = View.INVISIBLE
                } else {
                    mBind!!.llAdd.visibility = View.INVISIBLE

                    mBind!!.llConnect.visibility = View.VISIBLE
                }
            }

            else -> {
                // Unlisted indexes change nothing.
                v0_2.g("未知item")
            }
        }
    }



    /**
     * Returns the first ECG record matched by the date query, or null when there is none.
     */
    fun getEcgData(date: Date): ECGBean? {
        val quixe =
            TodayCircleDateStrQuery(
                androidx.recyclerview.widget.a_2.f(),
                date
            )
        val result =
            p(
                ECGBean(),
                "date",
                2,
                quixe
            )
        if (result.isEmpty()) return null
        return result.first() as ECGBean
    }
}
