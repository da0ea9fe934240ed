/*
 * Screen for turning the women's health feature on and off and choosing among the default cycle,
 * 痘痘 and 备孕 modes. Its state is kept in SpUtils: "first_womens_health_button_open" holds the
 * switch and "first_selected_mode" holds the mode. initView colours the views from the theme,
 * fills the cycle summary and attaches PhysiologyGoalsClickListener with codes 3, 1 and 2 to the
 * mode rows. It then shows the rows that fit the stored switch and mode. refreshModeVisibility
 * shows those rows again when EventBus messages arrive between the registration in initView and
 * the unregistration in onDestroy.
 */
package com.dradanor.orunningplus.function.womensHealth

import android.app.AlarmManager
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import com.goodix.ble.libble.v2.impl.procedure.b
import com.google.android.gms.internal.measurement.AppConfig
import com.google.firebase.sessions.AppLogger
import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPhysiologyGoalsSettingBinding
import com.dradanor.orunningplus.manager.UserDataManager
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.parseColorOrWhite
import org.greenrobot.eventbus.Subscribe as EventBusSubscribe
import bluetooth.event.MessageEvent
import app.listeners.PhysiologyGoalsClickListener
import org.greenrobot.eventbus.ThreadMode
import rj.StringRes

// 生理目标设置界面
class PhysiologyGoalsSettingActivity : BaseActivity<ActivityPhysiologyGoalsSettingBinding>() {

    // Set to false when the back event unchecks the switch
    var menstrualEnabled = true

    // The name the switch handler (CallbackDispatcher kind 21) uses for menstrualEnabled
    var needsInit: Boolean
        get() = menstrualEnabled
        set(value) {
            // The setter writes through to menstrualEnabled and has no backing field of its own,
            // so both names always read and write the same value.
            menstrualEnabled = value
        }

    /**
     * Captured once when the activity is created; tvDefault instead reads
     * UserDataManager.instance.getMenstruationBean() directly.
     */
    @JvmField
    val menstruationBean = UserDataManager.instance.getMenstruationBean()

    /**
     * The returned id is the layout that matches ActivityPhysiologyGoalsSettingBinding, whose
     * views are reached through mBind.
     */
    override fun getLayoutId(): Int {
        return LayoutIds.activity_physiology_goals_setting
    }
    /**
     * Makes the four setting rows clickable again, which undoes the lock that initView sets when
     * the switch is off. It then shows rows by mode: "0" shows the default first-cycle row and
     * hides tvModePeriod, "1" shows the 痘痘 row and hides the reminder row, and any other value
     * shows the 备孕 row and hides the settings row.
     */
    fun refreshModeVisibility(
    ) {
        // 列表状态恢复可点击
        mBind.settingItemMenstruationLengthReminder.setClickable(true)
        mBind.relCpl.setClickable(true)
        mBind.relDefault.setClickable(true)
        mBind.relTsing.setClickable(true)
        // 默认模式
        if (SpUtils.getString("first_selected_mode", "0") == "0") {
            mBind.settingItemFirstMenstrualCycle.visibility = View.VISIBLE
            mBind.tvModePeriod.visibility = View.GONE

            mBind.settingItemMenstruationReminder.visibility = View.VISIBLE
            mBind.settingItemMenstruationSetting.visibility = View.VISIBLE
        } else
        // 痘痘模式
            if (SpUtils.getString("first_selected_mode", "0") == 1.toString()) {
                mBind.settingItemFirstMenstrualCycleTsing.visibility = View.VISIBLE
                mBind.tvModePeriod.visibility = View.VISIBLE

                mBind.settingItemMenstruationReminder.visibility = View.GONE

                mBind.settingItemMenstruationSetting.visibility = View.VISIBLE
            } else {
                // 备孕模式
                mBind.settingItemFirstMenstrualCycleCpl.visibility = View.VISIBLE
                mBind.tvModePeriod.visibility = View.VISIBLE

                mBind.settingItemMenstruationReminder.visibility = View.VISIBLE
                mBind.settingItemMenstruationSetting.visibility = View.GONE
            }
        // Text colours are set again on each call, with tvDefault in the grey text colour and the
        // other labels in the global one; when no theme is set, the value passed to
        // parseColorOrWhite is null.
        mBind.longSettingItemMenstruationTip.setTextColor(getThemeColor()?.globalTextColor.parseColorOrWhite())
        mBind.tvDefault.setTextColor(getThemeColor()?.grayTextColor.parseColorOrWhite())
        mBind.tvTsing.setTextColor(getThemeColor()?.globalTextColor.parseColorOrWhite())
        mBind.tvCpl.setTextColor(getThemeColor()?.globalTextColor.parseColorOrWhite())
    }

    /**
     * A second name that gives exactly the same result as calling refreshModeVisibility.
     */
    fun enableSettings() = refreshModeVisibility()

