/*
 * Shows one month of calorie records as a bar chart, with total, average and goal figures.
 * lazyLoadData first calls loadMonthData, which queries StepBean records for the current device
 * MAC and selectedDate and fills the shared totalCalories and barEntries fields. It then calls
 * setupChart, which reads those same fields, so the load has to run before the chart setup or the
 * chart shows stale values. While the fragment is registered, between onStart and onStop, a sticky
 * EventBus event of type "TodayDate" replaces selectedDate and moves the date selector. initView
 * only applies theme colors to the texts, the header background and the selector arrows.
 */
package com.dradanor.orunningplus.function.details.caloriesDeatails.month

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis

import com.github.mikephil.charting.data.BarEntry
import com.google.firebase.sessions.AppLogger
import com.just.agentweb.R
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.StepBean
import com.dradanor.orunningplus.databinding.FragmentCaloriesDeatailMonthBinding
import com.dradanor.orunningplus.manager.MacDateHistoryQuery
import com.dradanor.orunningplus.manager.UserDataManager
import com.dradanor.orunningplus.utils.SportUtils
import com.vicpin.krealmextensions.query

import calories.ui.CaloriesMonthDateListener

import app.businesscard.AppUtils

import com.github.mikephil.charting.data.BarDataSet

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

import org.greenrobot.eventbus.Subscribe

import com.github.mikephil.charting.listener.OnChartValueSelectedListener as IBaseView

import bluetooth.event.MessageEvent

import res.StringRes

import java.util.Date

import org.greenrobot.eventbus.ThreadMode

class CaloriesDetailMonthFragment : BaseFragment<FragmentCaloriesDeatailMonthBinding>(), IBaseView {
    /**
     * Calorie sum for the loaded month; loadMonthData sets it to zero before summing, so repeated
     * loads do not add up.
     */
    var totalCalories = 0f
    /**
     * One entry per loaded record, with x as the record's day and y as its calories; setupChart
     * passes this same list to the chart data set.
     */
    val barEntries = ArrayList<BarEntry>()
    /**
     * Read once when the fragment is constructed, so tvCaloriesGoal keeps that value, while the
     * left axis maximum reads the goal again on each setupChart call.
     */
    val caloriesGoal: Float =
        UserDataManager.instance.getUserInfo().caloriesGoal.toFloat()
    /**
     * Month to load; starts as the current time and is replaced by the TodayDate event.
     */
    var selectedDate = Date()

