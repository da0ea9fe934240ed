/*
 * Drives a daily health dashboard screen: a header shows the bound device's name, connection icon,
 * battery level and theme colours, and a list of cards shows each metric for the day in
 * currentDate. TodayPresenter, created in initInjector, loads data for currentDate and reports
 * back through the TodayView2 callbacks. Those callbacks change entries of the shared items list
 * in place and then notify the adapter. Changing the date, a calendar result or an event-bus
 * message starts a reload. Per-metric refreshes from bus messages run only while today is the day
 * shown. Several members check that mPresenter is initialised, so they do nothing before
 * initInjector has run.
 */
package com.dradanor.orunningplus.function.main.today

import android.Manifest.permission
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.gms.internal.measurement.m0_2
import com.google.android.gms.internal.measurement.s4_2
import com.google.firebase.sessions.settings.b
import com.google.firebase.sessions.settings.d
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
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
import com.dradanor.orunningplus.bean.WeightBean
import com.dradanor.orunningplus.databinding.FragmentTodayBinding
import com.dradanor.orunningplus.function.main.today.mvp.TodayCardAdapter
import com.dradanor.orunningplus.function.main.today.mvp.TodayCardItem
import com.dradanor.orunningplus.function.main.today.mvp.TodayPresenter
import com.dradanor.orunningplus.function.main.today.mvp.TodayView2
import com.dradanor.orunningplus.function.veepooManualDetection.ManualDetectionAdapter
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.SportUtils
import com.dradanor.orunningplus.view.them.ThemeTextView

import app.config.AppConstants

import appstrings.StringRes

import bluetooth.event.MessageEvent

import datetime.DateUtils

import org.greenrobot.eventbus.Subscribe

import com.dradanor.orunningplus.function.veepooManualDetection.ManualDetectionModelItem

import permission.PermissionFlags

import popup.PopupDismissListener

import today.TodayCalendarClickListener
import today.TodayClickListener
import today.TodayDateChangeListener
import today.TodayDialogListener
import today.TodayListener

import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashSet
import java.util.Locale

import org.greenrobot.eventbus.ThreadMode

class TodayFragment : BaseFragment<FragmentTodayBinding>(), TodayView2 {

    /**
     * Assigned only in initInjector. Reading it earlier throws
     * UninitializedPropertyAccessException, which is why setDate, isRealTimeData, onDetach and
     * viewResume check ::mPresenter.isInitialized first.
     */
    lateinit var mPresenter: TodayPresenter
    @JvmField
    var dataList: ArrayList<*>? = null
    @JvmField
    var adapter: BaseMultiItemQuickAdapter<TodayCardItem, BaseViewHolder>? = null

    /**
     * Read once, when the fragment is constructed. A later change of night mode shows up in
     * updateBatteryView only after a new fragment instance is created.
     */
    private val isNightMode: Boolean
    /**
     * Falls back to an empty string when the stored device info has no device type.
     */
    val deviceType: String

    init {
        v0_2.r().getCurrentTheme()
        isNightMode = v0_2.r().isNightMode
        v0_2.r().getColorScheme()
        SpUtils.getBoolean("IS_NIGHT", false)
        v0_2.p().getUserInfo()
        deviceType = v0_2.p().getDeviceInfo().deviceType ?: ""
    }

    /**
     * The day whose data is shown. It is passed to every presenter load and update, and
     * isRealTimeData compares against it by calendar day only, not by time.
     */
    @JvmField
    var currentDate: Date = Date()

    /**
     * One instance, full width and wrap height, reused by every showPopupWindow call. Because it
     * is reused, the isShowing check there stops a second showAsDropDown while it is already open.
     */
    val popupWindow = PopupWindow(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )


    companion object {
        const val DEFAULT_VALUE = 0
    }


    /**
     * Returns true when no device is connected and the stored bleName is empty, so with nothing
     * bound the Bluetooth state can never raise the permission tip. Otherwise it returns false
     * when the phone has no Bluetooth adapter, and else whether the adapter is enabled.
     */
    private fun isBluetoothReady(): Boolean {
        val info = v0_2.p().getDeviceInfo()
        if (!b.j().isCurrentConnect && info.bleName == ""
        ) {
            return true
        }
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        if (bluetoothAdapter == null) {
            // 设备不支持蓝牙
            return false
        }
        return bluetoothAdapter.isEnabled
    }


    /**
     * True only when the date falls on the same day as currentDate and the presenter exists. Most
     * callers pass Date(), so the check really asks whether the user is viewing today. For
     * example, after choosing yesterday in the calendar, a heart-rate event gives false and
     * nothing reloads.
     */
    private fun isRealTimeData(date: Date): Boolean {
        return (DateUtils.dayOf(date) == DateUtils.dayOf(currentDate)
                && ::mPresenter.isInitialized)
    }

    /**
     * Builds the set of permissions that matter in the current connection state, records each one
     * as granted or not, and then shows or hides the blinking tip. The tip appears when any of
     * these holds: Bluetooth not ready, a permission denied, battery optimisation active, or the
     * notification listener off.
     */
    private fun checkPermissions() {

        val permissions = ArrayList<String>()
        permissions.addAll(s4_2.e)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) permissions.add(permission.FOREGROUND_SERVICE)

