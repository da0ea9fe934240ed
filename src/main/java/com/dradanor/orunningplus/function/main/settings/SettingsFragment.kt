package com.dradanor.orunningplus.function.main.settings

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.measurement.s4_2
import com.google.firebase.sessions.y0_2
import com.just.agentweb.R
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.SettingItem
import com.dradanor.orunningplus.databinding.FragmentSettingsBinding
import com.dradanor.orunningplus.function.googleFit.GoogleFitHistory
import com.dradanor.orunningplus.function.main.settings.mvp.ConnectClickAction
import com.dradanor.orunningplus.function.main.settings.mvp.ClearCacheDialogAction
import com.dradanor.orunningplus.function.main.settings.mvp.GoalClickAction
import com.dradanor.orunningplus.function.main.settings.mvp.GoogleDriveClickAction
import com.dradanor.orunningplus.function.main.settings.mvp.GoogleFitClickAction
import com.dradanor.orunningplus.function.main.settings.mvp.HealthConnectClickAction
import com.dradanor.orunningplus.function.main.settings.mvp.HelpClickAction
import com.dradanor.orunningplus.function.main.settings.mvp.NotificationClickAction
import com.dradanor.orunningplus.function.main.settings.mvp.PrivacyPolicyClickAction
import com.dradanor.orunningplus.function.main.settings.mvp.RequestCameraPermissionAction
import com.dradanor.orunningplus.function.main.settings.mvp.SettingsPresenter
import com.dradanor.orunningplus.function.main.settings.mvp.SettingsView
import com.dradanor.orunningplus.function.main.settings.mvp.SpecialPermissionClickAction
import com.dradanor.orunningplus.function.main.settings.mvp.StabilityPolicyClickAction
import com.dradanor.orunningplus.function.main.settings.mvp.SystemSettingsClickAction
import com.dradanor.orunningplus.function.main.settings.mvp.UserInfoClickAction
import com.dradanor.orunningplus.function.main.settings.mvp.WeatherClickAction
import com.dradanor.orunningplus.function.welcome.WelcomeActivity
import com.dradanor.orunningplus.manager.BleConnectManager
import com.dradanor.orunningplus.manager.UserDataManager
import com.dradanor.orunningplus.utils.AppConfig
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.DisplayUtils
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.SportUtils
import app.config.AppConstants
import app.config.ActivityStack
import bluetooth.event.MessageEvent
import permission.PermissionFlags
import toast.StrongGuidanceToast
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import res.StringRes
import kotlin.jvm.internal.Ref

/**
 * This is the settings tab. It keeps the row list, header and permission tip in step with the bind
 * state, connection, device type, and the layout mode stored under customization_ic.
 */
class SettingsFragment : BaseFragment<FragmentSettingsBinding>(), SettingsView {
    private lateinit var settingsAdapter: SettingsAdapter
    private lateinit var presenter: SettingsPresenter

    private val isThemeLocked = AppConfig.instance.isThemeLocked()

    private val isSecondaryFlag = AppConfig.instance.isSecondaryFlag()

    /**
     * Always overwritten by updateTimeFormat before any date is formatted.
     */
    private var dateFormat = "YYYY-MM-DD"


    override fun getLayoutId(): Int = LayoutIds.fragment_settings

    override fun initInjector() {
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /** The iv_known click that onActivityCreated sets: it only logs. */
        @JvmStatic
        fun onActivityCreatedClick(view: View) {
            LogConfig.d("EVENT_CHANGE_UNIT_FORMAT22")
        }

        /** The iv_known click of the first sport-push guide: it only logs. */
        @JvmStatic
        fun onNextTipClick(view: View) {
            LogConfig.d("EVENT_CHANGE_UNIT_FORMAT22")
        }

        /**
         * Runs in this order: disconnect the watch, delete every Realm object in one transaction,
         * then clear preferences. Only the preferences step is caught. A Realm failure propagates
         * and leaves preferences untouched.
         */
        @JvmStatic
        fun clearAllData() {
            LogConfig.i("执行了清除操作")
            // 通过蓝牙断开链接
            BleConnectManager.lazyInstance.disconnect()
            val realm = io.realm.Realm.getDefaultInstance()
            realm.beginTransaction()
            realm.deleteAll()
            realm.commitTransaction()
            realm.close()
            //  清理 SharedPreferences
            try {
                // apply writes asynchronously, so the cleared values may not be on disk when this
                // returns.
                SpUtils.getSharedPreferences().edit().clear().apply()
            } catch (e: Exception) {
                LogConfig.i(e)
            }
        }

    }

    override fun initToolbar(title: String) {
        mBind?.toolbar?.tvTitle?.apply {
            setText(title)
        }
        mBind?.toolbar?.ivBack?.visibility=View.GONE
    }