    fun setupChart() {
        val barChart = mBind.bcCaloriesMonthDetail
        // Configure chart display
        barChart.setOnChartValueSelectedListener(this)
        barChart.setDrawBarShadow(false)
        barChart.setScaleXEnabled(false)
        barChart.setDrawValueAboveBar(true)
        barChart.description.isEnabled = false
        // Configure X-axis
        val xAxis = AppUtils.setupBarChart(
            barChart,
            24,
            false,
            false,
            "barChart.xAxis"
        )
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.disableGridDashedLine()
        xAxis.labelCount = 7
        // With a range of -0.5 to 31 and a bar width of 0.5, the bar for day 1 spans 0.75 to 1.25
        // and day 31 still fits.
        xAxis.axisMinimum = -0.5f
        xAxis.axisMaximum = 31f
        xAxis.granularity = xAxis.spaceMin

        // Set text color for X-axis
        if (getglobalTextColor1() != "") {
            // Inside the non-empty guard above, the empty-string test is false, so
            // Color.parseColor is the branch taken.
            xAxis.textColor =
                if (getglobalTextColor1() == ""&& TextUtils.isEmpty(getglobalTextColor1())
                ) R.color.white else Color.parseColor(
                    getglobalTextColor1()
                )
            xAxis.axisLineColor = if (getglobalTextColor1() == ""&& TextUtils.isEmpty(getglobalTextColor1())
            ) R.color.white else Color.parseColor(
                getglobalTextColor1()
            )
        }

        // Configure Y-axis (left)
        val leftAxis = barChart.axisLeft
        leftAxis.setLabelCount(10, false)
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        leftAxis.spaceTop = 10f
        leftAxis.axisMinimum = 0f
        // The top of the axis is twice the goal, so with a goal of 300 the axis runs from 0 to 600
        // and a day that meets the goal reaches half height.
        leftAxis.axisMaximum =
            UserDataManager.instance.getUserInfo().caloriesGoal * 2f
        leftAxis.enableGridDashedLine(5f, 5f, 0f)
        // Set text color for Y-axis
        if (getglobalTextColor1() != "") {
            leftAxis.textColor =
                if (getglobalTextColor1() == ""&& TextUtils.isEmpty(getglobalTextColor1())
                ) R.color.white else Color.parseColor(
                    getglobalTextColor1()
                )
            // Grid and axis line take their color from getThemeColor()?.globalTextColor rather
            // than from getglobalTextColor1().
            leftAxis.gridColor =
                if (getThemeColor()?.globalTextColor == ""&& TextUtils.isEmpty(getThemeColor()?.globalTextColor)
                ) R.color.white else Color.parseColor(
                    getThemeColor()?.globalTextColor
                )
            leftAxis.axisLineColor =
                if (getThemeColor()?.globalTextColor == ""&& TextUtils.isEmpty(getThemeColor()?.globalTextColor)
                ) R.color.white else Color.parseColor(
                    getThemeColor()?.globalTextColor
                )
        }
        // Disable right axis
        barChart.axisRight.isEnabled = false
        // Disable legend
        barChart.legend.isEnabled = false
        // Create data set with bar entries
        val barChart1 = mBind.bcCaloriesMonthDetail
        val entries = barEntries
        val color = OSportApplication.getContext()
            .let { ContextCompat.getColor(it, ColorRes.red_heart_color) }
        // If the chart already holds data, the first data set gets the new entries and both the
        // data and the chart are notified; otherwise a new red data set is created with bar width
        // 0.5.
        if (barChart1.data != null && barChart1.data.dataSetCount > 0) {
            val set1 = barChart1.data.getDataSetByIndex(0) as BarDataSet
            set1.setValues(entries)
            barChart1.data.notifyDataChanged()
            barChart1.notifyDataSetChanged()
        } else {
            val set1 = BarDataSet(entries)
            set1.setColor(color)
            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set1)
            val data = AppUtils.createAndLoad(dataSets)
            data.barWidth = 0.5f
            barChart1.setData(data)
        }
        // Hide value labels for each bar
        for (set in barChart1.data.dataSets) {
            (set as BarDataSet).setDrawValues(false)
        }
        // Resets any zoom so the whole month range is visible before the redraw.
        barChart1.fitScreen()
        barChart1.invalidate()
        // Update total and average calorie info
        mBind.tvTotalCalories.text = AppLogger.calculateValue(totalCalories, "0.00").toString() + ""
        // The average is taken over days that have records, not calendar days: 3000 over 10
        // entries gives 300. With no entries this is 0/0, which is NaN, and toInt turns it into 0.
        val avg = totalCalories / entries.size
        mBind.tvAverageCalories.text = """${avg.toInt()}${
            OSportApplication.getContext().getString(StringRes.caloriesunit)
        }"""
        // Float.toString renders a goal of 300 as "300.0".
        mBind.tvCaloriesGoal.text = caloriesGoal.toString()
    }

    override fun onNothingSelected() {
    }

    override fun initInjector() {
    }

    override fun onValueSelected(e: com.github.mikephil.charting.data.Entry?, h: com.github.mikephil.charting.highlight.Highlight?) {
    }

    override fun getLayoutId(): Int =
        LayoutIds.fragment_calories_deatail_month

    override fun initView() {


        // The date selector reports its changes through CaloriesMonthDateListener, which holds
        // this fragment.
        mBind.dateSelector.setListener(CaloriesMonthDateListener(this))
        // Theme colors for the texts and the header are applied only when the global text color is
        // non-empty; otherwise the layout's own colors stay.
        if (getglobalTextColor1() != "") {
            mBind.tvTitle.setTextColor(
                SportUtils.parseColorOrWhite(
                    getglobalTextColor1()
                )
            )
            mBind.tvTotalCalories.setTextColor(
                SportUtils.parseColorOrWhite(
                    getglobalTextColor1()
                )
            )
            mBind.tvTotalUnit.setTextColor(
                SportUtils.parseColorOrWhite(
                    getglobalTextColor1()
                )
            )
            mBind.tvAverageUnit.setTextColor(
                SportUtils.parseColorOrWhite(
                    getglobalTextColor1()
                )
            )
            mBind.tvAverageCalories.setTextColor(
                SportUtils.parseColorOrWhite(
                    getglobalTextColor1()
                )
            )
            mBind.tvTotalLabel.setTextColor(
                SportUtils.parseColorOrWhite(
                    getgrayTextColor1()
                )
            )
            mBind.tvAverageLabel.setTextColor(
                SportUtils.parseColorOrWhite(
                    getgrayTextColor1()
                )
            )
            // The selector's title and subtitle keep their layout colors under the "babyblue"
            // theme.
            if (getThemeColor()?.themeName != "babyblue") {
                mBind.dateSelector.mBind.tvTitle.setTextColor(
                    SportUtils.parseColorOrWhite(
                        getnavTextColor1()
                    )
                )
                mBind.dateSelector.mBind.tvSubtitle.setTextColor(
                    SportUtils.parseColorOrWhite(
                        getnavTextColor1()
                    )
                )
            }
            // Exactly two background colors make a left-to-right gradient; any other count uses
            // only the first entry as a plain color.
            if (getBackGroundColorLists() != null && getBackGroundColorLists()?.size == 2) {
                val gd: GradientDrawable
                gd = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        SportUtils.parseColorOrWhite(
                            getBackGroundColorLists()?.get(0)
                        ),
                        SportUtils.parseColorOrWhite(
                            getBackGroundColorLists()?.get(1)
                        )
                    )
                )
                mBind.headBackground.background = gd
            } else {
                mBind.headBackground.setBackgroundColor(
                    SportUtils.parseColorOrWhite(
                        getBackGroundColorLists()?.get(0)
                    )
                )
            }
        }
        if (getnavImageColor1() != "") {
            // The arrow tint is skipped for the "white" and "babyblue" themes, so their icons keep
            // their own colors.
            if ((getThemeColor()?.themeName != "white") && (getThemeColor()?.themeName != "babyblue")
            ) {
                mBind.dateSelector.mBind.ivNext.setColorFilter(
                    if (getnavImageColor1() == ""&& TextUtils.isEmpty(getnavImageColor1())
                    ) R.color.white else Color.parseColor(
                        getnavImageColor1()
                    )
                )
                mBind.dateSelector.mBind.ivPrevious.setColorFilter(
                    if (getnavImageColor1() == ""&& TextUtils.isEmpty(getnavImageColor1())
                    ) R.color.white else Color.parseColor(
                        getnavImageColor1()
                    )
                )
            }
        }
    }

    override fun lazyLoadData() {

        // Must come before setupChart, which reads the fields this call fills.
        loadMonthData(selectedDate)
        setupChart()
    }

    /**
     * Being sticky, the last posted TodayDate event is also delivered at registration time, not
     * only when a new one is posted.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: MessageEvent) {
        when (event.messageType) {
            "TodayDate" -> {
                selectedDate = event.message as Date
                // Only stores the date and moves the selector; the chart data is not reloaded
                // here, and a reload goes through loadMonthData with selectedDate.
                mBind.dateSelector.setMonthTime(selectedDate)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration lasts only while the fragment is started, and onStop removes it again.
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }

    override fun viewResume() {
    }

    fun loadMonthData(date: Date) {
        // Both are cleared first so a second load replaces the previous month instead of appending
        // to it.
        totalCalories =0f
        barEntries.clear()

        // Fetches the StepBean records that MacDateHistoryQuery selects for the connected device's
        // MAC and the given date.
        val list = StepBean().query(
            MacDateHistoryQuery(UserDataManager.instance.deviceMac, date)
        )

       // Sums in Double and then narrows to Float; an empty list gives 0.
       totalCalories=  list.map { it.calorie.toDouble() }.sum().toFloat()
        for (item in list) {
            // Each record's day becomes its bar position, which the X axis range of -0.5 to 31 is
            // built for.
            barEntries.add(BarEntry(item.day.toFloat(), item.calorie.toFloat()))
        }
    }

}
