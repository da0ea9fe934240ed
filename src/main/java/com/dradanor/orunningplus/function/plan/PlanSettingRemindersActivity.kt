/*
 * Shows the plan reminder settings screen. It reads the reminder hour, minute and on/off switch
 * from SpUtils, applies any theme colours to the bound views, and builds zero-padded hour and
 * minute lists for a time picker. TimePickerClickListener later reads the backgroundColor and
 * textColor fields, so initView must assign them before a click can open the picker. The switch
 * writes its new state back under setting_switch_time_plan as soon as it changes.
 */
package com.dradanor.orunningplus.function.plan

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPlanRemindersBinding
import com.dradanor.orunningplus.utils.AppConfig
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.SportUtils
import config.StringRes

class PlanSettingRemindersActivity : BaseActivity<ActivityPlanRemindersBinding>() {
    var weekIndex=0
    var dayIndex=0
    var reminderTimeText =  "0:0"
    /**
     * Read once, when the activity object is created. When nothing is stored the time defaults to
     * 8:00. The value is also passed to the picker as its first selection.
     */
    @JvmField
    val reminderHour = SpUtils.getInt("reminder_time_plan_hour", 8)
    @JvmField
    val reminderMinute = SpUtils.getInt("reminder_time_plan_minute", 0)
    /**
     * Both colours start as colour resource ids. initView replaces them with resolved colour
     * values, either parsed from the theme or looked up through ContextCompat.getColor.
     */
    var backgroundColor = ColorRes.colorPrimary
    var textColor = ColorRes.white_date_text_color
    /**
     * Defaults to on when nothing is stored. The switch's change listener keeps it in step.
     */
    @JvmField
    var reminderEnabled = SpUtils.getBoolean("setting_switch_time_plan", true)
    @JvmField
    var planDescription=OSportApplication.appContext.getString(StringRes.plan_beginner_content)
    override fun getLayoutId(): Int {
        return LayoutIds.activity_plan_reminders
    }

    override fun initView() {
        // Chooses the description by the stored plan index: 0 and 1 pick the two beginner texts,
        // and any other value picks the competitive text.
        val selectedPlanIndex = SpUtils.getInt("select_weeks_km_goals", 0)
        planDescription = when (selectedPlanIndex) {
            0 -> OSportApplication.appContext.getString(StringRes.plan_beginner_content1)
            1 -> OSportApplication.appContext.getString(StringRes.plan_beginner_content2)
            else -> OSportApplication.appContext.getString(StringRes.plan_competitive_content1)
        }
        // Theme colours are applied only when the theme defines a global text colour. The
        // navigation colours are also skipped when default mode is on and the theme is named
        // white.
        if (themeColor?.globalTextColor!=null) {
            if (!(AppConfig.getInstance().isDefaultModeEnabled() && (themeColor?.themeName == "white"))) {
                mBind.f.setBackgroundColor(
                    if (themeColor?.navBackColor == "" && TextUtils.isEmpty(themeColor?.navBackColor)) {
                        com.just.agentweb.R.color.white
                    } else {
                        Color.parseColor(themeColor?.navBackColor)
                    }
                )
                mBind.g.setTextColor(
                    if (themeColor?.navTextColor == "" && TextUtils.isEmpty(themeColor?.navTextColor)) {
                        com.just.agentweb.R.color.white
                    } else {
                        Color.parseColor(themeColor?.navTextColor)
                    }
                )
            }
            mBind.h.setTextColor(
                SportUtils.parseColorOrWhite(
                    themeColor?.globalTextColor
                )
            )
            mBind.j.setTextColor(
                SportUtils.parseColorOrWhite(
                    themeColor?.globalTextColor
                )
            )
            mBind.k.setTextColor(
                SportUtils.parseColorOrWhite(
                    themeColor?.globalTextColor
                )
            )
            mBind.i.setTextColor(
                SportUtils.parseColorOrWhite(
                    themeColor?.globalTextColor
                )
            )
            // Exactly two background colours give a left-to-right gradient. Any other count gives
            // a solid fill with the first colour.
            if (backGroundColorLists?.size == 2) {
                val array = intArrayOf(
                    SportUtils.parseColorOrWhite(backGroundColorLists?.get(0)),
                    SportUtils.parseColorOrWhite(backGroundColorLists?.get(1))
                )
                val gradientDrawable =
                    GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, array
                    )
                mBind.b.background = gradientDrawable
            } else {
                mBind.b.setBackgroundColor(
                    SportUtils.parseColorOrWhite(backGroundColorLists?.get(0))
                )
            }
        }
        // The navigation image is not tinted for the theme named white.
        if (themeColor?.navImageColor!=null) {
            if (themeColor?.themeName != "white") {
                mBind.a.setColorFilter(
                    if (themeColor?.navImageColor == "" && TextUtils.isEmpty(themeColor?.navImageColor)){
                        com.just.agentweb.R.color.white
                    } else{
                        Color.parseColor(themeColor?.navImageColor)
                    }
                )
            }
        }
        // These two values become the time picker's title, background and text colours.
        if (themeColor?.globalTextColor!=null) {
            backgroundColor = if (themeColor?.homeCellBackColor == "" && TextUtils.isEmpty(themeColor?.homeCellBackColor))
                com.just.agentweb.R.color.white else Color.parseColor(themeColor?.homeCellBackColor)
            textColor = if (themeColor?.globalTextColor == "" && TextUtils.isEmpty(themeColor?.globalTextColor))
                com.just.agentweb.R.color.white else Color.parseColor(themeColor?.globalTextColor)
        } else {
            backgroundColor = ContextCompat.getColor(this, ColorRes.colorPrimary)
            textColor = ContextCompat.getColor(this, ColorRes.white_date_text_color)
        }