    override fun initView() {
        // Paired with unregisterEventBus in onDestroy, so onGetEvent receives messages only during
        // the activity's lifetime.
        registerEventBus(this)
        // The string returned here is compared below with "com.dradanor.crivitwatch" to decide the
        // action bar colours and the back icon tint.
        var app_selection = b.j(OSportApplication.Companion, AppConfig.APP_SELECTION)
        // All the theme colouring in this block depends on globalTextColor; when it is null, the
        // title, labels, bar and background keep the colours from the layout.
        if (getThemeColor()?.globalTextColor != null) {
             // 标题和 item 名字颜色
            mBind.textView133.setTextColor(getThemeColor()?.globalTextColor.parseColorOrWhite())
            mBind.longSettingItemMenstruationTip.setTextColor(getThemeColor()?.globalTextColor.parseColorOrWhite())
            mBind.tvTsing.setTextColor(getThemeColor()?.globalTextColor.parseColorOrWhite())
            mBind.tvCpl.setTextColor(getThemeColor()?.globalTextColor.parseColorOrWhite())
            mBind.tvDefault.setTextColor(getThemeColor()?.grayTextColor.parseColorOrWhite())
            // The white theme together with that app selection gives a black bar with a white
            // title; every other case takes the bar and title colours from the theme's nav
            // colours.
            if (getThemeColor()?.themeName == "white" && app_selection == "com.dradanor.crivitwatch") {
                mBind.actionBar.setBackgroundColor(
                    ContextCompat.getColor(
                        AppServices.getContext(),
                        R.color.black
                    )
                )
                mBind.tvTitle.setTextColor(
                    ContextCompat.getColor(
                        AppServices.getContext(),
                        R.color.white
                    )
                )
            } else {
                mBind.actionBar.setBackgroundColor(getThemeColor()?.navBackColor.parseColorOrWhite())
                mBind.tvTitle.setTextColor(getThemeColor()?.navTextColor.parseColorOrWhite())
            }
            // Exactly two background colours produce a left-to-right gradient; a list of any other
            // size paints the first colour alone.
            if (getBackGroundColorLists()?.size == 2) {
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        getBackGroundColorLists()?.get(0).parseColorOrWhite(),
                        getBackGroundColorLists()?.get(1).parseColorOrWhite()
                    )
                )
                mBind.linearLayout16    .background = gradientDrawable
            } else {
                mBind.linearLayout16    .setBackgroundColor(getBackGroundColorLists()?.get(0).parseColorOrWhite())
            }
        }
        // The back icon takes navImageColor unless the theme is white; the app selection check
        // that follows can still replace this with white.
        if (getThemeColor()?.navImageColor != null){
            if (getThemeColor()?.themeName != "white"){
                mBind.ivBackPmgs.setColorFilter(getThemeColor()?.navImageColor.parseColorOrWhite())
            }
        }
        if (app_selection == "com.dradanor.crivitwatch"){
            mBind.ivBackPmgs.setColorFilter(ContextCompat.getColor( AppServices.getContext(),
                R.color.white))
        }

        // The placeholders are replaced as plain text rather than formatted: %s gets
        // periodMenstruation and %d gets period. For example, 5 and 28 put 5 where %s was and 28
        // where %d was.
        mBind.tvDefault.text =
            AppServices.getContext().resources.getString(StringRes.womensHealth_setting_cycleAndMenstrual)
                .replace(
                    "%s",
                    UserDataManager.instance.getMenstruationBean().periodMenstruation.toString()
                )
                .replace(
                    "%d",
                    UserDataManager.instance.getMenstruationBean().period.toString()
                )

        // Both branches leave the switch matching the stored flag, and the switch is unchecked
        // when the key is absent.
        if (!SpUtils.getBoolean("first_womens_health_button_open", false)) {
            mBind.button.setChecked(false);
        } else
            mBind.button.setChecked(SpUtils.getBoolean("first_womens_health_button_open", false));
        mBind.tvTitle.text =
            AppServices.getContext().resources.getString( StringRes.physiological_menstruation_setting)
        // The back arrow only closes the screen; nothing is written on the way out.
        mBind.ivBackPmgs.setOnClickListener { finish() }
        // 默认: cycle mode, its reminder settings after a confirmation
        mBind.relDefault.setOnClickListener(PhysiologyGoalsClickListener(this, 3))

        // 痘痘: the reminder settings straight away
        mBind.relTsing.setOnClickListener(PhysiologyGoalsClickListener(this, 1))

        // 备孕: pregnancy mode, its settings after a confirmation
        mBind.relCpl.setOnClickListener(PhysiologyGoalsClickListener(this, 2))
        // The 痘痘 and 备孕 rows appear only while the switch flag is on; onResume repeats this check
        // whenever the screen comes back to the foreground.
        if (SpUtils.getBoolean("first_womens_health_button_open", false)) {
            mBind.relCpl.setVisibility(View.VISIBLE);
            mBind.relTsing.setVisibility(View.VISIBLE);
        } else {
            mBind.relCpl.setVisibility(View.GONE);
            mBind.relTsing.setVisibility(View.GONE);

        }
        // first_womens_health is a separate flag from the switch flag; when it is true, the mode
        // layout and clickability are applied here before the block below runs.
        if (SpUtils.getBoolean("first_womens_health", false)) {
            refreshModeVisibility()
        }

        // Checking the switch writes "0" to both mode keys, which returns the user to the default
        // mode; unchecking writes nothing, and neither case refreshes the rows here.
        mBind.button.setOnCheckedChangeListener { _, isChecked ->

            if (isChecked) {
                SpUtils.putString("physiological_menstruation_setting", "0");
                SpUtils.putString("first_selected_mode", 0.toString())
            }
        }


        // With the switch on, this applies the same three-way layout as refreshModeVisibility but
        // without restoring clickability. With it off, every first-cycle row is hidden and the
        // mode rows stay unclickable until refreshModeVisibility runs.
        if (SpUtils.getBoolean("first_womens_health_button_open", false)) {
            // 默认模式
            if (
                SpUtils.getString("first_selected_mode", "0") == "0"
            ) {
                mBind.settingItemFirstMenstrualCycle.setVisibility(View.VISIBLE)
                mBind.tvModePeriod.setVisibility(View.GONE)
                mBind.settingItemMenstruationReminder.setVisibility(View.VISIBLE)
                mBind.settingItemMenstruationSetting.setVisibility(View.VISIBLE)
            } else if ( // 痘痘模式
                SpUtils.getString("first_selected_mode", "0") == 1.toString()
            ) {
                mBind.settingItemFirstMenstrualCycleTsing.setVisibility(View.VISIBLE)
                mBind.tvModePeriod.setVisibility(View.VISIBLE)
                mBind.settingItemMenstruationReminder.setVisibility(View.GONE)
                mBind.settingItemMenstruationSetting.setVisibility(View.VISIBLE)
            } else {
                // 备孕模式
                mBind.settingItemFirstMenstrualCycleCpl.setVisibility(View.VISIBLE)
                mBind.tvModePeriod.setVisibility(View.VISIBLE)
                mBind.settingItemMenstruationReminder.setVisibility(View.VISIBLE)
                mBind.settingItemMenstruationSetting.setVisibility(View.GONE)
            }
        } else {
            mBind.settingItemFirstMenstrualCycle.setVisibility(View.GONE)
            mBind.settingItemFirstMenstrualCycleTsing.setVisibility(View.GONE)
            mBind.settingItemFirstMenstrualCycleCpl.setVisibility(View.GONE)
            mBind.settingItemMenstruationLengthReminder.setClickable(false)
            mBind.relCpl.setClickable(false)
            mBind.relDefault.setClickable(false)
            mBind.relTsing.setClickable(false)
            mBind.tvModePeriod.setVisibility(View.VISIBLE)
            mBind.settingItemMenstruationReminder.setVisibility(View.VISIBLE)
            mBind.settingItemMenstruationSetting.setVisibility(View.VISIBLE)

        }

        // On API 33 and above, if exact alarms are not allowed, the system page for that
        // permission opens every time initView runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
            if (!alarmManager.canScheduleExactAlarms()) {
                val intent = Intent().apply {
                    action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
                }
                startActivity(intent)
            }
        }
    }

    /**
     * Clicks go to the listeners set in initView, so this override has nothing to handle.
     */
    override fun onClick(v: View) {
    }


    /**
     * Delivery happens on the main thread, so the view changes made in the handler run where views
     * may be touched.
     */
    @EventBusSubscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        when (event.messageType) {
            "event_first_menstrual_cycle" -> {
                // A first-cycle event shows the rows again for the stored mode and makes them
                // clickable.
                refreshModeVisibility()
            }
            "event_first_menstrual_cycle_back" -> {
                // This runs only when the stored switch flag is false. It clears menstrualEnabled
                // and unchecks the switch, and the change listener writes nothing for an unchecked
                // state.
                if (!SpUtils.getBoolean("first_womens_health_button_open", false) == true){
                    menstrualEnabled = false
                    mBind.button.setChecked(false);
                }
            }

        }
    }


    override fun onResume() {
        super.onResume()

        AppLogger.log("onResumeonResume￥")


        // Switching the rows on every resume keeps the 痘痘 and 备孕 rows in step with the flag, even
        // if it changed while another screen was in front.
        if (SpUtils.getBoolean("first_womens_health_button_open", false)) {

            mBind.relCpl.visibility = (View.VISIBLE)
            mBind.relTsing.visibility = (View.VISIBLE)
        } else {
            mBind.relCpl.visibility = (View.GONE)
            mBind.relTsing.visibility = (View.GONE)
        }
    }

    /**
     * Left empty: everything this screen shows is read in initView or onResume.
     */
    override fun initData() {

    }

    override fun initInfo() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the subscriber that initView registered, so no events reach this activity once
        // it is destroyed.
        unregisterEventBus(this)
    }

}
