/*
 * Lets the user view and edit one reminder, whose type comes from the intent extra "RemindType".
 * initView loads the stored RemindBean of that type through a Realm query, copies its switch
 * state, start and end time and interval into the activity fields, and renders them. Tapping a
 * time or interval opens showTimePicker, whose callback writes the chosen values back into those
 * same fields and text views. Device type and reminder type decide which rows are hidden and which
 * interval choices the picker offers. Theme colors recolor the screen and set primaryColor and
 * dateTextColor, which the picker reads later; an EventBus "UPDATE_TYPE_REMIND" message reruns the
 * whole of initView.
 */
package com.dradanor.orunningplus.function.advanced

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.google.android.gms.internal.measurement.m0_2
import com.google.firebase.sessions.v0_2
import com.just.agentweb.R
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.RemindBean
import com.dradanor.orunningplus.databinding.ActivityReminderSetBinding
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder
import com.dradanor.orunningplus.view.pickerView.view.OptionsPickerView
import com.vicpin.krealmextensions.query
import bluetooth.event.MessageEvent
import org.greenrobot.eventbus.Subscribe
import logging.ErrorLogger
import res.StringRes

import java.text.DecimalFormat
import java.text.Format
import java.util.ArrayList
import java.util.Date

import kotlin.jvm.internal.Ref

import org.greenrobot.eventbus.ThreadMode

class ReminderSetActivity : BaseActivity<ActivityReminderSetBinding>() {
    /**
     * Mirrors the switch: the switch listener sets it, and so does a stored record when one
     * exists.
     */
    @JvmField
    var isOpen = false
    /**
     * Hour of the start time, 0 to 23; it also serves as the start wheel's initial index, because
     * the hours list begins at "00".
     */
    @JvmField
    var startHour = 0
    @JvmField
    var startMinute = 0
    /**
     * Stays null when no record of this type is stored; the interval picker then opens at index 0.
     */
    @JvmField
    var remindBean: RemindBean? = null
    /**
     * Index values that route showTimePicker to the start or end branch; any other index, such as
     * the 0 used for the interval picker, falls to the interval branch.
     */
    private val optionOne = 1
    private val optionTwo = 2

    init {
        Date()
    }

    /**
     * Nullable because a stored record's interval is copied in as is; null later hides the
     * interval row.
     */
    @JvmField
    var interval: Int? = 30   //   3*10=30  默认是 30 分钟
    /**
     * Texts shown before a record is loaded; they match the defaults of startHour/startMinute
     * (0:0) and endHour/endMinute (23:59).
     */
    private val startTime: String = "00:00"
    private val endTime: String = "23:59"
    @JvmField
    var endHour = 23
    @JvmField
    var endMinute = 59

    init {
        OSportApplication.getContext().resources.getString(StringRes.time_unit_h)
    }

    /**
     * Unit appended after the interval number, for example "30 " plus this text; it is resolved
     * once when the activity is constructed.
     */
    private val minuteUnit: String =
        OSportApplication.getContext().resources.getString(StringRes.minuteshort)
    /**
     * Drives the title, which rows are hidden and which interval list is offered; it is read from
     * the intent at the start of initView.
     */
    @JvmField
    var remindType = DEFAULT_TYPE
    /**
     * Starts as a resource id and is replaced with a resolved color value at the end of initView,
     * before any picker can be opened.
     */
    var primaryColor =  ColorRes.colorPrimary
    var dateTextColor = ColorRes.white_date_text_color

    //设备类型
    @JvmField
    val deviceName: String = FitCloudHelper.currentDeviceType()
    //最基准 重复日的 默认 值
    @JvmField
    var defaultValue = 100
    @JvmField
    val repeatDays: String = "1111111"
    override fun getLayoutId(): Int {
        return LayoutIds.activity_reminder_set
    }

    override fun initData() {
    }

    override fun initInfo() {
    }