    override fun initView() {
        // Registration comes before the adapter is assigned, and the handler is sticky, so events
        // already posted can arrive during this call while settingsAdapter is still uninitialised.
        registerEventBus(this)
        initToolbar(DisplayUtils.getString2(StringRes.main_settings))

        // The user manual entry is hidden when the URL is empty or shorter than 5 characters.
        if (userManualUrl == "") {
            mBind?.userManualLayout?.visibility = View.GONE
        } else {
            if (userManualUrl.length < 5) {
                mBind?.userManualLayout?.visibility = View.GONE
            }
        }

        mBind.addDeviceLayout?.setOnClickListener(SettingsItemClickListener(this, 0))
        presenter = SettingsPresenter()
        presenter.view = this

        // Only the default layout gets this 16-row list. In the custom layout settingItems stays
        // empty until the rows are added below.
        if (!SpUtils.getBoolean("customization_ic", false)) {
            settingItems = arrayListOf(
                SettingItem(
                    DrawableIds2.my_profile_name,
                    DisplayUtils.getString2(StringRes.settings_profile),
                    false,
                    UserInfoClickAction(requireActivity(), presenter)
                ),

                SettingItem(
                    DrawableIds2.information_goal,
                    DisplayUtils.getString2(StringRes.dailygoal),
                    false,
                    GoalClickAction(requireActivity(), presenter)
                ),


                SettingItem(
                    DrawableIds2.today_connect,
                    DisplayUtils.getString2(StringRes.settings_conn),
                    false,
                    ConnectClickAction(requireActivity(), presenter)
                ),
                SettingItem(
                    DrawableIds2.setting_stable,
                    DisplayUtils.getString2(StringRes.settings_stability),
                    false,
                    StabilityPolicyClickAction(requireActivity(), presenter)
                ),

                SettingItem(
                    DrawableIds2.settings_find,
                    DisplayUtils.getString2(StringRes.settings_find),
                    false,
                    "FIND_DEVICE"
                ),
                SettingItem(
                    DrawableIds2.settings_googlefit,
                    DisplayUtils.getString2(StringRes.settings_googlefit),
                    false,
                    true,
                    GoogleFitClickAction(requireActivity(), presenter)
                ),

                SettingItem(
                    DrawableIds2.settings_health_connect,
                    "Health Connect",
                    false,
                    true,
                    HealthConnectClickAction(requireActivity(), presenter)
                ),
                SettingItem(
                    DrawableIds2.settings_drive,
                    DisplayUtils.getString2(StringRes.settings_google_drive),
                    false,
                    GoogleDriveClickAction(requireActivity(), presenter)
                ),

                SettingItem(
                    DrawableIds2.settings_notification,
                    DisplayUtils.getString2(StringRes.settings_notifi),
                    false,
                    NotificationClickAction(requireActivity(), presenter)
                ),
                SettingItem(
                    DrawableIds2.settings_weather,
                    DisplayUtils.getString2(StringRes.settings_weather),
                    false,
                    WeatherClickAction(requireActivity(), presenter)
                ),
                SettingItem(
                    DrawableIds2.settings_camera,
                    DisplayUtils.getString2(StringRes.settings_camera),
                    false,
                    RequestCameraPermissionAction(requireActivity(), presenter)
                ),
                SettingItem(
                    DrawableIds2.settings_advanced_settings,
                    DisplayUtils.getString2(StringRes.settings_advanced),
                    false,
                    SystemSettingsClickAction(requireActivity(), presenter)
                ),
                SettingItem(
                    DrawableIds2.settings_help,
                    DisplayUtils.getString2(StringRes.settings_help),
                    false,
                    HelpClickAction(requireActivity(), presenter)
                ),
                SettingItem(
                    DrawableIds2.settings_privacy,
                    DisplayUtils.getString2(StringRes.settings_privacy_policy),
                    false,
                    PrivacyPolicyClickAction(requireActivity(), presenter)
                ),

                SettingItem(
                    DrawableIds2.settings_withdraw_consent,
                    DisplayUtils.getString2(StringRes.settings_withdraw),
                    false,
                    ClearCacheDialogAction(presenter)
                ),

                SettingItem(
                    DrawableIds2.settings_special,
                    DisplayUtils.getString2(StringRes.settings_special_permission),
                    false,
                    SpecialPermissionClickAction(requireActivity(), presenter)

                )
            )
        }


        settingsAdapter = if(!SpUtils.getBoolean("customization_ic", false)){
            SettingsAdapter(LayoutIds.item_settings, settingItems)
        }else{
            SettingsAdapter(LayoutIds.item_settings_ic, settingItems)
        }


        if (appPackage == "com.dradanor.gojiactive" ) {
           settingItems.apply {
               // The Google Fit row is matched by its localized title, so a changed translation
               // would leave it in place.
               settingItems.indexOfFirst { it.itemText == getString(StringRes.settings_googlefit) }.let { index ->
                   if (index != -1) {
                       settingsAdapter.remove(index)
                       settingsAdapter.notifyItemChanged(index)
                   }
               }
           }
        }

        settingsAdapter.openLoadAnimation(4)

        mBind?.settingsList?.layoutManager = LinearLayoutManager(mActivity)

        settingsAdapter.setOnItemChildClickListener(androidx.camera.core.t_2(7))

        settingsAdapter.setOnItemClickListener(androidx.camera.core.impl.CallbackDispatcher(this, 7))

        mBind?.settingsList?.adapter = settingsAdapter

        // The custom list is rebuilt from scratch: clear, then insert the 11 rows at 0 to 10 in
        // order. Later positional swaps assume connect sits at 1.
        if(SpUtils.getBoolean("customization_ic", false)){
            settingItems.clear()
            settingsAdapter.removeAllFooterView()

            settingsAdapter.addData(0, profileItem)
            settingsAdapter.notifyItemChanged(0)

            settingsAdapter.addData(1, connectItem)
            settingsAdapter.notifyItemChanged(1)

            settingsAdapter.addData(2, smartWatchItem)
            settingsAdapter.notifyItemChanged(2)

            settingsAdapter.addData(3, activityItem)
            settingsAdapter.notifyItemChanged(3)
            settingsAdapter.addData(4, advancedItem)
            settingsAdapter.notifyItemChanged(4)
            settingsAdapter.addData(5, notificationItem)
            settingsAdapter.notifyItemChanged(5)
            settingsAdapter.addData(6, weatherItem)
            settingsAdapter.notifyItemChanged(6)
            settingsAdapter.addData(7, healthConnectItem)
            settingsAdapter.notifyItemChanged(7)
            settingsAdapter.addData(8, helpItem)
            settingsAdapter.notifyItemChanged(8)
            settingsAdapter.addData(9, legalItem)
            settingsAdapter.notifyItemChanged(9)
            settingsAdapter.addData(10, withdrawItem)
            settingsAdapter.notifyItemChanged(10)
        }

          // Three layouts are used: the custom layout when the flag is set, the plain list for the
          // two listed packages, and otherwise the default card layout with the list hidden.
          if (SpUtils.getBoolean("customization_ic", false)) {
           mBind.customLayout.visibility = View.VISIBLE
            showCustomViewBindings()
        }

				else if (appPackage == "com.dradanor.silvercrestwatch" || appPackage == "com.dradanor.gojiactive") {
            mBind.customLayout.visibility = View.GONE
            mBind.settingsList.visibility=View.VISIBLE
        } else {
            updateDeviceBindings()

            mBind.defaultLayout.visibility = View.VISIBLE
            mBind.customLayout.visibility = View.GONE
            mBind.settingsList.visibility=View.GONE

        }
        // The report-problem row is added unless the value read under support_status is "0", and
        // never in the custom layout.
        if (y0_2.k0("support_status") != "0") {
            if (!settingsAdapter.data.contains(reportProblemItem)) {
                if (!SpUtils.getBoolean("customization_ic", false)) {
                    // Inserts above the last three rows. With the 16 default rows, size - 3 = 13,
                    // so the row lands just above privacy, withdraw and special permission.
                    val position = settingsAdapter.data.size - 3
                    settingsAdapter.addData(position, reportProblemItem)
                    settingsAdapter.notifyItemChanged(position)
                }
            }
        }

        val packageName = OSportApplication.getContext().packageName
        if (packageName == "com.dradanor.silvercrestwatch" || packageName == "com.dradanor.silvercrest") {
            if (!settingsAdapter.data.contains(userManualItem)) {
                // Inserts above the last three rows. This is not gated on the custom layout: with
                // the 11 custom rows it lands at 8, above help, legal and withdraw.
                val position = settingsAdapter.data.size - 3
                settingsAdapter.addData(position, userManualItem)
                settingsAdapter.notifyItemChanged(position)
            }
        }

        settingsAdapter.data.forEach { item ->
            if (item.recuseId == DrawableIds2.setting_stable) {
                settingsAdapter.data.indexOf(item)
            }
        }
        checkPermissions()

        if (y0_2.f0() && (appPackage != "com.dradanor.crivitwatch") ) {
            // Position 5 is counted after any earlier inserts. There is no contains check here,
            // because a fresh adapter is built on every initView.
            settingsAdapter.addData(5, womensHealthItem)
            settingsAdapter.notifyItemChanged(5)
        }

        // Theme colors apply only when a nav image color is set. Otherwise the layout's own colors
        // stay.
        if (getnavImageColor1() != "") {
            mBind?.toolbar?.ivBack?.setColorFilter(SportUtils.parseColorOrWhite(getnavImageColor1()))
            mBind.boundHeader.setBackgroundColor(SportUtils.parseColorOrWhite(getLightWhiteBackColor1()))
            mBind.lightBackgroundLayout.setBackgroundColor(SportUtils.parseColorOrWhite(getLightWhiteBackColor1()))
            mBind.customBoundHeader.setBackgroundColor(SportUtils.parseColorOrWhite(getLightWhiteBackColor1()))

            mBind?.toolbar?.toolbarBackground?.setBackgroundColor(SportUtils.parseColorOrWhite(getNavBackColor1()))
            mBind.addDeviceLayout?.setBackgroundColor(SportUtils.parseColorOrWhite(getNavBackColor1()))
            mBind?.toolbar?.tvTitle?.setTextColor(SportUtils.parseColorOrWhite(getnavTextColor1()))

            mBind.tvDeviceName.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvCustomDeviceName.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvLastSynced.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvCustomLastSynced.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))

