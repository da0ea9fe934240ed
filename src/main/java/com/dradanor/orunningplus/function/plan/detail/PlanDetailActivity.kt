/*
 * Shows a four-week training plan as four card lists, each a RecyclerView of seven day entries.
 * initView applies theme colours, then calls initData to create the four seven-entry lists, then
 * buildWeekLists to date them and mark training days from stored preferences, and last attaches a
 * PlanDayAdapter to each list. Training days come from a seven-bit weekday mask (bit 0 Sunday to
 * bit 6 Saturday). The per-day distance comes from a stored goal choice, and both are read through
 * SpUtils. The four lists are state shared by these methods, so initData has to run before
 * buildWeekLists and the adapter setup.
 */
package com.dradanor.orunningplus.function.plan.detail

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.sessions.settings.d
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.PlanDayItemBean
import com.dradanor.orunningplus.bean.SportBean
import com.dradanor.orunningplus.databinding.ActivityPlanDetailBinding
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.vicpin.krealmextensions.j
import java.util.Calendar
import java.util.Date
import rj.StringRes

/**
 * The four week lists are lateinit and only initData assigns them, so every path that reads them,
 * including buildWeekLists and the adapter setup, must come after initData.
 */
class PlanDetailActivity : BaseActivity<ActivityPlanDetailBinding>() {
    /**
     * Week one of the plan as seven entries at positions 0 to 6; weekList2 to weekList4 have the
     * same shape for weeks two to four, and each list holds its own entry objects.
     */
    lateinit var weekList1: ArrayList<PlanDayItemBean>
    lateinit var weekList2: ArrayList<PlanDayItemBean>
    lateinit var weekList3: ArrayList<PlanDayItemBean>
    lateinit var weekList4: ArrayList<PlanDayItemBean>
    /**
     * Per-day distance written into every entry; it stays 0 until buildWeekLists maps weeksKmGoals
     * to 1, 3 or 5.
     */
    var planDistance = 0
    private val currUnit: Int = SpUtils.getInt("CURR_UNIT", 0)
    /**
     * Read once when the activity object is constructed, so a later change to the stored goal
     * choice is not seen until a new instance is created.
     */
    val weeksKmGoals: Int = SpUtils.getInt("select_weeks_km_goals", 0)

    // Checks whether bit `day` of the weekday mask is set
    fun isDaySelected(day: Int, weeksDate: Int): Boolean {
        // Infix calls bind tighter than ==, so this is ((weeksDate shr day) and 1) == 1. For
        // example, weeksDate 34 (binary 100010) with day 1 gives 17 and 1 = 1, so true, while day
        // 2 gives 8 and 1 = 0, so false.
        return weeksDate shr day and 1 == 1
    }

