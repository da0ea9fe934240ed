/*
 * Shows and edits the menstrual-cycle settings (period length, cycle, last period date, end time,
 * reminder lead days) and schedules one exact alarm from them. initView fills the picker value
 * lists and binds the stored bean values into the views. It attaches numbered listener objects
 * that get this activity and its public fields, and it resolves the theme colors the pickers later
 * use. scheduleReminder reads the bean and the "REMINDTIMEDAY" preference to set the alarm through
 * PeriodAlarmManager. EventBus messages of type 7 and 9 arrive between onStart and onDestroy and
 * refresh the reminder text and last-period date.
 */
package com.dradanor.orunningplus.function.womensHealth

import android.app.AlarmManager
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat

import app.alarm.PeriodAlarmManager

import com.just.agentweb.R
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPhysiologyGoalsSettingRemindBinding
import com.dradanor.orunningplus.manager.UserDataManager
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DisplayUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder
import com.dradanor.orunningplus.view.pickerView.view.OptionsPickerView

import app.listeners.MenstrualOptionsListener
import app.listeners.PhysiologyPickerClickListener
import app.listeners.RemindGoalsClickListener

import app.sleep.Util

import bluetooth.event.MessageEvent

import org.greenrobot.eventbus.Subscribe

import date.DateUtils

import kotlin.jvm.internal.Ref

import org.greenrobot.eventbus.ThreadMode

import res.StringRes

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * 生理目标和设置提醒Activity
 */
class PhysiologyGoalsSettingRemindActivity : BaseActivity<ActivityPhysiologyGoalsSettingRemindBinding>() {

    /**
     * Mirrors the "first_womens_health_setting" preference read in initView. When true, a type 7
     * event reschedules the alarm; remindEnabled reads and writes this same field.
     */
    @JvmField
    var firstWomensHealthSetting = false

    /**
     * Copied from the bean's endHour and endMinute on every scheduleReminder call; both stay 0
     * until the first call.
     */
    @JvmField
    var endHour = 0
    @JvmField
    var endMinute = 0

    /**
     * Resolved once at construction; if getString returns null here, the !! makes creating the
     * activity fail.
     */
    @JvmField
    val timeUnitHour = DisplayUtils.getString(StringRes.time_unit_h)!!
    @JvmField
    val minuteUnit = DisplayUtils.getString(StringRes.minuteshort)!!
    @JvmField
    val dayUnit = DisplayUtils.getString(StringRes.physiological_days)!!

    init {
        DisplayUtils.getString(StringRes.month)
    }

    /**
     * Starts as the ColorRes identifier, not a resolved color; initView replaces it with a real
     * color from the theme or from ContextCompat.getColor.
     */
    @JvmField
    var primaryColor = ColorRes.colorPrimary
    @JvmField
    var dateTextColor: Int = ColorRes.white_date_text_color
    /**
     * Filled in initView with zero-padded values: hours 00 to 23, minutes 00 to 59.
     */
    @JvmField
    val hourList = ArrayList<String>()
    @JvmField
    val minuteList = ArrayList<String>()

    /**
     * Filled in initView with 2 to 8, seven entries.
     */
    val periodDays = ArrayList<String>() //月经期数据

    /**
     * Filled in initView with 1 to 7.
     */
    val cycleDays = ArrayList<String>() //生理周期数据
    /**
     * Holds a single entry, dayUnit, used as the picker's unit column.
     */
    val unitLabels = ArrayList<String>()//单位标签数据

    /**
     * Gets 11 entries in initView, largest first.
     */
    val yearLabels = ArrayList<String>()//年·标签数据

    val monthLabels = ArrayList<String>()//月·标签数据

    val dayLabels = ArrayList<String>()//日·标签数据

    /**
     * Filled with 21 to 35, fifteen entries, so index 0 is 21 and index 14 is 35.
     */
    val cycleLengths = ArrayList<String>() //生理周期时长数据

    val REMINDERDEFAULT = 1

    val PERIODDEFAULT = 2

    // The picker kinds that MenstrualOptionsListener and RemindGoalsClickListener compare against.
    @JvmField
    val startStep = REMINDERDEFAULT
    @JvmField
    val periodStep = PERIODDEFAULT
    var reminderTime = "06:00" // 提醒时间