        permissions.add(permission.ANSWER_PHONE_CALLS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) permissions.add(permission.BLUETOOTH_SCAN)
        if (Build.BRAND == "samsung" && permissions.contains(permission.WRITE_EXTERNAL_STORAGE) && permissions.size == 1) {
            permissions.remove(permission.WRITE_EXTERNAL_STORAGE)
        }

        // When not connected, everything gathered so far is dropped. The list is then rebuilt
        // below from the scan, location and Bluetooth entries only.
        if (!b.j().isCurrentConnect
        ) {
            permissions.clear()
        }
        // When connected on API 31+, BLUETOOTH_SCAN is already in the list, so it appears twice;
        // the duplicate is simply checked and recorded twice.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) permissions.add(permission.BLUETOOTH_SCAN)

        permissions.add(permission.ACCESS_FINE_LOCATION)
        // Legacy BLUETOOTH covers API 30 and below; BLUETOOTH_CONNECT replaces it from API 31.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            permissions.add(permission.BLUETOOTH)
        } else {
            permissions.add(permission.BLUETOOTH_CONNECT)
        }

        // Offline with no bound watch means nothing is checked at all. The list is emptied before
        // the dynamic additions below.
        if (!b.j().isCurrentConnect && v0_2.p().getDeviceInfo().bleName == ""
        ) { //离线状态下没有绑定手表
            permissions.clear()
        }
        //添加动态权限
        if (b.j().isCurrentConnect
        ) {
            permissions.addAll(com.bumptech.glide.c.Q())
        } else {
            // The else-if chain adds at most one permission: the one for the first PermissionFlags
            // entry that is false, in the order media images, storage, Bluetooth, Bluetooth
            // connect. For example, if mediaImages is true and storage is false, only
            // READ_EXTERNAL_STORAGE is added.
            var cs = ArrayList<String>()
            if (!PermissionFlags.mediaImages) {
                listOf(permission.READ_MEDIA_IMAGES).let {
                    cs.addAll(it)
                }
            } else if (!PermissionFlags.storage) {
                listOf(permission.READ_EXTERNAL_STORAGE).let {
                    cs.addAll(it)
                }
            } else if (!PermissionFlags.bluetooth) {
                listOf(permission.BLUETOOTH).let {
                    cs.addAll(it)
                }
            } else if (!PermissionFlags.bluetoothConnect) {
                listOf(permission.BLUETOOTH_CONNECT).let {
                    cs.addAll(it)
                }
            }
            permissions.addAll(cs)
        }

        //判断是否开启权限
        var hasNoPermission = true
        // Each entry is stored through saveUngrantedPermission or saveGrantPermission.
        // hasNoPermission starts as true and becomes false when any entry is denied, so false
        // means at least one is missing. An empty list leaves it true.
        permissions.forEach {
            if (ContextCompat.checkSelfPermission(
                    mActivity,
                    it
                ) == PackageManager.PERMISSION_DENIED
            ) {
                saveUngrantedPermission(it)
                hasNoPermission = false
            } else {
                saveGrantPermission(it)
            }
        }

        //判断电池优化是否开启
        val packageName: String = mActivity.packageName
        var powerManager = mActivity.getSystemService(Context.POWER_SERVICE) as PowerManager

        // True when the app is exempt from battery optimisation. Below, false counts as a problem
        // that shows the tip.
        var isIgnoringBatteryOptimizations =
            powerManager.isIgnoringBatteryOptimizations(packageName)
        //判断通知权限是否开启

        val enabledNotificationListeners =
            Settings.Secure.getString(mActivity.contentResolver, "enabled_notification_listeners")
        var isNotificationServiceRunning = false
        if (enabledNotificationListeners != null && enabledNotificationListeners.contains(
                AppConstants.notificationServiceComponent
            )
        ) {
            isNotificationServiceRunning = true
        }

        // While disconnected, battery optimisation and the notification listener are treated as
        // satisfied, so only Bluetooth and permission problems can raise the tip offline.
        if (!b.j().isCurrentConnect){
            isIgnoringBatteryOptimizations = true
            isNotificationServiceRunning = true
        }

        // This only ever sets the shared flag to true; this method never clears it.
        if (isNotificationServiceRunning) {
            PermissionFlags.notificationListenerEnabled = true
        }

        v0_2.g("permissionStateTip: 检测权限==${!isBluetoothReady()}++${hasNoPermission == false}++${isIgnoringBatteryOptimizations == false}++${isNotificationServiceRunning == false}")
        // For example, if the device is connected, Bluetooth is on and every permission is
        // granted, but the app is still battery-optimised, the third condition alone shows the
        // tip.
        if (!isBluetoothReady() || hasNoPermission == false || isIgnoringBatteryOptimizations == false || isNotificationServiceRunning == false) {
            showPermissionStateTip(true)
        } else {
            showPermissionStateTip(false)
        }


    }

    /**
     * Sets the battery text and icon from the stored device info, then applies the configured
     * theme colours to the header views and the calendar bar. The colour section after the battery
     * branch runs whether or not a battery value exists.
     */
    private fun updateBatteryView() {

        val battery = v0_2.p().getDeviceInfo().battery
        if (battery == null) {
            // A null battery shows the empty-battery icon and a "-- %" placeholder instead of a
            // number.
            val drawable = ContextCompat.getDrawable(
                AppServices.getAppContext(),
                DrawableIds2.battery_0
            )
            // getDrawable returns a nullable value; the !! throws if the resource cannot be
            // loaded.
            drawable!!.setTint(
                ContextCompat.getColor(
                    AppServices.getAppContext(),
                    ColorRes.toolbarIconColor
                )
            )
            mBind?.k?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                drawable,
                null
            )
            mBind?.k?.text = "-- %"
        } else {
            mBind?.k?.text = "$battery %"
            // The first matching upper bound picks the icon: below 5 shows empty, below 20, 40, 60
            // and 80 show the matching step, and anything else shows full. For example, a battery
            // of 37 fails the <5 and <20 tests and matches <40, so the 40 icon is used.
            val drawable: Drawable? = when {
                battery!! < 5 -> ContextCompat.getDrawable(
                    AppServices.getAppContext(),
                    DrawableIds2.battery_0
                )
                battery < 20 -> ContextCompat.getDrawable(
                    AppServices.getAppContext(),
                    DrawableIds2.battery_20
                )
                battery < 40 -> ContextCompat.getDrawable(
                    AppServices.getAppContext(),
                    DrawableIds2.battery_40
                )
                battery < 60 -> ContextCompat.getDrawable(
                    AppServices.getAppContext(),
                    DrawableIds2.battery_60
                )
                battery < 80 -> ContextCompat.getDrawable(
                    AppServices.getAppContext(),
                    DrawableIds2.battery_80
                )
                else -> ContextCompat.getDrawable(
                    AppServices.getAppContext(),
                    DrawableIds2.battery_100
                )
            }
            drawable!!.setTint(
                ContextCompat.getColor(
                    AppServices.getAppContext(),
                    ColorRes.toolbarIconColor
                )
            )


            // For one specific package name, a non-white theme tints the icon with the global text
            // colour instead of the toolbar colour.
            var currentApP = m0_2.b.getAppPackageName(AppServices.getAppContext())
            if (getThemeColor()?.themeName != "white") {
                if (currentApP == "com.dradanor.gojiactive") {
                    drawable.setTint(SportUtils.parseColorOrWhite(getglobalTextColor1()))
                }
            }

            // The drawable is attached here and may still be re-tinted below. It is the same
            // Drawable instance, so the later setTint changes the icon that is already shown.
            mBind?.k?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                drawable,
                null
            )

            if (getnavImageColor1() != "") {
                if (getThemeColor()?.themeName != "white") {
                    if (!isNightMode) {
                        drawable.setTint(SportUtils.parseColorOrWhite(getnavImageColor1()))
                    }
                }


                // On the white theme in night mode (except for one package name), the name,
                // battery text and header background switch to the nav colours, even though the
                // block at 351 skips that case.
                if (getThemeColor()?.themeName == "white") {
                    if (isNightMode && currentApP != "com.dradanor.silvercrestwatch") {
                        mBind?.l?.setTextColor(SportUtils.parseColorOrWhite(getnavTextColor1()))
                        mBind?.h?.setBackgroundColor(SportUtils.parseColorOrWhite(getNavBackColor1()))
                        mBind?.k?.setTextColor(SportUtils.parseColorOrWhite(getnavTextColor1()))
                    }

                }

            }

        }

        // All of the colouring below runs only when a nav background colour is configured, so an
        // empty value keeps the layout's default colours.
        if (getNavBackColor1() != "") {

            // Skipped only for the white theme in night mode; every other theme, and day mode,
            // gets the nav colours.
            if (getThemeColor()?.themeName != "white" || !isNightMode
            ) {
                mBind?.h?.setBackgroundColor(SportUtils.parseColorOrWhite(getNavBackColor1()))
                mBind?.l?.setTextColor(SportUtils.parseColorOrWhite(getnavTextColor1()))
                mBind?.k?.setTextColor(SportUtils.parseColorOrWhite(getnavTextColor1()))
                mBind?.m?.setTextColor(SportUtils.parseColorOrWhite(getnavTextColor1()))
            }


            mBind?.g?.setBackgroundColor(SportUtils.parseColorOrWhite(getLightWhiteBackColor1()))
            mBind?.b?.mBind?.g?.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind?.b?.mBind?.f?.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind?.b?.mBind?.h?.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind?.j?.setBackgroundColor(SportUtils.parseColorOrWhite(getNavBackColor1()))
            mBind?.i?.setBackgroundColor(SportUtils.parseColorOrWhite(getBackGroundColorLists()?.get(0)))
            // Two configured background colours become a left-to-right gradient on a; one colour
            // is applied as a solid fill to both a and i.
            if (getBackGroundColorLists()?.size == 2) {
                var colorArray = IntArray(2)
                colorArray[0] = SportUtils.parseColorOrWhite(getBackGroundColorLists()?.get(0))//设置渐变开始颜色
                colorArray[1] = SportUtils.parseColorOrWhite(getBackGroundColorLists()?.get(1))//设置渐变结束颜色
                val gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colorArray)
                mBind.a.background = gradientDrawable
            } else {
                mBind.a.setBackgroundColor(SportUtils.parseColorOrWhite(getBackGroundColorLists()?.get(0)))
                mBind.i.setBackgroundColor(SportUtils.parseColorOrWhite(getBackGroundColorLists()?.get(0)))
            }

        }
        // The icon colour filters apply only to non-white themes and only when a nav image colour
        // is configured.
        if (getnavImageColor1() != "") {
            if (getThemeColor()?.themeName != "white") {
                mBind?.f?.setColorFilter(SportUtils.parseColorOrWhite(getnavImageColor1()))
                mBind?.e?.setColorFilter(SportUtils.parseColorOrWhite(getnavImageColor1()))
                mBind?.b?.mBind?.b?.setColorFilter(SportUtils.parseColorOrWhite(getnavImageColor1()))
                mBind?.b?.mBind?.a?.setColorFilter(SportUtils.parseColorOrWhite(getnavImageColor1()))
                mBind?.b?.mBind?.c?.setColorFilter(SportUtils.parseColorOrWhite(getnavImageColor1()))
            }
        }
    }


    /**
     * A bound device shows its bleName and the battery text. When connected, it shows the
     * connected icon and hides f for two package names, or shows f otherwise. A bound but
     * disconnected device gets the disconnected icon and leaves f as it was. With no bound device,
     * the not-connected label shows and the battery is hidden.
     */
    fun updateConnectState(connected: Boolean) {
        v0_2.g("setConnectState  $connected")
        val config = v0_2.p().getDeviceInfo()


        if (config.isBind) {
            mBind?.l?.text = config.bleName
            mBind?.k?.visibility = View.VISIBLE
            if (connected) {
                val currentApP =
                    m0_2.b.getAppPackageName(AppServices.getAppContext())
                if (currentApP == "com.dradanor.silvercrestwatch" || currentApP == "com.dradanor.gojiactive") {
                    mBind?.f?.visibility = View.GONE
                } else {
                    mBind?.f?.visibility = View.VISIBLE
                }
                mBind?.d?.setImageResource(DrawableIds2.today_connect)

            } else {
                mBind?.d?.setImageResource(DrawableIds2.today_disconnect)
            }
        } else {
            mBind?.l?.text = AppServices.getAppContext().resources.getString(StringRes.device_state_not_conn)
            mBind?.d?.setImageResource(DrawableIds2.today_disconnect)
            mBind?.k?.visibility = View.GONE
        }

    }


    /**
     * Stores the date, updates the calendar bar, asks the presenter to reload that day (when it
     * exists), and calls autoRefresh on j. Other code uses this method as the single entry point
     * for changing the shown day.
     */
    fun setDate(date: Date) {
        currentDate = date
        mBind?.b?.setDayTime2(currentDate)
        mBind?.b?.setIconText("${d.v(currentDate)}")
        v0_2.g("时间改变 切换数据源   $date")
        if (::mPresenter.isInitialized) {
            v0_2.g("初始化首页数据 setDate ")
            mPresenter.loadHomeData(currentDate)
        }
        mBind?.j?.autoRefresh()
    }


    /**
     * The list the adapter shows. setItems hands the same reference to the adapter, so callbacks
     * edit entries here in place and then only need to notify. initView builds the adapter with
     * whatever list is current at that moment.
     */
    private var items: MutableList<TodayCardItem> = mutableListOf()

    /**
     * Showing the tip starts an endless 800 ms alpha fade from fully visible to invisible. Hiding
     * it cancels the view's running animation and restores full alpha, so the tip does not stay
     * half faded if it is shown again.
     */
    private fun showPermissionStateTip(isShow: Boolean) {
        v0_2.g("showPermissionStateTip: isShow = $isShow")

        val noPermission = mBind?.c
        if (isShow) {
            val fadeOutAnim = AlphaAnimation(1.0f, 0.0f)
            fadeOutAnim.duration = 800 // 动画持续时间
            fadeOutAnim.interpolator = LinearInterpolator()
            fadeOutAnim.repeatCount = Animation.INFINITE
            noPermission?.startAnimation(fadeOutAnim)
        } else {
            val mAnimation: Animation = AnimationSet(true)
            mAnimation.cancel()
            mAnimation.reset()
            noPermission?.animation?.cancel()
            noPermission?.alpha = 1.0f
        }
        if (isShow) {
            mBind?.c?.visibility = View.VISIBLE
            mBind?.c?.setOnClickListener(
                TodayClickListener(this, 2)
            )
        } else {
            mBind?.c?.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int = LayoutIds.fragment_today

    override fun setItems(items: MutableList<TodayCardItem>) {
        this.items = items
        adapter?.setNewData(items)
    }

    /**
     * Must run before lazyLoadData and the bus handlers that call mPresenter. It also links the
     * presenter back to this view so results reach the TodayView2 callbacks.
     */
    override fun initInjector() {
        mPresenter = TodayPresenter()
        mPresenter.view = this
    }

    override fun initView() {
        if (m0_2.b.getAppPackageName(AppServices.getAppContext())
                .equals("com.dradanor.gojiactive", true)
        ) {
            mBind?.f?.visibility = View.GONE
        }
        mBind?.e?.setColorFilter(
            ContextCompat.getColor(
                AppServices.getAppContext(),
                ColorRes.toolbarIconColor
            )
        )


        // Called before the adapter exists. If the presenter already has results, they land in
        // items, which the adapter built just below receives.
        setDate(currentDate)
        mBind?.j?.setEnableLoadMore(false)
        mBind?.j?.setOnRefreshListener(TodayListener(this, 0))

        // The resource string is wrapped in single quotes so SimpleDateFormat prints it as literal
        // text, followed by day-month and hour:minute of the last update.
        val format = "'${
            AppServices.getAppContext().resources.getString(StringRes.refresh_last_update)
        }' dd-MM HH:mm"
        mBind?.i?.setTimeFormat(SimpleDateFormat(format, Locale.getDefault()))
        v0_2.g("启用刷新方法  下拉2 ")
        // Only the stored values 0 and 2 build an adapter here: 0 gives a single-column list and 2
        // gives a two-column grid.
        var type = SpUtils.getInt("TODAY_TYPE", 3)
        when (type) {
            0 -> {
                adapter = TodayCardAdapter(items)
                mBind?.a?.layoutManager = LinearLayoutManager(activity)
            }
            2 -> {
                adapter = TodayCardAdapter(items)
                mBind?.a?.layoutManager = GridLayoutManager(activity, 2)
            }
        }
        adapter?.setOnItemClickListener(TodayListener(this, 1))
        mBind?.a?.adapter = adapter
        mBind?.b?.setIconListeren(TodayCalendarClickListener(this))
        mBind?.b?.setListener(TodayDateChangeListener(this))
        // A mutable boolean holder passed to the click handler for e, so the same flag is kept
        // across clicks.
        val clickRef = kotlin.jvm.internal.Ref.BooleanRef()
        mBind?.e?.setOnClickListener(
            com.google.android.material.snackbar.a_2(15, clickRef, this)
        )
        mBind?.f?.setOnClickListener(
            TodayClickListener(this, 0)
        )
        mBind?.m?.setOnClickListener(
            TodayClickListener(this, 1)
        )

        // The battery and theme colours are applied first, then the permission state is checked,
        // so the tip's visibility reflects the current permissions once the view is set up.
        updateBatteryView()
        checkPermissions()
    }


    /**
     * Always refreshes the connection header. It loads data only when the adapter is null or has
     * no cards, so returning to a filled screen does not reload. This path does not check that
     * mPresenter is initialised.
     */
    override fun lazyLoadData() {
        updateConnectState(b.j().isCurrentConnect)
        if (adapter?.data.isNullOrEmpty()) {
            v0_2.g("數據爲空 重新加載")
            mPresenter.loadHomeData(currentDate)
        }
    }

    override fun setDataList(list: ArrayList<*>?) {
        dataList = list
    }

    /**
     * Reacts only to request 1 with result 2. The returned SELECT_DATE string is parsed with the
     * pattern yyyy-MM-dd, and a value that does not parse leaves the date unchanged. A missing
     * intent makes data!! throw.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        v0_2.g("回调到fragment")
        if (1 == requestCode && resultCode == 2) {
            val selectDate = data!!.getStringExtra("SELECT_DATE")
            val date: Date? = d.q0(selectDate, "yyyy-MM-dd")
            if (date != null) {
                setDate(date)
                currentDate = date
            }
            v0_2.g("接收到选择值 $selectDate")
        }
    }

    override fun onSportData(bean: SportBean?) {
    }

    /**
     * A null bean is ignored. Every card of type 1 gets a fresh list of [bean, min, max] and is
     * redrawn on its own.
     */
    override fun onHeartRateData(bean: HeartRateBean?, min: Int, max: Int) {
        if(bean==null) return
        for(item in items){
            if(item.type == 1){
                val index = items.indexOf(item)
                val list = ArrayList<Any>()
                list.add(bean)
                list.add(min)
                list.add(max)
                item.data = list
                adapter?.notifyItemChanged(index)
            }
        }
    }

    /**
     * Cards of types 0, 6 and 7 each receive the same bean, including null, through
     * expandItemContent on the UI thread.
     */
    override fun onStepData(bean: StepBean?) {
        for (f in items) {
            if (f.type == 0 || f.type == 6 || f.type == 7) {
                activity?.runOnUiThread {
                    expandItemContent(
                        f,
                        bean
                    )
                }
            }

        }
    }

    override fun onIntegerData(min: Int?, max: Int?, avg: Int?) {
    }

    /**
     * The last type-5 card, if there is one, gets [bean, min, max] and is redrawn on its own. With
     * no such card and more than one card in the list, a new one is inserted just before the last
     * card. For example, with 4 cards it goes in at index 3, and the former last card moves to
     * index 4. With one card or none, the data is dropped.
     */
    override fun onTempData(bean: TempBean?, min: Float, max: Float) {
        v0_2.g("show temp ")
        var i = -1
        for (item in items) {
            if (item.type == 5) {
                v0_2.g("find temp item")
                i = items.indexOf(item)
            }
        }
        var list = ArrayList<Any?>()
        list.add(bean)
        list.add(min)
        list.add(max)
        v0_2.g("inside temp   index ${i}")
        if (i == -1 && items.size > 1) {
            items.add(items.size - 1, TodayCardItem(5, list))
            v0_2.g("inside temp ")
            adapter?.notifyDataSetChanged()
        } else if (i != -1) {
            items[i].data = list
            adapter?.notifyItemChanged(i)
        }

    }

    /**
     * Same pattern as temperature but for type 8 and [bean, high, low]. When no type-8 card
     * exists, a new card is inserted at size - 1, and this happens whatever the list size.
     */
    override fun onBloodPressureData(bean: BPBean?, high: Int, low: Int) {
        var i = -1
        for (item in items) {
            if (item.type == 8) {
                v0_2.g("find BO item")
                i = items.indexOf(item)
            }
        }
        var list = ArrayList<Any?>()
        list.add(bean)
        list.add(high)
        list.add(low)
        v0_2.g("inside BP   index ${i}")
        if (i == -1) {
            items.add(items.size - 1, TodayCardItem(8, list))
            v0_2.g("inside bp ")
            adapter?.notifyDataSetChanged()
        } else {
            items[i].data = list
            adapter?.notifyItemChanged(i)
        }
    }

    /**
     * Removal happens only when the flag is false; true leaves the list untouched. The iterator's
     * remove avoids a ConcurrentModificationException while walking the list.
     */
    override fun removeItemsByType(type: Int, boolean: Boolean) {
        if (!boolean) {
            val itemIterator = items.iterator()
            while (itemIterator.hasNext()) {
                if (itemIterator.next().type == type) {
                    itemIterator.remove()
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onWeightData(bean: WeightBean?, weight: Float) {
    }

    /**
     * Same pattern for type 9 with [bean, data, min]. A missing card is inserted before the last
     * one and the whole list is redrawn.
     */
    override fun showBO(bean: BOBean?, data: Int, min: Int) {
        var i = -1
        for (item in items) {
            if (item.type == 9) {
                v0_2.g("find BO item")
                i = items.indexOf(item)
            }
        }
        var list = ArrayList<Any?>()
        list.add(bean)
        list.add(data)
        list.add(min)
        v0_2.g("inside BO   index ${i}")
        if (i == -1) {
            items.add(items.size - 1, TodayCardItem(9, list))
            v0_2.g("inside bo ")
            adapter?.notifyDataSetChanged()
        } else {
            items[i].data = list
            adapter?.notifyItemChanged(i)
        }
    }

    // 手动检测弹窗
    fun getPresenter(): TodayPresenter = mPresenter

    /** Explains the missing permissions; OK opens the app's permission settings. */
    fun todayPermissionDialog() {
        val dialog = getDialog(requireContext(), getString(StringRes.reminder), getString(StringRes.permission_bluetooth))
        setDiologColor(dialog)
        // The bottom-button handler receives both the dialog and this fragment.
        dialog.setOnClickBottomListener(TodayDialogListener(dialog, this))
        dialog.show()
    }

    /**
     * Inflates new content every time, colours its background with the same one-colour or
     * two-colour rule as the header, and fills a 4-column grid with five manual detection options.
     * Each option carries its own code: 1, 4, 5, 3 and 10.
     */
    fun showPopupWindow(view: View) {
        val inflater = LayoutInflater.from(context)
        val contentView = inflater.inflate(LayoutIds.pop_manuai_model, null)
        if (getNavBackColor1() != "") {
            if (getBackGroundColorLists()?.size == 2) {
                val colorArray = IntArray(2)
                val startColor = getBackGroundColorLists()?.get(0)
                // A null or empty colour falls back to white. A malformed non-empty string makes
                // Color.parseColor throw IllegalArgumentException.
                colorArray[0] = if (startColor.isNullOrEmpty()) Color.WHITE else Color.parseColor(startColor)
                val endColor = getBackGroundColorLists()?.get(1)
                colorArray[1] = if (endColor.isNullOrEmpty()) Color.WHITE else Color.parseColor(endColor)
                contentView.background =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colorArray)
            } else {
                val backColor = getBackGroundColorLists()?.get(0)
                contentView.setBackgroundColor(
                    if (backColor.isNullOrEmpty()) Color.WHITE else Color.parseColor(backColor)
                )
            }
        }
        val recyclerView = contentView.findViewById<RecyclerView>(ViewIds.rv_manuai_model)
        val moreView: TextView? = contentView.findViewById<ThemeTextView>(ViewIds.tv_more)
        if (getnavImageColor1() != "") {
            if (getThemeColor()?.themeName != "white" && moreView != null) {
                val textColor = getnavImageColor1()
                moreView.setTextColor(
                    if (textColor.isNullOrEmpty()) Color.WHITE else Color.parseColor(textColor)
                )
            }
        }
        // The LinkedHashSet keeps the insertion order, so the options appear in the grid in the
        // order they are added.
        val modelItems = LinkedHashSet<ManualDetectionModelItem>()
        modelItems.add(ManualDetectionModelItem(DrawableIds2.manual_heartrate, getString(StringRes.manage_hr), 1))
        modelItems.add(ManualDetectionModelItem(DrawableIds2.manual_spo2, getString(StringRes.str_main_sp02), 4))
        modelItems.add(ManualDetectionModelItem(DrawableIds2.manual_bloodpressure, getString(StringRes.str_main_bp), 5))
        modelItems.add(ManualDetectionModelItem(DrawableIds2.manual_bodytemp, getString(StringRes.body_temperature), 3))
        modelItems.add(ManualDetectionModelItem(DrawableIds2.manual_bloodglucose, getString(StringRes.blood_glucose), 10))
        val detectionAdapter: BaseQuickAdapter<ManualDetectionModelItem, BaseViewHolder> =
            ManualDetectionAdapter(LayoutIds.item_manuai_model, modelItems.toList())
        // Throws if the inflated layout has no view with rv_manuai_model.
        recyclerView!!.layoutManager = GridLayoutManager(activity, 4)
        recyclerView.adapter = detectionAdapter
        detectionAdapter.setOnItemClickListener(TodayListener(this, 2))
        popupWindow.contentView = contentView
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.isClippingEnabled = false
        // The content view is replaced even when the window is already showing, but it is only
        // shown again when it is closed.
        if (!popupWindow.isShowing) {
            popupWindow.showAsDropDown(view)
        }
        // The dismiss listener is attached after showing, and a new one replaces the old on each
        // call.
        popupWindow.setOnDismissListener(PopupDismissListener(1))
    }

    override fun onPressureData(bean: FreshPressureBean?, ss: Int) {
    }

    override fun showAlert(message: String, isShow: Boolean, icon: Int, showButton: Boolean) {
    }


    override fun onGlucoseData(bean: BloodGlucoseBean?) {
    }

    override fun onECG(bean: ECGBean?) {
    }

    override fun onBodyCompositionData(bean: BodyCompositionBean?) {
    }


    /**
     * Connected: the header and battery are refreshed. Bound but disconnected: autoRefresh on j is
     * called instead. With no bound device, only the connection header is updated.
     */
    override fun onResume() {
        super.onResume()

        updateConnectState(b.j().isCurrentConnect)
        if (b.j().isCurrentConnect) {
            updateBatteryView()
        } else if (v0_2.p().getDeviceInfo().isBind) {
            mBind?.j?.autoRefresh()
        }

    }

    /**
     * Clearing the presenter's view stops later results from reaching this fragment. The bus is
     * unregistered here, although registration happens in onStart.
     */
    override fun onDetach() {
        super.onDetach()
        if (::mPresenter.isInitialized) {
            mPresenter.view = null
        }
        unRegisterEventBus(this)
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Does a full refresh of the shown day: the header, the last sync date, the battery, the card
     * data and the permission tip. It is skipped entirely until the presenter exists.
     */
    override fun viewResume() {
        if (::mPresenter.isInitialized) {
            updateConnectState(b.j().isCurrentConnect)
            b.j().setLastSyncDate(currentDate)
            updateBatteryView()
            mPresenter.loadHomeData(currentDate)
            checkPermissions()
        }
    }


    /**
     * Runs on the main thread, so view updates here need no posting. Step and ECG updates compare
     * the event's own Date with the shown day. Most other metrics compare Date(), so they reload
     * only while today is displayed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
         when (event.messageType) {
            "BLUETOOTH_MESSAGE" -> { // 监听蓝牙状态消息
                val message = event.message
                if (message is String) {
                    when (message) {
                        "CONNECTION_SUCCESS" -> { // 连接成功
                            v0_2.g("连接成功  ${v0_2.p().getDeviceInfo()} ")
                            updateConnectState(true)
                        }
                        "CONNECTIONNTING" -> { // 连接中
                            // While connecting, the icon goes to the disconnected state and the
                            // label shows the connecting text until a success or failure message
                            // arrives.
                            mBind?.d?.setImageResource(DrawableIds2.today_disconnect)
                            mBind?.l?.text = AppServices.getAppContext().resources.getString(StringRes.device_state_connecting)
                        }
                        "CONNECTION_FAILED_RECONNECT", "CONNECTION_FAILED" -> { // 连接失败
                            updateConnectState(false)
                        }
                    }
                }
            }
            "UPDATE_TYPE_BATTERY" -> { // 电量状态消息
                updateBatteryView()
            }
            "UPDATE_TYPE_STEP" -> { // 刷新步数
                // The message for this type must be a Date, or the cast throws ClassCastException.
                if (isRealTimeData(event.message as Date)) {
                    v0_2.g("updateStep  ${currentDate}")
                    mPresenter.updateStep(currentDate)
                } else {
                    v0_2.g(
                        "數據不需要刷新   ${DateUtils.dayOf(currentDate)}   ${
                            DateUtils.dayOf(
                                Date()
                            )
                        }"
                    )
                }
            }
            "UPDATE_TYPE_SPORT" -> {
                isRealTimeData(event.message as Date)
            }
            "UPDATE_TYPE_HR" -> { // 刷新心率
                if (isRealTimeData(Date())) {
                    v0_2.g("刷新心率")
                    mPresenter.updateHeartRate(currentDate)
                } else {
                    v0_2.g("不是实时数据存储")
                }
            }
            "UPDATE_TYPE_TEMP" -> { // 刷新体温
                if (isRealTimeData(Date())) {
                    v0_2.g("刷新體溫")
                    mPresenter.updateTemp(currentDate)
                } else {
                    v0_2.g("不是实时数据存储")
                }
            }
            "UPDATE_TYPE_BO" -> { // 刷新血氧
                if (isRealTimeData(Date())) {
                    v0_2.g("刷新血氧")
                    mPresenter.updateBloodOxygen(currentDate)
                } else {
                    v0_2.g("不是实时数据存储")
                }
            }
            "UPDATE_TYPE_BP" -> { // 刷新血压
                if (isRealTimeData(Date())) {
                    v0_2.g("刷新血压")
                    mPresenter.updateBloodPressure(currentDate)
                }
            }
            "UPDATE_TYPE_SLEEP" -> { // 刷新睡眠
                if (isRealTimeData(Date())) {
                    v0_2.g("刷新睡眠")
                    mPresenter.updateSleep(currentDate)

                }
            }
            "UPDATE_TYPE_ECG" -> { // 刷新心电
                // The message for this type must be a Date as well. The update for the shown day
                // goes to the presenter only when that date matches it.
                if (isRealTimeData(event.message as Date)) {
                    v0_2.g("updateStep  ${currentDate}")
                    mPresenter.updateEcg(currentDate)

                } else {
                    v0_2.g(
                        "數據不需要刷新   ${DateUtils.dayOf(currentDate)}   ${
                            DateUtils.dayOf(
                                Date()
                            )
                        }"
                    )
                }
            }
            "authorize_complete", "bluetooth_enabled_change" -> {
                // Re-runs the whole permission check after authorisation finishes or the Bluetooth
                // state changes, so the tip follows the new state.
                checkPermissions()
            }
            "event_change_menstrual_cycle" -> {
                v0_2.g("不是实时数据存储==5")
                // Reloads the same day; setDate does the full reload even though the date does not
                // change.
                setDate(currentDate)
            }
            "event_change_unit_format" -> {
                // A unit change only redraws the calendar bar and every card from data already
                // loaded, without asking the presenter for anything.
                mBind?.b?.setDayTime2(currentDate)
                adapter?.notifyDataSetChanged()
            }
            "UPDATE_TYPE_PRESSURE" -> { // 刷新压力
                if (isRealTimeData(Date())) {
                    v0_2.g("刷新压力")
                    mPresenter.updateFreshPressure(currentDate)
                } else {
                    v0_2.g("不是实时数据存储")
                }
            }
            "update_type_weight" -> { // 刷新重量
                if (isRealTimeData(Date())) {
                    v0_2.g("刷新重量")
                    mPresenter.updateWeight(currentDate)
                } else {
                    v0_2.g("不是实时数据存储")
                }
            }
            "TIME_REFRESH_MESSAGE" -> {
                // Jumps back to the current moment, so the screen shows today again whatever day
                // was chosen.
                setDate(Date())
            }

            "update_type_bloodglucose" -> { // 刷新血糖
                if (isRealTimeData(Date())) {
                    v0_2.g("刷新血糖")
                    mPresenter.updateBloodGlucose(currentDate)
                } else {
                    v0_2.g("不是实时数据存储")
                }
            }
            "update_type_body_composition" -> { // 刷新身体成分
                if (isRealTimeData(Date())) {
                    v0_2.g("刷新身体数据")
                    mPresenter.updateBodyComposition(currentDate)
                } else {
                    v0_2.g("不是实时数据存储")
                }
            }
        }

    }

    /**
     * Finds the card by equality with indexOf and replaces its data when found; a card that is not
     * found is left alone. Each call posts its own full notifyDataSetChanged to the main looper,
     * which runs after the current message. A loop over several cards therefore queues several
     * redraws.
     */
    private fun expandItemContent(f: TodayCardItem, data: Any?) {
        var i = items.indexOf(f)
        if (i != -1) {
            items[i].data = data
        }

        Handler(Looper.getMainLooper()).post {
            adapter?.notifyDataSetChanged()
        }
    }


}