    //群体滑轮 内容
    fun showTimePicker(
        title: String, index: Int,
        options1Items: List<String>, options2Items: List<String>?,
        starIndex: Int, endIndex: Int, one: String?, two: String?
    ) {
        //开始时间，结束时间  默认是 时间单位  Hour ，也就是小时
        val getHour = getString(StringRes.time_unit_h)
        val getMinute = getString(StringRes.minuteshort)
        // Builds a wheel picker whose callback receives the selected indices, maps them back to
        // list strings and stores them according to index.
        val pvOptions: OptionsPickerView<String> = OptionsPickerBuilder(this) { options1, options2, _, _ ->
            val first = options1Items[options1]
            // The interval picker passes no second list, so second becomes "00". getOrNull also
            // yields "00" when the minutes list was emptied, as happens for DEVICE_OPLAYER with
            // type 0.
            val second = options2Items?.getOrNull(options2) ?: "00"
            when (index) {
                // 开始时间
                optionOne -> {
                    // The lists hold only zero-padded digit strings, so "07" parses to 7; the view
                    // shows the padded text as picked.
                    startHour = first.toInt()
                    startMinute = second.toInt()
                    mBind.layoutReminder.tvStartTime.text = "$first:$second"
                }
                // 结束时间
                optionTwo -> {
                    endHour = first.toInt()
                    endMinute = second.toInt()
                    mBind.layoutReminder.tvEndTime.text = "$first:$second"
                }
                // 时间间隔
                else -> {
                    // Picking index 2 of the default list stores 50 and shows "50 " followed by
                    // the minute unit.
                    interval = first.toInt()
                    mBind.layoutReminder.tvInterval.text = "$first $minuteUnit"
                }
            }
        }
            // 设置标题
            .setTitleColor(dateTextColor)
            .setSubmitColor(getIconColor())
            .setCancelColor(getIconColor())
            .setTitleText(title)
            .setSubmitText(getString(StringRes.ok))
            .setCancelText(getString(StringRes.button_cancel))
            // 设置默认选中项
            .setSelectOptions(starIndex, endIndex)
            .setLabels(one, two, null)
            .isCenterLabel(true)
            .setTextColorCenter(getIconColor())
            .setDecorView(window.decorView.findViewById<ViewGroup>(android.R.id.content))
            .setTitleBgColor(primaryColor)//标题背景颜色
            .setBgColor(primaryColor)//滚轮背景颜色
            .build()
        // A null second list gives the interval picker a single wheel; the third wheel is never
        // used.
        pvOptions.setNPicker(options1Items, options2Items, null)
        pvOptions.show()
    }