			// Battery text is recolored unless the theme is locked, except for the two listed
			// packages, and never for the white theme.
			if((!isThemeLocked) || appPackage == "com.dradanor.silvercrestwatch"  || appPackage == "com.dradanor.gojiactive"){
                if(getThemeColor()?.themeName != "white" ){
                    mBind.tvBattery.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
                    mBind.tvCustomBattery.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
                }
            }
            mBind.customRowThree.setBackgroundColor(SportUtils.parseColorOrWhite(getHomeCellBackColor1()))
            mBind.customRowNine.setBackgroundColor(SportUtils.parseColorOrWhite(getHomeCellBackColor1()))
            if (appPackage == "com.intercity.lipsysmart" || appPackage == "com.intercity.missguidedsmart" || appPackage == "com.intercity.benchsmart" || appPackage == "com.intercity.benshermansmart"){
                mBind.customRowTen.setBackgroundColor(SportUtils.parseColorOrWhite(getHomeCellBackColor1()))
                mBind.customRowEleven.setBackgroundColor(SportUtils.parseColorOrWhite(getHomeCellBackColor1()))
            }
            mBind.customRowTwelve.setBackgroundColor(SportUtils.parseColorOrWhite(getHomeCellBackColor1()))
            mBind.customRowThirteen.setBackgroundColor(SportUtils.parseColorOrWhite(getHomeCellBackColor1()))
            mBind.customRowFourteen.setBackgroundColor(SportUtils.parseColorOrWhite(getHomeCellBackColor1()))
            mBind.customRowFifteen.setBackgroundColor(SportUtils.parseColorOrWhite(getHomeCellBackColor1()))
            mBind.customRowSixteen.setBackgroundColor(SportUtils.parseColorOrWhite(getHomeCellBackColor1()))
            mBind.customInfoCell.setBackgroundColor(SportUtils.parseColorOrWhite(getHomeCellBackColor1()))
            mBind.customRowSix.setBackgroundColor(SportUtils.parseColorOrWhite(getHomeCellBackColor1()))
            mBind.customRowSeven.setBackgroundColor(SportUtils.parseColorOrWhite(getHomeCellBackColor1()))
            mBind.customRowEight.setBackgroundColor(SportUtils.parseColorOrWhite(getHomeCellBackColor1()))
            mBind.labelOne.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.labelTwo.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.labelSix.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.labelSeven.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.labelFive.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.labelTwentyEight.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.labelThree.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.labelFour.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))

            mBind.labelSeventeen.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.labelFourteen.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.labelFifteen.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.labelThirteen.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.labelTwentyThree.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.labelTwenty.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.labelNine.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.labelEleven.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.labelTwentyOne.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.labelNineteen.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.labelSixteen.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.labelTwelve.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.labelTwentySeven.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.labelTwentyFour.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.labelTwentyFive.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.labelTen.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.labelEighteen.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.labelTwentySix.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.labelEight.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.labelTwentyTwo.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))

            // Exactly two colors give a left-to-right gradient. Any other count uses the first
            // color only.
            if (getBackGroundColorLists()?.size == 2) {
                val colors = IntArray(2).also {

                    it[0] = SportUtils.parseColorOrWhite(getBackGroundColorLists()?.get(0))
                    it[1] = SportUtils.parseColorOrWhite(getBackGroundColorLists()?.get(1))
                }
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.settingsList.background = gradientDrawable
                mBind.listBackground.background = gradientDrawable
                mBind.pageBackground.background = gradientDrawable

            } else {
                mBind.settingsList.setBackgroundColor(SportUtils.parseColorOrWhite(getBackGroundColorLists()?.get(0)))
                mBind.listBackground.setBackgroundColor(SportUtils.parseColorOrWhite(getBackGroundColorLists()?.get(0)))
                mBind.pageBackground.setBackgroundColor(SportUtils.parseColorOrWhite(getBackGroundColorLists()?.get(0)))
            }
            // This runs after the background step above, so pageBackground ends up a flat first
            // color even when a gradient was set.
            if (!isSecondaryFlag) {
                mBind.addDeviceLayout.setBackgroundColor(SportUtils.parseColorOrWhite(getBackGroundColorLists()?.get(0)))
                mBind.pageBackground.setBackgroundColor(SportUtils.parseColorOrWhite(getBackGroundColorLists()?.get(0)))
            }
        }
        val isHealthAvailable = y0_2.x()
        val isGoogleFitEnabled = y0_2.v()
        val hasAllPermissions = GoogleFitHistory.getInstance().hasAllPermissions()
        val useHealthConnect = SpUtils.getBoolean("used_health_connect_flag", false)

        // Google Fit rows show when Google Fit is enabled and either Health Connect is
        // unavailable, or all permissions are held and Health Connect is not in use.
        if (isGoogleFitEnabled) {
            if (isHealthAvailable) {
                if (hasAllPermissions && !useHealthConnect) {
                    mBind.customGoogleFitRow.visibility = View.VISIBLE
                    mBind.googleFitRow.visibility = View.VISIBLE
                } else {
                    mBind.customGoogleFitRow.visibility = View.GONE
                    mBind.googleFitRow.visibility = View.GONE
                }
            } else {
                mBind.customGoogleFitRow.visibility = View.VISIBLE
                mBind.googleFitRow.visibility = View.VISIBLE
            }
        } else {
            mBind.customGoogleFitRow.visibility = View.GONE
            mBind.googleFitRow.visibility = View.GONE
        }

        // 如果 Health Connect 可用，则显示 Health Connect 入口，否则隐藏
        if (isHealthAvailable) {
            mBind.customHealthConnectRow.visibility = View.VISIBLE
            mBind.healthConnectRow.visibility = View.VISIBLE
        } else {
            mBind.customHealthConnectRow.visibility = View.GONE
            mBind.healthConnectRow.visibility = View.GONE
        }

    }

    /** Explains the missing permissions; OK opens the app's permission settings. */
    fun todayPermissionDialog() {
        val dialog = getDialog(requireContext(), getString(StringRes.reminder), getString(StringRes.permission_bluetooth))
        setDiologColor(dialog)
        dialog.setOnClickBottomListener(object : com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener {
            override fun onOkClick() {
                DisplayUtils.openPermissionSettings(requireActivity(), requireContext())
                dialog.dismiss()
            }

            override fun onCancelClick() {
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    /** Starts the screen as the only one of a new task, so Back leaves the app from there. */
    fun startToNewTask(cls: Class<*>) {
        val intent = Intent(mActivity, cls)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    /** Opens the screen only while a watch is connected; otherwise BLUETOOTH_NOT_CONNECT is posted. */
    fun startToNeedConnection(cls: Class<*>) {
        if (BleConnectManager.lazyInstance.isConnected()) {
            startTo(cls)
        } else {
            poster.EventPoster.postEvent("BLUETOOTH_NOT_CONNECT", org.greenrobot.eventbus.EventBus.getDefault())
        }
    }

    override fun goToWelcome() {
        ActivityStack.scope.clear()
        val intent = Intent(activity, WelcomeActivity::class.java)
        // CLEAR_TASK with NEW_TASK removes every activity in the task, leaving the welcome screen
        // as the only one.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    /**
     * Sticky delivery replays the last event of this type on each registration. MAIN mode runs the
     * handler on the UI thread, which the adapter changes below rely on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: MessageEvent) {
        when (event.messageType) {
            "DIAL_KCT_SUPPORT", "DIAL_CRP_SUPPORT" -> {
                addClockFaceItem()
            }

            "BLUETOOTH_MESSAGE" -> {
                updateBindState()
                // Only the connect-success message reapplies the per-device rows. Other Bluetooth
                // messages just refresh the bound state.
                if (event.message != null && (event.message) as String == "CONNECTION_SUCCESS") {
                    showCustomView()
                }
            }

            "UPDATE_TYPE_BATTERY" -> {
                updateBattery()
            }

            "BLUETOOTH_NOT_CONNECT" -> {
                showToast(getString(StringRes.device_state_not_conn))
            }

            "GOOGLEFIT_AUTHORIZE_FAILED", "GOOGLEFIT_AUTHORIZE_SUCCESS" -> {
                val data = settingsAdapter.data
                if (data.isNotEmpty()) {
                    var index = -1
                    // 1. 找到 Health Connect 按钮的索引
                    data.forEach { item ->
                        if (item.recuseId == DrawableIds2.settings_health_connect) {
                            // If several Health Connect rows existed, the last match wins here,
                            // but indexOf returns the position of the first row equal to it.
                            index = data.indexOf(item)
                        }
                    }

                    if(index!=-1){
                        val googleitem = data[index]
                        // A row already holding the enabled item is left alone. Any other Health
                        // Connect row is replaced by the enabled or disabled item according to
                        // GOOGLE_FIT_IS_OPEN.
                        if (googleitem != healthConnectEnabledItem) {
                            // 2. 移除并添加新的 Health Connect 按钮
                            settingsAdapter.remove(index)
                            if (SpUtils.getBoolean("GOOGLE_FIT_IS_OPEN", false)) {
                                settingsAdapter.addData(index, healthConnectEnabledItem)
                            } else {
                                settingsAdapter.addData(index, healthConnectDisabledItem)
                            }
                            settingsAdapter.notifyItemChanged(index)
                        }
                    }
                }

            }

            "authorize_complete", "bluetooth_enabled_change" -> {
                checkPermissions()
            }

            "FIRMWARE_NEW_VERSION_AVAILABLE", "FIRMWARE_NO_NEW_VERSION" -> {
                addFirmwareItem()
            }

            "1" -> {
                settingsAdapter.data.forEachIndexed { index, item ->
                    LogConfig.d("item 标题 -》" + item.itemText + " 下标：" + index)
                    // The firmware row is found by its localized title, so this relies on that
                    // title matching settings_firmware exactly.
                    if (item.itemText == OSportApplication.getContext().resources.getString(StringRes.settings_firmware)) {
                        settingsAdapter.notifyItemChanged(index)
                    }
                }
            }
            "event_change_unit_format" -> {
                updateTimeFormat()
                LogConfig.d("EVENT_CHANGE_UNIT_FORMAT")
            }
            "sport_push_first_dialog" -> {
                val toastRef = Ref.ObjectRef<StrongGuidanceToast>()
                val strongGuidanceToast = StrongGuidanceToast(requireActivity())
                strongGuidanceToast.canceledOnTouchOutside = true
                strongGuidanceToast.cancelable = true
                val closeListener = GuideDialogCloseListener(toastRef, 0)
                val handler = strongGuidanceToast.handler
                strongGuidanceToast.cancelMessage = handler.obtainMessage(68, closeListener)
                strongGuidanceToast.dismissMessage = handler.obtainMessage(64, GuideDialogListener(0))
                toastRef.element = strongGuidanceToast
                activity?.findViewById<LinearLayout>(LayoutIds.info_known)
                    ?.findViewById<TextView>(ViewIds.iv_known)
                    ?.setOnClickListener {
                        LogConfig.d("EVENT_CHANGE_UNIT_FORMAT22")
                    }
            }
        }
    }

    override fun lazyLoadData() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

       activity?.findViewById<TextView?>(ViewIds.iv_known)?.setOnClickListener {
           LogConfig.d("EVENT_CHANGE_UNIT_FORMAT22")
       }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun viewResume() {
        updateBindState()
        updateBattery()
        showCustomView()
        checkPermissions()
    }

    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
        // onDetach can run before initView assigned the presenter. Clearing view stops the
        // presenter from calling back into a detached fragment.
        if (::presenter.isInitialized) {
            presenter.view = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unRegisterEventBus(this)
    }


    override fun getSettingsAdapter(): SettingsAdapter {
        return settingsAdapter

    }

    /**
     * This holds the default rows. In the custom layout it is cleared, and the rows go straight
     * into the adapter.
     */
    private var settingItems = ArrayList<SettingItem>()


    override fun checkPermissions() {
        val permissionArray = mutableListOf<String>().apply {
            // The permission list is rebuilt on every call. The first part only survives while a
            // watch is connected.
            addAll(s4_2.e)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(Manifest.permission.FOREGROUND_SERVICE)
            }
            add(Manifest.permission.ANSWER_PHONE_CALLS)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                add(Manifest.permission.BLUETOOTH_SCAN)
            }
        }

        if (Build.BRAND == "samsung" &&
            permissionArray.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
            permissionArray.size == 1
        ) {
            permissionArray.remove(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        // While no watch is connected, everything gathered above is dropped, and only the scan,
        // location and Bluetooth permissions added next are checked.
        if (!BleConnectManager.lazyInstance.isConnected()) {
            permissionArray.clear()
        }
        // On API 31 and above a connected device gets BLUETOOTH_SCAN twice. Each copy is checked
        // on its own.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionArray.add(Manifest.permission.BLUETOOTH_SCAN)
        }
        permissionArray.add(Manifest.permission.ACCESS_FINE_LOCATION)
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            permissionArray.add(Manifest.permission.BLUETOOTH)
        } else {
            permissionArray.add(Manifest.permission.BLUETOOTH_CONNECT)
        }
        // With no connection and no remembered device name, even the Bluetooth permissions are
        // dropped, so no permission can raise the tip.
        if (!BleConnectManager.lazyInstance.isConnected() && UserDataManager.lazyInstance.getDeviceInfo().bleName == "") {
            permissionArray.clear()
        }

        // When disconnected, at most one extra permission is checked: the first one in this chain
        // whose flag PermissionFlags has cleared.
        if (BleConnectManager.lazyInstance.isConnected()) {
            permissionArray.addAll(com.bumptech.glide.c.Q())
        } else
            permissionArray.addAll(arrayListOf<String>().apply {
                if (!PermissionFlags.mediaImages) {
                    add(Manifest.permission.READ_MEDIA_IMAGES)
                } else if (!PermissionFlags.storage) {
                    add(Manifest.permission.READ_EXTERNAL_STORAGE)
                } else if (!PermissionFlags.bluetooth) {
                    add(Manifest.permission.BLUETOOTH)
                } else if (!PermissionFlags.bluetoothConnect) {
                    add(Manifest.permission.BLUETOOTH_CONNECT)
                }
            }.toTypedArray())

        // The tip is shown if any single listed permission is denied. An empty list counts as all
        // granted.
        var allGranted = true
        permissionArray.forEach { permission ->
            if (ContextCompat.checkSelfPermission(
                    mActivity,
                    permission
                ) == PackageManager.PERMISSION_DENIED
            ) {
                saveUngrantedPermission(permission)
                allGranted = false
            } else {
                saveGrantPermission(permission)
            }
        }

        val appPackage = mActivity.packageName
        val powerManager =
            mActivity.getSystemService(Context.POWER_SERVICE) as PowerManager
        var isIgnoringBatteryOptimizations = powerManager.isIgnoringBatteryOptimizations(appPackage)
        val enabledListeners = Settings.Secure.getString(
            mActivity.contentResolver,
            "enabled_notification_listeners"
        )
        var isNotificationServiceEnabled = false
        // This is a plain substring test against the secure setting that lists enabled
        // notification listener components.
        if (enabledListeners != null && enabledListeners.contains(AppConstants.notificationServiceComponent)) {
            isNotificationServiceEnabled = true
        }

        // Without a connected watch, battery optimisation and notification access are treated as
        // satisfied, so only Bluetooth state and permissions can raise the tip.
        if (!BleConnectManager.lazyInstance.isConnected()) {
            isIgnoringBatteryOptimizations = true
            isNotificationServiceEnabled = true
        }

        // This flag is only ever set to true here and is never cleared by this method.
        if (isNotificationServiceEnabled) {
            PermissionFlags.notificationListenerEnabled = true
        }
        // A device with no Bluetooth adapter yields null, which counts as Bluetooth off.
        val bluetoothEnabled = BluetoothAdapter.getDefaultAdapter()?.isEnabled

        if (bluetoothEnabled != true || !allGranted || !isIgnoringBatteryOptimizations || !isNotificationServiceEnabled) {
            updateBottomButtons(true)
        } else {
            updateBottomButtons(false)
        }
    }

    override fun showWithdrawDialog(callback: Function0<*>?) {
        val dialog = getDialog(
            mActivity,
            getString(StringRes.settings_withdraw),
            getString(StringRes.withdraw_content)
        ).setPositive(OSportApplication.getContext().resources.getString(StringRes.picture_confirm))
        setDiologColor(dialog)
        dialog.setOnClickBottomListener(SettingsSyncConfirmListener(dialog, this, callback))
        dialog.show()
    }

    private fun addResetItem() {

        if (!settingsAdapter.data.contains(resetItem)&&!SpUtils.getBoolean("customization_ic", false)) {
            // Inserts above the last five rows. With 16 rows, size - 5 = 11, which places it above
            // advanced, help, privacy, withdraw and special permission. The contains check makes
            // repeated calls add it only once.
            val position = settingsAdapter.data.size - 5
            settingsAdapter.addData(position, resetItem)
            settingsAdapter.notifyItemChanged(position)
        }

    }

    fun addClockFaceItem() {
        val function = SpUtils.getLong("oplayer_device_function_long", 0L)
        // 设备功能位第 7 位：支持表盘
        val funCrp = (function.shr(7) and 1L) != DEFAULT_FLAG.toLong()
        // Bit 7 of the stored function word marks dial support. For example, 0x80 (128) shifted
        // right by 7 and masked with 1 gives 1, which differs from DEFAULT_FLAG, so funCrp is
        // true. When nothing is stored, 0 gives false.
        if (SpUtils.getBoolean("device_support_dial", false) || funCrp) {
            // Sticky dial events can arrive during registerEventBus at the top of initView, before
            // settingsAdapter is assigned, so this check stops an early event from touching an
            // uninitialised property.
            if (::settingsAdapter.isInitialized){
                if( !settingsAdapter.data.contains(clockFaceItem) && !SpUtils.getBoolean("customization_ic", false)){
                    // Always inserted at position 4, just above the find row in the default list.
                    settingsAdapter.addData(4, clockFaceItem)
                    settingsAdapter.notifyItemChanged(4)
                }
            }
        }
    }

    fun addFirmwareItem() {
        if( !settingsAdapter.data.contains(firmwareItem)&&!SpUtils.getBoolean("customization_ic", false)){
            // Same placement rule as the reset row: five rows from the end, added at most once,
            // and never in the custom layout.
            val position = settingsAdapter.data.size - 5
            settingsAdapter.addData(position, firmwareItem)
            settingsAdapter.notifyItemChanged(position)
        }

    }

    private fun updateBottomButtons(show: Boolean) {
        // Both tips are hidden first, so at most one is visible after this call. Only the one that
        // matches the layout is shown.
        mBind.permissionTip.visibility = View.GONE
        mBind.customPermissionTip.visibility = View.GONE
        if (show) {
            if (SpUtils.getBoolean("customization_ic", false)) {
                mBind.customPermissionTip.visibility = View.VISIBLE
                mBind.customPermissionTip.setOnClickListener(SettingsItemClickListener(this, 1))
            } else {
                mBind.permissionTip.visibility = View.VISIBLE
                mBind.permissionTip.setOnClickListener(SettingsItemClickListener(this, 2))
            }
        } else if (SpUtils.getBoolean("customization_ic", false)) {
            mBind.customPermissionTip.visibility = View.GONE
        } else {
            mBind.permissionTip.visibility = View.GONE
        }
        // Both views get the blink state even though only one is visible.
        SportUtils.setBlinkAnimation(mBind.permissionTip, show)
        SportUtils.setBlinkAnimation(mBind.customPermissionTip, show)
    }

    fun showCustomView() {
        LogConfig.d(" 定制显示效果  " + "${UserDataManager.lazyInstance.getDeviceInfo()}")

        var healthConnectIndex = -1
        var googleFitIndex = -1

        val isHealthAvailable = y0_2.x()
        val isGoogleFitEnabled = y0_2.v()

        // Both indexes are taken before any removal. Removing the Health Connect row leaves
        // googleFitIndex valid only while the Google Fit row sits above it, as it does in the
        // default list (5 and 6).
        if (settingsAdapter.data.isNotEmpty()) {
            // 遍历数据列表，找到 Health Connect 和 Google Fit 的索引
            settingsAdapter.data.forEach { item ->
                when (item.recuseId) {
                    DrawableIds2.settings_health_connect -> healthConnectIndex = settingsAdapter.data.indexOf(item)
                    DrawableIds2.settings_googlefit -> googleFitIndex = settingsAdapter.data.indexOf(item)
                }
            }
            // 如果Health Connect存在、SDK版本小于等于33且Health Connect不可用,移除Health Connect
            if (healthConnectIndex != -1 && Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {

                // The Health Connect row is removed only on API 33 and below. On API 34 and above
                // it stays even when it is not available.
                if (!isHealthAvailable) {
                    settingsAdapter.remove(healthConnectIndex)
                }
            }

            // 如果Google Fit存在
            if (googleFitIndex != -1) {
                val hasAllPermissions = GoogleFitHistory.getInstance().hasAllPermissions()
                val useHealthConnect = SpUtils.getBoolean("used_health_connect_flag", false)

                if (isGoogleFitEnabled) {
                    // This keeps the list in step with initView. Google Fit stays when it is
                    // enabled and either Health Connect is unavailable, or all Google Fit
                    // permissions are held and Health Connect is not in use.
                    if (isHealthAvailable && (!hasAllPermissions || useHealthConnect)) {
                        settingsAdapter.remove(googleFitIndex)
                    }
                } else {
                    settingsAdapter.remove(googleFitIndex)
                }


            }
        }

        //如果gg drive已经关闭，则需要隐藏
        if (settingsAdapter.data.isNotEmpty()) {
            var settingsDriveIndex = -1
            settingsAdapter.data.forEach { item ->
                if (item.recuseId == DrawableIds2.settings_drive) {
                    settingsDriveIndex = settingsAdapter.data.indexOf(item)
                }
            }
            // The Drive row is kept only when the value read under google_drive_status is exactly
            // "1".
            val googleDriveOpen = y0_2.k0("google_drive_status") == "1"
            if (settingsDriveIndex != -1 && !googleDriveOpen) {
                settingsAdapter.remove(settingsDriveIndex)
                settingsAdapter.notifyItemChanged(settingsDriveIndex)
            }
        }
        // Each device type adds its own rows. Every add helper skips rows already present, so
        // repeated calls do not duplicate them. DEVICE_ZH adds nothing.
        when (UserDataManager.currentDeviceType()) {
            "DEVICE_FUNDO" ->{
                addFirmwareItem()
                addResetItem()
                LogConfig.d("蓝牙消息  showOTAItem DEVICE_FUNDO")
            }

            "DEVICE_OPLAYER" -> {
                addClockFaceItem()
                addFirmwareItem()
                addResetItem()
            }

            "DEVICE_ZH" -> {
            }

            "DEVICE_FITCLOUD"  -> {
                addFirmwareItem()
                addResetItem()
            }

            "DEVICE_2503" -> {
                settingItems.apply {
                    firstOrNull { it.itemText == getString(StringRes.settings_camera) }?.let {
                        val cameraIndex = indexOf(it)
                        if (cameraIndex != -1) {
                            settingsAdapter.remove(cameraIndex)
                            settingsAdapter.notifyItemChanged(cameraIndex)
                        }
                    }
                }
            }

            "DEVICE_CRP" -> {
                addFirmwareItem()
                addResetItem()
            }

            else -> LogConfig.d("showCoustomView: 设备类型未知")
        }

    }

    private fun showCustomViewBindings() {
        mBind.customRowThree.setOnClickListener(SettingsItemClickListener(this, 3))
        mBind.customRowNine.setOnClickListener(SettingsItemClickListener(this, 9))
        mBind.customRowTen.setOnClickListener(SettingsItemClickListener(this, 10))
        mBind.customRowEleven.setOnClickListener(SettingsItemClickListener(this, 11))
        mBind.customRowTwelve.setOnClickListener(SettingsItemClickListener(this, 12))
        mBind.customRowThirteen.setOnClickListener(SettingsItemClickListener(this, 13))
        mBind.customRowFourteen.setOnClickListener(SettingsItemClickListener(this, 14))
        mBind.customRowFifteen.setOnClickListener(SettingsItemClickListener(this, 15))
        mBind.customRowSixteen.setOnClickListener(SettingsItemClickListener(this, 16))
        mBind.customGoogleFitRow.setOnClickListener(SettingsItemClickListener(this, 17))
        val data = settingsAdapter.data
        mBind.customHealthConnectRow.setOnClickListener(SettingsItemClickListener(this, 4))
        mBind.customGoogleFitSwitch.setOnCheckedChangeListener(androidx.camera.core.t_2(6))
        mBind.customGoogleFitRow.setOnClickListener(SettingsItemClickListener(this, 5))
        mBind.customRowSix.setOnClickListener(SettingsItemClickListener(this, 6))
        mBind.customRowSeven.setOnClickListener(SettingsItemClickListener(this, 7))
        mBind.customRowEight.setOnClickListener(SettingsItemClickListener(this, 8))
    }

    private fun updateDeviceBindings() {
        mBind.defaultRowEighteen.setOnClickListener(SettingsItemClickListener(this, 18))
        mBind.defaultRowTwentyFour.setOnClickListener(SettingsItemClickListener(this, 24))
        mBind.connectDeviceRow.setOnClickListener(SettingsItemClickListener(this, 25))
        mBind.deviceInfoRow.setOnClickListener(SettingsItemClickListener(this, 26))
        mBind.defaultRowTwentySeven.setOnClickListener(SettingsItemClickListener(this, 27))
        mBind.defaultRowTwentyEight.setOnClickListener(SettingsItemClickListener(this, 28))
        mBind.defaultRowTwentyNine.setOnClickListener(SettingsItemClickListener(this, 29))
        // The function row is hidden for these two types but still gets its click listener below.
        if (deviceType == "DEVICE_YC" || deviceType == "DEVICE_MRD") {
            mBind.deviceFunctionRow.visibility = View.GONE
            mBind.deviceFunctionDivider.visibility = View.GONE
        }
        mBind.deviceFunctionRow.setOnClickListener(SettingsShortcutClickListener(this, 0))
        mBind.deviceOptionRow.setOnClickListener(SettingsShortcutClickListener(this, 1))
        mBind.healthConnectRow.setOnClickListener(SettingsShortcutClickListener(this, 2))
        mBind.googleFitSwitch.setOnCheckedChangeListener(androidx.camera.core.t_2(8))
        mBind.googleFitRow.setOnClickListener(SettingsItemClickListener(this, 19))
        mBind.defaultRowTwenty.setOnClickListener(SettingsItemClickListener(this, 20))
        mBind.defaultRowTwentyOne.setOnClickListener(SettingsItemClickListener(this, 21))
        mBind.defaultRowTwentyTwo.setOnClickListener(SettingsItemClickListener(this, 22))
        mBind.defaultRowTwentyThree.setOnClickListener(SettingsItemClickListener(this, 23))
    }

    override fun updateBattery() {

        val level = UserDataManager.lazyInstance.getDeviceInfo().battery

        var appPackage = SportUtils.getAppPackageName(DisplayUtils.getAppContext())
        // For these four packages the custom-layout flag is persisted here. initView reads the
        // flag before this runs, so a list built earlier in this view keeps its default rows while
        // the custom layout is switched on below.
        if (appPackage=="com.intercity.lipsysmart"||appPackage=="com.intercity.missguidedsmart"||appPackage=="com.intercity.benchsmart"|| appPackage=="com.intercity.benshermansmart"){
            SpUtils.put(true,"customization_ic")
        }

        // Returns before any layout change when the binding has no battery view.
        if(mBind.tvBattery==null) return
        if (SpUtils.getBoolean("customization_ic", false)) {
            mBind.customLayout.visibility = View.VISIBLE
            showCustomViewBindings()
        }

		else if (this.appPackage == "com.dradanor.silvercrestwatch" || this.appPackage == "com.dradanor.gojiactive") {
            mBind.customLayout.visibility = View.GONE
            mBind.settingsList.visibility=View.VISIBLE
        } else {
            if (y0_2.f0()) {
                this.appPackage == "com.dradanor.crivitwatch"
            }

            updateDeviceBindings()
            mBind.defaultLayout.visibility = View.VISIBLE
            mBind.customLayout.visibility = View.GONE
            mBind.settingsList.visibility=View.GONE

        }

        if (level != null) {
            val batteryLayout = level;
            mBind.tvBattery.text = "$batteryLayout %"
            mBind.tvCustomBattery.text = "$batteryLayout %"
            val d = when {
                // Levels map to icons as follows: 0–4 to battery_0, 5–19 to battery_20, 20–39 to
                // battery_40, 40–59 to battery_60, 60–79 to battery_80, and 80 and above to
                // battery_100. For example, 37 shows battery_40. Negative values fall into the
                // first band.
                level < 5 -> {
                    ContextCompat.getDrawable(
                        DisplayUtils.getAppContext(),
                        DrawableIds2.battery_0
                    )
                }

                level < 20 -> {
                    ContextCompat.getDrawable(
                        DisplayUtils.getAppContext(),
                        DrawableIds2.battery_20
                    )
                }

                level < 40 -> {
                    ContextCompat.getDrawable(
                        DisplayUtils.getAppContext(),
                        DrawableIds2.battery_40
                    )
                }

                level < 60 -> {
                    ContextCompat.getDrawable(
                        DisplayUtils.getAppContext(),
                        DrawableIds2.battery_60
                    )
                }

                level < 80 -> {
                    ContextCompat.getDrawable(
                        DisplayUtils.getAppContext(),
                        DrawableIds2.battery_80
                    )
                }

                else -> {
                    ContextCompat.getDrawable(
                        DisplayUtils.getAppContext(),
                        DrawableIds2.battery_100
                    )
                }
            }!!

            d.setTint(DisplayUtils.getColor(R.color.black))
            appPackage = SportUtils.getAppPackageName(DisplayUtils.getAppContext())

            if (getThemeColor()?.themeName != "white" && appPackage == "com.dradanor.gojiactive") {
                if (getThemeColor()?.themeName != "babyblue") {
                    d.setTint(SportUtils.parseColorOrWhite(getglobalTextColor1()))
                }
            }
            mBind.tvBattery.setCompoundDrawablesWithIntrinsicBounds(null, null, d, null)
            mBind.tvCustomBattery.setCompoundDrawablesWithIntrinsicBounds(null, null, d, null)

            // The drawable is already attached above, so tinting the same instance here still
            // changes what is shown. This tint wins over the earlier ones when a nav image color
            // is set.
            if (getnavImageColor1() != "") {
                if (getThemeColor()?.themeName != "white") {
                    if (getThemeColor()?.themeName != "babyblue") {
                        d.setTint(SportUtils.parseColorOrWhite(getnavImageColor1()))
                    }
                }
            }
        }

        updateTimeFormat()
        this.appPackage == "com.intercity.lipsysmart"

    }

    fun updateTimeFormat() {
        // time_format maps as follows: 0 gives year-month-day, 1 gives year-day-month, 2 gives
        // month-day-year, and any other value (3 when unset) gives day-month-year. All formats use
        // 24-hour HH:mm.
        if (SpUtils.getInt("time_format", 3) == 0) {
            dateFormat = "yyyy-MM-dd HH:mm"
        } else if (SpUtils.getInt("time_format", 3) == 1) {
            dateFormat = "yyyy-dd-MM HH:mm"
        } else if (SpUtils.getInt("time_format", 3) == 2) {
            dateFormat = "MM-dd-yyyy HH:mm"
        } else {
            dateFormat = "dd-MM-yyyy HH:mm"

        }
        val syncDate = UserDataManager.lazyInstance.getDeviceInfo().syncDate
        when {
            // With no sync date, both labels keep their previous text.
            syncDate != null -> {
                mBind.tvLastSynced.text = "${resources.getString(StringRes.last_synced)} ${
                    DateUtils.format(
                        dateFormat, syncDate
                    )
                }"
                mBind.tvCustomLastSynced.text = "${resources.getString(StringRes.last_synced)} ${
                    DateUtils.format(
                        dateFormat, syncDate
                    )
                }"
            }
        }
    }


    override fun updateBindState() {

        val settingsAdapter = getSettingsAdapter()
        val data = settingsAdapter.data

        val device = UserDataManager.lazyInstance.getDeviceInfo().isBind


        // isBind reflects the stored binding, not a live connection. The connection state only
        // picks the icon below.
        if (device) {
            mBind.addDeviceLayout.visibility = View.GONE
            if (SpUtils.getBoolean("customization_ic", false)) {
                mBind.customBoundHeader.visibility = View.VISIBLE
                mBind.customUnboundHeader.visibility = View.GONE
            } else if (appPackage != "com.dradanor.silvercrestwatch" && appPackage != "com.dradanor.gojiactive") {
                mBind.connectDeviceRow.visibility = View.VISIBLE
                mBind.deviceInfoRow.visibility = View.GONE
            } else {
                mBind.boundHeader.visibility = View.VISIBLE
                mBind.defaultLayout.visibility = View.GONE

            }
            // updateBattery also refreshes the sync time and may switch the visible layout.
            updateBattery()

            mBind.tvDeviceName.text = if (device) UserDataManager.lazyInstance.getDeviceInfo().bleName else ""
            mBind.tvCustomDeviceName.text = if (device) UserDataManager.lazyInstance.getDeviceInfo().bleName else ""
            if (SpUtils.getBoolean("customization_ic", false)) {
                // In the custom list, slot 1 is the connect row (profile at 0, connect at 1). It
                // is swapped only when it currently holds connectItem, so other rows at 1 are
                // never replaced.
                if (data[1] != disconnectItem && data[1] == connectItem) {
                    settingsAdapter.remove(1)
                    settingsAdapter.addData(1, disconnectItem)
                    settingsAdapter.notifyItemChanged(1)
                }
            }

            if (data.isNotEmpty() && !SpUtils.getBoolean("customization_ic", false)) {
                // In the default list, slot 2 is the connect row (profile, goal, connect). This
                // swap needs at least three rows and replaces whatever is at 2.
                if (data[2] != disconnectItem) {
                    settingsAdapter.remove(2)
                    settingsAdapter.addData(2, disconnectItem)
                    settingsAdapter.notifyItemChanged(2)
                }
            }

            if (BleConnectManager.lazyInstance.isConnected()) {
                val img = ContextCompat.getDrawable(OSportApplication.getContext(), DrawableIds2.connect)!!
                mBind.tvDeviceName.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null)

                mBind.tvCustomDeviceName.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null)

            } else {
                val img =
                    ContextCompat.getDrawable(OSportApplication.getContext(), DrawableIds2.today_disconnect)!!
                mBind.tvDeviceName.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null)

                mBind.tvCustomDeviceName.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null)
            }
            // These run after the branch above, so connectDeviceRow always ends GONE and
            // deviceInfoRow always ends VISIBLE when bound, whatever the branch set.
            mBind.boundLayout.visibility = View.VISIBLE
            mBind.unboundLayout.visibility = View.GONE
            mBind.connectDeviceRow.visibility = View.GONE


            mBind.deviceInfoRow.visibility = View.VISIBLE

        } else {
            mBind.boundLayout.visibility = View.GONE
            mBind.unboundLayout.visibility = View.VISIBLE
            mBind.connectDeviceRow.visibility = View.VISIBLE
            mBind.addDeviceLayout.visibility = View.VISIBLE
            if (SpUtils.getBoolean("customization_ic", false)) {
                mBind.customUnboundHeader.visibility = View.VISIBLE
                mBind.customBoundHeader.visibility = View.GONE
            } else if (appPackage != "com.dradanor.silvercrestwatch" && appPackage != "com.dradanor.gojiactive") {
                mBind.deviceInfoRow.visibility = View.GONE
                mBind.connectDeviceRow.visibility = View.VISIBLE
            } else {
                mBind.boundHeader.visibility = View.GONE
            }

            // This runs after the branch above, so deviceInfoRow is always hidden when unbound.
            mBind.deviceInfoRow.visibility = View.GONE

            // The unbound state puts connectItem back at slot 2 in the default list, mirroring the
            // bound swap.
            if (data.isNotEmpty() && !SpUtils.getBoolean("customization_ic", false)) {
                if (data[2] != connectItem) {
                    settingsAdapter.remove(2)
                    settingsAdapter.addData(2, connectItem)
                    settingsAdapter.notifyItemChanged(2)
                }
            }

            if (data.isNotEmpty() && SpUtils.getBoolean("customization_ic", false)) {

                if (data[1] != connectItem && data[1] == disconnectItem) {
                    settingsAdapter.remove(1)
                    settingsAdapter.addData(1, connectItem)
                    settingsAdapter.notifyItemChanged(1)
                }
            }

        }

    }

    private val disconnectItem = SettingItem(
        DrawableIds2.today_connect,
        DisplayUtils.getString2(StringRes.settings_disconn),
        false,
        DisconnectClickAction(this)
    )
    private val connectItem = SettingItem(
        DrawableIds2.today_connect,
        DisplayUtils.getString2(StringRes.settings_conn),
        false,
        ConnectItemAction(this)
    )
    private val womensHealthItem = SettingItem(
        DrawableIds2.female_cycle,
        DisplayUtils.getString2(StringRes.settings_womensHealth),
        false,
        WomensHealthClickAction(this)
    )
    private val clockFaceItem = SettingItem(
        DrawableIds2.today_clockface_selected,
        DisplayUtils.getString2(StringRes.main_clock_face),
        false,
        ClockFaceClickAction(this)
    )
    private val profileItem = SettingItem(
        DrawableIds2.my_profile_name,
        DisplayUtils.getString2(StringRes.settings_profile),
        false,
        ProfileClickAction(this)
    )
    private val cityItem = SettingItem(
        DrawableIds2.today_connect,
        DisplayUtils.getString2(StringRes.settings_conn),
        false,
        CityCallback(this)
    )

    private val smartWatchItem = SettingItem(
        DrawableIds2.settings_smartwatchsettings,
        DisplayUtils.getString2(StringRes.newTypeSetting_smartWatch),
        false,
        OpenWatchSettingsAction(this)
    )

    private val activityItem = SettingItem(
        DrawableIds2.settings_activity,
        DisplayUtils.getString2(StringRes.newTypeSetting_activityWellness),
        false,
        ActivityClickAction(this)
    )

    private val advancedItem = SettingItem(
        DrawableIds2.settings_advanced_settings,
        DisplayUtils.getString2(StringRes.newTypeSetting_app),
        false,
        AdvancedClickAction(this)
    )

    private val notificationItem = SettingItem(
        DrawableIds2.settings_notification,
        DisplayUtils.getString2(StringRes.settings_notifi),
        false,
        NotificationItemAction(this)
    )

    private val weatherItem = SettingItem(
        DrawableIds2.settings_weather,
        DisplayUtils.getString2(StringRes.settings_weather),
        false,
        OpenWeatherSelectAction(this)
    )
    /**
     * GOOGLE_FIT_IS_OPEN is read once, when the fragment is constructed. Later changes are applied
     * by swapping in the enabled or disabled item.
     */
    private val healthConnectItem = SettingItem(
        DrawableIds2.settings_health_connect,
        "Health Connect",
        false,
        SpUtils.getBoolean("GOOGLE_FIT_IS_OPEN", false),
        HealthConnectItemAction(this)
    )

    private val helpItem = SettingItem(
        DrawableIds2.settings_help,
        DisplayUtils.getString2(StringRes.settings_help),
        false,
        HelpItemAction(this)
    )

    private val legalItem = SettingItem(
        DrawableIds2.settings_legal,
        DisplayUtils.getString2(StringRes.newTypeSetting_legal),
        false,
        LegalClickAction(this),
    )

    private val withdrawItem = SettingItem(
        DrawableIds2.settings_withdraw,
        DisplayUtils.getString2(StringRes.settings_withdraw),
        false,
        SettingsCallbackAction(this)
    )

    private val resetItem = SettingItem(
        DrawableIds2.settings_reset,
        DisplayUtils.getString2(StringRes.settings_reset),
        false,
        ResetClickAction(this)
    )

    private val firmwareItem = SettingItem(
        DrawableIds2.settings_firmware,
        DisplayUtils.getString2(StringRes.settings_firmware),
        false,
        OpenFirmwareUpdateAction(this)
    )
    /**
     * Property initializers run in declaration order when the fragment is constructed, so this and
     * the rows above are ready before initView uses them.
     */
    private val appPackage = SportUtils.getAppPackageName(DisplayUtils.getAppContext())
    private val deviceType = UserDataManager.currentDeviceType()



    private val reportProblemItem = SettingItem(
        DrawableIds2.settings_report_problem,
        DisplayUtils.getString2(StringRes.help_reportproblem),
        false,
        ReportProblemClickAction(this)
    )

    private val userManualItem = SettingItem(
        DrawableIds2.device_user_manual,
        DisplayUtils.getString2(StringRes.settings_manual),
        false,
        OpenUserManualAction(this)

    )

    /**
     * An empty value hides the user manual entry in initView.
     */
    @JvmField
    var userManualUrl = y0_2.k0("usermanual_url").takeIf { it.isNotEmpty() } ?: ""

    private val healthConnectEnabledItem = SettingItem(
        DrawableIds2.settings_health_connect,
        "Health Connect",
        false,
        false,
        HistoryItemClickListener(this)
    )

    private val healthConnectDisabledItem = SettingItem(
        DrawableIds2.settings_health_connect,
        "Health Connect",
        false,
        false,
        ActivityClickListener(this)
    )


}
