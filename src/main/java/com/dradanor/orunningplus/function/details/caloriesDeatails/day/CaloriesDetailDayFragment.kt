/*
 * Shows one day's calorie data as a bar chart, with a total, a percentage of the user's calorie
 * goal and the goal itself. A sticky EventBus message of type "TodayDate" drives everything.
 * onGetEvent stores the date, updates the day picker, calls loadStepData to refill the shared
 * entries list and totalCalories, then calls setupChart, which reads both, so that order must
 * hold. The subscription exists only between onStart and onStop, and because it is sticky, the
 * latest posted date is delivered again on each registration. initView only applies theme colors
 * to the labels, background and picker.
 */
package com.dradanor.orunningplus.function.details.caloriesDeatails.day

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.firebase.sessions.v0_2
import com.just.agentweb.R
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.StepBean
import com.dradanor.orunningplus.databinding.FragmentCaloriesDeatailDayBinding
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import com.dradanor.orunningplus.manager.DateHistoryQuery
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.manager.UserDataManager
import com.dradanor.orunningplus.utils.SportUtils
import com.dradanor.orunningplus.utils.TimeUtils
import com.vicpin.krealmextensions.querySorted
import dates.DateUtils
import daypicker.DayClickListener
import bluetooth.event.MessageEvent
import io.realm.Sort
import logging.LogUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

