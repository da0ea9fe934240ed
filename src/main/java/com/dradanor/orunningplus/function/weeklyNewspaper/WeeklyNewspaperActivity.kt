/*
 * Builds a weekly health report screen: step, distance and calorie totals for two weeks, how they
 * compare, sleep averages, three bar-chart pages, and a share action that renders the report to an
 * image. initView runs a fixed sequence. getWeeklyDataQuery fills the weekly totals, and
 * getWeeksMore and layoutValue then read them. layoutValue also runs getSleepData and stores the
 * ViewPager and TabLayout that layoutInflaterView needs. Results pass between methods through
 * mutable fields rather than return values, and the sleep fields are added up with += and divided
 * once, so the call order matters. Per-day chart data comes from getDate_2, getDate2 and getDate3
 * and is handed to the presenter's showBarChart methods.
 */
package com.dradanor.orunningplus.function.weeklyNewspaper

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarEntry
import com.google.android.gms.internal.measurement.m0_2
import com.google.android.material.tabs.TabLayout
import com.google.firebase.sessions.settings.d
import com.google.firebase.sessions.v0_2
import com.just.agentweb.R
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.SleepBean
import com.dradanor.orunningplus.bean.StepBean
import com.dradanor.orunningplus.bean.UserInfo
import com.dradanor.orunningplus.databinding.ActivityWeeklyNewspaperBinding
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.manager.StepDateQuery
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.UIUtils
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.linChart.SleepData
import com.dradanor.orunningplus.view.linChart.SleepLineChartData
import com.dradanor.orunningplus.view.them.ToolbarTextView
import com.vicpin.krealmextensions.p

import app.config.AppConstants

import helper.ConvertUtils

import resource.StringRes

import java.io.File
import kotlin.jvm.internal.Ref
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

import com.dradanor.orunningplus.R as AppR

/**
 * Description: 每周报表分享活动
 */
