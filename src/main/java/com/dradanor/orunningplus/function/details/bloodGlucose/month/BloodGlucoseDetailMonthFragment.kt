/*
 * Shows one month of blood glucose readings as a daily bar chart with max, min and last summary
 * values, styled by the theme colors from the base fragment. lazyLoadData runs loadMonthData
 * first, which fills the shared barEntries list and the summary text views, and then
 * setupBarChart, which binds that same list to the chart, so the call order matters. A sticky
 * EventBus subscription, registered only between onStart and onStop, replaces monthTime when a
 * "TodayDate" event arrives and updates the title bar.
 */
package com.dradanor.orunningplus.function.details.bloodGlucose.month

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.a_2
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.gms.internal.measurement.m0_2
import com.google.firebase.sessions.v0_2
import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.BloodGlucoseBean
import com.dradanor.orunningplus.databinding.FragmentBloodGlucoseDeatailMonthBinding
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import com.dradanor.orunningplus.manager.QueryByMacAndDate
import com.dradanor.orunningplus.utils.SportUtils
import com.vicpin.krealmextensions.query
import bluetooth.event.MessageEvent
import app.businesscard.AppUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import resources.StringRes
import titlebar.TitleBarListener
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date
import java.util.Locale

/**
 * Also acts as the chart's value-selection listener, though both callbacks are empty, so tapping a
 * bar has no effect here.
 */