    // The names PhysiologyPickerClickListener reads: the picker kinds, their value lists, the unit
    // column and the picker background. Its wheel takes List<Any>, hence the two casts.
    val startOptions get() = startStep
    val durationOptions get() = periodStep
    @Suppress("UNCHECKED_CAST")
    val cycleOptions get() = cycleLengths as ArrayList<Any>
    val durationValues get() = periodDays
    val startValues get() = cycleDays
    @Suppress("UNCHECKED_CAST")
    val dayOptions get() = unitLabels as ArrayList<Any>
    val backgroundColor get() = primaryColor

    // The reminder switch as CallbackDispatcher sets it: the flag that lets option picks reschedule.
    var remindEnabled: Boolean
        get() = firstWomensHealthSetting
        set(value) {
            firstWomensHealthSetting = value
        }


    var periodDefaultValue = 2// 默认月经带来2
    var cycleDefaultValue = 2//默认生理周期数据2
    var cycleLengthDefault = 21//默认生理周期时长数据21

    /**
     * Fetched once at construction; the fields below copy its values then. initView and
     * scheduleReminder call getMenstruationBean again instead of using this field.
     */
    @JvmField
    val menstruationBean = UserDataManager.instance.getMenstruationBean()

    // The values picked on this screen, kept by the option listeners; they start from the bean.
    @JvmField
    var period = menstruationBean.period
    /**
     * A null periodMenstruation or startreminder in the bean becomes 0 here.
     */
    @JvmField
    var periodMenstruation = menstruationBean.periodMenstruation ?: 0
    @JvmField
    var startReminder = menstruationBean.startreminder ?: 0
    /**
     * Built from the application context; initView calls initAlarm on it before attaching any
     * listener.
     */
    val periodAlarm = PeriodAlarmManager.getInstance(
        DisplayUtils.getAppContext()
    )
    /**
     * One Calendar shared by every scheduleReminder call; each call overwrites its date, hour and
     * minute.
     */
    val calendar = Calendar.getInstance()
    /**
     * Holds the last pattern chosen by formatLastTime and is overwritten on every format.
     */
    var dateFormat = "yyyy-MM-dd"

    override fun getLayoutId(): Int {
        return LayoutIds.activity_physiology_goals_setting_remind
    }