class WeeklyNewspaperActivity : BaseActivity<ActivityWeeklyNewspaperBinding>(),
    WeeklyNewspaperContract.View {
    /**
     * Created and attached in initView; because it is lateinit, any call that reaches mPresenter
     * before initView throws UninitializedPropertyAccessException.
     */
    lateinit var mPresenter: WeeklyNewspaperContract.Presenter
    private var currDate: Date = Date()

    /**
     * Shared by getChartSet and getLastWeekChartSet, and each of them clears it first.
     * getWeeklyDataQuery calls the last-week variant second, so the list ends up holding that
     * week's entries: x from ConvertUtils.dateToFloat(date), y the calorie value.
     */
    private val caloriesSet: MutableList<BarEntry> = mutableListOf()
    /**
     * Sums for the week of playDay, set by getChartSet and read by getWeeksMore, layoutValue and
     * layoutInflaterView; they stay 0 until getWeeklyDataQuery runs.
     */
    private var totalStep = 0
    private var totalCalories = 0f
    private var totalDistance = 0f

    /**
     * Per-day scratch values written inside the getDate_2, getDate3 and getDate2 loops; after a
     * loop they hold only the seventh day's value, not a weekly sum, and totalDistanced stays null
     * until getDate2 runs.
     */
    private var totalStepd = 0
    private var totalCaloriesd = 0f
    private var totalDistanced: Double? = null


    /**
     * Totals for the week passed to getLastWeekChartSet, compared with totalStep, totalCalories
     * and totalDistance in getWeeksMore.
     */
    private var totalStepLastWeek = 0
    private var totalCaloriesLastWeek = 0f
    private var totalDistanceLastWeek = 0f
    /**
     * Sleep figures added up by getSleepData over up to seven days, then divided by the number of
     * days that had data. avgSleep and avgSleepdeeepWeek are formatted as minutes (split with /60
     * and %60). avgSleepWake is minutes after midnight. avgSleepAverage is a signed minute offset
     * in which times from noon on are negative.
     */
    private var avgSleep = 0
    private var avgSleepdeeepWeek = 0
    private var avgSleepWake = 0
    private var avgSleepAverage = 0
    /**
     * Weekday labels filled by dateAdd, Sunday first; empty until initView calls dateAdd, and
     * seven more are appended on each further call.
     */
    private val date: ArrayList<String> = ArrayList()
    /**
     * Assigned once in the init block from v0_2.p().b() and replaceable only through setUserInfo.
     */
    private var userInfo: UserInfo
    /**
     * A val fixed in the init block from cLastWeek; the sleep walk, the header date range and the
     * three per-day chart builders all start from it.
     */
    private val dateLastWeek: Date
    private val cLastWeek: Calendar = GregorianCalendar()
    /**
     * HH:mm text for the last day getSleepData processed; it is overwritten per day, not averaged.
     */
    private var sleepWake: String = ""
    /**
     * Looked up in layoutValue and null until then, so layoutInflaterView's safe calls on it do
     * nothing if that method runs first.
     */
    private var viewPager: ViewPager? = null
    /**
     * Returns the backing list itself, so callers see any later additions made by dateAdd.
     */
    fun getDate(): ArrayList<String> {
        return date
    }

    /**
     * Builds seven step bars at x = 1..7. The start date depends on the time_format_week
     * preference: 0, 1, or any other value including the default 2 each pick a different d call.
     * The date goes through d.K before every query, the first one included. Each day's StepBean
     * list from p is summed as a Double and truncated to Int, e.g. 4321.0 gives 4321. A day with
     * no records still yields a bar, of height 0.
     */
    fun getDate_2(): Map<String, List<BarEntry>> {
        val yAxis: MutableList<BarEntry> = mutableListOf()
        val data: MutableMap<String, List<BarEntry>> = HashMap()
        d.a0(dateLastWeek)
        var playLastWeekDayH = d.r(
            if (SpUtils.getInt("time_format_week", 2) == 0) d.b0(dateLastWeek)
            else if (SpUtils.getInt("time_format_week", 2) == 1) d.a0(dateLastWeek)
            else d.c0(dateLastWeek)
        )
        // Exactly seven passes, one StepDateQuery per day, so every call to this method performs
        // seven lookups.
        for (j in 0..6) {
            playLastWeekDayH = d.K(playLastWeekDayH)
            var totalCaloriesTemps = 0.0
            p(
                StepBean(), "date", 2,
                StepDateQuery(androidx.recyclerview.widget.a_2.f(), false, playLastWeekDayH)
            ).forEach { bs -> totalCaloriesTemps += bs.step }
            // Overwritten each pass, so after the loop totalStepd holds only the seventh bar's
            // value.
            totalStepd =  totalCaloriesTemps.toFloat().toInt()
            yAxis.add(BarEntry((j + 1).toFloat(), totalStepd.toFloat()))
            // The map ends with a single key, "map", pointing at the seven-entry list, because the
            // same list is put again on each pass.
            data["map"] = yAxis
        }
        return data
    }

    /**
     * Same seven-day walk as getDate_2, but it sums distance; each day's total is kept in
     * totalDistanced and passed through ConvertUtils.roundValue before it becomes the bar height.
     */
    fun getDate2(): Map<String, List<BarEntry>> {
        val yAxis: MutableList<BarEntry> = mutableListOf()
        val data: MutableMap<String, List<BarEntry>> = HashMap()
        d.a0(dateLastWeek)
        var playLastWeekDayH = d.r(
            if (SpUtils.getInt("time_format_week", 2) == 0) d.b0(dateLastWeek)
            else if (SpUtils.getInt("time_format_week", 2) == 1) d.a0(dateLastWeek)
            else d.c0(dateLastWeek)
        )
        for (j in 0..6) {
            playLastWeekDayH = d.K(playLastWeekDayH)
            var totalDistanceTemps = 0.0
            p(
                StepBean(), "date", 2,
                StepDateQuery(androidx.recyclerview.widget.a_2.f(), false, playLastWeekDayH)
            ).forEach { bs -> totalDistanceTemps += bs.distance }
            totalDistanced = totalDistanceTemps
            // The !! holds because totalDistanced was assigned from a non-null Double on the
            // previous step.
            val disd = ConvertUtils.roundValue(totalDistanced!!)
            yAxis.add(BarEntry((j + 1).toFloat(), disd.toFloat()))
            data["map"] = yAxis
        }

        return data
    }

    /**
     * Same seven-day walk again, summing calorie per day; the Float total is widened to Double for
     * ConvertUtils.roundValue and narrowed back to Float for the bar.
     */
    fun getDate3(): Map<String, List<BarEntry>> {
        val yAxis: MutableList<BarEntry> = mutableListOf()
        val data: MutableMap<String, List<BarEntry>> = HashMap()
        d.a0(dateLastWeek)
        var playLastWeekDayH = d.r(
            if (SpUtils.getInt("time_format_week", 2) == 0) d.b0(dateLastWeek)
            else if (SpUtils.getInt("time_format_week", 2) == 1) d.a0(dateLastWeek)
            else d.c0(dateLastWeek)
        )
        for (j in 0..6) {
            playLastWeekDayH = d.K(playLastWeekDayH)
            var totalCaloriesTemps = 0.0
            p(
                StepBean(), "date", 2,
                StepDateQuery(androidx.recyclerview.widget.a_2.f(), false, playLastWeekDayH)
            ).forEach { bs -> totalCaloriesTemps += bs.calorie }
            totalCaloriesd = totalCaloriesTemps.toFloat()
            val calorie = ConvertUtils.roundValue(totalCaloriesd.toDouble())
            yAxis.add(BarEntry((j + 1).toFloat(), calorie.toFloat()))
            data["map"] = yAxis
        }
        return data
    }

    /**
     * Clears caloriesSet, then sums calorie, distance and step over
     * HealthDataStore.getStepsByWeek(selectDay) into totalCalories, totalDistance and totalStep.
     * An empty result leaves all three at 0 and caloriesSet empty.
     */
    private fun getChartSet(selectDay: Date) {
        caloriesSet.clear()
        selectDay.apply {
            d.f0(this)
            HealthDataStore.getStepsByWeek(this).run {
                forEach { bean ->
                }
                // Sums run in Double and are narrowed afterward, so the step total loses any
                // fraction by truncation.
                totalCalories = sumOf { it.calorie.toDouble() }.toFloat()
                totalDistance = sumOf { it.distance.toDouble() }.toFloat()
                totalStep = sumOf { it.step.toDouble() }.toInt()
                // One bar per bean, so two beans with the same date give two entries at the same
                // x.
                forEach { bean ->
                    val playDay = ConvertUtils.dateToFloat(bean.date)
                    caloriesSet.add(BarEntry(playDay, bean.calorie.toFloat()))
                }
            }
        }
    }

    /**
     * Adds dataDur minutes to the epoch-millisecond time strTime and formats the result as 24-hour
     * HH:mm in the default time zone. For example, a start of 23:30 plus 90 minutes gives "01:00",
     * because the date part is dropped.
     */
    private fun getEndTime(strTime: Long, dataDur: Int): String {
        val endTime = strTime + dataDur * 60000
        val date = Date(endTime)
        val sdf = SimpleDateFormat("HH:mm")
        return sdf.format(date)
    }

    /**
     * Mirrors getChartSet for the other week and writes the *LastWeek totals. It also clears and
     * refills caloriesSet, replacing what getChartSet put there.
     */
    private fun getLastWeekChartSet(selectDay: Date) {
        caloriesSet.clear()
        HealthDataStore.getStepsByWeek(selectDay).run {
            Locale.getDefault()
            forEach { bean ->
            }
            totalCaloriesLastWeek = sumOf { it.calorie.toDouble() }.toFloat()
            totalDistanceLastWeek = sumOf { it.distance.toDouble() }.toFloat()
            totalStepLastWeek = sumOf { it.step.toDouble() }.toInt()
            forEach { bean ->
                val playDay = ConvertUtils.dateToFloat(bean.date)
                caloriesSet.add(BarEntry(playDay, bean.calorie.toFloat()))
            }
        }
    }

    override fun getLayoutId(): Int {
        return AppR.layout.activity_weekly_newspaper
    }

    /**
     * Assigned in layoutValue, where it is linked to viewPager.
     */
    private var tabLyout: TabLayout? = null

    /**
     * Holds the three inflated chart pages in insertion order (step page, distance page, calorie
     * page) and is emptied in onDestroy.
     */
    private var myViewList: MutableList<View>? = ArrayList()
    /**
     * Loads the avatar with Glide only when iconPath is non-null; otherwise the view keeps its
     * layout's own content.
     */
    fun HeadPortrait() {
        val path = v0_2.p().b().iconPath
        if (null != path) {
            Glide.with(this).load(path)
                .into(mBind.b)
        }
    }

    /**
     * Selected is true when gender is null or any value other than 1; only 1 leaves the view
     * unselected.
     */
    fun gender() {
        val sex = v0_2.p().b().gender
        mBind.e.isSelected = if (null == sex) true else sex.toInt() != 1
    }

    /**
     * Appends labels from Sunday through Saturday, so index 0 is Sunday; calling it twice leaves
     * fourteen entries.
     */
    fun dateAdd() {
        date.add(getString(StringRes.reminders_repeat_sun))
        date.add(getString(StringRes.reminders_repeat_mon))
        date.add(getString(StringRes.reminders_repeat_tue))
        date.add(getString(StringRes.reminders_repeat_wed))
        date.add(getString(StringRes.reminders_repeat_thu))
        date.add(getString(StringRes.reminders_repeat_fri))
        date.add(getString(StringRes.reminders_repeat_sat))
    }

    fun getCurrDate(): Date {
        return currDate
    }

    fun setCurrDate(value: Date) {
        currDate = value
    }

    /**
     * Returns the backing list itself, so a later getChartSet or getLastWeekChartSet call clears
     * and refills what the caller holds.
     */
    fun getCaloriesSet(): List<BarEntry> {
        return caloriesSet
    }

    fun getUserInfo(): UserInfo {
        return userInfo
    }

    fun setUserInfo(value: UserInfo) {
        userInfo = value
    }

    /**
     * Plain accessors over the weekly totals. Setting a value does not refresh any view, because
     * the texts are written only in getWeeksMore, layoutValue and layoutInflaterView.
     */
    fun getTotalStep(): Int {
        return totalStep
    }

    fun setTotalStep(value: Int) {
        totalStep = value
    }

    fun getTotalCalories(): Float {
        return totalCalories
    }

    fun setTotalCalories(value: Float) {
        totalCalories = value
    }

    fun getTotalDistance(): Float {
        return totalDistance
    }

    fun setTotalDistance(value: Float) {
        totalDistance = value
    }

    fun getTotalStepLastWeek(): Int {
        return totalStepLastWeek
    }

    fun setTotalStepLastWeek(value: Int) {
        totalStepLastWeek = value
    }

    fun getTotalCaloriesLastWeek(): Float {
        return totalCaloriesLastWeek
    }

    fun setTotalCaloriesLastWeek(value: Float) {
        totalCaloriesLastWeek = value
    }

    fun getTotalDistanceLastWeek(): Float {
        return totalDistanceLastWeek
    }

    fun setTotalDistanceLastWeek(value: Float) {
        totalDistanceLastWeek = value
    }

    fun getCLastWeek(): Calendar {
        return cLastWeek
    }

    fun getDateLastWeek(): Date {
        return dateLastWeek
    }

    /**
     * Derives playDay from today with d.M and the comparison date from it with d.L, then fills
     * this week's totals before last week's. It must run before getWeeksMore, layoutValue and
     * layoutInflaterView, which only read these fields.
     */
    fun getWeeklyDataQuery() {
        val playDay = d.M(Date())
        val lastWeekDay = d.L(playDay)
        getChartSet(playDay)
        getLastWeekChartSet(lastWeekDay)
    }

    /**
     * For calories, steps and distance, shows the absolute difference between the two weeks and
     * marks the paired view selected when this week is at least equal to last week. For example,
     * last week 8000 steps and this week 10000 gives "2000" and selected true; equal totals show 0
     * and are also selected.
     */
    fun getWeeksMore() {
        if (totalCaloriesLastWeek > totalCalories) {
            val caloriesEquip = totalCaloriesLastWeek - totalCalories
            // Calorie and distance differences go through ConvertUtils.roundValue; the step
            // difference is an Int and is shown as is.
            mBind.A.text = "" + ConvertUtils.roundValue(caloriesEquip.toDouble())
            mBind.c.isSelected = false
        } else {
            val caloriesEquip = totalCalories - totalCaloriesLastWeek
            mBind.A.text = "" + ConvertUtils.roundValue(caloriesEquip.toDouble())
            mBind.c.isSelected = true
        }
        if (totalStepLastWeek > totalStep) {
            val stepEquip = totalStepLastWeek - totalStep
            mBind.F.text = "" + stepEquip
            mBind.f.isSelected = false
        } else {
            val stepEquip = totalStep - totalStepLastWeek
            mBind.F.text = "" + stepEquip
            mBind.f.isSelected = true
        }
        if (totalDistanceLastWeek > totalDistance) {
            val distanceEquip = totalDistanceLastWeek - totalDistance
            mBind.C.text = "" + ConvertUtils.roundValue(distanceEquip.toDouble())
            mBind.d.isSelected = false

        } else {
            val distanceEquip = totalDistance - totalDistanceLastWeek
            mBind.C.text = "" + ConvertUtils.roundValue(distanceEquip.toDouble())
            mBind.d.isSelected = true
        }
    }

    /**
     * Walks seven consecutive days starting from a date derived from the argument. For each day
     * with sleep records it adds total sleep, deep sleep, a bedtime and a wake time into the avg*
     * fields, and at the end it divides them by countDay. The fields are only added to and never
     * reset here, so a second call builds on the first call's results.
     */
    fun getSleepData(date: Date) {
        var date = date
        var countDay = 0
        date = d.K(d.a0(date))
        for (i in 1..7) {
            val tm = HealthDataStore.getSleepList(d.r(date)) as List<SleepBean>
            val sleepFistSave = HealthDataStore.getLatestSleep(d.r(date))
            val sleepLastSave = HealthDataStore.getLatestSleep(d.r(date))
            val lineChartData: MutableList<SleepData> = java.util.ArrayList()
            // A day counts only when it has a non-empty sleep list and a latest-sleep record;
            // other days add nothing and do not raise countDay.
            if (tm.isNotEmpty() && sleepFistSave != null) {
                val listFPM: MutableList<SleepBean> = java.util.ArrayList()
                val listAM: MutableList<SleepBean> = java.util.ArrayList()
                // Entries are split by hour: hour ≤ 12 goes to listAM, later hours to listFPM. The
                // first and last entries are kept only when their sleepMode is not 0; middle
                // entries are always kept.
                tm.forEachIndexed { index, vbeautyAm ->
                    if (index == 0) {
                        if (vbeautyAm.sleepMode != 0) {
                            lineChartData.add(
                                SleepData(
                                    vbeautyAm.sleepMode,
                                    vbeautyAm.subTime
                                )
                            )
                            if (vbeautyAm.hour <= 12) {
                                listAM.add(vbeautyAm)
                            } else {
                                listFPM.add(vbeautyAm)
                            }

                        }
                    } else if (index == tm.size - 1) {
                        if (vbeautyAm.sleepMode != 0) {
                            lineChartData.add(
                                SleepData(
                                    vbeautyAm.sleepMode,
                                    vbeautyAm.subTime
                                )
                            )
                            if (vbeautyAm.hour <= 12) {
                                listAM.add(vbeautyAm)
                            } else {
                                listFPM.add(vbeautyAm)
                            }
                        }
                    } else {
                        lineChartData.add(
                            SleepData(
                                vbeautyAm.sleepMode,
                                vbeautyAm.subTime
                            )
                        )
                        if (vbeautyAm.hour <= 12) {
                            listAM.add(vbeautyAm)
                        } else {
                            listFPM.add(vbeautyAm)
                        }
                    }
                }
                if (listAM.isEmpty()) {
                    return
                }
                // Bedtime comes from the first afternoon or evening entry when one exists,
                // otherwise from the first morning entry.
                var sleepSever = listAM.first()
                if (listFPM.isNotEmpty()) {
                    sleepSever = listFPM.first()
                }
                // The day's total sleep is light plus deep from the latest-sleep record, not a sum
                // over tm.
                val sleepLight = sleepFistSave.light + sleepFistSave.deep
                val sleeDeep = sleepFistSave.deep
                avgSleep += sleepLight
                avgSleepdeeepWeek += sleeDeep
                val lineChartDatans =
                    SleepLineChartData(lineChartData, sleepLight, ConvertUtils.parseTime("yyyy-MM-dd HH:mm:ss", sleepSever.date))
                if (null != sleepLastSave) {
                    val timeStartWeek: String
                    // With a non-zero sleepMode the start is the entry's hour:minute plus its
                    // sober minutes via getEndTime; with mode 0 it is the raw hour and minute,
                    // zero-padded.
                    if (sleepSever.sleepMode != 0) {
                        val strTimer = sleepSever.hour.toString() + ":" + sleepSever.minute
                        val strTime = d.r0(strTimer, SimpleDateFormat("HH:mm", Locale.getDefault()))
                        timeStartWeek = getEndTime(strTime, sleepSever.sober)
                    } else {
                        timeStartWeek = String.format("%02d", sleepSever.hour) + ":" + String.format("%02d", sleepSever.minute)
                    }
                    // Turns the HH:mm string back into minutes since midnight. For example,
                    // "22:45" becomes 22*60 + 45 = 1365, which the branch below stores as 1365 -
                    // 1440 = -75, while "01:15" stays +75.
                    val timeStartSplit = timeStartWeek.substring(0, timeStartWeek.indexOf(":"))
                            .toInt() * 60
                    val timeStartSplit2 =
                        timeStartWeek.substring(timeStartWeek.indexOf(":") + 1, timeStartWeek.length)
                            .toInt()
                    val timeStart = (timeStartSplit + timeStartSplit2).toFloat()
                    // times from noon on count as the previous day (negative minutes)
                    if (timeStart < 720) {
                        avgSleepAverage += (timeStart - 0).toInt()
                    } else {
                        avgSleepAverage += (timeStart - 1440).toInt()
                    }
                }
                // Wake time always comes from tm.last(), whatever its sleepMode; a non-zero mode
                // adds its subTime minutes to the entry's start.
                val vbeautyPm: SleepBean = tm.last() as SleepBean
                val timeEndWeek: String
                if (vbeautyPm.sleepMode != 0) {
                    val endTime = vbeautyPm.hour.toString() + ":" + vbeautyPm.minute
                    val strTime = d.r0(endTime, SimpleDateFormat("HH:mm", Locale.getDefault()))
                    timeEndWeek = getEndTime(strTime, vbeautyPm.subTime)
                } else {
                    timeEndWeek = String.format("%02d", vbeautyPm.hour) + ":" + String.format("%02d", vbeautyPm.minute)
                }
                val timeEndSplit = timeEndWeek.substring(0, timeEndWeek.indexOf(":")).toInt() * 60
                val timeEndSplit2 =
                    timeEndWeek.substring(timeEndWeek.indexOf(":") + 1, timeEndWeek.length).toInt()
                val timeEnd = (timeEndSplit + timeEndSplit2).toFloat()
                // Wake minutes are added without the noon wrap used for bedtime, so 07:30 adds
                // 450.
                avgSleepWake += timeEnd.toInt()
                // sleepWake repeats the same calculation as text and is replaced on each counted
                // day.
                if (vbeautyPm.sleepMode != 0) {
                    val strTimer = vbeautyPm.hour.toString() + ":" + vbeautyPm.minute
                    val strTime = d.r0(strTimer, SimpleDateFormat("HH:mm", Locale.getDefault()))
                    sleepWake = getEndTime(strTime, vbeautyPm.subTime)
                } else {
                    sleepWake = String.format("%02d", vbeautyPm.hour) + ":" + String.format("%02d", vbeautyPm.minute)
                }
                countDay++
            }
            date = d.K(date)
        }
        // Integer division truncates: three counted days totalling 1300 minutes give 433. With no
        // counted day the sums stay as accumulated.
        if (countDay != 0) {
            avgSleep /= countDay
            avgSleepdeeepWeek /= countDay
        }
        if (countDay != 0)
            avgSleepWake /= countDay
        if (countDay != 0)
            avgSleepAverage /= countDay
    }

    /**
     * Formats avgSleepWake minutes as hour : minute, with a leading "0 " below 600. For example,
     * 425 gives 7 and 5, which takes the second branch and shows "0 7 : 0 5"; 0 shows "00 : 00 ".
     */
    private fun initBarChartWake() {
        mBind.u.text = if (avgSleepWake == 0) {
            "00 : 00 "
        } else if (avgSleepWake < 600 && avgSleepWake % 60 > 10) {
            "0 " + ((avgSleepWake / 60).toString()) + " : " + ((avgSleepWake % 60).toString())
        } else if (avgSleepWake < 600 && avgSleepWake % 60 < 10) {
            "0 " + ((avgSleepWake / 60).toString()) + " : 0 " + ((avgSleepWake % 60).toString())
        } else if (avgSleepWake > 600 && avgSleepWake % 60 < 10) {
            (((avgSleepWake / 60).toString())) + " : 0 " + ((avgSleepWake % 60).toString()) + " "
        } else {
            (((avgSleepWake / 60).toString())) + " : " + ((avgSleepWake % 60).toString()) + " "
        }
    }

    /**
     * Negative averages get 1440 added before formatting. For example, -90 becomes 1350, which
     * falls to the last branch and shows "22 : 30 ". Non-negative values are formatted like
     * initBarChartWake.
     */
    private fun initBarCharAverage() {
        mBind.y.text = if (avgSleepAverage == 0) {
            "00 : 00 "
        } else if (avgSleepAverage < 0) {
            if (avgSleepAverage + 1440 < 600 && (avgSleepAverage + 1440) % 60 > 10) {
                "0 " + ((avgSleepAverage + 1440) / 60).toString() + " : " + ((avgSleepAverage + 1440) % 60).toString()
            } else if (avgSleepAverage + 1440 < 600 && (avgSleepAverage + 1440 + 1440) % 60 < 10) {
                "0 " + ((avgSleepAverage + 1440 + 1440) / 60).toString() + " : 0 " + ((avgSleepAverage + 1440) % 60).toString()
            } else if (avgSleepAverage + 1440 > 600 && ((avgSleepAverage + 1440 + 1440) % 60 < 10)) {
                (((avgSleepAverage + 1440) / 60).toString()) + " : 0 " + ((avgSleepAverage + 1440) % 60).toString() + " "
            } else {
                (((avgSleepAverage + 1440) / 60).toString()) + " : " + ((avgSleepAverage + 1440) % 60).toString() + " "
            }
        } else {
            if (avgSleepAverage < 600 && avgSleepAverage % 60 > 10) {
                "0 " + ((avgSleepAverage / 60).toString()) + " : " + ((avgSleepAverage % 60).toString())
            } else if (avgSleepAverage < 600 && avgSleepAverage % 60 < 10) {
                "0 " + ((avgSleepAverage / 60).toString()) + " : 0 " + ((avgSleepAverage % 60).toString())
            } else if (avgSleepAverage > 600 && avgSleepAverage % 60 < 10) {
                (((avgSleepAverage / 60).toString())) + " : 0 " + ((avgSleepAverage % 60).toString()) + " "
            } else {
                (((avgSleepAverage / 60).toString())) + " : " + ((avgSleepAverage % 60).toString()) + " "
            }
        }
    }

    /**
     * Shows avgSleep minutes as hours and minutes with the localized unit strings, e.g. 455 as 7
     * and 35. It then shows deep sleep as a share of total: 120 of 480 minutes gives 0.25, which
     * goes through ConvertUtils.roundValue and is scaled to a whole percent. The avgSleep != 0
     * check keeps the division off a zero denominator.
     */
    private fun initBarChart() {
        val hd = getString(StringRes.time_unit_h)
        val md = getString(StringRes.minuteshort)
        mBind.D.text = if (avgSleep == 0) {
            "0 $hd 0 $md"
        } else {
            ((avgSleep / 60).toString()) + " " + hd + " " + ((avgSleep % 60).toString()) + " " + md
        }
        if (avgSleep != 0) {
            var deepWeek = avgSleepdeeepWeek / avgSleep.toDouble()
            val fPercent = ConvertUtils.roundValue(deepWeek)
            // toInt drops whatever fraction remains after scaling by 100.
            val iPercent = (fPercent * 100).toInt()
            val strWeek = iPercent.toString() + "%"
            mBind.x.text = strWeek
        } else {
            mBind.x.text = "0%"
        }
    }


    /**
     * The sequence below matters. getWeeklyDataQuery must come before getWeeksMore, layoutValue
     * and layoutInflaterView, which read its totals. layoutValue must come before
     * layoutInflaterView so the pager exists when pages are installed. share wires the toolbar
     * button made visible just below.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView() {
        initToolbar(mBind.a, OSportApplication.appContext.resources.getString(StringRes.weekly_health_report), true)
        mBind.a.b.visibility = View.VISIBLE
        // The presenter is attached before layoutInflaterView, which passes it the three chart
        // datasets.
        mPresenter = WeeklyNewspaperPresenter()
        mPresenter.attachView(this)
        mPresenter.getHeadPortrait("输出")
        dateAdd()
        getWeeklyDataQuery()
        getWeeksMore()
        gender()
        HeadPortrait()
        share()
        layoutValue()
        themeColor()
        layoutInflaterView()
    }

    /**
     * Inflates three chart pages, writes their total labels, applies the theme text color when one
     * is set, and installs the pages in the pager with a depth transformer. Go by layout, not
     * variable name: the view_weekly_pedometer page (calorieView, chart calorie) gets steps from
     * getDate_2, and the view_weekly_calorie page (pedometerView, chart pedometer) gets calories
     * from getDate3.
     */
    fun layoutInflaterView() {
        val inflater: LayoutInflater = LayoutInflater.from(this)
        val calorieView:View =inflater.inflate(AppR.layout.view_weekly_pedometer,null)
         val distanceView:View =inflater.inflate(
            AppR.layout.view_weekly_distance,
            null
        )
         val pedometerView:View =inflater.inflate(
            AppR.layout.view_weekly_calorie,
            null
        )
        // Each lookup uses a hard cast, so a layout missing that id or holding a different view
        // type throws here.
        val calorie = calorieView.findViewById(AppR.id.bc_pedometer) as BarChart
        val distance = distanceView.findViewById(AppR.id.bc_distance) as BarChart
        val pedometer = pedometerView.findViewById(AppR.id.bc_calorie) as BarChart
        val calorie1 = calorieView.findViewById(AppR.id.tv_weekly_step) as ToolbarTextView
        calorie1.text = totalStep.toString() + ""
        val distance1 = distanceView.findViewById(AppR.id.tv_weekly_distance) as ToolbarTextView
        distance1.text = ConvertUtils.roundValue(totalDistance.toDouble()).toString() + ""
        val pedometer1 = pedometerView.findViewById(AppR.id.tv_weekly_calories) as ToolbarTextView
        pedometer1.text =  ConvertUtils.roundValue(totalCalories.toDouble()).toString() + ""
        // Theme text color is applied only when globalTextColor is non-null; getThemeColor is read
        // again for every view.
        if ( getThemeColor()?.globalTextColor != null) {
            val step:TextView= calorieView.findViewById(AppR.id.tv_step) as ToolbarTextView
            step.setTextColor(AppUtils.parseColor( getThemeColor()?.globalTextColor ))
            val weekly:TextView= calorieView.findViewById(AppR.id.tv_weekly_step) as ToolbarTextView
            weekly.setTextColor(AppUtils.parseColor( getThemeColor()?.globalTextColor ))
            val view01:TextView= calorieView.findViewById(AppR.id.tv_view1) as ToolbarTextView
            view01.setTextColor(AppUtils.parseColor( getThemeColor()?.globalTextColor ))
            val km:TextView= distanceView.findViewById(AppR.id.tv_tv_km) as ToolbarTextView
            km.setTextColor(AppUtils.parseColor( getThemeColor()?.globalTextColor ))
            val weekly2:TextView= distanceView.findViewById(AppR.id.tv_weekly_distance) as ToolbarTextView
            weekly2.setTextColor(AppUtils.parseColor( getThemeColor()?.globalTextColor ))
            val view02:TextView= distanceView.findViewById(AppR.id.tv_view2) as ToolbarTextView
            view02.setTextColor(AppUtils.parseColor( getThemeColor()?.globalTextColor ))
            val kcal:TextView= pedometerView.findViewById(AppR.id.tv_kcal) as ToolbarTextView
            kcal.setTextColor(AppUtils.parseColor( getThemeColor()?.globalTextColor ))
            val weekly3:TextView= pedometerView.findViewById(AppR.id.tv_weekly_calories) as ToolbarTextView
            weekly3.setTextColor(AppUtils.parseColor( getThemeColor()?.globalTextColor ))
            val view03:TextView= pedometerView.findViewById(AppR.id.tv_view3) as ToolbarTextView
            view03.setTextColor(AppUtils.parseColor( getThemeColor()?.globalTextColor ))
        }
        myViewList?.add(calorieView)
        myViewList?.add(distanceView)
        myViewList?.add(pedometerView)
        // Takes effect only if layoutValue already assigned viewPager; otherwise the pages are
        // built but never attached.
        viewPager?.adapter = myViewList?.let { WeeklyPager(it) }
        viewPager?.setPageTransformer(true, WeeklyDepthPageTransformer())
        // Each getDate call performs seven day queries, so these three lines run 21 queries one
        // after another.
        mPresenter.showBarChart2(getDate2(), distance)
        mPresenter.showBarChart(getDate_2(), calorie)
        mPresenter.showBarChart3(getDate3(), pedometer)
    }
    /**
     * Picks the first and last day of the shown week from dateLastWeek according to
     * time_format_week and writes them as month/day pairs joined by a dash. It then runs
     * getSleepData and the three sleep formatters, copies this week's totals into their texts, and
     * finally finds the pager and tab bar and links them. getSleepData must precede the init*
     * formatters, which only format the fields it fills.
     */
    fun layoutValue() {
        d.a0(dateLastWeek)
        d.W(dateLastWeek)
        val playLastWeekDayH: Date
        val playLastWeekDayS: Date
        if (SpUtils.getInt("time_format_week", 2) == 0) {
            playLastWeekDayH = d.b0(dateLastWeek)
            playLastWeekDayS = d.X(dateLastWeek)
        } else if (SpUtils.getInt("time_format_week", 2) == 1) {
            playLastWeekDayH = d.a0(dateLastWeek)
            playLastWeekDayS = d.W(dateLastWeek)
        } else {
            playLastWeekDayH = d.c0(dateLastWeek)
            playLastWeekDayS = d.Y(dateLastWeek)
        }
        v0_2.g("输出" + "mBind.tvWeeksTime=$dateLastWeek+$playLastWeekDayH+$playLastWeekDayS")
        val calendar: Calendar = GregorianCalendar()
        mBind.apply {
            calendar.time = playLastWeekDayH
            // SimpleDateFormat without a locale uses the default locale and time zone; "MM/dd"
            // always zero-pads month and day.
            var sdf: DateFormat = SimpleDateFormat("MM/dd")
            var tempDate = sdf.format(playLastWeekDayH)
            var lastTempDate = sdf.format(playLastWeekDayS)
            G.text = "$tempDate-$lastTempDate"
            getSleepData(dateLastWeek)
            initBarChart()
            initBarChartWake()
            initBarCharAverage()
            E.text = totalStep.toString() + ""
            B.text = ConvertUtils.roundValue(totalDistance.toDouble()).toString() + ""
            z.text = ConvertUtils.roundValue(totalCalories.toDouble()).toString() + ""
            // The pager and tab bar are looked up by id on the activity and stored in fields that
            // layoutInflaterView and the accessors read later.
            viewPager = findViewById(AppR.id.in_viewpager)
            tabLyout = findViewById(AppR.id.tl_tab)
            tabLyout?.setupWithViewPager(viewPager)

        }
    }
    /**
     * Wires the toolbar's share button. The BooleanRef created here is captured by the listener,
     * so every click after one share() call sees the same flag.
     */
    fun share() {
        // guards against starting a second share while one is in progress
        val isShare = Ref.BooleanRef()
        mBind.a.b.setOnClickListener { handleClick(this, isShare, it) }
    }

    companion object {
        /**
         * The share button's click: after the user confirms, the report is drawn into a bitmap and
         * offered to other apps; isShare keeps a second share from starting while one runs.
         */
        @JvmStatic
        fun handleClick(activity: WeeklyNewspaperActivity, isShare: Ref.BooleanRef, v: View?) = with(activity) {
            // A confirmation dialog comes first; nothing is captured or shared unless onOkClick
            // runs.
            getDialog(
                this,
                UIUtils.getString(StringRes.reminder),
                UIUtils.getString(StringRes.leave_app_share_tip)
            )
                .setNegtive(UIUtils.getString(StringRes.picture_cancel))
                .setPositive(UIUtils.getString(StringRes.ok))
                .apply {
                    setDiologColor(this)
                    setOnClickBottomListener(object :
                        CommonDialog.OnClickBottomListener {
                        override fun onOkClick() {
                            // While the flag is set, OK only dismisses the dialog.
                            if (!isShare.element) {
                                isShare.element = true
                                var h: Int = 0
                                val bitmap: Bitmap
                                // The capture height is the sum of the children's heights, so
                                // margins and parent padding are not counted. ss.width and that
                                // sum must both be positive, or Bitmap.createBitmap throws
                                // IllegalArgumentException.
                                val ss = mBind.k
                                for (i in 0 until ss.childCount) {
                                    val child = ss.getChildAt(i)
                                    h += child.height
                                    val pps = m0_2.b
                                    // For one specific package name in day mode, each child gets a
                                    // white background before drawing; the background stays in
                                    // place on screen after the share.
                                    if (pps.getPackageName(OSportApplication.appContext) == "com.dradanor.crivitwatch") {
                                        if (!SpUtils.getBoolean("IS_NIGHT", false))
                                            child.setBackgroundColor(AppUtils.parseColor("#FFFFFF"))
                                    }
                                }
                                bitmap =
                                    Bitmap.createBitmap(ss.width, h, Bitmap.Config.ARGB_8888)
                                ss.draw(Canvas(bitmap))
                                // The saved file reaches the chosen app through a FileProvider
                                // content URI under AppConstants.fileProviderAuthority.
                                // getUriForFile throws if that authority or the file's directory
                                // is not configured for the provider.
                                val f: File = UIUtils.saveBitmap(bitmap)
                                startActivity(
                                    Intent.createChooser(
                                        Intent().apply {
                                            action = Intent.ACTION_SEND
                                            type = "image/*"
                                            putExtra(
                                                Intent.EXTRA_STREAM,
                                                FileProvider.getUriForFile(
                                                    UIUtils.getContext(),
                                                    AppConstants.fileProviderAuthority,
                                                    f)
                                            ) },
                                        getString(StringRes.today_str_share)
                                    )
                                )
                                // The flag is cleared one second after the chooser is started, on
                                // the main looper, so a second OK within that second only
                                // dismisses.
                                Handler(Looper.getMainLooper()).postDelayed(
                                    { isShare.element = false },
                                    1000
                                )
                            }
                            // dismiss runs whether or not the guard allowed a share.
                            dismiss()
                        }

                        override fun onCancelClick() {
                            dismiss()
                        }
                    })
                }.show()
        }
    }

    /**
     * Acts only for the theme named "white" and is called from themeColor solely for packages
     * other than the two it checks. The status bar ends in toolbarTabSelected because that
     * assignment comes last.
     */
    fun submergedNavigationBar() {
        if (getThemeColor()?.themeName == "white") {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            val window: Window = window
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE //  布局内容显示在状态栏下面
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
            // clears SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN among other bits
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility and 0xfefefb1f.toInt()
            window.statusBarColor =
                this.resources.getColor(AppR.color.toolbarTabSelected)
            }
    }
    /**
     * Empty hook; all loading happens in initView.
     */
    override fun initData() {
    }
    override fun initInfo() {
    }
    override fun showHeadPortrait(ss: String) {
    }
    override fun onClick(v: View) {
    }
    /**
     * Only logs the lifecycle event after the superclass call.
     */
    override fun onResume() {
        super.onResume()
        v0_2.g("onResume")
    }
    /**
     * Empties myViewList, the list layoutInflaterView filled; viewPager and tabLyout stay
     * assigned.
     */
    override fun onDestroy() {
        super.onDestroy()
        v0_2.g("onDestroy")
        myViewList?.clear()
    }
    override fun onStop() {
        super.onStop()
        v0_2.g("onStop")
    }
    /**
     * Sleep results, meaningful only after getSleepData. Setting them does not update the texts
     * the init* formatters already wrote.
     */
    fun getAvgSleep(): Int {
        return avgSleep
    }
    fun getAvgSleepWake(): Int {
        return avgSleepWake
    }
    fun getAvgSleepAverage(): Int {
        return avgSleepAverage
    }
    fun getSleepWake(): String {
        return sleepWake
    }
    fun getAvgSleepdeeepWeek(): Int {
        return avgSleepdeeepWeek
    }

    /**
     * The seventh day's step value from the latest getDate_2 call, not a weekly total.
     */
    fun getTotalStepd(): Int {
        return totalStepd
    }

    fun getTotalCaloriesd(): Float {
        return totalCaloriesd
    }

    /**
     * Null until getDate2 has run once.
     */
    fun getTotalDistanced(): Double? {
        return totalDistanced
    }


    fun getTabLyout(): TabLayout? {
        return tabLyout
    }

    fun getViewPager(): ViewPager? {
        return viewPager
    }

    fun setViewPager(value: ViewPager?) {
        viewPager = value
    }


    fun setTabLyout(value: TabLayout?) {
        tabLyout = value
    }

    fun setAvgSleep(value: Int) {
        avgSleep = value
    }

    fun setAvgSleepWake(value: Int) {
        avgSleepWake = value
    }

    fun setAvgSleepAverage(value: Int) {
        avgSleepAverage = value
    }

    fun setSleepWake(value: String) {
        sleepWake = value
    }

    fun setAvgSleepdeeepWeek(value: Int) {
        avgSleepdeeepWeek = value
    }

    fun setTotalStepd(value: Int) {
        totalStepd = value
    }

    fun setTotalCaloriesd(value: Float) {
        totalCaloriesd = value
    }

    fun setTotalDistanced(value: Double?) {
        totalDistanced = value
    }

    /**
     * Returns the field itself. Setting it to null turns layoutInflaterView's page adds and
     * adapter creation into no-ops through the safe calls.
     */
    fun getMyViewList(): MutableList<View>? {
        return myViewList
    }

    fun setMyViewList(value: MutableList<View>?) {
        myViewList = value
    }

    /**
     * Runs after the field initializers written above it, so cLastWeek already holds the
     * construction time when dateLastWeek is derived from it.
     */
    init {
        userInfo = v0_2.p().b()
        dateLastWeek = d.M(cLastWeek.time)
    }
    /**
     * Applies theme colors only when globalTextColor is set. Non-white themes also recolor the
     * comparison texts, the navigation bar and the backgrounds. Exactly two background colors
     * become a left-to-right gradient on i, with h, g, j and b cleared; any other list applies its
     * first color solidly to i, h, g and j.
     */
    fun themeColor() {
        if (getThemeColor()?.globalTextColor != null) {
            mBind.p.setTextColor(AppUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.q.setTextColor(AppUtils.parseColor(getThemeColor()?.grayTextColor))
            mBind.r.setTextColor(AppUtils.parseColor(getThemeColor()?.grayTextColor))
            mBind.s.setTextColor(AppUtils.parseColor(getThemeColor()?.grayTextColor))
            mBind.t.setTextColor(AppUtils.parseColor(getThemeColor()?.grayTextColor))
            mBind.D.setTextColor(AppUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.x.setTextColor(AppUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.y.setTextColor(AppUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.u.setTextColor(AppUtils.parseColor(getThemeColor()?.globalTextColor))
            if (getThemeColor()?.themeName != "white") {
                mBind.o.setTextColor(AppUtils.parseColor(getThemeColor()?.globalTextColor))
                mBind.A.setTextColor(AppUtils.parseColor(getThemeColor()?.globalTextColor))
                mBind.m.setTextColor(AppUtils.parseColor(getThemeColor()?.globalTextColor))
                mBind.F.setTextColor(AppUtils.parseColor(getThemeColor()?.globalTextColor))
                mBind.w.setTextColor(AppUtils.parseColor(getThemeColor()?.globalTextColor))
                mBind.B.setTextColor(AppUtils.parseColor(getThemeColor()?.globalTextColor))
                mBind.C.setTextColor(AppUtils.parseColor(getThemeColor()?.globalTextColor))
                mBind.n.setTextColor(AppUtils.parseColor(getThemeColor()?.globalTextColor))
                mBind.z.setTextColor(AppUtils.parseColor(getThemeColor()?.globalTextColor))
                mBind.l.setTextColor(AppUtils.parseColor(getThemeColor()?.globalTextColor))
                mBind.E.setTextColor(AppUtils.parseColor(getThemeColor()?.globalTextColor))
                mBind.v.setTextColor(AppUtils.parseColor(getThemeColor()?.globalTextColor))
                val navSetting = v0_2.r().b()
                if (getThemeColor()?.themeName != "white" || !navSetting) {
                    mBind.a.d.setTextColor(AppUtils.parseColor(getThemeColor()?.navTextColor))
                    mBind.a.c.setBackgroundColor(AppUtils.parseColor(getThemeColor()?.navBackColor))
                }
                if (getThemeColor()?.navImageColor != null) {
                    mBind.a.a.setColorFilter(AppUtils.parseColor(getThemeColor()?.navImageColor))
                    mBind.a.b.setColorFilter(AppUtils.parseColor(getThemeColor()?.navImageColor))
                }
                if (getBackGroundColorLists() != null && getBackGroundColorLists()?.size == 2) {
                    val colors = intArrayOf(AppUtils.parseColor(getBackGroundColorLists()?.get(0))
                        , AppUtils.parseColor(getBackGroundColorLists()?.get(1)))
                    val gradientDrawable =
                        GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                    mBind.i.background = gradientDrawable
                    mBind.h.background = null
                    mBind.g.background = null
                    mBind.j.background = null
                    mBind.b.background = null
                } else {
                    mBind.i.setBackgroundColor(AppUtils.parseColor(getBackGroundColorLists()?.get(0)))
                    mBind.h.setBackgroundColor(AppUtils.parseColor(getBackGroundColorLists()?.get(0)))
                    mBind.g.setBackgroundColor(AppUtils.parseColor(getBackGroundColorLists()?.get(0)))
                    mBind.j.setBackgroundColor(AppUtils.parseColor(getBackGroundColorLists()?.get(0)))
                }
            }
            // These package checks run after the theme colors, so in day mode for the two checked
            // packages they override the text colors with black. && binds tighter than ||, giving
            // (day and first package) or (day and second package).
            val pps = m0_2.b
            val packageName = pps.getPackageName(UIUtils.getContext())
            if (!SpUtils.getBoolean("IS_NIGHT", false) && packageName == "com.dradanor.silvercrestwatch" ||
                !SpUtils.getBoolean("IS_NIGHT", false) && packageName == "com.dradanor.crivitwatch"
            ) {
                mBind.B.setTextColor(UIUtils.getColor(R.color.black))
                mBind.o.setTextColor(UIUtils.getColor(R.color.black))
                mBind.A.setTextColor(UIUtils.getColor(R.color.black))
                mBind.m.setTextColor(UIUtils.getColor(R.color.black))
                mBind.F.setTextColor(UIUtils.getColor(R.color.black))
                mBind.w.setTextColor(UIUtils.getColor(R.color.black))
                mBind.B.setTextColor(UIUtils.getColor(R.color.black))
                mBind.C.setTextColor(UIUtils.getColor(R.color.black))
                mBind.n.setTextColor(UIUtils.getColor(R.color.black))
                mBind.z.setTextColor(UIUtils.getColor(R.color.black))
                mBind.l.setTextColor(UIUtils.getColor(R.color.black))
                mBind.E.setTextColor(UIUtils.getColor(R.color.black))
                mBind.w.setTextColor(UIUtils.getColor(R.color.black))
                mBind.a.b.setColorFilter(UIUtils.getColor(AppR.color.toolbarTabSelected))
            }
            // The white theme for any other package gets toolbarTabSelected backgrounds plus the
            // status-bar handling in submergedNavigationBar.
            if (getThemeColor()?.themeName == "white" && packageName != "com.dradanor.silvercrestwatch" && packageName != "com.dradanor.crivitwatch") {
                mBind.g.setBackgroundColor(UIUtils.getColor(AppR.color.toolbarTabSelected))
                mBind.j.setBackgroundColor(UIUtils.getColor(AppR.color.toolbarTabSelected))
                mBind.a.c.setBackgroundColor(UIUtils.getColor(AppR.color.toolbarTabSelected))
                submergedNavigationBar()
            }
        }
    }
}
