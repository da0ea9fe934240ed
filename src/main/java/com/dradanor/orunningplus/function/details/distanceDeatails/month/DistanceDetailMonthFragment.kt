/*
 * Shows a month of distance as one bar per record returned by RealmManager.getStepQuery for the
 * current device type and selectedDate, together with the total, the per-record average and the
 * goal, in kilometres or miles. lazyLoadData calls loadData and then setupChart. loadData fills
 * barEntries and totalDistance, which setupChart then reads, so reversing the order would draw the
 * previous data. A sticky TodayDate event updates selectedDate and the month strip, and the bars
 * follow that date the next time loadData runs. initView applies the theme colours to the labels,
 * the strip and the background.
 */
package com.dradanor.orunningplus.function.details.distanceDeatails.month

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarEntry
import com.google.firebase.sessions.v0_2
import com.just.agentweb.R
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentDistanceDeatailMonthBinding
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import com.dradanor.orunningplus.manager.RealmManager
import com.dradanor.orunningplus.utils.SportUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.github.mikephil.charting.listener.OnChartValueSelectedListener as d
import talmera.MonthDateChangeListener
import bluetooth.event.MessageEvent
import app.businesscard.AppUtils
import res.StringRes
import java.util.ArrayList
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DistanceDetailMonthFragment:BaseFragment<FragmentDistanceDeatailMonthBinding>(), d {
    /**
     * Kept in the type it is read as and converted to Float only for the goal text. The y axis
     * reads the goal again in setupChart.
     */
    val distanceGoal = v0_2.p().b().distanceGoal
    var totalDistance=0F
    var selectedDate:Date=Date()
    /**
     * Filled by loadData and handed to the chart in setupChart.
     */
    private val barEntries = ArrayList<BarEntry>()

    override fun initInjector() {

    }
    override fun getLayoutId(): Int  = LayoutIds.fragment_distance_deatail_month
    override fun initView() {
        mBind.talmeRa.setListener(MonthDateChangeListener(this))

        // When the global text colour is empty, the labels, the strip text and the background keep
        // their layout colours.
        if (getglobalTextColor1() != "") {
            mBind.talmeRaHuiSum.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.talmeRaAvg.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.talmeRaUnit.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.talmeRaWeekName1.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.talmeRaUnitName2.setTextColor(SportUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.talmeRaUnitName3.setTextColor(SportUtils.parseColorOrWhite(getgrayTextColor1()))
            if (themeColor?.themeName != "babyblue") {
                mBind.talmeRa.mBind.talmeRaTodayTime1.setTextColor(
                    SportUtils.parseColorOrWhite(
                        getnavTextColor1()
                    )
                )
                mBind.talmeRa.mBind.talmeRaTodayTime.setTextColor(
                    SportUtils.parseColorOrWhite(
                        getnavTextColor1()
                    )
                )
            }
            // Exactly two entries give a left-to-right gradient. Otherwise the first entry, or
            // null when the list is null, becomes a solid colour.
            if (backGroundColorLists != null && backGroundColorLists!!.size==2){
                mBind.talmeRaBgLayout.background= GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(SportUtils.parseColorOrWhite(backGroundColorLists!![0]),SportUtils.parseColorOrWhite(backGroundColorLists!![1])))
            }else{
                mBind.talmeRaBgLayout.setBackgroundColor(SportUtils.parseColorOrWhite(backGroundColorLists?.get(0)))
            }
        }
        // These tints use Color.parseColor directly, which throws IllegalArgumentException on a
        // string it cannot parse.
        if (getnavImageColor1() != "") {
            if (themeColor?.themeName != "white" && themeColor?.themeName != "babyblue") {
                mBind.talmeRa.mBind.previousDayImage.setColorFilter(
                    Color.parseColor(
                        getnavImageColor1()
                    )
                )
                mBind.talmeRa.mBind.futureDayImage.setColorFilter(
                    Color.parseColor(
                        getnavImageColor1()
                    )
                )
            }}
    }

    override fun onValueSelected(e: com.github.mikephil.charting.data.Entry?, h: com.github.mikephil.charting.highlight.Highlight?) {

    }

    override fun onNothingSelected() {
    }

    override fun viewResume() {

    }


    /**
     * loadData must come first because setupChart reads the totals and entries that loadData
     * leaves behind.
     */
    override fun lazyLoadData() {
        loadData(selectedDate)
        setupChart()

    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: MessageEvent) {
        // Only the date and the strip change here, and the bars are rebuilt when loadData next
        // runs.
        if (event.messageType == "TodayDate") {
            selectedDate = event.message as Date
            mBind.talmeRa.setMonthTime(selectedDate)
        }
    }
    fun setupChart() {
        val chart = mBind.barChart1
        chart.setOnChartValueSelectedListener(this)
        chart.setDrawBarShadow(false)
        chart.setScaleXEnabled(false)
        chart.setDrawValueAboveBar(true)
        chart.description.isEnabled = false
        // The XAxis returned by AppUtils.setupBarChart is configured further below.
        val xAxis = AppUtils.setupBarChart(chart, 24,false,false, "barChart.getXAxis()")
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.setGranularity(1f)
        xAxis.labelCount=7
        // Bar x values are record day numbers, so this range spans days 0 to 31, and a granularity
        // of 1 keeps labels on whole days.
        xAxis.axisMaximum = 31f
        xAxis.axisMinimum = -0.5f
        xAxis.spaceMax = xAxis.axisMaximum.toFloat()

        if (getglobalTextColor1() != "") {
            xAxis.gridColor = Color.parseColor(getglobalTextColor1())
            xAxis.textColor = Color.parseColor(getglobalTextColor1())
        }
        val leftAxis = chart.axisLeft
        leftAxis.setLabelCount(10, false)
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        leftAxis.spaceTop = 10f
        leftAxis.axisMinimum = 0f
       // The axis is fixed at twice the goal, so a goal of 5 gives a range of 0 to 10, and any day
       // above that extends past the top.
       leftAxis.axisMaximum = (v0_2.p().b().distanceGoal * 2).toFloat()
        leftAxis.enableGridDashedLine(5f, 5f, 0f)
        if (getglobalTextColor1() != "") {
            leftAxis.gridColor = Color.parseColor(getglobalTextColor1())
            // an empty theme colour falls back to white
            val themeTextColor = themeColor?.globalTextColor
            leftAxis.textColor = if (themeTextColor == "") R.color.white else Color.parseColor(themeTextColor)
            val zeroLineTextColor = themeColor?.globalTextColor
            leftAxis.zeroLineColor = if (zeroLineTextColor == "") R.color.white else Color.parseColor(zeroLineTextColor)

        }
        val rightAxis = chart.axisRight
        rightAxis.isEnabled  = false
        val l = chart.legend
        l.isEnabled  = false
        // The returned data set wraps barEntries in green_heart_color. Its per-bar values are then
        // hidden.
        val set1 = AppUtils.initializeBarChart(chart, barEntries, ContextCompat.getColor(OSportApplication.getContext(), ColorRes.green_heart_color))
        set1.setDrawValues(false)
        chart.fitScreen()
        chart.invalidate()
        mBind.talmeRaHuiSum.text = SportUtils.formatWithUnit(totalDistance, "0.00")
        var units = arrayOf<String>(OSportApplication.getContext().resources.getString(StringRes.kmdistanceunit),OSportApplication.getContext().resources.getString(StringRes.imdistanceunit))
        // CURR_UNIT indexes units, where 0 means kilometres and 1 means miles, so it must be 0 or
        // 1.
        val state = SpUtils.getInt("CURR_UNIT", 0)
        // 0.6213712 converts kilometres to miles
        val shownDistance = if (state == 1) totalDistance * 0.6213712f else totalDistance
        val shownGoal = if (state == 1) distanceGoal * 0.6213712f else distanceGoal.toFloat()
        mBind.talmeRaUnit1.text = SportUtils.formatWithUnit(shownGoal,"0.0")
        mBind.talmeRaUnitName2.text=units[state]
        mBind.talmeRaUnitName3.text=units[state]
        mBind.talmeRaHuiSum.text = SportUtils.formatWithUnit(shownDistance, "0.00")
    }

    fun loadData(time: Date) {
        // Both are reset first, so a query with no records leaves a total of 0 and no bars.
        totalDistance = 0F
        barEntries.clear()
        val cacheKey = FitCloudHelper.currentDeviceType()
        val orders=RealmManager.getStepQuery(cacheKey,time)
        // This local shadows the field, summing in Double before the result is stored back through
        // this.totalDistance as Float.
        var totalDistance = 0.0
        totalDistance = orders.sumOf { it.distance.toDouble() }
        this.totalDistance = totalDistance.toFloat()
        if (orders.isNotEmpty()) {
            val units = OSportApplication.getContext().resources.getString(StringRes.kmdistanceunit)
            val units1 = OSportApplication.getContext().resources.getString(StringRes.imdistanceunit)
            val units2 = arrayOf(units,units1)
            val state = SpUtils.getInt("CURR_UNIT", 0)
            val unit = units2[state]
            // The average is per record, in the display unit. For example, 12 km over 4 records in
            // miles gives 12 × 0.6213712 / 4 ≈ 1.864, which is passed with the pattern "0.0".
            val avgDistands = (if (state == 1) this.totalDistance * 0.6213712f else this.totalDistance) / orders.size
            mBind.talmeRaAvg.text = v0_2.l(avgDistands, "0.0").toString() + unit
        } else {
            // With no records the average reads "0", with no unit.
            mBind.talmeRaAvg.text = "0"
        }
        // Each record gives one bar at x = its day and height = its raw distance, with no unit
        // conversion.
        for (order in orders) {
            barEntries.add(BarEntry(order.day.toFloat(), order.distance))
        }
    }
}