    override fun initView() {
 
        // A missing extra falls back to DEFAULT_TYPE (0).
        remindType = intent.getIntExtra("RemindType", DEFAULT_TYPE)



        // Shows the defaults first; a stored record, or the DEVICE_ZH drinking rule, overwrites
        // them further down.
        mBind.layoutReminder.tvInterval.setText(interval.toString() + " " + minuteUnit)
        mBind.layoutReminder.tvStartTime.setText(startTime)
        mBind.layoutReminder.tvEndTime.setText(endTime)
        // 保存: stores the reminder of this type, sends it to the watch and closes the screen
        mBind.tvBack.setOnClickListener(ReminderSetClickListener(this, 0))
        //开关
        mBind.layoutReminder.switchOpen.setOnCheckedChangeListener { _, isChecked ->
            isOpen = isChecked
        }


        // Every stored record with a matching type is returned; only the first one is used.
        val realm = RemindBean().query {
            equalTo("type", remindType)
        }

 
        val deviceType = FitCloudHelper.currentDeviceType()
        // For DEVICE_FITCLOUD, type 8 hides the interval row whatever the stored interval is.
        if ((remindType == 8) && (deviceType == "DEVICE_FITCLOUD")) {
            //>>不显示  间隔
            mBind.layoutReminder.intervalLayout.visibility = View.GONE
        }
        // Without a stored record, the repeat row keeps its layout visibility and the default
        // texts remain.
        if (!realm.isEmpty()) {
            val bean1 = realm.first()
            //设置本地对象  remindBean
            remindBean = bean1
            val line = LogConfig.LINE_SEPARATOR

            v0_2.g("显示提醒信息   $remindBean")
            if (remindBean != null) {
 
                //是否开启
                isOpen = remindBean!!.open
 
                //开始 小时
                startHour = remindBean!!.startHour ?: 0
 
                //结束 小时
                endHour = remindBean!!.endHour ?: 0

                // 久坐提醒 不读取 startMinute
                if (remindType != DEFAULT_TYPE) {
   
                    //开始 分钟
                    startMinute = remindBean!!.startMinute ?: 0
       
                    //结束 分钟
                    endMinute = remindBean!!.endMinute ?: 0
                 
                }
              
                //间隔
                interval = remindBean!!.interval
            }
            mBind.layoutReminder.switchOpen.isChecked = isOpen

            if (interval == null) {

                //>>不显示  间隔
                mBind.layoutReminder.intervalLayout.visibility = View.GONE
            } else {
                val txtInterval = "$interval $minuteUnit"
                //间隔时间
                mBind.layoutReminder.tvInterval.text = txtInterval
            }

     
            //数字转成时间 格式
            val df: Format = DecimalFormat("00")
            //(2)  开始时间
            mBind.layoutReminder.tvStartTime.text = "${df.format(startHour)}:${df.format(startMinute)}"
            //(3)  结束时间
            mBind.layoutReminder.tvEndTime.text = "${df.format(endHour)}:${df.format(endMinute)}"
            // Swaps the placeholder for the repeat row only when a record exists.
            mBind.layoutReminder.repeatLayout.visibility = View.VISIBLE
            mBind.layoutReminder.placeholderLayout.visibility = View.GONE
        }
        //设置显示 标题 ： Sedentary Reminder
        val txtTitle = when (remindType) {

            //久坐提醒
            0 -> getString(StringRes.settings_sedentary)

            //心率 提醒
            1 -> getString(StringRes.settings_hr)

            //喝水 提醒
            2 -> getString(StringRes.settings_drinking)

            //防打扰   Do not Disturb
            3 -> {

                //>>不显示  间隔
                mBind.layoutReminder.intervalLayout.visibility = View.GONE
                //>>显示 提示文字
                mBind.layoutReminder.tvTip.visibility = View.VISIBLE

                getString(StringRes.settings_disturb)
            }

            // 温度提醒
            6 -> getString(StringRes.settings_temp)

            // 健康提醒
            8 -> getString(StringRes.setting_healthy)


            // 吃药提醒
            9 -> getString(StringRes.reminders_medicine)
            // 重要会议提醒
            10 -> getString(StringRes.reminders_meeting)

            // 血糖提醒
            11 -> OSportApplication.getContext().resources.getString(StringRes.settings_bloodglucose)

            // 血氧提醒
            12 -> OSportApplication.getContext().resources.getString(StringRes.settings_bloodoxygen)

            // 血压提醒
            13 -> OSportApplication.getContext().resources.getString(StringRes.settings_bloodpressure)

            //  精神压力提醒
            15 -> OSportApplication.getContext().resources.getString(StringRes.settings_stress_automonitor)

            // 健康提醒
            14 -> OSportApplication.getContext().resources.getString(StringRes.setting_healthy)


            // 起床提醒
            16 -> {

                //>>不显示  间隔
                mBind.layoutReminder.intervalLayout.visibility = View.GONE

                OSportApplication.getContext().resources.getString(StringRes.settings_wake_up)
            }

            else -> ""
        }

        //所有小时
        val hoursList = ArrayList<String>()
        //所有分钟
        val minutesList = ArrayList<String>()
        //时间间隔
        val intervalsList = ArrayList<String>()
        // Default interval choices are 30 to 120 in steps of 10, ten entries in all.
        for (i in 3 until 13) {
            intervalsList.add((i * 10).toString())
        }
        // A single loop fills both lists: minutes "00" to "59", and hours "00" to "23" from the
        // first 24 passes.
        for (i in 0 until 60) {
            minutesList.add((if (i > 9) "" else "0") + i)
            if (i < 24) {
                hoursList.add((if (i > 9) "" else "0") + i)
            }
        }

        mBind.layoutReminder.tvReminderName.text = txtTitle
        mBind.tvTitle.text = txtTitle
        mBind.ivArrowBack.visibility = View.VISIBLE

        mBind.ivArrowBack.setColorFilter(
                ContextCompat.getColor(
                        OSportApplication.getContext(),
                        ColorRes.toolbarIconColor
                )
        )
  
        mBind.ivArrowBack.setOnClickListener { finish() } // 返回


        // Holders captured by the click lambdas below. secondIndex stays 0 in this code, and
        // starInterval is 0 unless a stored interval sets it.
        val starInterval = Ref.IntRef()

        val secondIndex = Ref.IntRef()

        // 时间单位  Hour "时间小时"
        val hour = getString(StringRes.time_unit_h)

        // Kept in a holder so the DEVICE_OPLAYER branch can blank the unit before any click lambda
        // reads it.
        val minute = Ref.ObjectRef<String>()

        minute.element = getString(StringRes.minuteshort)


  
        //获取设备品牌
        if ((deviceName == "DEVICE_OPLAYER") && (remindType == 0)) {
            minute.element = ""
            minutesList.clear()
        }



        val bean = remindBean
        if (bean != null) {
            // 实际时间间隔值，需要根据设备类型调整
            val intervalValue = bean.interval
            if (intervalValue != null) {
                // For DEVICE_CRP the stored interval is converted to an index with value/60 − 1,
                // so 120 gives 1, selecting "120" in the CRP list 60, 120, 180, 240.
                if (deviceName == "DEVICE_CRP") {
                    starInterval.element = intervalValue / 60 - 1
                } else {
                    // For other devices the index is the stored value minus 30, so a stored 30
                    // selects index 0.
                    starInterval.element = intervalValue - 30
                }
            }
        }
       
        // Index 0 routes the callback to the interval branch. The list is read when the user
        // clicks, so the device-specific replacements made below take effect.
        mBind.layoutReminder.tvInterval.setOnClickListener {
            showTimePicker("Time interval", 0, intervalsList, null, starInterval.element, secondIndex.element, minute.element, null)
        }

        mBind.layoutReminder.tvStartTime.setOnClickListener {
            // startHour and startMinute are read when the user clicks, so the picker opens on the
            // most recently chosen or loaded time.
            showTimePicker("Select time", optionOne, hoursList, minutesList, startHour, startMinute, hour, minute.element)
        }
        mBind.layoutReminder.tvEndTime.setOnClickListener {
            showTimePicker("Select time", optionTwo, hoursList, minutesList, endHour, endMinute, hour, minute.element)
        }
        // The repeat row is hidden for some device and type pairs; these checks run after the
        // record branch, so they override its visible setting.
        val deviceType1 = FitCloudHelper.currentDeviceType()
        if ((deviceType1 == "DEVICE_OPLAYER") && (remindType == 11)) {
            mBind.layoutReminder.repeatLayout.visibility = View.GONE
        }

        if (deviceType1 == "DEVICE_VEEPOO") {
            if (remindType == 1 || remindType == 6 || remindType == 13 || remindType == 11) {
                mBind.layoutReminder.repeatLayout.visibility = View.GONE
            }
        }

        // For DEVICE_CRP, types 0, 1, 12, 13 and 15 hide the repeat row, while types 2, 9 and 10
        // replace the interval choices.
        if ((deviceType1 == "DEVICE_CRP")) {

            if (remindType == 1) {
                mBind.layoutReminder.repeatLayout.visibility = View.GONE
    
            } else if (remindType == 12) {
                mBind.layoutReminder.repeatLayout.visibility = View.GONE

            } else if (remindType == 13) {
                mBind.layoutReminder.repeatLayout.visibility = View.GONE
  
            } else if (remindType == 15) {
                mBind.layoutReminder.repeatLayout.visibility = View.GONE
   

            } else if (remindType == 0) {
                mBind.layoutReminder.repeatLayout.visibility = View.GONE
    

            } else if (remindType == 2) {
                // Drinking reminders on DEVICE_CRP offer hourly steps from 60 to 240, which
                // matches the /60 − 1 index mapping above.
                intervalsList.clear()
                intervalsList.add("60")
                intervalsList.add("120")
                intervalsList.add("180")
                intervalsList.add("240")

                if (deviceType1 != "DEVICE_CRP") {
                    mBind.layoutReminder.disturbPeriodLayout.visibility = View.GONE
                }

            } else if (remindType == 9 || remindType == 10) {
                // Types 9 and 10 on DEVICE_CRP offer 240, 360, 480 and 720.
                intervalsList.clear()
                intervalsList.add("240")
                intervalsList.add("360")
                intervalsList.add("480")
                intervalsList.add("720")
            }

        }

        // On DEVICE_ZH, the drinking interval is forced to 60 and its text updated, replacing any
        // stored value; the choices become 60 to 240.
        if ((deviceType1 == "DEVICE_ZH") && (remindType == 2)) {
            interval = 60
            mBind.layoutReminder.tvInterval.text = "$interval ${minute.element}"
            intervalsList.clear()
            intervalsList.add("60")
            intervalsList.add("120")
            intervalsList.add("180")
            intervalsList.add("240")
        }

        // On DEVICE_POINTER, types 0 and 1 get the same eight choices, 30 to 240 in steps of 30.
        if ((deviceType1 == "DEVICE_POINTER")) {
            if (remindType == 1) {
                intervalsList.clear()
                intervalsList.add("30")
                intervalsList.add("60")
                intervalsList.add("90")
                intervalsList.add("120")
                intervalsList.add("150")
                intervalsList.add("180")
                intervalsList.add("210")
                intervalsList.add("240")
            }
            if (remindType == 0) {
                intervalsList.clear()
                intervalsList.add("30")
                intervalsList.add("60")
                intervalsList.add("90")
                intervalsList.add("120")
                intervalsList.add("150")
                intervalsList.add("180")
                intervalsList.add("210")
                intervalsList.add("240")
            }
        }
        // DEVICE_YC replaces the choices for every type with 10 to 60 and hides both the weekday
        // and disturb-period rows.
        if (deviceType1 == "DEVICE_YC") {
            intervalsList.clear()
            intervalsList.add("10")
            intervalsList.add("20")
            intervalsList.add("30")
            intervalsList.add("40")
            intervalsList.add("50")
            intervalsList.add("60")

            mBind.layoutReminder.weekdayLayout.visibility = View.GONE
            mBind.layoutReminder.disturbPeriodLayout.visibility = View.GONE
        }
        // Theme recoloring runs only when the theme defines a global text color.
        if (getThemeColor()?.globalTextColor != null) {
            val enabled = v0_2.r().b()
            if (getThemeColor()?.themeName == "white" && enabled) {
            } else {
                // Color.parseColor needs a form such as "#RRGGBB" and throws
                // IllegalArgumentException for text it cannot parse.
                val navBackColor = getThemeColor()?.navBackColor
                mBind.toolbar.setBackgroundColor(
                    if (navBackColor == "" && TextUtils.isEmpty(navBackColor)) R.color.white
                    else Color.parseColor(navBackColor)
                )
                val navTextColor = getThemeColor()?.navTextColor
                mBind.tvTitle.setTextColor(
                    if (navTextColor == "" && TextUtils.isEmpty(navTextColor)) R.color.white
                    else Color.parseColor(navTextColor)
                )
            }

            mBind.tvBack.setTextColor(ColorUtils.parseColorOrWhite(getThemeColor()?.navTextColor))
            mBind.layoutReminder.tvReminderName.setTextColor(ColorUtils.parseColorOrWhite(getThemeColor()?.globalTextColor))
            mBind.layoutReminder.tvIntervalTitle.setTextColor(ColorUtils.parseColorOrWhite(getThemeColor()?.globalTextColor))
            mBind.layoutReminder.tvStartTitle.setTextColor(ColorUtils.parseColorOrWhite(getThemeColor()?.globalTextColor))
            mBind.layoutReminder.tvEndTitle.setTextColor(ColorUtils.parseColorOrWhite(getThemeColor()?.globalTextColor))
            //      数字  间隔  集选
            mBind.layoutReminder.tvInterval.setTextColor(ColorUtils.parseColorOrWhite(getThemeColor()?.globalTextColor))

            //          数字  开始  集选
            mBind.layoutReminder.tvStartTime.setTextColor(ColorUtils.parseColorOrWhite(getThemeColor()?.globalTextColor))
            //          数字  结束  集选
            mBind.layoutReminder.tvEndTime.setTextColor(ColorUtils.parseColorOrWhite(getThemeColor()?.globalTextColor))
            //       提示文字
            mBind.layoutReminder.tvTip.setTextColor(ColorUtils.parseColorOrWhite(getThemeColor()?.grayTextColor))
            val appPackageName = m0_2.b.getAppPackageName(OSportApplication.getContext())
            if ((appPackageName == "com.dradanor.silvercrestwatch") || appPackageName == "com.dradanor.crivitwatch") {
                // For the two listed package names, the back text uses colorPrimary instead of the
                // theme's nav text color set above.
                mBind.tvBack.setTextColor(
                        ContextCompat.getColor(
                                OSportApplication.getContext(),
                                ColorRes.colorPrimary
                        )
                )
            }

            //背景颜色构建
            //如果是渐变 总数为 2
            if (backGroundColorLists?.size == 2) {
                //渐变构造器
                val GD = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(ColorUtils.parseColorOrWhite(backGroundColorLists?.get(0)), ColorUtils.parseColorOrWhite(backGroundColorLists?.get(1))))
                mBind.bgView.background = GD
            } else {
                mBind.bgView.setBackgroundColor(ColorUtils.parseColorOrWhite(backGroundColorLists?.get(0)))
            }
        }


