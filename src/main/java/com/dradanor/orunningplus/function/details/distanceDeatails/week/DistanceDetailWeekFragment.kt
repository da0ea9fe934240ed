/*
 * Shows one week of recorded distance as a bar chart, with the week's total, a per-record average
 * and the goal, in kilometres or miles depending on a stored unit setting. A date picker listener
 * and a sticky "TodayDate" event set the week. loadWeekData fills the shared fields weekLabels,
 * barEntries and totalDistance. refreshChart then pushes those fields into the chart and text
 * views, so it has to run after loadWeekData. Theme colours from the base fragment are applied
 * once in initView, and event bus registration follows onStart and onStop.
 */
package com.dradanor.orunningplus.function.details.distanceDeatails.week

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import androidx.core.content.ContextCompat
import chartformat.WeekAxisFormatter
import app.businesscard.AppUtils
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.gms.internal.measurement.m0_2
import com.google.firebase.sessions.settings.d
import com.google.firebase.sessions.v0_2
import com.just.agentweb.R
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentDistanceDeatailWeekBinding
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.SportUtils
import dateutil.DateUtils
import bluetooth.event.MessageEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import res.StringRes
import app.distance.DistanceWeekDateListener
import java.util.Calendar
import java.util.Date

class DistanceDetailWeekFragment : BaseFragment<FragmentDistanceDeatailWeekBinding>(),
    OnChartValueSelectedListener {

    /**
     * Sum of the week's record distances in the stored unit, which the conversion factor below
     * treats as kilometres. loadWeekData resets and recomputes it; refreshChart converts it for
     * display.
     */
    var totalDistance = 0f
    /**
     * Holds one bar per step record, with x as the day index chosen by the time_format_week
     * setting. loadWeekData clears and refills this same list, and refreshChart hands it to the
     * chart's data set.
     */
    val barEntries = ArrayList<BarEntry>()


    /**
     * Read once when the fragment is built, so the goal text keeps this value, while the Y axis
     * maximum re-reads the goal on every refresh.
     */
    val distanceGoal = v0_2.p().getUserInfo().distanceGoal

    @JvmField var selectedDate = Date()
    /**
     * Eight slots match the eight X axis labels; index 7 sits at the axis maximum of 7 and stays
     * blank.
     */
    val weekLabels = arrayOfNulls<String>(8) // 7 天 + 末尾空标签
    override fun getLayoutId(): Int {
        // Return the layout file ID
        return LayoutIds.fragment_distance_deatail_week
    }

    override fun initInjector() {

    }

    override fun initView() {
        // The listener keeps a reference to this fragment so picker changes can reload the week.
        mBind.weekDatePick.setListener(DistanceWeekDateListener(this))

        // Theme colours are applied only when the global text colour is set; otherwise the
        // layout's own colours stay.
        if (getglobalTextColor1() != "") {

            mBind.distanceValue.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()
            ))
            mBind.distanceDate.setTextColor(
                SportUtils.parseColorOrWhite(getglobalTextColor1()
                )
            )
            mBind.distanceAvg.setTextColor(
                SportUtils.parseColorOrWhite(getglobalTextColor1()
                )
            )
            mBind.distanceLabel.setTextColor(
                SportUtils.parseColorOrWhite(getglobalTextColor1()
                )
            )
            mBind.distanceAvgUtils.setTextColor(
                SportUtils.parseColorOrWhite(getgrayTextColor1()
                )
            )
            mBind.distanceUtils.setTextColor(
                SportUtils.parseColorOrWhite(getgrayTextColor1()
                )
            )
            // The babyblue theme keeps the picker's own text colours.
            if (themeColor?.themeName != "babyblue") {
                mBind.weekDatePick.mBind.weekDate.setTextColor(
                    SportUtils.parseColorOrWhite(getnavTextColor1()
                    )
                )
                mBind.weekDatePick.mBind.weekTitle.setTextColor(
                    SportUtils.parseColorOrWhite(getnavTextColor1()
                    )
                )
            }
            // Two background colours produce a left-to-right gradient; any other count uses only
            // the first entry as a solid colour.
            if (backGroundColorLists?.size == 2) {
                val drawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        SportUtils.parseColorOrWhite(backGroundColorLists?.get(
                            0
                        )), SportUtils.parseColorOrWhite(backGroundColorLists?.get(1))
                    )
                )
                mBind.scrollviewView.background = drawable
            } else {
                mBind.scrollviewView.setBackgroundColor(SportUtils.parseColorOrWhite(backGroundColorLists?.get(
                    0
                )))
            }
        }
        // Both picker arrows are tinted with the same navigation image colour.
        if (getnavImageColor1() != "") {
            val arrowUpColor = getnavImageColor1()
            mBind.weekDatePick.mBind.arrowUp.setColorFilter(
                if (arrowUpColor == "" && TextUtils.isEmpty(arrowUpColor)) R.color.white
                else Color.parseColor(arrowUpColor)
            )
            val arrowDownColor = getnavImageColor1()
            mBind.weekDatePick.mBind.arrowDown.setColorFilter(
                if (arrowDownColor == "" && TextUtils.isEmpty(arrowDownColor)) R.color.white
                else Color.parseColor(arrowDownColor)
            )
        }
    }

    /**
     * Loading must come first, because refreshChart only reads the fields that loadWeekData
     * filled.
     */
    override fun lazyLoadData() {
        loadWeekData(selectedDate)
        refreshChart()
    }

    /** loadWeekData and refreshChart under the names the date listener calls. */
    fun applyDate(date: Date) = loadWeekData(date)

    fun refresh() = refreshChart()

    /**
     * Re-applies the whole axis and data setup on every call, so the chart always reflects the
     * current barEntries, totalDistance and theme.
     */
    fun refreshChart() {
        //柱状图
        val barChart = mBind.bcDistanceWeekDetail
        //触摸监听
        barChart.setOnChartValueSelectedListener(this)
        //数据显示柱形图上方
        barChart.setDrawBarShadow(false) // 默认有一个灰色的柱状阴影
        barChart.setDrawValueAboveBar(true)
        barChart.isScaleXEnabled = false

        //表格的描述，默认右下角会有一个describe label，设置成false就不会显示
        barChart.description.isEnabled = false


        //X轴
        val xAxis = AppUtils.setupBarChart(
            barChart,
            24,
            false,
            false,
            "barChart.xAxis"
        )
        xAxis.position = com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        // Granularity 1 with 8 labels puts one label per whole x value, from 0 to 7.
        xAxis.setGranularity(1f)
        xAxis.setLabelCount(8)
        xAxis.setAxisMaximum(7.0f)
        // Starting at -0.5 leaves room for the bar at x 0, which spans -0.25 to 0.25 with the bar
        // width of 0.5 set below.
        xAxis.setAxisMinimum(-0.5f)


        xAxis.setValueFormatter(WeekAxisFormatter(weekLabels, 3))
        if (getglobalTextColor1() != "") {
            val textColor1 = getglobalTextColor1()
            xAxis.gridColor =
                if (textColor1 == "" && TextUtils.isEmpty(textColor1)) R.color.white
                else Color.parseColor(textColor1)
            val textColor2 = getglobalTextColor1()
            xAxis.textColor =
                if (textColor2 == "" && TextUtils.isEmpty(textColor2)) R.color.white
                else Color.parseColor(textColor2)

        }


        v0_2.p().getUserInfo()
        //左侧Y轴
        val leftAxis = barChart.axisLeft
        leftAxis.setLabelCount(10, false)
        leftAxis.setPosition(com.github.mikephil.charting.components.YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        leftAxis.spaceTop = 10.0f
        leftAxis.setAxisMinimum(0.0f)
        // The axis runs from 0 to twice the current goal; for example, a goal of 10 gives an axis
        // of 0 to 20.
        leftAxis.setAxisMaximum(v0_2.p().getUserInfo().distanceGoal * 2f)
        leftAxis.enableGridDashedLine(5.0f, 5.0f, 0f)
        if (getglobalTextColor1() != "") {


            val textColor = getglobalTextColor1()
            leftAxis.gridColor =
                if (textColor == "" && TextUtils.isEmpty(textColor)) R.color.white
                else Color.parseColor(textColor)
            val globalTextColor = themeColor?.globalTextColor
            leftAxis.axisLineColor =
                if (globalTextColor == "" && TextUtils.isEmpty(globalTextColor)) R.color.white
                else Color.parseColor(globalTextColor)
            val globalTextColor2 = themeColor?.globalTextColor
            leftAxis.textColor =
                if (globalTextColor2 == "" && TextUtils.isEmpty(globalTextColor2)) R.color.white
                else Color.parseColor(globalTextColor2)
        }

        val rightAxis = barChart.axisRight
        rightAxis.isEnabled = false

        barChart.legend.isEnabled = false




        //添加数据
        val barChart1 = mBind.bcDistanceWeekDetail
        //柱状图数据
        val yValues = barEntries
        //柱状图数据集
        var set1: BarDataSet
        //柱状图颜色
        val values = ContextCompat.getColor(OSportApplication.getContext(), ColorRes.green_heart_color)
        //判断当前chartView是否包含数据
        if (barChart1.data != null && barChart1.data.getDataSetCount() > 0) {
            // The set holds only the first data set, so this loop body runs once.
            for (i in setOf<BarDataSet>(barChart1.data.getDataSetByIndex(0) as BarDataSet)) {
                set1 = i
                set1.setValues(yValues)
                barChart1.data.notifyDataChanged()
            }
            barChart1.notifyDataSetChanged()
        } else {
            //柱的数据集
            set1 = BarDataSet(yValues)
            set1.setColor(values)
            val mDatasets: ArrayList<IBarDataSet> =
                ArrayList()
            mDatasets.add(set1)
            //创建柱状图的数据
            val data =
                AppUtils.createAndLoad(mDatasets)
            data.barWidth = 0.5f
            barChart1.data = data
        }
        // Highlighting is off for every data set, so taps never select a bar and onValueSelected
        // stays empty.
        for (set in barChart1.data.dataSets) {
            val s = set as BarDataSet
            s.isHighlightEnabled = false
        }
        // Resets any zoom or pan before redrawing.
        barChart1.fitScreen()
        //刷新数据
        barChart1.invalidate()

        val type_array = arrayOf(
            OSportApplication.getContext().resources.getString(StringRes.kmdistanceunit),
            OSportApplication.getContext().resources.getString(
                StringRes.imdistanceunit
            )
        )

        // 公里和英里之间的转换系数
        val CONVERSION_FACTOR = 0.6213712f
        // CURR_UNIT 0 means kilometres and 1 means miles; it also picks the unit label from
        // type_array.
        val unitType = SpUtils.getIntSF("CURR_UNIT", 0)
        var curDistance = totalDistance
        var curGoal = distanceGoal.toFloat()
        // Example: 10 km total and a 5 km goal become 6.213712 and 3.106856 miles before
        // formatting.
        if (unitType == 1) {
            curDistance *= CONVERSION_FACTOR
            curGoal *= CONVERSION_FACTOR
        }
        mBind.distanceTarget.setText(
            "" + v0_2.l(
                curGoal,
                "0.0"
            )
        )
        mBind.distanceAvgUtils.setText(type_array[unitType])
        mBind.distanceUtils.setText(type_array[unitType])
        mBind.distanceValue.setText("" + v0_2.l(
                curDistance,
                "0.00"
            )
        )
    }

    fun loadWeekData(date: Date) {
        totalDistance = 0f
        barEntries.clear()


        d.a0(selectedDate)
        // time_format_week picks the first day for the label week: 0 uses d.b0, 1 uses d.a0, and
        // anything else, including the default of 2, uses d.c0.
        var dayOfWeek: Date = if(SpUtils.getIntSF("time_format_week",2)==0){
            d.b0(selectedDate)
        }else if(SpUtils.getIntSF("time_format_week",2) == 1){
            d.a0(selectedDate)
        }else{
            d.c0(selectedDate)
        }
        // Writes seven month/day labels, moving dayOfWeek forward with d.K after each one.
        for (i in 0..6) {
            val mm = d.v(dayOfWeek).toString()
            val dd = d.G(dayOfWeek).toString()
            weekLabels[i] =
                mm + "/" + dd
            dayOfWeek = d.K(dayOfWeek)
        }
        weekLabels[7] = ""


        // The data comes from the date parameter, while the labels above come from selectedDate.
        val steps =HealthDataStore.getStepsByWeek(date)
        var distanceSum = 0.0
        steps.forEach {
            distanceSum += it.distance
        }
        totalDistance = distanceSum.toFloat()
        // The average divides by the number of records, not by 7. For example, 3 records totalling
        // 12 km show "4.0" with the km label. With no records it shows "0" and skips the division.
        if (steps.isNotEmpty()) {
            val type_array = arrayOf(
                OSportApplication.getContext().resources.getString(
                    StringRes.kmdistanceunit
                ),
                OSportApplication.getContext().resources.getString(
                    StringRes.imdistanceunit
                )
            )


            // 公里和英里之间的转换系数
            val CONVERSION_FACTOR = 0.6213712f
            val unitType = SpUtils.getIntSF("CURR_UNIT", 0)
            var curDistance = totalDistance


            if (unitType == 1) {
                curDistance *= CONVERSION_FACTOR
            }
            mBind.distanceAvg.text =
                (v0_2.l(
                    curDistance / steps.size,
                    "0.0"
                )).toString() + type_array[unitType]
        } else {
            mBind.distanceAvg.text = "0"
        }


        // Adds one bar per record, at the day index that matches the week-start setting.
        for (step in steps) {
            val lineSeparator = LogConfig.lineSeparator
            // Logs the running total and the record count once for every record.
            v0_2.g("输出totalDistance=" + totalDistance + "+" + steps.size)
            val date = step.date
            val dayOfWeek1 = DateUtils.getDayIndexInWeek(date)
            if(SpUtils.getIntSF("time_format_week",2)==0){
                val cal = Calendar.getInstance()
                cal.time = date
                // Calendar.DAY_OF_WEEK still returns 1 for Sunday through 7 for Saturday, so in
                // this mode the bars fall between 1 and 7.
                cal.firstDayOfWeek = Calendar.SATURDAY
                barEntries.add(
                    BarEntry(
                        cal[Calendar.DAY_OF_WEEK].toFloat(),
                        step.distance

                    )
                )
            }else if(SpUtils.getIntSF("time_format_week",2) == 1){
                barEntries.add(
                    BarEntry(
                        DateUtils.getDayIndexInWeek(date).toFloat(),
                        step.distance

                    )
                )
            }else{
                barEntries.add(
                    BarEntry(
                        DateUtils.getDayIndexInCustomWeek(date).toFloat(),
                        step.distance

                    )
                )
            }

        }
    }

    /**
     * Registering in onStart means the last sticky TodayDate event is delivered again each time
     * the fragment becomes visible.
     */
    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    /**
     * Unregistering in onStop means no events reach the view while it is stopped.
     */
    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }

    override fun viewResume() {

    }

    override fun onNothingSelected() {

    }

    override fun onValueSelected(e: com.github.mikephil.charting.data.Entry?, h: com.github.mikephil.charting.highlight.Highlight?) {

    }

    /**
     * With POSTING, this runs on the thread that posted the event. It updates selectedDate and the
     * picker but does not reload data or refresh the chart itself.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: MessageEvent) {
        when (event.messageType) {
            "TodayDate" -> {
                selectedDate = event.message as Date
                mBind.weekDatePick.setWeekTime(selectedDate)
                m0_2.b.getAppPackageName(OSportApplication.getContext())
            }

        }
    }
}
