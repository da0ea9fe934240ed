/*
 * Shows one week of step counts as a bar chart, with total, average and goal figures, coloured
 * from the base fragment's theme getters. On lazy load, loadWeekData builds the seven day dates
 * and axis labels from selectedDate, fetches the week's records from HealthDataStore and fills
 * totalStep and barEntries. setupChart then reads those fields, so it must run after loadWeekData.
 * While the fragment is started, selectedDate can be replaced by a sticky EventBus message. The
 * chart selection callbacks are implemented but empty.
 */
package com.dradanor.orunningplus.function.details.stepDeatails.week

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.data.BarEntry
import com.google.android.gms.internal.measurement.m0_2
import com.google.firebase.sessions.v0_2
import com.google.firebase.sessions.settings.d
import com.just.agentweb.R
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentStepDeatailWeekBinding
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.SportUtils

import com.github.mikephil.charting.data.BarDataSet

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

import com.github.mikephil.charting.listener.OnChartValueSelectedListener

import bluetooth.event.MessageEvent

import org.greenrobot.eventbus.Subscribe

import listener.NavClickListener

import formatter.AxisLabelFormatter

import app.businesscard.AppUtils

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.ThreadMode

class StepDetailWeekFragment : BaseFragment<FragmentStepDeatailWeekBinding>(), OnChartValueSelectedListener {

    /**
     * Sum of every fetched record's step value; loadWeekData resets it to 0 before summing, and
     * setupChart shows it as the total.
     */
    var totalStep : Int = 0

    /**
     * Cleared and refilled by loadWeekData, one entry per record, with x as the day slot and y as
     * the steps; setupChart hands this list to the bar data set.
     */
    val barEntries = ArrayList<BarEntry>()

    // X 轴标签：一周 7 天，外加一个空标签
    val weekLabels = arrayOfNulls<String>(8)

    /**
     * Read once when the fragment is constructed, while the Y-axis maximum in setupChart reads the
     * user info again.
     */
    val stepGoal: Int = v0_2.p().getUserInfo().stepGoal

    /**
     * Defaults to the current moment and is overwritten by the TodayDate event; loadWeekData
     * derives the week's dates from it.
     */
    var selectedDate = Date()