class CaloriesDetailDayFragment : BaseFragment<FragmentCaloriesDeatailDayBinding>(),
    OnChartValueSelectedListener {
    override fun getLayoutId(): Int {
        return LayoutIds.fragment_calories_deatail_day
    }


    /**
     * Read once when the fragment is constructed; loadStepData compares it with "DEVICE_MRD" to
     * choose the boolean passed to DateHistoryQuery.
     */
    val deviceType = FitCloudHelper.currentDeviceType()

    /**
     * Starts as the creation time; within this class only onGetEvent replaces it.
     */
    var date: Date = Date()

    override fun initInjector() {}

    override fun onNothingSelected() {}

    override fun initView() {
        mBind.dateDetail.setListener(DayClickListener(this))
        // Theme colors apply only when the global text color is non-empty. Value figures take the
        // global color, while the unit and target captions take the gray one.
        if(getglobalTextColor1() !="") {
            mBind.tvCalories.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
          mBind.tvPercent.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
          mBind.tvStepTarget.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))

          mBind.tvCaloroesUnit.setTextColor(SportUtils.parseColorOrWhite(getgrayTextColor1()))
          mBind.tvTarget.setTextColor(SportUtils.parseColorOrWhite(getgrayTextColor1()))

            // The babyblue theme keeps the picker's own text colors here.
            if (themeColor?.themeName != "babyblue") {
                mBind.dateDetail.mBind.tvData.setTextColor(SportUtils.parseColorOrWhite(getnavTextColor1()))
                mBind.dateDetail.mBind.tvDataTime.setTextColor(SportUtils.parseColorOrWhite(getnavTextColor1()))
            }
            // Exactly two background colors give a left-to-right gradient; any other count paints
            // the first entry as a solid color.
            if (backGroundColorLists != null && backGroundColorLists?.size == 2){
                val colors = IntArray(2)
                colors[0] = SportUtils.parseColorOrWhite(backGroundColorLists?.get(0))
                colors[1] = SportUtils.parseColorOrWhite(backGroundColorLists?.get(1))
                val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.viewBg.background = drawable
            }else{
                mBind.viewBg.setBackgroundColor(SportUtils.parseColorOrWhite(backGroundColorLists?.get(0)))
            }
        }
        // Picker text and arrows take the nav image color except in the white and babyblue themes.
        // This runs after the block above, so for other themes it overrides the nav text color set
        // there.
        if(themeColor?.navImageColor!=null){
            if(themeColor?.themeName!="white"&&themeColor?.themeName!="babyblue"){
                mBind.dateDetail.mBind.tvData.setTextColor(SportUtils.parseColorOrWhite(getnavImageColor1()))
                mBind.dateDetail.mBind.tvDataTime.setTextColor(SportUtils.parseColorOrWhite(getnavImageColor1()))
                mBind.dateDetail.mBind.ivArrowLeft.setColorFilter(SportUtils.parseColorOrWhite(getnavImageColor1()))
                mBind.dateDetail.mBind.ivArrowRight.setColorFilter(SportUtils.parseColorOrWhite(getnavImageColor1()))
            }

        }
    }

    override fun onValueSelected(e: com.github.mikephil.charting.data.Entry?, h: com.github.mikephil.charting.highlight.Highlight?) {}

    override fun viewResume() {
    }


    /**
     * Configures the chart, pushes entries into it, then writes the labels from totalCalories and
     * caloriesGoal. loadStepData must already have run for the current date.
     */
    fun setupChart() {
        val chart = mBind.bcCaloriesDetail
        chart.setOnChartValueSelectedListener(this)
        chart.setDrawBarShadow(false)
        chart.setScaleXEnabled(false)
        chart.setDrawValueAboveBar(true)
        chart.getDescription().setEnabled(false)
        // if more than 24 entries are displayed in the chart, no values will be drawn
        chart.setMaxVisibleValueCount(24)
        chart.setPinchZoom(false)
        chart.setDrawGridBackground(false)
        val xAxis: XAxis = chart.getXAxis()
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.isGranularityEnabled = false
        xAxis.setDrawGridLines(false)
        xAxis.setLabelCount(7)
        // With a bar width of 0.5, a bar at x=0 spans -0.25 to 0.25, which fits inside the -0.5
        // minimum; the maximum of 25 leaves room past position 24.
        xAxis.axisMaximum = 25f
        xAxis.axisMinimum = -0.5f
        xAxis.setValueFormatter(xAxis.getValueFormatter())
        // Axis text and grid take the theme's global text color when one is set; otherwise the
        // chart keeps its own colors.
        if(getglobalTextColor1()!="") {
            xAxis.textColor = if(getglobalTextColor1()==""&&TextUtils.isEmpty(getglobalTextColor1())){
                R.color.white
            }else{
                Color.parseColor(getglobalTextColor1())
            }
            xAxis.gridColor = if(getglobalTextColor1()==""&&TextUtils.isEmpty(getglobalTextColor1())){
                R.color.white
            }else{
                Color.parseColor(getglobalTextColor1())
            }
        }
        val yAxis: YAxis = chart.getAxisLeft()
        yAxis.setLabelCount(10, false)
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        yAxis.setSpaceTop(10f)
        yAxis.axisMinimum = 0f
        // The range is fixed at zero to twice the goal whatever the data, e.g. a 300 goal gives 0
        // to 600. The goal is read fresh here, unlike the caloriesGoal field used by the labels.
        yAxis.axisMaximum = (2 * UserDataManager.instance.getUserInfo().caloriesGoal.toFloat())
        yAxis.enableGridDashedLine(5f, 5f, 0f)
        if(getglobalTextColor1()!="") {
            yAxis.textColor = if(getglobalTextColor1()==""&&TextUtils.isEmpty(getglobalTextColor1())){
                R.color.white
            }else{
                Color.parseColor(getglobalTextColor1())
            }
            yAxis.axisLineColor = if(themeColor?.globalTextColor==""&&TextUtils.isEmpty(themeColor?.globalTextColor)){
                R.color.white
            }else{
                Color.parseColor(themeColor?.globalTextColor)
            }
            yAxis.gridColor = if(themeColor?.globalTextColor==""&&TextUtils.isEmpty(themeColor?.globalTextColor)){
                R.color.white
            }else{
                Color.parseColor(themeColor?.globalTextColor)
            }
        }

        val rightAxis: YAxis = chart.getAxisRight()
        rightAxis.setEnabled(false)

        val leg: Legend = chart.getLegend()
        leg.setEnabled(false)


        val barChart = mBind.bcCaloriesDetail
        val `val` = entries

        val color = ContextCompat.getColor(OSportApplication.getAppContext(), ColorRes.red_heart_color)
        //创建设置数据
        if (barChart.getData() != null && (barChart.getData() as BarData).getDataSetCount() > 0) {
            var set1: BarDataSet? = null
            set1 = (barChart.getData() as BarData).getDataSetByIndex(0) as BarDataSet?
            set1!!.values = `val`
            (barChart.getData() as BarData).notifyDataChanged()
            barChart.notifyDataSetChanged()
        } else {
            val set1 = BarDataSet(`val`)
            set1.color = color
            val dataSets: MutableList<IBarDataSet?> = ArrayList()
            dataSets.add(set1)
            val data = BarData(dataSets)
            data.barWidth = 0.5f
            barChart.setData(data)
        }
        // Highlighting is off for every set, so taps do not mark bars; the selection callbacks of
        // this class are empty anyway.
        for (set in (barChart.data as BarData).dataSets) (set as BarDataSet).isHighlightEnabled =
            false
        barChart.fitScreen()
        barChart.invalidate()
        mBind.tvCalories.setText("" + v0_2.l(totalCalories,"0.00"))
        // The percentage is truncated, e.g. 250 against a 300 goal gives 83.33 and shows "83 %".
        mBind.tvPercent.setText("${(totalCalories/caloriesGoal*100).toInt()} %")
        // caloriesGoal is a Float, so a goal of 300 is shown as "300.0".
        mBind.tvTargetValue.setText("$caloriesGoal")
    }


    override fun lazyLoadData() {}

    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: MessageEvent) {
        // Only "TodayDate" messages are handled. The payload is cast with "as", so a non-Date
        // message throws ClassCastException.
        if (event.messageType == "TodayDate") {
            date = event.message as Date
            mBind.dateDetail.setDayTime(date)
            LogUtil.log("onGetEvent ", date)
            loadStepData(date)
            setupChart()
        }
    }


    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }


    /**
     * Bars for the current date; loadStepData clears and refills this list and setupChart hands it
     * to the chart.
     */
    val entries: ArrayList<BarEntry> = ArrayList()

    /**
     * Read once at construction, so a goal changed later does not reach the labels.
     */
    val caloriesGoal = UserDataManager.instance.getUserInfo().caloriesGoal.toFloat()
    var totalCalories = 0f

    /**
     * Rebuilds entries and totalCalories for the given date. The bars come from a sorted Realm
     * query and the total from HealthDataStore, so the two can disagree.
     */
    fun loadStepData(date: Date) {

        entries.clear()
        totalCalories = 0f
        var stepBeans:List<StepBean>
        // The only difference between DEVICE_MRD and other devices is the boolean given to
        // DateHistoryQuery.
        if (deviceType == "DEVICE_MRD") {
          stepBeans = StepBean().querySorted("date", Sort.DESCENDING, DateHistoryQuery(UserDataManager.getUserId(),false,date))
        } else {
            stepBeans = StepBean().querySorted("date", Sort.DESCENDING, DateHistoryQuery(UserDataManager.getUserId(),true,date))

        }
        // Each record becomes one bar at the x position DateUtils.toFloatDay derives from its
        // date, with its calorie value as the height.
        stepBeans.forEach {
            val dayPosition = DateUtils.toFloatDay(it.date)
            entries.add(BarEntry(dayPosition, it.calorie))
        }
        // For today, the total is the calorie of the last record from getStepsByDate(date, false),
        // or of a fresh StepBean when that list is empty.
        totalCalories = if (TimeUtils.isToday(date)) {
            val calculate = StepBean()
            val list = HealthDataStore.getStepsByDate(date, false)
            if (list.isNotEmpty()) {
                list.last()
            } else {
                calculate
            }
        } else {
            val calculate = StepBean()
            var total = 0
            val list = HealthDataStore.getStepsByDate(date, false)
            // For past days, the steps of the bucket records from getStepsByDate(date, true) are
            // summed and reconciled with the last summary record.
            val timeBucket = HealthDataStore.getStepsByDate(date, true)
            timeBucket.forEach {
                total += it.step
            }
            if (list.isNotEmpty()) {
                val last = list.last()
                if (last.step != total) {
                    // scale the last record's distance and calories to the summed step count
                    val avg = last.distance * 1.0 / last.step
                    val avgCalories = last.calorie * 1.0 / last.step
                    calculate.step = total
                    calculate.distance = (avg * total).toFloat()
                    calculate.calorie = (avgCalories * total).toFloat()
                    calculate
                } else {
                    last
                }
            } else {
                // With no summary record, distance is derived from the summed steps, and calories
                // are derived from that distance, both via SportUtils.
                calculate.step = total
                calculate.distance = SportUtils.calculateStrideLength(total)
                calculate.calorie = SportUtils.calculateWeightFactor(calculate.distance)
                calculate
            }
        }.calorie
    }


}