class BloodGlucoseDetailMonthFragment : BaseFragment<FragmentBloodGlucoseDeatailMonthBinding>(),
    OnChartValueSelectedListener {
    companion object {
        const val ZERO = 0
    }

    init {
        // Step goal is read for its side effects only
        v0_2.p().b().stepGoal
    }

    /**
     * The month whose records are queried; it starts at the fragment's creation time and is
     * replaced only by a "TodayDate" event.
     */
    var monthTime = Date()
    /**
     * Filled by loadMonthData with one entry per day from 1 to 31 and then handed to the chart by
     * setupBarChart, so both methods share this list.
     */
    val barEntries = ArrayList<BarEntry>()
    /**
     * Read once when the fragment is constructed; a device change after that is not seen by
     * initView.
     */
    val deviceType: String = FitCloudHelper.currentDeviceType()
    override fun getLayoutId() = LayoutIds.fragment_blood_glucose_deatail_month

    override fun initInjector() {
    }

    override fun initView() {
        // Theme text colors apply only when a global text color is set; the babyblue theme keeps
        // the title bar's own text colors.
        if (getglobalTextColor1() != "") {
            if (themeColor?.themeName != "babyblue") {
                val leftTextColor = getnavTextColor1()
                mBind.titleBar.mBind.tvLeft.setTextColor(
                    if (leftTextColor == "") R.color.white else Color.parseColor(leftTextColor)
                )
                val rightTextColor = getnavTextColor1()
                mBind.titleBar.mBind.tvRight.setTextColor(
                    if (rightTextColor == "") R.color.white else Color.parseColor(rightTextColor)
                )
            }
            mBind.tvMaxLabel.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvMinLabel.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvLastLabel.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvMaxValue.setTextColor(SportUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvMinValue.setTextColor(SportUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvLastValue.setTextColor(SportUtils.parseColorOrWhite(getgrayTextColor1()))
            // Exactly two background colors give a left-to-right gradient; any other count uses
            // only the first color as a flat background.
            if (backGroundColorLists?.size == 2) {
                val gradientDrawable =
                    GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(
                            SportUtils.parseColorOrWhite(backGroundColorLists?.get(0)),
                            SportUtils.parseColorOrWhite(backGroundColorLists?.get(1))
                        )
                    )
                mBind.viewBackground.background = gradientDrawable
            } else {
                mBind.viewBackground.setBackgroundColor(SportUtils.parseColorOrWhite(backGroundColorLists?.get(0)))
            }
        }

        // Title bar icons are tinted only when an icon color is set and the theme is neither white
        // nor babyblue.
        if (getnavImageColor1() != "" && themeColor?.themeName != "white" && themeColor?.themeName != "babyblue") {
            val leftImageColor = getnavImageColor1()
            mBind.titleBar.mBind.ivLeft.setColorFilter(
                if (leftImageColor == "") R.color.white else Color.parseColor(leftImageColor)
            )
            val rightImageColor = getnavImageColor1()
            mBind.titleBar.mBind.ivRight.setColorFilter(
                if (rightImageColor == "") R.color.white else Color.parseColor(rightImageColor)
            )
        }
        mBind.titleBar.setListener(object : TitleBarListener {
            override fun onLeft() {
                requireActivity().finish()
            }

            override fun onRight() {}
        })
        // The date icon is made visible only for these two device types; for others it keeps the
        // visibility the layout gives it.
        if(deviceType == "DEVICE_VEEPOO"  || deviceType == "DEVICE_MRD" ){
            mBind.ivDate.visibility = View.VISIBLE
        }
        mBind.ivDate.setOnClickListener {
            // Posts a "Blood_Glucose" event with true; onGetEvent ignores that type, so another
            // subscriber must handle it.
            EventBus.getDefault().post(MessageEvent("Blood_Glucose", true))
        }
    }

    override fun onNothingSelected() {

    }

    override fun onValueSelected(e: com.github.mikephil.charting.data.Entry?, h: com.github.mikephil.charting.highlight.Highlight?) {

    }

    
    /**
     * loadMonthData must come first, because setupBarChart binds whatever barEntries holds at that
     * moment.
     */
    override fun lazyLoadData() {
        loadMonthData(monthTime)
        setupBarChart()
    }

    /**
     * 加载月数据
     */
    fun loadMonthData(month: Date) {
        // Fetches the records that match the month and the MAC value returned by a_2.f().
        val bookList: List<BloodGlucoseBean> = BloodGlucoseBean().query(
            QueryByMacAndDate(a_2.f(), month)
        )
        v0_2.g("月数据查询==  " + bookList + "++" + month)
        // Cleared so a reload replaces the previous month instead of appending to it.
        barEntries.clear()
        for (c in bookList) {
            c.bloodGlucose
        }
        var maxBloodGlucose = 0F
        var minBloodGlucose = 0F
        var lastBloodGlucose = 0F
        // Visits days 1 to 31 and averages every record whose day matches. For example, readings
        // of 5.0 and 6.0 on day 3 give sum 11, count 2 and a bar of 5.5 at x = 3.
        var day = 1
        do {
            var sum = 0F
            var count = 0
            for (i in bookList.indices) {
                if (bookList[i].day == day) {
                    sum += bookList[i].bloodGlucose
                    count = count.plus(1)
                }
            }

            // The sum > 0 check also prevents dividing by a zero count. Days without readings get
            // a zero bar, so each of the 31 positions always has an entry.
            if (sum > 0){
                v0_2.g("血糖月数据查询=  " + sum + "+" + count)
                val average = sum / count
                barEntries.add(BarEntry(day.toFloat(), average))
                // Zero serves as the "not yet set" marker, so the first day with data seeds both
                // max and min. Daily averages of 5.5, 7.2 and 4.8 end with max 7.2 and min 4.8.
                if (maxBloodGlucose == 0F) {
                    maxBloodGlucose = average
                }
                if (minBloodGlucose == 0F) {
                    minBloodGlucose = average
                }
                if (maxBloodGlucose < average) {
                    maxBloodGlucose = average
                }
                if (minBloodGlucose > average) {
                    minBloodGlucose = average
                }
                v0_2.g("血糖周数据查询==  " + minBloodGlucose + "+" + maxBloodGlucose + "+" + sum + "+" + count)
                // Days are visited in ascending order, so this ends as the average of the latest
                // day that has data.
                lastBloodGlucose = average
            }else{
                barEntries.add(BarEntry(day.toFloat(), 0F))
            }

            day += 1
        } while (day < 32)

        val unit = a_2.j(
            OSportApplication.Companion,
            StringRes.blood_glucose_unit,
            "getContext().resources.getString(id)"
        )

        // Values are rounded down to one decimal before formatting. When no day had data,
        // placeholder "00.0" values with the unit are shown instead.
        if(maxBloodGlucose !=0F && minBloodGlucose !=0F){
            showSummary( FitCloudHelper.formatFloatLabel(roundToOneDecimal(maxBloodGlucose), " ", unit), FitCloudHelper.formatFloatLabel(roundToOneDecimal(minBloodGlucose), " ", unit), FitCloudHelper.formatFloatLabel(roundToOneDecimal(lastBloodGlucose), "  ", unit))
        }else{
            showSummary( "00.0 $unit", "00.0 ${unit}", "00.0 ${unit}")
        }

    }

    /**
     * Builds the chart only once; on later calls it swaps in the current barEntries and keeps the
     * existing data set.
     */
    fun setupBarChart() {
        val barChart: BarChart = mBind.bcBloodGlucoseMonthDetail
        barChart.setOnChartValueSelectedListener(this)

        var textColor: Int

        barChart.setDrawBarShadow(false)
        barChart.setDrawValueAboveBar(true)
        barChart.setScaleXEnabled(false)
        barChart.description.isEnabled = false

        val xAxis: XAxis = AppUtils.prepareBarChart(barChart, 24, false, false, "barChart.xAxis")
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.setGranularity(1f)
        xAxis.setLabelCount(7)
        // The x range from -0.5 to 31 holds the day positions 1 to 31, with labels at whole-number
        // steps and about 7 labels shown.
        xAxis.axisMaximum = 31f
        xAxis.axisMinimum = -0.5f
        xAxis.setValueFormatter(xAxis.getValueFormatter())
        if (getglobalTextColor1() != "") {
            val xTextColor = getglobalTextColor1()
            xAxis.textColor = if (xTextColor == "") R.color.white else Color.parseColor(xTextColor)
            val xLineColor = getglobalTextColor1()
            xAxis.axisLineColor = if (xLineColor == "") R.color.white else Color.parseColor(xLineColor)
        }
        v0_2.p().b()

        val axisLeft = barChart.axisLeft
        axisLeft.setLabelCount(10, false)
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        axisLeft.spaceTop = 10f

        axisLeft.axisMinimum = 0f
        // The y range is fixed at 0 to 15 and does not grow with the data.
        axisLeft.axisMaximum = 15f

        axisLeft.enableGridDashedLine(5f, 5f, 0f)
        if (getglobalTextColor1() != "") {
            val leftTextColor = getglobalTextColor1()
            axisLeft.textColor = if (leftTextColor == "") R.color.white else Color.parseColor(leftTextColor)
            // The grid and axis lines read globalTextColor from themeColor directly, not through
            // getglobalTextColor1().
            val gridTextColor = themeColor?.globalTextColor
            axisLeft.gridColor = if (gridTextColor == "") R.color.white else Color.parseColor(gridTextColor)
            val lineTextColor = themeColor?.globalTextColor
            axisLeft.axisLineColor = if (lineTextColor == "") R.color.white else Color.parseColor(lineTextColor)
        }

        val axisRight = barChart.axisRight
        axisRight.isEnabled = false

        val l = barChart.legend
        l.isEnabled = false

        val sportsDataSetValues = barEntries

        // The literal is never empty, so the bar color is always the parsed fixed hex value.
        textColor =
            if ("#eb2629" == "") R.color.white else Color.parseColor("#eb2629")


        val set1: BarDataSet?
        if (barChart.data != null && (barChart.data as BarData).dataSetCount > 0) {
            set1 =
                (barChart.data as BarData).getDataSetByIndex(
                    0
                ) as BarDataSet
            set1.setValues(sportsDataSetValues)
            (barChart.data as BarData).notifyDataChanged()
            barChart.notifyDataSetChanged()

        } else {
            set1 = BarDataSet(sportsDataSetValues)
            set1.setColor(textColor)
            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set1)
            val data = AppUtils.createAndLoad(dataSets)
            data.barWidth = 0.5f
            barChart.setData(data)
        }

        // Turns off the value labels on every data set, including one reused from an earlier call.
        for (set in barChart.data.dataSets) (set as BarDataSet).setDrawValues(false)

        // Resets any zoom or scroll before redrawing.
        barChart.fitScreen()
        barChart.invalidate()

    }

    fun showSummary(maxNum: String, minNum: String, lastNum: String) {
        mBind.tvMaxValue.text = maxNum
        mBind.tvMinValue.text = minNum
        mBind.tvLastValue.text = lastNum

    }

    override fun viewResume() {

    }

    override fun onStart() {
        super.onStart()
        // Because the subscription is sticky, the most recent "TodayDate" event is delivered as
        // soon as the fragment registers again in onStart.
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: MessageEvent) {
        val message = event.message
        val messageType = event.messageType
        // Only "TodayDate" events are handled, and their message must be a Date or the cast
        // throws. This handler does not reload the data; the new month takes effect the next time
        // loadMonthData runs with monthTime.
        if (messageType == "TodayDate") {
            monthTime = message as Date
            mBind.titleBar.setMonthTime(monthTime)
            m0_2.b.refresh(OSportApplication.Companion.getContext())
        }
    }

    /**
     * FLOOR rounding truncates toward negative infinity, so 6.79 becomes "6.7" and then 6.7f, and
     * 5.0 formats as "5" and parses back to 5.0f.
     */
    fun roundToOneDecimal(number: Float): Float {
        // Fixed '.' separator so the result can be parsed back in every locale
        val decimalFormat = DecimalFormat("#.#", DecimalFormatSymbols(Locale.US))
        decimalFormat.roundingMode = RoundingMode.FLOOR
        val result = decimalFormat.format(number.toDouble())
        return result.toFloat()
    }

}