    fun setupChart() {
        val chart = mBind.bcStepWeekDetail
        chart.setOnChartValueSelectedListener(this)
        
        chart.setDrawBarShadow(false)
        chart.setDrawValueAboveBar(true)
        chart.setScaleXEnabled(false)
        chart.description.isEnabled = false

        // With minimum -0.5, maximum 7, granularity 1 and eight labels, ticks fall on 0 through 7.
        // Slots 0 to 6 carry the day labels, and slot 7 shows the empty string that loadWeekData
        // stores, which leaves room to the right of the last bar.
        AppUtils.setupBarChart(chart, 24, false, false, "barChart.xAxis").apply {
            position = com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            granularity = 1f
            setLabelCount(8)
            setAxisMaximum(7f)
            setAxisMinimum(-0.5f)
            setValueFormatter(
                AxisLabelFormatter(
                    weekLabels,
                    6
                )
            )
            // Theme colours apply only when the global text colour string is non-empty; otherwise
            // the axis keeps its defaults.
            if (getglobalTextColor1() != "") {
                textColor = getglobalTextColor1().let { if (it == "" && TextUtils.isEmpty(it)) R.color.white else Color.parseColor(it) }
                axisLineColor = getglobalTextColor1().let { if (it == "" && TextUtils.isEmpty(it)) R.color.white else Color.parseColor(it) }
            }
        }

        val userInfo = v0_2.p().getUserInfo()
        chart.axisLeft.apply {
            setLabelCount(10, false)
            setPosition(com.github.mikephil.charting.components.YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            spaceTop = 10f
            setAxisMinimum(-0.5f)
            // The scale is fixed at twice the goal whatever the actual values are; for example, a
            // goal of 8000 gives an axis running from -0.5 to 16000.
            setAxisMaximum(userInfo.stepGoal.toFloat() * 2)
            enableGridDashedLine(5f, 5f, 0f)
            if (getglobalTextColor1() != "") {
                textColor = getglobalTextColor1().let { if (it == "" && TextUtils.isEmpty(it)) R.color.white else Color.parseColor(it) }
                gridColor = (getThemeColor()?.globalTextColor).let { if (it == "" && TextUtils.isEmpty(it)) R.color.white else Color.parseColor(it) }
                axisLineColor = (getThemeColor()?.globalTextColor).let { if (it == "" && TextUtils.isEmpty(it)) R.color.white else Color.parseColor(it) }
            }
        }

        chart.axisRight.isEnabled = false
        chart.legend.isEnabled = false

        val yVals1 = barEntries
        val barColor = ContextCompat.getColor(OSportApplication.getContext(), ColorRes.yellow_progress_color)
        // 已有数据集时只替换数据，否则新建数据集
        if (chart.data != null && chart.data.getDataSetCount() > 0) {
            val dataSet = chart.data.getDataSetByIndex(0) as BarDataSet
            dataSet.setValues(yVals1)
            // Both calls are needed: the data object recomputes its value range, and the chart
            // recomputes its layout for the replaced values.
            chart.data.notifyDataChanged()
            chart.notifyDataSetChanged()
        } else {
            val dataSet = BarDataSet(yVals1)
            dataSet.setColor(barColor)
            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(dataSet)
            val barData = AppUtils.createAndLoad(dataSets)
            // Half a unit wide, so each bar centred on an integer x spans 0.25 either side and
            // neighbouring bars stay apart.
            barData.barWidth = 0.5f
            chart.data = barData
        }
        // Turning highlighting off on every data set keeps taps from drawing a highlight on the
        // bars.
        for (dataSet in chart.data.dataSets) {
            (dataSet as BarDataSet).isHighlightEnabled = false
        }

        // Resets any zoom or pan before the redraw.
        chart.fitScreen()
        chart.invalidate()

        // 使用 ViewDataBinding 设置文本值
        mBind.totalStepText.setText(totalStep.toString())
        // Divides by the number of records, not by seven. For example, 3 records totalling 21000
        // show 7000. With no records, 0f/0 gives NaN, which toInt turns into 0.
        mBind.averageStepText.setText((totalStep.toFloat() / barEntries.size).toInt().toString()) // 平均值计算
        mBind.stepGoalText.setText(stepGoal.toString())
    }

    override fun onNothingSelected() {
    }

    override fun getLayoutId(): Int = LayoutIds.fragment_step_deatail_week


    override fun initInjector() {
    }

    override fun initView() {
        mBind.titleBar.setListener(NavClickListener(this));
        if (getglobalTextColor1() != "") {
            // The babyblue theme keeps the title bar's own text colours; other themes use the nav
            // text colour.
            if(getThemeColor()?.themeName != "babyblue") {
                mBind.titleBar.mBind.leftText.setTextColor(getnavTextColor1().let { if (it == "" && TextUtils.isEmpty(it)) R.color.white else Color.parseColor(it) })
                mBind.titleBar.mBind.rightText.setTextColor(getnavTextColor1().let { if (it == "" && TextUtils.isEmpty(it)) R.color.white else Color.parseColor(it) })
            }
            mBind.titleLabel.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.totalStepText.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.averageStepText.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.grayText1.setTextColor(SportUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.grayText2.setTextColor(SportUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.grayText2.setTextColor(SportUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.grayText3.setTextColor(SportUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.grayText4.setTextColor(SportUtils.parseColorOrWhite(getgrayTextColor1()))
            // Two background colours give a left-to-right gradient; any other count uses the first
            // entry as a solid colour.
            if(getBackGroundColorLists()?.size == 2) {
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        SportUtils.parseColorOrWhite(getBackGroundColorLists()?.get(0)),
                        SportUtils.parseColorOrWhite(getBackGroundColorLists()?.get(1))
                    )
                )
                mBind.backgroundView.setBackground(gradientDrawable)
            }else{
                mBind.backgroundView.setBackgroundColor(SportUtils.parseColorOrWhite(getBackGroundColorLists()?.get(0)))
            }
        }
        if (getnavImageColor1() != "") {
            // The white and babyblue themes keep their icon tint.
            if (getThemeColor()?.themeName != "white" && getThemeColor()?.themeName != "babyblue") {
                mBind.titleBar.mBind.leftIcon.setColorFilter(getnavImageColor1().let { if (it == "" && TextUtils.isEmpty(it)) R.color.white else Color.parseColor(it) });
                mBind.titleBar.mBind.rightIcon.setColorFilter(getnavImageColor1().let { if (it == "" && TextUtils.isEmpty(it)) R.color.white else Color.parseColor(it) });
            }
        }
    }

    /**
     * Order matters, because loadWeekData fills the totalStep, barEntries and weekLabels that
     * setupChart reads.
     */
    override fun lazyLoadData() {
        // 初始加载周数据
        loadWeekData(selectedDate)
        setupChart()
    }

    /**
     * Sticky, so a TodayDate message posted before onStart is still delivered on registration;
     * POSTING runs it on the poster's thread. It updates selectedDate and the title bar but does
     * not call loadWeekData itself.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: MessageEvent) {
        if (event.messageType == "TodayDate") {
            selectedDate = event.message as Date
            mBind.titleBar.setWeekTime(selectedDate)
            m0_2.b.refresh(OSportApplication.getContext())
        }
    }
    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop limits event delivery to the started state.
        registerEventBus(this)
    }
    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }

    override fun viewResume() {
    }

    override fun onValueSelected(e: com.github.mikephil.charting.data.Entry?, h: com.github.mikephil.charting.highlight.Highlight?) {

    }
    /**
     * Week dates and labels come from selectedDate, while the records come from
     * HealthDataStore.getStepsByWeek(date).
     */
    fun loadWeekData(date: Date) {
        var startWeek: Date
        // The preference time_format_week picks the start date: 0 uses d.b0, 1 uses d.a0, and any
        // other value, including the default 2, uses d.c0.
        val timeFormat = SpUtils.getInt("time_format_week", 2)
        when (timeFormat) {
            0 -> startWeek = d.b0(selectedDate)
            1 -> startWeek = d.a0(selectedDate)
            else -> startWeek = d.c0(selectedDate)
        }
        var weekDateData = arrayListOf<Date>()
        // Each pass stores the current date and its label, built from d.v and d.G joined by a
        // slash, then replaces startWeek with d.K's result for the next slot.
        for (i in 0 until 7) {
            weekDateData.add(startWeek)

            weekLabels[i] = d.v(startWeek).toString() + "/" + d.G(startWeek).toString()

            startWeek = d.K(startWeek)
        }
        weekLabels[7] = ""

        val stepData = HealthDataStore.getStepsByWeek(date)
        v0_2.g("周数据查询==  ${stepData}++$date")
        // Reset before refilling, so repeated loads do not add to earlier results.
        totalStep = 0; barEntries.clear()
        stepData.forEach { it ->
            v0_2.g("周数据查询  ${it}")
            val stepDate = it.date
            totalStep += it.step
            // A record whose date matches none of the seven days keeps index 0 and is drawn in the
            // first slot; two records on the same day give two entries at the same x.
            var index = 0f
            // 找出该条记录落在本周的第几天
            weekDateData.forEachIndexed { dayIndex, pDate ->
                val calendar1 = Calendar.getInstance()
                calendar1.time = pDate
                val calendar2 = Calendar.getInstance()
                calendar2.time = stepDate
                // Compares only year, month and day in the default time zone, so the time of day
                // on either date does not matter.
                if (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
                    && calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH)
                    && calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH)) {
                    index = dayIndex.toFloat()
                }
            }
            v0_2.g("视图数据 week $index  it.step ${it.step} ")
            barEntries.add(BarEntry(index, it.step.toFloat()))
        }
    }
}