    /**
     * Fills the four week lists with 28 consecutive days from the Monday of the start's week,
     * setting each entry's index, training flag and distance. Each list must already hold at least
     * seven entries, or the 0..6 indexing throws.
     */
    fun buildWeekLists() {
        var data = Date()
        val kmDistanceUnit =
            OSportApplication.getContext().resources.getString(StringRes.kmdistanceunit)
        val imDistanceUnit =
            OSportApplication.getContext().resources.getString(StringRes.imdistanceunit)
        // Goal choice 0 maps to 1, choice 1 maps to 3, and any other stored value, including
        // negatives or values above 2, maps to 5; with the default 0 every entry ends up with
        // distance 1.
        if (weeksKmGoals == 0) {
            planDistance = 1
        } else if (weeksKmGoals == 1) {
            planDistance = 3
        } else {
            planDistance = 5
        }

        /**
         * 更新日期
         */
        val startCal = Calendar.getInstance()
        startCal.time = DateUtils.dateFormatter.u(SpUtils.getLong("training_start_time", 0L).toString())
        startCal.firstDayOfWeek = Calendar.MONDAY
        val curDay = startCal[Calendar.DAY_OF_WEEK]
        //获取星期一
        startCal.add(Calendar.DAY_OF_MONTH, startCal.firstDayOfWeek - curDay)
        // Three more weeks past that Monday reach the first day of the fourth week, e.g. Monday
        // the 5th becomes Monday the 26th.
        startCal.add(Calendar.DAY_OF_MONTH, 3 * 7)
        data = startCal.time
        val weeksports = SportBean().j { equalTo("date", data) }
        for (s in weeksports) {
            s.sportTime
            s.distance
            s.calories
            v0_2.g("视图数据weeksports= $s +${s.sportTime.toInt()} ")
        }

        // Seven-bit weekday mask with bit 0 for Sunday through bit 6 for Saturday; the default 0
        // selects no day, so every entry is left with train false.
        val weeksDate = SpUtils.getInt("select_weeks_date", 0)
        // One flag per weekday: sun is bit 0 and day to day6 are bits 1 to 6, Monday to Saturday.
        // E.g. mask 42 (binary 101010) sets day, day3 and day5, that is Monday, Wednesday and
        // Friday.
        val sun = isDaySelected(0, weeksDate)
        val day = isDaySelected(1, weeksDate)
        val day2 = isDaySelected(2, weeksDate)
        val day3 = isDaySelected(3, weeksDate)
        val day4 = isDaySelected(4, weeksDate)
        val day5 = isDaySelected(5, weeksDate)
        val day6 = isDaySelected(6, weeksDate)

        //星期0-星期日，1-星期一 。。。。
        val firstcal = Calendar.getInstance()
        val secondcal = Calendar.getInstance()
        val thirdcal = Calendar.getInstance()
        val fourthcal = Calendar.getInstance()
        val fifthcal = Calendar.getInstance()
        val preferencescal = Calendar.getInstance()
        // Starts from the same stored start time as startCal but parses it again, so the two
        // calendars change independently.
        firstcal.time =
            DateUtils.dateFormatter.u(SpUtils.getLong("training_start_time", 0L).toString())
        // Shifts by the stored reminder hour (default 8) and minute (default 0), e.g. a start at
        // midnight with hour 7 and minute 30 becomes 07:30 on the same day.
        firstcal.add(Calendar.HOUR, SpUtils.getInt("reminder_time_plan_hour", 8))
        firstcal.add(Calendar.MINUTE, SpUtils.getInt("reminder_time_plan_minute", 0))
        secondcal.time = firstcal.time
        // Week one's dates start from the value d.a0 returns for firstcal's time, and secondcal's
        // starting value is the base for the three later calendars.
        secondcal.time = d.a0(firstcal.time)

        thirdcal.time = secondcal.time
        // Each later calendar starts exactly 7 days after the previous one's starting date, so
        // weeks two, three and four cover days 8-14, 15-21 and 22-28 counted from secondcal's
        // start.
        thirdcal.add(Calendar.DATE, 7)

        fourthcal.time = thirdcal.time
        fourthcal.add(Calendar.DATE, 7)

        fifthcal.time = fourthcal.time
        fifthcal.add(Calendar.DATE, 7)

        val preferencesDate = d.r(firstcal.time)
        preferencescal.time = preferencesDate
        preferencescal.add(Calendar.HOUR, SpUtils.getInt("reminder_time_plan_hour", 8))
        preferencescal.add(Calendar.MINUTE, SpUtils.getInt("reminder_time_plan_minute", 0))

        ////第一周
        for (j in 0..6) {
            // Entry j is the week's Monday + j days; the date moves on after each day, so after
            // seven passes secondcal lands exactly where thirdcal starts.
            // Gives 0 = Sunday through 6 = Saturday, the same order as the bits of weeksDate.
            val day22 = secondcal.get(Calendar.DAY_OF_WEEK) - 1 //判断天
            // Every entry is first reset to a rest day with the current date and planDistance, so
            // values from initData or an earlier call never survive; the checks below can only
            // switch train on.
            weekList1[j].index = j
            FitCloudHelper.setPlanYear(secondcal, weekList1[j])
            FitCloudHelper.setPlanMonth(secondcal, weekList1[j])
            FitCloudHelper.setPlanDay(secondcal, weekList1[j])
            weekList1[j].train = false
            weekList1[j].sportDistance = planDistance

            // day22 has one value per pass, so at most one of these seven checks matches. A match
            // repeats the reset's index, date and distance and sets train true. E.g. mask 42 on a
            // Wednesday (day22 3) matches only the day3 check.
            if (day && day22 == 1) {
                weekList1[j].index = j
                FitCloudHelper.setPlanYear(secondcal, weekList1[j])
                FitCloudHelper.setPlanMonth(secondcal, weekList1[j])
                FitCloudHelper.setPlanDay(secondcal, weekList1[j])
                weekList1[j].train = true
                weekList1[j].sportDistance = planDistance
            }
            if (day2 && day22 == 2) {
                weekList1[j].index = j
                FitCloudHelper.setPlanYear(secondcal, weekList1[j])
                FitCloudHelper.setPlanMonth(secondcal, weekList1[j])
                FitCloudHelper.setPlanDay(secondcal, weekList1[j])
                weekList1[j].train = true
                weekList1[j].sportDistance = planDistance
            }
            if (day3 && day22 == 3) {
                weekList1[j].index = j
                FitCloudHelper.setPlanYear(secondcal, weekList1[j])
                FitCloudHelper.setPlanMonth(secondcal, weekList1[j])
                FitCloudHelper.setPlanDay(secondcal, weekList1[j])
                weekList1[j].train = true
                weekList1[j].sportDistance = planDistance
            }
            if (day4 && day22 == 4) {
                weekList1[j].index = j
                FitCloudHelper.setPlanYear(secondcal, weekList1[j])
                FitCloudHelper.setPlanMonth(secondcal, weekList1[j])
                FitCloudHelper.setPlanDay(secondcal, weekList1[j])
                weekList1[j].train = true
                weekList1[j].sportDistance = planDistance
            }
            if (day5 && day22 == 5) {
                weekList1[j].index = j
                FitCloudHelper.setPlanYear(secondcal, weekList1[j])
                FitCloudHelper.setPlanMonth(secondcal, weekList1[j])
                FitCloudHelper.setPlanDay(secondcal, weekList1[j])
                weekList1[j].train = true
                weekList1[j].sportDistance = planDistance
            }
            if (day6 && day22 == 6) {
                weekList1[j].index = j
                FitCloudHelper.setPlanYear(secondcal, weekList1[j])
                FitCloudHelper.setPlanMonth(secondcal, weekList1[j])
                FitCloudHelper.setPlanDay(secondcal, weekList1[j])
                weekList1[j].train = true
                weekList1[j].sportDistance = planDistance
            }
            // Sunday maps to day22 0 and to bit 0 of the mask, so it is tested by sun rather than
            // by one of the numbered flags.
            if (sun && day22 == 0) {
                weekList1[j].index = j
                FitCloudHelper.setPlanYear(secondcal, weekList1[j])
                FitCloudHelper.setPlanMonth(secondcal, weekList1[j])
                FitCloudHelper.setPlanDay(secondcal, weekList1[j])
                weekList1[j].train = true
                weekList1[j].sportDistance = planDistance
            }
            // Calendar.add rolls over month and year ends, e.g. 31 January becomes 1 February, so
            // a week may span two months.
            secondcal.add(Calendar.DATE, 1)
        }

        ////第二周
        for (j in 0..6) {
            // Same weekday derivation as in week one, using thirdcal, which started 7 days after
            // secondcal's first date.
            val day33 = thirdcal.get(Calendar.DAY_OF_WEEK) - 1 //判断天
            androidx.recyclerview.widget.a_2.u(
                StringBuilder("输出sun && day222 == 1").append(day).append(day2).append(day3)
                    .append(day4).append(day5).append(day6).append(sun).append("+"),
                day33
            )
            // Week two gets the same reset-then-mark treatment; positions again run 0 to 6 within
            // the list rather than continuing from week one.
            weekList2[j].index = j
            FitCloudHelper.setPlanYear(thirdcal, weekList2[j])
            FitCloudHelper.setPlanMonth(thirdcal, weekList2[j])
            FitCloudHelper.setPlanDay(thirdcal, weekList2[j])
            weekList2[j].train = false
            weekList2[j].sportDistance = planDistance

            // The same mask applies to all four weeks, so a weekday whose bit is set is marked in
            // every week. E.g. with only bit 1 set, each list gets exactly one training day, its
            // Monday entry.
            if (day && day33 == 1) {
                weekList2[j].index = j
                FitCloudHelper.setPlanYear(thirdcal, weekList2[j])
                FitCloudHelper.setPlanMonth(thirdcal, weekList2[j])
                FitCloudHelper.setPlanDay(thirdcal, weekList2[j])
                weekList2[j].train = true
                weekList2[j].sportDistance = planDistance
            }
            if (day2 && day33 == 2) {
                weekList2[j].index = j
                FitCloudHelper.setPlanYear(thirdcal, weekList2[j])
                FitCloudHelper.setPlanMonth(thirdcal, weekList2[j])
                FitCloudHelper.setPlanDay(thirdcal, weekList2[j])
                weekList2[j].train = true
                weekList2[j].sportDistance = planDistance
            }
            if (day3 && day33 == 3) {
                weekList2[j].index = j
                FitCloudHelper.setPlanYear(thirdcal, weekList2[j])
                FitCloudHelper.setPlanMonth(thirdcal, weekList2[j])
                FitCloudHelper.setPlanDay(thirdcal, weekList2[j])
                weekList2[j].train = true
                weekList2[j].sportDistance = planDistance
            }
            if (day4 && day33 == 4) {
                weekList2[j].index = j
                FitCloudHelper.setPlanYear(thirdcal, weekList2[j])
                FitCloudHelper.setPlanMonth(thirdcal, weekList2[j])
                FitCloudHelper.setPlanDay(thirdcal, weekList2[j])
                weekList2[j].train = true
                weekList2[j].sportDistance = planDistance
            }
            if (day5 && day33 == 5) {
                weekList2[j].index = j
                FitCloudHelper.setPlanYear(thirdcal, weekList2[j])
                FitCloudHelper.setPlanMonth(thirdcal, weekList2[j])
                FitCloudHelper.setPlanDay(thirdcal, weekList2[j])
                weekList2[j].train = true
                weekList2[j].sportDistance = planDistance
            }
            if (day6 && day33 == 6) {
                weekList2[j].index = j
                FitCloudHelper.setPlanYear(thirdcal, weekList2[j])
                FitCloudHelper.setPlanMonth(thirdcal, weekList2[j])
                FitCloudHelper.setPlanDay(thirdcal, weekList2[j])
                weekList2[j].train = true
                weekList2[j].sportDistance = planDistance
            }
            if (sun && day33 == 0) {
                weekList2[j].index = j
                FitCloudHelper.setPlanYear(thirdcal, weekList2[j])
                FitCloudHelper.setPlanMonth(thirdcal, weekList2[j])
                FitCloudHelper.setPlanDay(thirdcal, weekList2[j])
                weekList2[j].train = true
                weekList2[j].sportDistance = planDistance
            }
            // Advances thirdcal past week two's seven days; fourthcal was already set from
            // thirdcal's earlier value, so this does not shift week three.
            thirdcal.add(Calendar.DATE, 1)
        }

        ///第三周
        for (j in 0..6) {
            // Week three uses fourthcal, which started 14 days after secondcal's first date.
            val day44 = fourthcal.get(Calendar.DAY_OF_WEEK) - 1 //判断天
            weekList3[j].index = j
            FitCloudHelper.setPlanYear(fourthcal, weekList3[j])
            FitCloudHelper.setPlanMonth(fourthcal, weekList3[j])
            FitCloudHelper.setPlanDay(fourthcal, weekList3[j])
            weekList3[j].train = false
            weekList3[j].sportDistance = planDistance
            // As in the earlier weeks, only the check whose weekday equals day44 and whose flag is
            // set can fire.
            if (day && day44 == 1) {
                weekList3[j].index = j
                FitCloudHelper.setPlanYear(fourthcal, weekList3[j])
                FitCloudHelper.setPlanMonth(fourthcal, weekList3[j])
                FitCloudHelper.setPlanDay(fourthcal, weekList3[j])
                weekList3[j].train = true
                weekList3[j].sportDistance = planDistance
            }
            if (day2 && day44 == 2) {
                weekList3[j].index = j
                FitCloudHelper.setPlanYear(fourthcal, weekList3[j])
                FitCloudHelper.setPlanMonth(fourthcal, weekList3[j])
                FitCloudHelper.setPlanDay(fourthcal, weekList3[j])
                weekList3[j].train = true
                weekList3[j].sportDistance = planDistance
            }
            if (day3 && day44 == 3) {
                weekList3[j].index = j
                FitCloudHelper.setPlanYear(fourthcal, weekList3[j])
                FitCloudHelper.setPlanMonth(fourthcal, weekList3[j])
                FitCloudHelper.setPlanDay(fourthcal, weekList3[j])
                weekList3[j].train = true
                weekList3[j].sportDistance = planDistance
            }
            if (day4 && day44 == 4) {
                weekList3[j].index = j
                FitCloudHelper.setPlanYear(fourthcal, weekList3[j])
                FitCloudHelper.setPlanMonth(fourthcal, weekList3[j])
                FitCloudHelper.setPlanDay(fourthcal, weekList3[j])
                weekList3[j].train = true
                weekList3[j].sportDistance = planDistance
            }
            if (day5 && day44 == 5) {
                weekList3[j].index = j
                FitCloudHelper.setPlanYear(fourthcal, weekList3[j])
                FitCloudHelper.setPlanMonth(fourthcal, weekList3[j])
                FitCloudHelper.setPlanDay(fourthcal, weekList3[j])
                weekList3[j].train = true
                weekList3[j].sportDistance = planDistance
            }
            if (day6 && day44 == 6) {
                weekList3[j].index = j
                FitCloudHelper.setPlanYear(fourthcal, weekList3[j])
                FitCloudHelper.setPlanMonth(fourthcal, weekList3[j])
                FitCloudHelper.setPlanDay(fourthcal, weekList3[j])
                weekList3[j].train = true
                weekList3[j].sportDistance = planDistance
            }
            if (sun && day44 == 0) {
                weekList3[j].index = j
                FitCloudHelper.setPlanYear(fourthcal, weekList3[j])
                FitCloudHelper.setPlanMonth(fourthcal, weekList3[j])
                FitCloudHelper.setPlanDay(fourthcal, weekList3[j])
                weekList3[j].train = true
                weekList3[j].sportDistance = planDistance
            }
            // Advancing fourthcal affects only this loop, because fifthcal was copied from it
            // before any loop ran.
            fourthcal.add(Calendar.DATE, 1)
        }

        ///第四周
        for (j in 0..6) {
            // Week four uses fifthcal, which started 21 days after secondcal's first date; its
            // last pass covers day 28 of the plan.
            val days = fifthcal.get(Calendar.DAY_OF_WEEK) - 1 //判断天

            weekList4[j].index = j
            FitCloudHelper.setPlanYear(fifthcal, weekList4[j])
            FitCloudHelper.setPlanMonth(fifthcal, weekList4[j])
            FitCloudHelper.setPlanDay(fifthcal, weekList4[j])
            weekList4[j].train = false
            // Distance is the same planDistance in all four weeks, e.g. goal choice 1 gives 3 on
            // every entry, whether trained or not.
            weekList4[j].sportDistance = planDistance
            if (day && days == 1) {
                weekList4[j].index = j
                FitCloudHelper.setPlanYear(fifthcal, weekList4[j])
                FitCloudHelper.setPlanMonth(fifthcal, weekList4[j])
                FitCloudHelper.setPlanDay(fifthcal, weekList4[j])
                weekList4[j].train = true
                weekList4[j].sportDistance = planDistance
            }
            if (day2 && days == 2) {
                weekList4[j].index = j
                FitCloudHelper.setPlanYear(fifthcal, weekList4[j])
                FitCloudHelper.setPlanMonth(fifthcal, weekList4[j])
                FitCloudHelper.setPlanDay(fifthcal, weekList4[j])
                weekList4[j].train = true
                weekList4[j].sportDistance = planDistance
            }
            if (day3 && days == 3) {
                weekList4[j].index = j
                FitCloudHelper.setPlanYear(fifthcal, weekList4[j])
                FitCloudHelper.setPlanMonth(fifthcal, weekList4[j])
                FitCloudHelper.setPlanDay(fifthcal, weekList4[j])
                weekList4[j].train = true
                weekList4[j].sportDistance = planDistance
            }
            if (day4 && days == 4) {
                weekList4[j].index = j
                FitCloudHelper.setPlanYear(fifthcal, weekList4[j])
                FitCloudHelper.setPlanMonth(fifthcal, weekList4[j])
                FitCloudHelper.setPlanDay(fifthcal, weekList4[j])
                weekList4[j].train = true
                weekList4[j].sportDistance = planDistance
            }
            if (day5 && days == 5) {
                weekList4[j].index = j
                FitCloudHelper.setPlanYear(fifthcal, weekList4[j])
                FitCloudHelper.setPlanMonth(fifthcal, weekList4[j])
                FitCloudHelper.setPlanDay(fifthcal, weekList4[j])
                weekList4[j].train = true
                weekList4[j].sportDistance = planDistance
            }
            if (day6 && days == 6) {
                weekList4[j].index = j
                FitCloudHelper.setPlanYear(fifthcal, weekList4[j])
                FitCloudHelper.setPlanMonth(fifthcal, weekList4[j])
                FitCloudHelper.setPlanDay(fifthcal, weekList4[j])
                weekList4[j].train = true
                weekList4[j].sportDistance = planDistance
            }
            // Sunday flag again; a fully set mask (127) marks all seven entries of every week as
            // training days.
            if (sun && days == 0) {
                weekList4[j].index = j
                FitCloudHelper.setPlanYear(fifthcal, weekList4[j])
                FitCloudHelper.setPlanMonth(fifthcal, weekList4[j])
                FitCloudHelper.setPlanDay(fifthcal, weekList4[j])
                weekList4[j].train = true
                weekList4[j].sportDistance = planDistance
            }
            // After the last pass fifthcal points at the day after the plan; nothing reads it
            // afterwards.
            fifthcal.add(Calendar.DATE, 1)
        }
    }

