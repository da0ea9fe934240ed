/*
 * Shows one month of stress readings. loadMonthData queries FreshPressureBean records sorted by
 * date through PressureMonthQuery, which reads selectedDate, then averages the records per
 * calendar day and sorts the days into four bands. The results feed an average figure with a band
 * label, four progress and percentage pairs, a pie chart and a 31-day bar chart. Data is reloaded
 * from initView, from a click handler, and whenever a sticky "TodayDate" EventBus event changes
 * selectedDate; the bus is registered in onStart and released in onStop. When the base class
 * supplies theme colours, they restyle the text, the background and the chart axes.
 */
package com.dradanor.orunningplus.function.details.pecificDetails.month

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.firebase.sessions.v0_2
import com.just.agentweb.R
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.FreshPressureBean
import com.dradanor.orunningplus.databinding.FragmentPressureMonthBinding
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import com.dradanor.orunningplus.utils.ColorUtils
import com.vicpin.krealmextensions.querySorted
import com.github.mikephil.charting.formatter.PercentFormatter
import bluetooth.event.MessageEvent
import io.realm.Sort
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import res.StringRes
import java.util.Date

/**
 * Description:   压力详情月视图
 */
class PressureDetailMonthFragment : BaseFragment<FragmentPressureMonthBinding>(), OnChartValueSelectedListener {
    companion object {
        /**
         * Lower bound that a day's summed pressure must exceed for the day to count as having
         * data; a day whose readings sum to 0 is charted as an empty bar and is left out of every
         * band.
         */
        const val INITIAL_VALUE = 0
    }

    /**
     * Read once when the fragment is constructed, and only compared against "DEVICE_MRD" in
     * initView.
     */
    val deviceType = FitCloudHelper.currentDeviceType()
    @JvmField val placeholderList = ArrayList<Any>()
    val barEntries = ArrayList<BarEntry>()
    private val defaultTarget = v0_2.p().b().distanceGoal
    /**
     * Month to display; any day inside it will do. PressureMonthQuery reads it when loadMonthData
     * runs, so it must be assigned before a reload, as onGetEvent does.
     */
    @JvmField var selectedDate: Date = Date()
    override fun getLayoutId(): Int {
        return LayoutIds.fragment_pressure_month
    }

    override fun initInjector() {}

    override fun initView() {
        // The initial load uses whatever selectedDate holds at this point, which is the current
        // date unless it has already been changed.
        loadMonthData()
        mBind.c.setListener(PressureMonthDateListener(this@PressureDetailMonthFragment))
        // The view is only made visible for DEVICE_MRD, yet the click listener below is set for
        // every device type and simply reruns loadMonthData.
        if(deviceType == "DEVICE_MRD"){
           mBind.b.visibility = View.VISIBLE
        }
        mBind.b.setOnClickListener {
            loadMonthData()
        }

        // Theme recolouring runs only when navBackColor1 is non-empty. The first group of views
        // takes the global text colour and the second group takes the grey text colour.
        if (navBackColor1 != "") {
            mBind.g.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.k.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.i.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.A.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.v.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.f.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.x.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.u.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.p.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.q.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.r.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.m.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))

