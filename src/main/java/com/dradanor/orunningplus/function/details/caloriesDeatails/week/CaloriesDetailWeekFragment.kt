/*
 * Shows one week of calorie totals as a bar chart, with the week's sum, a per-record average and
 * the calorie goal beside it. When lazyLoadData runs, loadWeekData first rebuilds the shared
 * barEntries, weekLabels and totalCalories for selectedDate, and only then does setupBarChart read
 * those fields to set up the axes, fill the data set and write the summary texts, so the two calls
 * must keep that order. Between onStart and onStop a sticky "TodayDate" event can replace
 * selectedDate. initView tints text, title and background from the theme colour getters.
 */
package com.dradanor.orunningplus.function.details.caloriesDeatails.week

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.just.agentweb.R
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentCaloriesDeatailWeekBinding
import com.dradanor.orunningplus.manager.AppDataHolder
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.SportUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.DateUtils as AppDateUtils

import time.DateUtils as TimeUtils

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import bluetooth.event.MessageEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import res.StringRes

class CaloriesDetailWeekFragment : BaseFragment<FragmentCaloriesDeatailWeekBinding>(), OnChartValueSelectedListener {

    override fun onValueSelected(e: Entry?, h: Highlight?) {
    }

    /**
     * One bar per health record of the week, cleared and refilled by every loadWeekData call and
     * handed by reference to the chart's data set.
     */
    private val barEntries = ArrayList<BarEntry>()
    /**
     * Sum of the week's calories, reset to 0 at the start of loadWeekData and read by
     * setupBarChart for the total and average texts.
     */
    var totalCalories = 0f
    /**
     * Read once, when the fragment object is built. The y axis maximum instead re-reads the goal
     * every time the chart is set up.
     */
    private val caloriesGoal = AppDataHolder.the().userInfo.caloriesGoal.toFloat()
    var selectedDate = Date()
    /**
     * Eight slots to match the x axis range of -0.5 to 7 with labelCount 8, so
     * IndexAxisValueFormatter has a label for each integer x from 0 to 7.
     */
    private val weekLabels = arrayOfNulls<String>(8)


    override fun getLayoutId(): Int {
        return LayoutIds.fragment_calories_deatail_week
    }

    override fun initInjector() {
    }