    override fun getLayoutId() = LayoutIds.activity_plan_detail

    override fun initInfo() {
    }

    override fun initView() {
        // The title comes from the plan_details string resource, read through the application
        // context rather than through this activity.
        initToolbar(
            mBind.includeToolbar,
            OSportApplication.getContext().resources.getString(StringRes.plan_details),
            true
        )
        // All theme styling is skipped when the theme has no globalTextColor, which leaves the
        // layout's own colours.
        if (getThemeColor()?.globalTextColor != null) {
            val navDefault = v0_2.r().b()
            // Toolbar and card colours are applied unless the theme is named "white" and
            // navDefault is true; e.g. a "white" theme with navDefault false is still recoloured.
            if (getThemeColor()?.themeName != "white" || !navDefault) {
                mBind.includeToolbar.tvTitle.setTextColor(ColorUtils.parseColor(getThemeColor()?.navTextColor))
                mBind.includeToolbar.toolbarBackground.setBackgroundColor(
                    ColorUtils.parseColor(getThemeColor()?.navBackColor)
                )
                // The back icon keeps its own tint when the theme has no navImageColor.
                if (getThemeColor()?.navImageColor != null) {
                    mBind.includeToolbar.ivBack.setColorFilter(
                        ColorUtils.parseColor(getThemeColor()?.navImageColor)
                    )
                }
                // All four week cards share the theme's homeCellBackColor.
                mBind.cvWeek1.setCardBackgroundColor(ColorUtils.parseColor(getThemeColor()?.homeCellBackColor))
                mBind.cvWeek2.setCardBackgroundColor(ColorUtils.parseColor(getThemeColor()?.homeCellBackColor))
                mBind.cvWeek3.setCardBackgroundColor(ColorUtils.parseColor(getThemeColor()?.homeCellBackColor))
                mBind.cvWeek4.setCardBackgroundColor(ColorUtils.parseColor(getThemeColor()?.homeCellBackColor))
            }
            // Week title colours are set whenever globalTextColor exists, including the "white"
            // case that skipped the toolbar block.
            mBind.tvWeek1.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.tvWeek2.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.tvWeek3.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.tvWeek4.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))