        // Builds 60 minute labels and 24 hour labels, each padded to two digits: i = 5 gives "05"
        // and i = 12 gives "12". Each list starts at 00, so a label's index equals its number.
        val hourValues = ArrayList<String>()
        val minuteValues = ArrayList<String>()
        for (i in 0..59) {
            minuteValues.add((if (i > 9) "" else "0") + i)
            if (i < 24) {
                hourValues.add((if (i > 9) "" else "0") + i)
            }
        }

        val startHour = reminderHour
        val startMinute = reminderMinute
        val hourUnit = getString(StringRes.time_unit_h)
        val minuteUnit = getString(StringRes.minuteshort)

        // The summary is not padded, unlike the picker labels: hour 8 and minute 0 give 8, the
        // hour unit, 0, then the minute unit.
        reminderTimeText = "$reminderHour $hourUnit $reminderMinute $minuteUnit"
        mBind.i.text = reminderTimeText
        mBind.d.setOnClickListener(TimePickerClickListener(this, hourValues, minuteValues, startHour, startMinute, hourUnit, minuteUnit))
        // Both click handlers use one listener class, told apart by the index 0 or 1.
        mBind.a.setOnClickListener(PlanReminderClickListener(this, 0))
        mBind.h.setOnClickListener(PlanReminderClickListener(this, 1))

        // The stored state is set before the listener is attached, so restoring it does not write
        // back to preferences.
        mBind.e.isChecked = reminderEnabled
        mBind.e.setOnCheckedChangeListener { compoundButton, isChecked ->
            reminderEnabled = isChecked
            SpUtils.put(isChecked, "setting_switch_time_plan")
        }

    }

    override fun initData() {

    }

    override fun initInfo() {

    }

    override fun onClick(v: View) {

    }

    /**
     * Tests bit number day of the repeat mask. For repeat = 5 (binary 101), days 0 and 2 give true
     * and day 1 gives false, because 5 shr 1 is 2 and 2 and 1 is 0.
     */
    fun isBitSet(day: Int, repeat: Int): Boolean {
        return repeat shr day and 0x01 == 1
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