        // When the theme is not "white", this replaces the toolbarIconColor filter applied
        // earlier.
        if (getThemeColor()?.navImageColor != null) {
            if ((getThemeColor()?.themeName == "white")) {

            } else {
                val navImageColor = getThemeColor()?.navImageColor
                mBind.ivArrowBack.setColorFilter(
                    if (navImageColor == "" && TextUtils.isEmpty(navImageColor)) R.color.white
                    else Color.parseColor(navImageColor)
                )
            }


        }

        // The picker colors are set last, so pickers opened afterwards use either the theme colors
        // or the resource colors in the else branch.
        if (getThemeColor()?.globalTextColor != null) {



            val homeCellBackColor = getThemeColor()?.homeCellBackColor
            primaryColor = if (homeCellBackColor == "" && TextUtils.isEmpty(homeCellBackColor)) R.color.white
            else Color.parseColor(homeCellBackColor)
            //活动title字体 正确
            val globalTextColor = getThemeColor()?.globalTextColor
            dateTextColor = if (globalTextColor == "" && TextUtils.isEmpty(globalTextColor)) R.color.white
            else Color.parseColor(globalTextColor)
        } else {

            // 日期选择星期背景颜色
            primaryColor =  ContextCompat.getColor(
                    this,
                    ColorRes.colorPrimary
            )
            dateTextColor =  ContextCompat.getColor(
                    this,
                    ColorRes.white_date_text_color
            )
        }
    }

    override fun onClick(v: View) {
    }

    /**
     * Runs on the main thread. The rerun re-queries the record, reapplies the visibility rules and
     * reattaches every listener; a failure is logged and otherwise ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(messageEvent: MessageEvent) {
        when (messageEvent.messageType) {
            "UPDATE_TYPE_REMIND" -> {
                try {
                    initView()
                    return
                } catch (e: Exception) {
                    val line = LogConfig.LINE_SEPARATOR

                    ErrorLogger.logError("闹钟状态刷新失败  ", e)
                    return
                }
            }
            else -> {
            }
        }
    }

    companion object {
        /**
         * Type 0 is both the fallback when the intent carries no type and the type whose stored
         * minutes are not read.
         */
        const val DEFAULT_TYPE = 0
    }
}