    /**
     * Order matters: value lists first, then view text and listeners, then theme colors, and last
     * the picker colors. The listeners read the lists and colors only when clicked, after this
     * method has returned.
     */
    override fun initView() {
        periodAlarm.initAlarm()
        //月经期
        for (i in 2..8) {
            // Period length choices 2 to 8; a picked index maps back through this list, so index 0
            // means 2.
            periodDays.add(i.toString())
        }

        //生理周期
        for (i in 1..7) {
            cycleDays.add(i.toString())
        }

        //生理周期时长
        for (i in 21..35) {
            cycleLengths.add(i.toString())
        }

        //单位标签
        unitLabels.add(dayUnit)
        // 年·标签（从当前年向前推10年）
        for (i in 0..10) {
            // Adds the value of d.e0 for now minus 0 through 10, eleven entries, largest first.
            yearLabels.add((com.google.firebase.sessions.settings.d.e0(Date()).minus(i)).toString())
        }

        // 月·标签
        monthLabels.add(DisplayUtils.getString(StringRes.shortjanuary)!!)
        monthLabels.add(DisplayUtils.getString(StringRes.shortfebruary)!!)
        monthLabels.add(DisplayUtils.getString(StringRes.shortmarch)!!)
        monthLabels.add(DisplayUtils.getString(StringRes.shortapril)!!)
        monthLabels.add(DisplayUtils.getString(StringRes.shortmay)!!)
        monthLabels.add(DisplayUtils.getString(StringRes.shortjune)!!)
        monthLabels.add(DisplayUtils.getString(StringRes.shortjuly)!!)
        monthLabels.add(DisplayUtils.getString(StringRes.shortaugust)!!)
        monthLabels.add(DisplayUtils.getString(StringRes.shortseptember)!!)
        monthLabels.add(DisplayUtils.getString(StringRes.shortoctober)!!)
        monthLabels.add(DisplayUtils.getString(StringRes.shortnovember)!!)
        monthLabels.add(DisplayUtils.getString(StringRes.shortdecember)!!)

        // 日·标签
        for (i in 0..(com.google.firebase.sessions.settings.d.I(Date()))) {
            // Counts down from the value of d.I for now to 0, so a value of 5 adds 5, 4, 3, 2, 1,
            // 0, six entries.
            dayLabels.add((com.google.firebase.sessions.settings.d.I(Date()).minus(i)).toString())
        }
        for (i in 0..59) {
            // One loop fills both lists: values below 10 get a leading zero, so 5 becomes "05".
            // Hours stop at 23 because of the i < 24 check.
            minuteList.add(if (i > 9) "$i" else "0$i")
            if (i < 24) {
                hourList.add(if (i > 9) "$i" else "0$i")
            }
        }
        mBind.tvTitle.text =
            DisplayUtils.getString(StringRes.physiological_menstruation_setting)

        // One listener class serves back, right button, tips, end time, reminder day and
        // last-period date, told apart by the codes 0 through 5.
        mBind.ivBack.setOnClickListener(RemindGoalsClickListener(this, 0))

        mBind.btnRight.setOnClickListener(RemindGoalsClickListener(this, 1))
        mBind.llTips.setOnClickListener(RemindGoalsClickListener(this, 2))

        // The preference sets both the switch and the bean's isOpen flag, and defaults to false
        // when never written.
        firstWomensHealthSetting =
            SpUtils.getBoolean("first_womens_health_setting", false)
        androidx.recyclerview.widget.a_2.t("输出isFirstWomensHealthSetting", firstWomensHealthSetting)
        if (firstWomensHealthSetting) {
            mBind.switchRemind.isChecked = true
            menstruationBean.isOpen = (true)
        } else {
            mBind.switchRemind.isChecked = false
            menstruationBean.isOpen = (false)
        }
        com.google.firebase.sessions.v0_2.g("不是实时数据存储==" + menstruationBean.isOpen)
        // Only switching on does anything here: it opens WomensHealthProtectionActivity. Switching
        // off changes nothing but the switch.
        mBind.switchRemind.setOnCheckedChangeListener { v, isChecked ->
            if (isChecked) {
                val intent = Intent(this, WomensHealthProtectionActivity::class.java)
                startActivity(intent)
            }
        }

        mBind.tvEndTime.text = UserDataManager.instance.getMenstruationBean().endTime
        mBind.tvEndTime.setOnClickListener(RemindGoalsClickListener(this, 3))

        mBind.tvRemindDay.setOnClickListener(RemindGoalsClickListener(this, 4))
        // Stored choices 0, 1 and 2 each pick their own text; any other value shows the one-week
        // text. scheduleReminder maps the same values to 0, 1, 2 and 7 days.
        when (SpUtils.getInt("REMINDTIMEDAY", 0)) {
            0 -> {
                mBind.tvRemindDay.text =
                    DisplayUtils.getString(StringRes.womensHealth_reminderNone)
            }
            1 -> {
                mBind.tvRemindDay.text =
                    DisplayUtils.getString(StringRes.womensHealth_reminderOneDay)
            }
            2 -> {
                mBind.tvRemindDay.text =
                    DisplayUtils.getString(StringRes.womensHealth_reminderTwoDay)
            }
            else -> {
                mBind.tvRemindDay.text =
                    DisplayUtils.getString(StringRes.womensHealth_reminderOneWeek)
            }
        }
        //月经期带来Days
        val periodBringInit = Ref.IntRef()
        // An IntRef is a mutable box, so the listener keeps the same object and can read or
        // replace the value after initView returns. The !! throws if the bean has no period
        // length.
        periodBringInit.element =
            (UserDataManager.instance.getMenstruationBean().periodMenstruation)!!
        mBind.tvPeriodDays.text = periodBringInit.element.toString() + dayUnit
        mBind.tvPeriodDays.setOnClickListener(
            PhysiologyPickerClickListener(
                periodBringInit,
                this,
                0
            )
        )
        //日期
        if (menstruationBean.lastTimeMenstruation == null) {
            // A missing last-period date is set to now, so the date label and scheduleReminder
            // always have a date to start from.
            menstruationBean.lastTimeMenstruation = (Date())
        }
        val lastTime = UserDataManager.instance.getMenstruationBean().lastTimeMenstruation
        lastTime?.let {
            mBind.tvLastPeriodDate.text = it.formatLastTime()
        }
        //月经周期
        val periodCycleInit = Ref.IntRef()
        periodCycleInit.element =
            (UserDataManager.instance.getMenstruationBean().period)
        mBind.tvCycleDays.text = periodCycleInit.element.toString() + dayUnit
        mBind.tvCycleDays.setOnClickListener(
            PhysiologyPickerClickListener(
                periodCycleInit,
                this,
                1
            )
        )
        //提醒月经初数据
        val remindTime = Ref.IntRef()
        // Unlike the period length, a null startreminder falls back to 0 instead of throwing.
        remindTime.element =
            (UserDataManager.instance.getMenstruationBean()
                .startreminder) ?: 0
        // The %s placeholder in the template becomes the day count, for example 3.
        mBind.tvFirstRemind.text = DisplayUtils.getString(
            StringRes.womensHealth_homeDetail_physiologicalMenstrualFirst
        )!!
            .replace("%s", remindTime.element.toString())
        mBind.tvFirstRemind.setOnClickListener(
            PhysiologyPickerClickListener(
                remindTime,
                this,
                2
            )
        )

        mBind.llLastPeriodDate.setOnClickListener(RemindGoalsClickListener(this, 5))
        // Compared with a fixed string further down to override the title bar and back icon
        // colors.
        var sportBluetoothNo = com.goodix.ble.libble.v2.impl.procedure.b.j(
            OSportApplication.Companion,
            com.google.android.gms.internal.measurement.m0_2.b
        )

        // All label and background recoloring depends on globalTextColor being set; without it the
        // layout's own colors remain.
        if (themeColor?.globalTextColor != null) {
            mBind.tvPeriodLabel.setTextColor(
                ColorUtils.parseColorOrWhite(
                    themeColor?.globalTextColor
                )
            )
            mBind.tvCycleLabel.setTextColor(
                ColorUtils.parseColorOrWhite(
                    themeColor?.globalTextColor
                )
            )
            mBind.tvLastDateLabel.setTextColor(
                ColorUtils.parseColorOrWhite(
                    themeColor?.globalTextColor
                )
            )
            mBind.tvEndTimeLabel.setTextColor(
                ColorUtils.parseColorOrWhite(
                    themeColor?.globalTextColor
                )
            )
            mBind.tvFirstRemindLabel.setTextColor(
                ColorUtils.parseColorOrWhite(
                    themeColor?.globalTextColor
                )
            )
            mBind.tvRemindLabel.setTextColor(
                ColorUtils.parseColorOrWhite(
                    themeColor?.globalTextColor
                )
            )
            mBind.tvPeriodTip.setTextColor(
                ColorUtils.parseColorOrWhite(
                    themeColor?.globalTextColor
                )
            )
            // tvPeriodTip gets a color twice; this later gray color is the one that stays.
            mBind.tvPeriodTip.setTextColor(
                ColorUtils.parseColorOrWhite(
                    themeColor?.grayTextColor
                )
            )
            mBind.tvRemindTip.setTextColor(
                ColorUtils.parseColorOrWhite(
                    themeColor?.grayTextColor
                )
            )

            mBind.tvCycleDays.setTextColor(
                ColorUtils.parseColorOrWhite(
                    themeColor?.globalTextColor
                )
            )

            mBind.tvPeriodDays.setTextColor(
                ColorUtils.parseColorOrWhite(
                    themeColor?.globalTextColor
                )
            )
            mBind.tvLastPeriodDate.setTextColor(
                ColorUtils.parseColorOrWhite(
                    themeColor?.globalTextColor
                )
            )
            mBind.tvFirstRemind.setTextColor(
                ColorUtils.parseColorOrWhite(
                    themeColor?.globalTextColor
                )
            )
            mBind.tvEndTime.setTextColor(
                ColorUtils.parseColorOrWhite(
                    themeColor?.globalTextColor
                )
            )
            mBind.tvRemindDayLabel.setTextColor(
                ColorUtils.parseColorOrWhite(
                    themeColor?.globalTextColor
                )
            )
            mBind.tvRemindDay.setTextColor(
                ColorUtils.parseColorOrWhite(
                    themeColor?.globalTextColor
                )
            )
            mBind.tvWatchCycleLabel.setTextColor(
                ColorUtils.parseColorOrWhite(
                    themeColor?.globalTextColor
                )
            )


            // The white theme combined with that sportBluetoothNo value gets a black title bar
            // with white text instead of the theme's nav colors.
            if (themeColor?.themeName.equals("white")
                && sportBluetoothNo.equals("com.dradanor.crivitwatch")
            ) {
                mBind.rlTitle.setBackgroundColor(
                    ContextCompat
                        .getColor(
                            AppServices.getAppContext(),
                            R.color.black
                        )
                )

                mBind.tvTitle.setTextColor(
                    ContextCompat
                        .getColor(
                            AppServices.getAppContext(),
                            R.color.white
                        )
                )

            } else {
                mBind.rlTitle.setBackgroundColor(
                    ColorUtils
                        .parseColorOrWhite(
                            themeColor?.navBackColor
                        )
                )
                mBind.tvTitle.setTextColor(
                    ColorUtils
                        .parseColorOrWhite(
                            themeColor?.navTextColor
                        )
                )
            }
            // Two entries make a left-to-right gradient; any other size uses only the first entry
            // as a solid color.
            if (backGroundColorLists?.size == 2) { //是否设置了背景
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        ColorUtils.parseColorOrWhite(backGroundColorLists?.get(0)),
                        ColorUtils.parseColorOrWhite(backGroundColorLists?.get(1))
                    )
                )
                mBind.clRoot.background = gradientDrawable
            } else {
                mBind.clRoot.setBackgroundColor(
                    ColorUtils.parseColorOrWhite(backGroundColorLists?.get(0))
                )
            }


        }


        // Icons are tinted only for non-white themes; under the white theme they keep their
        // drawable color.
        if (themeColor?.navImageColor != null) {
            if (themeColor?.themeName == "white") {

            } else {
                mBind.ivBack.setColorFilter(
                    ColorUtils
                        .parseColorOrWhite(
                            themeColor?.navImageColor
                        )
                )
                mBind.ivRight.setColorFilter(
                    ColorUtils
                        .parseColorOrWhite(
                            themeColor?.navImageColor
                        )
                )

            }

        }
        // Runs after the theme tint, so for this sportBluetoothNo value the back icon ends up
        // white whatever the theme.
        if (sportBluetoothNo.equals("com.dradanor.crivitwatch")) {
            mBind.ivBack.setColorFilter(
                ContextCompat.getColor(
                    AppServices.getAppContext(),
                    R.color.white
                )
            )
        }


        // The picker reads primaryColor and dateTextColor, so it must only open after this block has run.
        if (themeColor?.globalTextColor != null) {

            primaryColor = ColorUtils.parseColorOrWhite(
                themeColor?.homeCellBackColor
            )
            dateTextColor = ColorUtils
                .parseColorOrWhite(
                    themeColor?.globalTextColor
                )
        } else {
            primaryColor = ContextCompat.getColor(
                this,
                ColorRes.colorPrimary
            )
            dateTextColor = ContextCompat.getColor(
                this,
                ColorRes.white_date_text_color
            )
        }
        // The watch-cycle row shows only when a device is bound and the "women_cycle_watch"
        // preference is true.
        if (UserDataManager.instance.getDeviceInfo().isBind
            && SpUtils.getBoolean("women_cycle_watch", false)
        ) {
            mBind.llWatchCycle.visibility = View.VISIBLE
        } else {
            mBind.llWatchCycle.visibility = View.GONE
        }
    }

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun onClick(v: View) {
    }

    /**
     * Both names only run scheduleReminder.
     */
    fun enableReminders() = scheduleReminder()

    /** Reschedules the reminder after the period length changed the computed dates. */
    fun refreshMenstruationDates() = scheduleReminder()

    /**
     * Sets one exact RTC wake-up alarm at the last period date plus (period length minus lead
     * days), at endHour:endMinute. Example: length 5 and "REMINDTIMEDAY" 1 give last date plus 4
     * days. A stored 3 maps to 7 days, so length 5 gives minus 2, two days before the last date.
     * Seconds and milliseconds stay those of the stored date. A new call replaces an alarm set
     * with the same PendingIntent.
     */
    fun scheduleReminder() {
        val daysBefore = when (SpUtils.getInt("REMINDTIMEDAY", 0)) {
            0 -> 0
            1 -> 1
            2 -> 2
            else -> 7
        }

        val lastTime = UserDataManager.instance.getMenstruationBean().lastTimeMenstruation
        // 获取上次月经的天数
        val duration = UserDataManager.instance.getMenstruationBean().periodMenstruation!!
        endHour = UserDataManager.instance.getMenstruationBean().endHour
        endMinute = UserDataManager.instance.getMenstruationBean().endMinute
        // The date is read from the bean at call time, not from the menstruationBean field.
        calendar.time = lastTime
        // Calendar.add rolls over month and year ends, so 28 days past the 10th lands in the next
        // month.
        calendar.add(Calendar.DAY_OF_MONTH, duration - daysBefore)
        calendar.set(Calendar.HOUR_OF_DAY, endHour)
        calendar.set(Calendar.MINUTE, endMinute)
        // 下次生理周期时长将结束时间
        try {

            // Failures from the alarm call, such as a SecurityException when exact alarms are not
            // permitted, are caught here so the caller continues.
            PeriodAlarmManager
                .alarmManager
                .setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    calendar
                        .timeInMillis,
                    PeriodAlarmManager.pendingIntent
                )
            Log.d("", "run:输出生理周期pendingIntent==")
        } catch (e: Exception) {
            com.google.firebase.sessions.v0_2.g(e)
        }
    }

    /**
     * Removes the EventBus subscription made in onStart.
     */
    override fun onDestroy() { //销毁资源
        super.onDestroy()

        unregisterEventBus(this)
    }

    /**
     * Delivered on the main thread, so views change directly. Types 7 and 9 are handled; any other
     * type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        when (event.messageType) {
            7 //生理结束开关设置
                -> {
                when (SpUtils.getInt("REMINDTIMEDAY", 0)) {
                    0 -> {

                        mBind.tvRemindDay.setThemeText(
                            id = StringRes.womensHealth_reminderNone
                        )



                    }
                    1 -> {

                        mBind.tvRemindDay.setThemeText(
                            id = StringRes.womensHealth_reminderOneDay

                        )


                    }
                    2 -> {

                        mBind.tvRemindDay.setThemeText(
                            id = StringRes.womensHealth_reminderTwoDay

                        )


                    }
                    else -> {

                        mBind.tvRemindDay.setThemeText(
                            id = StringRes.womensHealth_reminderOneWeek

                        )


                    }
                }
                // The alarm is rescheduled only while the reminder flag is on; otherwise only the
                // text changes.
                if (firstWomensHealthSetting) {
                    scheduleReminder()

                }
            }
            9
                -> {
                // Read from UserDataManager when the event arrives, not from the menstruationBean
                // field.
                val lastTime =
                    UserDataManager
                        .instance
                        .getMenstruationBean()
                        .lastTimeMenstruation
                mBind.tvLastPeriodDate.text = lastTime.formatLastTime()

                Util.logDate(
                    "输出ddd",
                    lastTime
                )
            }
        }
    }

    /**
     * Pattern from "time_format": 0 gives year-month-day, 1 year-day-month and 2 month-day-year.
     * Any other value, including the default 3, gives day-month-year. As a side effect it also
     * overwrites dateFormat.
     */
    fun Date?.formatLastTime(): String {
        dateFormat = when (SpUtils.getInt("time_format", 3)) {
            0 -> {
                "yyyy-MM-dd"
            }
            1 -> {
                "yyyy-dd-MM"
            }
            2 -> {
                "MM-dd-yyyy"
            }
            else -> {
                "dd-MM-yyyy"
            }
        }
        return DateUtils.date2Str(
            dateFormat, this
        )
    }

    /**
     * 选择器
     */
    fun showOptionsPicker(
        mTitle: String,
        tagName: Int,
        listData: ArrayList<String>,
        unitList: ArrayList<String>,
        defaultSelection: Int
    ) {
        // The picked result goes to MenstrualOptionsListener with tagName and the same listData
        // the wheel shows. defaultSelection is an index into listData, so 0 on cycleLengths
        // preselects "21". Title, buttons and background use dateTextColor, iconColor and
        // primaryColor, so initView must already have resolved them.
        val picker = OptionsPickerBuilder(
            this,
            MenstrualOptionsListener(
                tagName,
                this,
                listData,
                0
            )
        ).setTitleColor(dateTextColor)
            .setSubmitColor(iconColor).setCancelColor(iconColor)
            .setTitleText(mTitle).setSubmitText(getString(StringRes.ok))
            .setCancelText(getString(StringRes.button_cancel))
            .setSelectOptions(defaultSelection)
            .setLabels(
                null,
                null,
                null
            )
            .isCenterLabel(true)
            .setTextColorCenter(iconColor)
            .setDecorView(
                window.decorView.findViewById(android.R.id.content)
            )
            .setTitleBgColor(primaryColor).setBgColor(primaryColor).build<String>()
        // Three columns with an empty middle one: values on the left, the units list (only the day
        // label) on the right.
        picker.setNPicker(listData, null, unitList)
        picker.show()
    }

    /**
     * Takes untyped lists from the listeners; the cast is unchecked, so callers must pass lists of
     * String.
     */
    @Suppress("UNCHECKED_CAST")
    fun showPicker(
        title: String,
        pickerKind: Int,
        values: ArrayList<*>,
        units: ArrayList<*>,
        selection: Int
    ) = showOptionsPicker(title, pickerKind, values as ArrayList<String>, units as ArrayList<String>, selection)

    companion object {
        const val DEFAULT_INDEX = 0
    }


    /**
     * Registers on every start; onDestroy is where the subscription is removed.
     */
    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

}