            val backGroundColorLists = getBackGroundColorLists()
            // A list of exactly two colours gives a left-to-right gradient from the first colour
            // to the second; a list of any other length falls through to the solid-colour branch.
            if (backGroundColorLists != null && backGroundColorLists.size == 2) {
                val colors = intArrayOf(
                    ColorUtils.parseColor(getBackGroundColorLists()?.get(0)),
                    ColorUtils.parseColor(getBackGroundColorLists()?.get(1))
                )
                //创建drawable
                val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.viewBackground.background = drawable
            } else {
                if (getThemeColor()?.globalTextColor != "") {
                    mBind.viewBackground.setBackgroundColor(
                        ColorUtils.parseColor(getBackGroundColorLists()?.get(0))
                    )
                }
            }
        }
        // initData must run before buildWeekLists because it assigns the lateinit lists that
        // buildWeekLists indexes 0 to 6; reading them unassigned throws
        // UninitializedPropertyAccessException.
        initData()

        // Runs before the adapters are built, so each adapter is given its list after the dates,
        // training flags and distances are set.
        buildWeekLists()

        // Week one is labelled the adaptation period, weeks two and three the promotion period and
        // week four the reinforcement period, each with its position as n/4.
        mBind.tvWeek1.text =
            getString(StringRes.week) + " 1/4 " + getString(StringRes.plan_adaptation_period)
        mBind.tvWeek2.text =
            getString(StringRes.week) + " 2/4 " + getString(StringRes.plan_promotion_period)
        mBind.tvWeek3.text =
            getString(StringRes.week) + " 3/4 " + getString(StringRes.plan_promotion_period)
        mBind.tvWeek4.text =
            getString(StringRes.week) + " 4/4 " + getString(StringRes.plan_reinforcement_period)

        // Each week has its own RecyclerView, vertical LinearLayoutManager and PlanDayAdapter over
        // that week's list; the empty apply blocks add nothing.
        var adapter =
            PlanDayAdapter(LayoutIds.item_plan_day, weekList1).apply {}
        // run makes the RecyclerView the receiver, so this.adapter is the view's property while
        // the bare adapter on the right is the local variable.
        mBind.rvWeek1.run {
            layoutManager = LinearLayoutManager(this@PlanDetailActivity)
            this.adapter = adapter
        }
        var adapter2 =
            PlanDayAdapter(LayoutIds.item_plan_day, weekList2).apply {}
        mBind.rvWeek2.run {
            layoutManager = LinearLayoutManager(this@PlanDetailActivity)
            this.adapter = adapter2
        }
        var adapter3 =
            PlanDayAdapter(LayoutIds.item_plan_day, weekList3).apply {}
        mBind.rvWeek3.run {
            layoutManager = LinearLayoutManager(this@PlanDetailActivity)
            this.adapter = adapter3
        }
        var adapter4 =
            PlanDayAdapter(LayoutIds.item_plan_day, weekList4).apply {}
        mBind.rvWeek4.run {
            layoutManager = LinearLayoutManager(this@PlanDetailActivity)
            this.adapter = adapter4
        }
    }

    override fun initData() {
        // Creates seven entries per week, the count buildWeekLists indexes; each list is built
        // from its own constructor calls, so changing an entry in one week never changes another
        // week.
        weekList1 = arrayListOf(
            PlanDayItemBean(0, 2022, 8, 22, train = true, sportDistance = 3),
            PlanDayItemBean(1, 2022, 8, 23, train = false, sportDistance = 3),
            PlanDayItemBean(2, 2022, 8, 24, train = true, sportDistance = 3),
            PlanDayItemBean(3, 2022, 8, 25, train = true, sportDistance = 3),
            PlanDayItemBean(4, 2022, 8, 26, train = false, sportDistance = 3),
            PlanDayItemBean(5, 2022, 8, 27, train = true, sportDistance = 3),
            PlanDayItemBean(6, 2022, 8, 28, train = true, sportDistance = 3)
        )
        // Same literal values as weekList1. buildWeekLists reassigns index, train and
        // sportDistance and passes each entry to the FitCloudHelper setters, so these values show
        // only if that method does not run.
        weekList2 = arrayListOf(
            PlanDayItemBean(0, 2022, 8, 22, train = true, sportDistance = 3),
            PlanDayItemBean(1, 2022, 8, 23, train = false, sportDistance = 3),
            PlanDayItemBean(2, 2022, 8, 24, train = true, sportDistance = 3),
            PlanDayItemBean(3, 2022, 8, 25, train = true, sportDistance = 3),
            PlanDayItemBean(4, 2022, 8, 26, train = false, sportDistance = 3),
            PlanDayItemBean(5, 2022, 8, 27, train = true, sportDistance = 3),
            PlanDayItemBean(6, 2022, 8, 28, train = true, sportDistance = 3)
        )

        weekList3 = arrayListOf(
            PlanDayItemBean(0, 2022, 8, 22, train = true, sportDistance = 3),
            PlanDayItemBean(1, 2022, 8, 23, train = false, sportDistance = 3),
            PlanDayItemBean(2, 2022, 8, 24, train = true, sportDistance = 3),
            PlanDayItemBean(3, 2022, 8, 25, train = true, sportDistance = 3),
            PlanDayItemBean(4, 2022, 8, 26, train = false, sportDistance = 3),
            PlanDayItemBean(5, 2022, 8, 27, train = true, sportDistance = 3),
            PlanDayItemBean(6, 2022, 8, 28, train = true, sportDistance = 3)
        )

        weekList4 = arrayListOf(
            PlanDayItemBean(0, 2022, 8, 22, train = true, sportDistance = 3),
            PlanDayItemBean(1, 2022, 8, 23, train = false, sportDistance = 3),
            PlanDayItemBean(2, 2022, 8, 24, train = true, sportDistance = 3),
            PlanDayItemBean(3, 2022, 8, 25, train = true, sportDistance = 3),
            PlanDayItemBean(4, 2022, 8, 26, train = false, sportDistance = 3),
            PlanDayItemBean(5, 2022, 8, 27, train = true, sportDistance = 3),
            PlanDayItemBean(6, 2022, 8, 28, train = true, sportDistance = 3)
        )
    }

    override fun onClick(v: View) {
    }
}