    override fun initView() {
        // The title callback value 1 closes the host activity.
        mBind.titleView.setListener { if (it == 1) requireActivity().finish() }
        // All theme colouring below is skipped when the global text colour is empty, leaving the
        // layout's own colours.
        if (getglobalTextColor1() != "") {
            mBind.tvCaloriesDetailExplain.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvCloriesWeek.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvCaloriesWeekAverageValue.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvCaloriesWeekAveragetext.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvCaloriesWeekTitle.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvCaloriesWeekTargetText.setTextColor(SportUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvCaloriesWeekTargetTextKcal.setTextColor(SportUtils.parseColorOrWhite(getgrayTextColor1()))
            // In the "babyblue" theme the title texts keep their layout colour.
            if (themeColor?.themeName != "babyblue"){
                mBind.titleView.mBind.tvTitle.setTextColor(SportUtils.parseColorOrWhite(getnavTextColor1()))
                mBind.titleView.mBind.comnTitle.setTextColor(SportUtils.parseColorOrWhite(getnavTextColor1()))
            }

            when {
                // A list of exactly two colours gives a left-to-right gradient. Any other size
                // uses only the first entry as a solid colour.
                backGroundColorLists?.size == 2 -> {
                    val colors = intArrayOf(
                        SportUtils.parseColorOrWhite(backGroundColorLists?.get(0)),
                        SportUtils.parseColorOrWhite(backGroundColorLists?.get(1))
                    )
                    val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                    mBind.CalorieFrameLayout.background = gradientDrawable
                }

                else -> mBind.CalorieFrameLayout.setBackgroundColor(SportUtils.parseColorOrWhite(backGroundColorLists?.get(0)))
            }
        }
        if (getnavImageColor1() != ""){
            // The arrow and right icons keep their own tint in the "white" and "babyblue" themes.
            if (themeColor?.themeName != "white" &&  themeColor?.themeName != "babyblue"){
                // This block only runs when the nav image colour is non-empty, so Color.parseColor
                // is the branch taken and must get a valid colour string.
                mBind.titleView.mBind.arrowImg.setColorFilter(
                    if (getnavImageColor1() == "" && TextUtils.isEmpty(getnavImageColor1())) R.color.white else Color.parseColor(getnavImageColor1()))
                mBind.titleView.mBind.rightImg.setColorFilter(
                    if (getnavImageColor1() == "" && TextUtils.isEmpty(getnavImageColor1())) R.color.white else Color.parseColor(getnavImageColor1()))
            }

        }

    }

    override fun lazyLoadData() {
        loadWeekData(selectedDate)
        setupBarChart()
    }

    private fun setupBarChart() {
        val barChart = mBind.bcCaloriesWeekDetail
        barChart.setOnChartValueSelectedListener(this) // 设置监听

        barChart.setDrawBarShadow(false)
        barChart.setDrawValueAboveBar(true)
        barChart.isScaleXEnabled = false // 取消X轴的缩放
        barChart.description.isEnabled = false // 取消描述

        barChart.setMaxVisibleValueCount(24)
        barChart.setPinchZoom(false)
        barChart.setDrawGridBackground(false)
        val xAxis = barChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false) // 取消X轴网格线
        xAxis.granularity = 1f // 设置X轴标签间隔
        xAxis.labelCount = 8 // 设置X轴标签数量
        xAxis.axisMaximum = 7F // 设置x轴的最大值
        // The -0.5 margin keeps the first bar whole. With barWidth 0.5, a bar at x = 0 spans -0.25
        // to 0.25.
        xAxis.axisMinimum = -0.5f // 设置x轴的最小值
        xAxis.valueFormatter = IndexAxisValueFormatter(weekLabels)

        // Inside this guard the colour string is non-empty, so both axis colours come from
        // Color.parseColor.
        if (getglobalTextColor1() != "") {
            xAxis.textColor = if (getglobalTextColor1() == "" && TextUtils.isEmpty(getglobalTextColor1())) R.color.white else Color.parseColor(
                getglobalTextColor1())
            xAxis.axisLineColor = if (getglobalTextColor1() == "" && TextUtils.isEmpty(getglobalTextColor1())) R.color.white else Color.parseColor(
                getglobalTextColor1())
        }

        val leftAxis = barChart.axisLeft
        leftAxis.setLabelCount(10, false)
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        leftAxis.spaceTop = 10F
        leftAxis.axisMinimum = 0F
        // Twice the goal leaves headroom above it. For example, a goal of 500 gives a 0 to 1000
        // axis.
        leftAxis.axisMaximum = AppDataHolder.the().userInfo.caloriesGoal.toFloat() * 2 // 设置y轴的最大值

        leftAxis.enableGridDashedLine(5f, 5f, 0f)
        if (getglobalTextColor1() != "") {
            leftAxis.textColor = if (getglobalTextColor1() == "" && TextUtils.isEmpty(getglobalTextColor1())) R.color.white else Color.parseColor(
                getglobalTextColor1())
            leftAxis.gridColor = if (themeColor?.globalTextColor == "" && TextUtils.isEmpty(themeColor?.globalTextColor)) R.color.white else Color.parseColor(
                themeColor?.globalTextColor)
            leftAxis.axisLineColor = if (themeColor?.globalTextColor == "" && TextUtils.isEmpty(themeColor?.globalTextColor)) R.color.white else Color.parseColor(
                themeColor?.globalTextColor)
        }
        barChart.axisRight.isEnabled = false
        barChart.legend.isEnabled = false // 设置不显示图例

        val set1: BarDataSet
        // When the chart already holds a data set, its values are swapped for the refilled list
        // and both the data and the chart are told to recalculate. Colour and bar width set on the
        // first pass are kept.
        if (barChart.data != null && (barChart.data as BarData).dataSetCount > 0) {
            set1 = (barChart.data as BarData).getDataSetByIndex(0) as BarDataSet
            set1.values = barEntries
            (barChart.data as BarData).notifyDataChanged()
            barChart.notifyDataSetChanged()
        } else {
            set1 = BarDataSet(barEntries, "")
            val color = ContextCompat.getColor(OSportApplication.getContext(), ColorRes.red_heart_color)
            set1.color = color
            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set1)
            val createAndLoad = BarData(dataSets)
            // Half of the 1-unit spacing between days.
            createAndLoad.barWidth = 0.5f
            barChart.data = createAndLoad
        }
        // Value labels are switched off for every data set, whichever branch built them.
        for (iSet in (barChart.data as BarData).dataSets) {
            val set = iSet as BarDataSet
            set.setDrawValues(false) // 不显示数值
        }
        // Resets any zoom or pan before redrawing, so the fixed axis range set above is what
        // shows.
        barChart.fitScreen()
        barChart.invalidate()
        mBind.tvCloriesWeek.text = "" + SportUtils.formatNumber(totalCalories, "0.00")
        // Divides by the number of records, not by seven. For example, 450 kcal over 3 records
        // gives 150. With no records, 0f / 0 is NaN, and toInt() turns NaN into 0.
        val set = totalCalories / barEntries.size
        LogConfig.d("输出caloriesSet=" + barEntries + "++" + totalCalories + "++" + barEntries.size)
        // toInt() truncates, so 100 / 3 = 33.33 shows as 33.
        mBind.tvCaloriesWeekAveragetext.text = "${set.toInt()}${OSportApplication.getContext().resources.getString(StringRes.caloriesunit)}"
        mBind.tvCaloriesWeekTarget.text = caloriesGoal.toString()

    }


    /**
     * Because the subscription is sticky, a "TodayDate" posted before onStart is still delivered
     * at registration. POSTING runs the handler on the poster's thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: MessageEvent) {
        when (event.messageType) {
            "TodayDate" -> {
                // Only the date and the title change here. The chart and texts keep what the last
                // loadWeekData and setupBarChart produced.
                selectedDate = event.message as Date
                mBind.titleView.setWeekTime(selectedDate)
                SportUtils.getAppPackageName(OSportApplication.getContext())

            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration is tied to onStart and onStop, so events arrive only while the fragment is
        // started.
        registerEventBus(this@CaloriesDetailWeekFragment)
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this@CaloriesDetailWeekFragment)
    }

    override fun viewResume() {
    }

    override fun onNothingSelected() {
    }

    private fun loadWeekData(date: Date) {
        // Resetting here keeps a repeated load from adding to the previous week's sum and bars.
        totalCalories = 0.0f
        barEntries.clear()
        AppDateUtils.getMonday(selectedDate)
        // The "time_format_week" preference, which defaults to 2 when unset, picks where the seven
        // labels start: 0 uses getNextMonday, 1 uses getMonday, and any other value uses
        // getMondayToSun.
        var tempDate =
            if (SpUtils.getInt("time_format_week", 2) == 0) AppDateUtils.getNextMonday(
                selectedDate
            )
            else if (SpUtils.getInt(
                    "time_format_week",
                    2
                ) == 1
            ) AppDateUtils.getMonday(selectedDate) else AppDateUtils.getMondayToSun(selectedDate)
        // Labels for the seven days of the week, the eighth slot stays empty
        for (i in 0 until 7) {
            weekLabels[i] = "${AppDateUtils.getMonth(tempDate)}/${AppDateUtils.getDay(tempDate)}"
            tempDate = AppDateUtils.getNextDay(tempDate)
        }
        weekLabels[7] = ""
        val stepList = HealthDataStore.getStepsByWeek(date)
        // Summing as Double and converting once limits float rounding across the records.
        totalCalories = stepList.sumOf { (it.calorie).toDouble() }.toFloat()
        for (weekStep in stepList) {
            val weekStartDate = weekStep.date
            TimeUtils.getDayOfWeekMondayFirst(weekStartDate)
            // The x position of each bar comes from the record's weekday, counted according to the
            // same preference that chose the label start.
            val dayOfWeek: Number = when {
                SpUtils.getInt("time_format_week", 2) == 0 -> {
                    val calendar = Calendar.getInstance()
                    calendar.time = weekStartDate
                    // Calendar.DAY_OF_WEEK yields 1 for Sunday up to 7 for Saturday, so in mode 0
                    // x lies in 1 to 7.
                    calendar.firstDayOfWeek = Calendar.SATURDAY
                    calendar.get(Calendar.DAY_OF_WEEK)
                }

                SpUtils.getInt("time_format_week", 2) == 1 -> TimeUtils.getDayOfWeekMondayFirst(weekStartDate)
                else -> TimeUtils.getDayOfWeekSundayFirst(weekStartDate)
            }
            // Each record adds its own bar. Two records on the same weekday get the same x.
            barEntries.add(BarEntry(dayOfWeek.toFloat(), weekStep.calorie))
        }
        LogConfig.d("输出stepList=" + stepList + "++" + stepList.size)

    }
}