            mBind.y.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.w.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.s.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.n.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.z.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.t.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.o.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.l.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.j.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.h.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            if (themeColor?.themeName != "babyblue") {
                mBind.c.mBind.g.setTextColor(ColorUtils.parseColorOrWhite(getnavTextColor1()))
                mBind.c.mBind.f.setTextColor(ColorUtils.parseColorOrWhite(getnavTextColor1()))
            }
            // Exactly two background colours produce a left-to-right gradient; any other count
            // uses the first entry as a solid colour.
            if (backGroundColorLists?.size == 2) {
                val colors = intArrayOf(
                    ColorUtils.parseColorOrWhite(backGroundColorLists?.get(0)),
                    ColorUtils.parseColorOrWhite(backGroundColorLists?.get(1))
                )
                val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.d.background = drawable
            } else {
                mBind.d.setBackgroundColor(ColorUtils.parseColorOrWhite(backGroundColorLists?.get(0)))
            }
        }
        // Nav icons are tinted with the nav image colour except under the white and babyblue
        // themes. A null theme name fails both comparisons, so it is still tinted.
        if(getnavImageColor1() != ""){
            if (themeColor?.themeName != "white") {
                if (themeColor?.themeName ?: "" != "babyblue") {
                    mBind.c.mBind.b.setColorFilter(if(getnavImageColor1() != ""){
                        Color.parseColor(getnavImageColor1())
                    }else{
                        R.color.white
                    })
                    mBind.c.mBind.a.setColorFilter(if(getnavImageColor1() != ""){
                        Color.parseColor(getnavImageColor1())
                    }else{
                        R.color.white
                    })
                }
            }
        }
    }

    override fun lazyLoadData() {}
    /**
     * Sticky subscription: when the fragment registers in onStart, EventBus delivers the last
     * posted sticky event at once, so a date chosen elsewhere is applied when the page starts. The
     * handler runs on the posting thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: MessageEvent) {
        when (event.messageType) {
            "TodayDate" -> {
                // Assumes that the message of a "TodayDate" event is a Date; any other type makes
                // this cast throw ClassCastException. All other message types are ignored.
                val time = event.message as Date
                // selectedDate is assigned before loadMonthData because the month query reads it.
                selectedDate = time
                mBind.c.setMonthTime(selectedDate)
                loadMonthData()
            }
        }
    }
    override fun onStart() {
        super.onStart()
        // Registration is paired with unregistration in onStop, so events only reach the fragment
        // while it is started.
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }

    override fun viewResume() {}
    override fun onNothingSelected() {}
    override fun onValueSelected(e: com.github.mikephil.charting.data.Entry?, h: com.github.mikephil.charting.highlight.Highlight?) {}

    /**
     * Rebuilds every statistic and both charts for the month in selectedDate. The per-day pass
     * scans all records once for each of the 31 days. In shorter months, the day numbers that do
     * not exist simply produce zero bars.
     */
    fun loadMonthData() {
        val colorList: ArrayList<Int> = ArrayList()
        val pieEntries: ArrayList<PieEntry> = ArrayList()
        var sumPressure = 0
        var saveDays = 0
        var relaxDays = 0
        var normalDays = 0
        var mediumDays = 0
        var highDays = 0

        // Records are filtered by PressureMonthQuery and sorted by date in ascending order; the
        // sort has no effect on the sums below.
        val saveHealthList = FreshPressureBean().querySorted("date", Sort.ASCENDING, PressureMonthQuery(this))
        val listSize = saveHealthList.size
        // sumPressure totals every record rather than every day, so the headline average is
        // weighted by how many readings each day has.
        for (i in saveHealthList) sumPressure += i.pressureValue
        val pressureUserHealthListDt = saveHealthList
        // Worked case: a day with readings 20 and 50 sums to 70 over 2 readings, averages 35.0 and
        // lands in the normal band.
        for (day in 1..31) {
            var daysPressureValue = 0
            var pressureCount = 0
            for (i in pressureUserHealthListDt) {
                if (i.day == day) {
                    daysPressureValue += i.pressureValue
                    pressureCount++
                }
            }
            // A day counts only if its summed value is above zero. saveDays counts such days, and
            // each counted day falls into exactly one band.
            if (daysPressureValue > INITIAL_VALUE) {
                val saveStress = (daysPressureValue.toFloat() / pressureCount)
                barEntries.add(BarEntry(day.toFloat(), saveStress))
                saveDays++
                if (saveStress < 30) {
                    relaxDays++
                } else if (saveStress < 60) {
                    normalDays++
                } else if (saveStress < 80) {
                    mediumDays++
                } else {
                    highDays++
                }
            } else{
                // Empty days still get a zero entry, so the bar chart keeps a slot for every day
                // number.
                barEntries.add(BarEntry(day.toFloat(), 0f))
            }
        }
        if (saveDays != 0) {
            // listSize cannot be zero here, because a counted day needs at least one record.
            // Integer division truncates: for example, 5 records summing to 251 give 50, which is
            // labelled normal.
            val averagePressure = sumPressure / listSize
            mBind.g.text = "" + averagePressure
            if (averagePressure < 30) mBind.h.text = AppServices.getAppContext().resources.getString(StringRes.stress_relax)
            else if (averagePressure < 60) mBind.h.text = AppServices.getAppContext().resources.getString(StringRes.stress_normal)
            else if (averagePressure < 80) mBind.h.text = AppServices.getAppContext().resources.getString(
                StringRes.stress_medium)
            else mBind.h.text = AppServices.getAppContext().resources.getString(StringRes.stress_high)

            // Each band's share is a truncated integer percent of the counted days: 3 relax days
            // out of 7 give 300 / 7 = 42, so the shares can add up to less than 100. Only non-zero
            // bands add a pie entry, and each band's colour is appended in the same order, which
            // keeps the colours aligned with the slices.
            if (relaxDays != 0) {
                val per = relaxDays * 100 / saveDays
                colorList.add(ContextCompat.getColor(AppServices.getAppContext(), ColorRes.scale_relax))
                mBind.E.progress = per
                pieEntries.add(PieEntry(per.toFloat()))
                FitCloudHelper.setNumberText(per,"%",mBind.z)
            }else{
                // A band with no days gets no pie slice, and its progress and text are reset
                // explicitly, replacing values left from a previous month.
                mBind.E.progress = 0
                mBind.z.text = "0%"
            }
            if (normalDays != 0) {
                val per = normalDays * 100 / saveDays
                colorList.add(ContextCompat.getColor(AppServices.getAppContext(), ColorRes.scale_nomal))
                pieEntries.add(PieEntry(per.toFloat()))
                mBind.D.progress = per
                FitCloudHelper.setNumberText(per,"%",mBind.t)
            } else {
                mBind.D.progress = 0
                mBind.t.text = "0%"
            }
            if (mediumDays != 0) {
                val per = mediumDays * 100 / saveDays
                colorList.add(ContextCompat.getColor(AppServices.getAppContext(), ColorRes.scale_medium))
                pieEntries.add(PieEntry(per.toFloat()))
                mBind.C.progress = per
                FitCloudHelper.setNumberText(per,"%",mBind.o)
            } else {
                mBind.C.progress = 0
                mBind.o.text = "0%"
            }
            if (highDays != 0) {
                val per = highDays * 100 / saveDays
                colorList.add(ContextCompat.getColor(AppServices.getAppContext(), ColorRes.scale_high))
                pieEntries.add(PieEntry(per.toFloat()))
                mBind.B.progress = per
                FitCloudHelper.setNumberText(per,"%",mBind.l)
            } else {
                mBind.B.progress = 0
                mBind.l.text = "0%"
            }
        } else {
            // With no counted days, all four bands show 0%, the average shows 0 with the normal
            // label, and the pie becomes one full slice in the normal colour.
            mBind.E.progress = 0
            mBind.z.text = "0%"
            mBind.D.progress = 0
            mBind.t.text = "0%"
            mBind.C.progress = 0
            mBind.o.text = "0%"
            mBind.B.progress = 0
            mBind.l.text = "0%"
            mBind.g.text = "0"
            mBind.h.text = AppServices.getAppContext().resources.getString(StringRes.stress_normal)
            // Clearing the bar entries leaves the bar chart empty instead of showing 31 zero bars.
            barEntries.clear()
            pieEntries.clear()
            pieEntries.add(PieEntry(100F))
            colorList.add(ContextCompat.getColor(AppServices.getAppContext(), ColorRes.scale_nomal))
        }
        // The pie is drawn as a ring with a hole radius of 70, with no labels, values, legend,
        // rotation or tap highlighting, so it shows only the band proportions by colour.
        val pc: PieChart = mBind.e
        val pieSet = PieDataSet(pieEntries, "Label")
        pieSet.setColors(colorList)
        val pieData = PieData(pieSet)
        val description = Description()
        description.isEnabled = false
        pc.description=description
        pc.setTransparentCircleRadius(0f)
        pc.rotationAngle = -15f
        pc.holeRadius = 70f
        pc.setHoleColor(Color.TRANSPARENT)
        pieSet.setValueLinePart1OffsetPercentage(80f)
        pieSet.setValueLineColor(0)
        pieSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE)
        pieSet.setSliceSpace(0f)
        pieSet.setUsingSliceColorAsValueLineColor(true)
        pc.legend.isEnabled = false
        pc.setExtraOffsets(0f, 0f, 0f, 0f)
        pc.isRotationEnabled = false
        pc.isHighlightPerTapEnabled = false
        pc.setDrawEntryLabels(false)
        pc.setDrawCenterText(false)
        pieData.setDrawValues(false)
        pieData.setValueFormatter(PercentFormatter())
        pieData.setValueTextSize(12f)
        pieData.setValueTextColor(Color.WHITE)
        pc.data = pieData
        pc.postInvalidate()

        val stressChart = mBind.a
        // When the chart already holds a data set, only its entries are replaced and the chart is
        // notified. Bar colours are set only when the set is first built, using the band colours
        // collected in this call.
        if (stressChart.data != null && stressChart.data.dataSetCount > 0) {
            (stressChart.data.getDataSetByIndex(0) as BarDataSet).setValues(barEntries)
            stressChart.data.notifyDataChanged()
            stressChart.notifyDataSetChanged()
        } else {
            val barDataSet = BarDataSet(barEntries)
            barDataSet.setColors(colorList)
            val barDataSet1 = ArrayList<IBarDataSet>()
            barDataSet1.add(barDataSet)
            val barData = BarData(barDataSet1)
            barData.barWidth = 0.5F//柱子宽度
            stressChart.data = barData
        }
        // Value labels are hidden on every bar set, and fitScreen resets any zoom so the whole
        // month is visible.
        for (set in stressChart.data.dataSets) (set as BarDataSet).setDrawValues(false)
        stressChart.fitScreen()
        stressChart.invalidate()
        val barChart = this.mBind.a
        // Both selection callbacks are empty, so selecting a bar triggers nothing further in this
        // class.
        barChart.setOnChartValueSelectedListener(this)
        barChart.setDrawBarShadow(false)
        barChart.setScaleXEnabled(false)
        barChart.setDrawValueAboveBar(true)
        barChart.description.isEnabled = false
        barChart.setMaxVisibleValueCount(60)
        barChart.setPinchZoom(false)
        barChart.setDrawGridBackground(false)
        // The x range from -0.5 to 32 leaves room around the bars at day 1 and day 31, and a
        // granularity of 1 keeps the labels on whole day numbers.
        val xAxis = barChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setCenterAxisLabels(false)
        xAxis.setGranularity(1f)
        xAxis.setLabelCount(7)
        xAxis.axisMaximum = 32F
        xAxis.axisMinimum = -0.5F
        xAxis.setValueFormatter(xAxis.getValueFormatter())
        if(getglobalTextColor1() != ""){
            // The axis text and line take the global text colour when one is set; Color.parseColor
            // throws IllegalArgumentException on a string it cannot parse.
            xAxis.textColor=if(getglobalTextColor1() != ""){
                Color.parseColor(getglobalTextColor1())
            }else{
                R.color.white
            }
            xAxis.axisLineColor=if(getglobalTextColor1() != ""){
                Color.parseColor(getglobalTextColor1())
            }else{
                R.color.white
            }
        }
        val yAxis = barChart.axisLeft
        // The y axis is fixed at 0 to 100 whatever the data, matching the band scale, with five
        // labels and dashed grid lines.
        yAxis.setLabelCount(5, false)
        yAxis.setPosition(com.github.mikephil.charting.components.YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        yAxis.spaceTop = 30.0f
        yAxis.axisMinimum = 0f
        yAxis.axisMaximum = 100f
        yAxis.enableGridDashedLine(5.0f, 5.0f, 0f)
        //设置纵坐标颜色
        if(getglobalTextColor1() != ""){
            yAxis.textColor=if(getglobalTextColor1() != ""){
                Color.parseColor(getglobalTextColor1())
            }else{
                R.color.white
            }
            yAxis.gridColor=if(themeColor?.globalTextColor != ""){
                Color.parseColor(themeColor?.globalTextColor)
            }else{
                R.color.white
            }
            yAxis.axisLineColor=if(themeColor?.globalTextColor != ""){
                Color.parseColor(themeColor?.globalTextColor)
            }else{
                R.color.white
            }
        }
        yAxis.isEnabled = true
        //设置不绘制右边数据轴
        barChart.axisRight.isEnabled = false
        barChart.legend.isEnabled = false
    }
}
