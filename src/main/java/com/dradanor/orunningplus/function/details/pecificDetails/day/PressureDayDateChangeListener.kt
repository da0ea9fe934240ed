/*
 * Rebuilds the stress day view whenever a date is chosen. It stores the date on the owning
 * fragment and refills the fragment's shared step bar list. It then loads the day's pressure
 * readings and fills the pie chart, four progress and percent pairs, the average readout and the
 * bar chart on the fragment's binding. Readings are cut to one per hour-and-minute key before
 * anything is counted, and each falls into relax (<30), normal (30–59), medium (60–79) or high (80
 * and up). The pie and bar chart share one color list built from the non-empty categories in that
 * order, and because every step touches views, OnChage needs the main thread and an inflated
 * binding.
 */
package com.dradanor.orunningplus.function.details.pecificDetails.day

import android.graphics.Color
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieEntry
import com.google.firebase.sessions.settings.d
import com.just.agentweb.R
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.FreshPressureBean
import com.dradanor.orunningplus.bean.StepBean
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import com.dradanor.orunningplus.function.details.bloodGlucose.BloodGlucoseAxisFormatter
import com.dradanor.orunningplus.manager.DateHistoryQuery
import com.dradanor.orunningplus.manager.UserDataManager
import com.dradanor.orunningplus.view.dateView.DateSelectView
import com.vicpin.krealmextensions.j
import com.vicpin.krealmextensions.p
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.formatter.PercentFormatter
import app.businesscard.AppUtils
import res.StringRes
import timeutil.getHourMin
import java.util.Date

/**
 * Keeps no state beyond the fragment it writes into, so a freshly built instance gives the same
 * result as a reused one.
 */
class PressureDayDateChangeListener internal constructor
    (val fragment: PressureDetailDayFragment) : DateSelectView.onDateChageListener {

    override fun OnChage(date: Date) {
        // Saved on the fragment so its edit dialog's picker opens at the day last shown.
        fragment.selectedDate = date
        // Cleared before refilling so entries from the previous date don't stay alongside the new
        // ones.
        fragment.barEntries.clear()
        UserDataManager.instance
        val stepBeen = StepBean().p(
            "date", 2, DateHistoryQuery(androidx.recyclerview.widget.a_2.f(), true, date))
        for (stepBean in stepBeen) {
            // X is whatever getHourMin gives for the record's date; Y is the distance as a Float.
            val value = stepBean.date.getHourMin()
            fragment.barEntries.add(BarEntry(value, stepBean.distance * 1F))
        }
        val fMaxStep: Int

        UserDataManager.instance
        val stepDetails = StepBean().p(
            "date", 2, DateHistoryQuery(androidx.recyclerview.widget.a_2.f(), false, date))
        fMaxStep = if (stepDetails.isNotEmpty()) stepDetails.first().distance.toInt() else 0


        val entries = ArrayList<BarEntry>()
        val mColorList = java.util.ArrayList<Int>()
        val pieEntries = java.util.ArrayList<PieEntry>()
        // The query is built from the fragment after selectedDate has been updated above.
        var beans = FreshPressureBean().j(PressureDayQuery(fragment))

        // 每分钟只取一条记录 (one reading per minute of the day)
        val size = beans.distinctBy { it.hour * 60 + it.minute }.size

        // Sum of the deduplicated values, which becomes their integer average after the size check
        // below; for example, 20, 50 and 90 give 160 / 3 = 53.
        var pieSize = 0
        for (item in beans.distinctBy { it.hour * 60 + it.minute }) {
            pieSize += item.pressureValue
        }

        var relaxSize = 0
        var normalSize = 0
        var mediumSize = 0
        var highSize = 0
        // Same deduplication as for size, so the four counts always add up to size; the first
        // reading seen for each hour*60+minute key is kept, so two readings at 09:15 (key 555)
        // count once.
        beans.distinctBy { it.hour * 60 + it.minute }.forEach {
            val value = d.z(it.date) * 60f + d.E(it.date)
            // X comes from the record's date, not from the hour and minute fields used as the key,
            // and is divided by 10 before plotting on the -0.5 to 144 x axis set up below.
            entries.add(BarEntry(value/10, it.pressureValue.toFloat()))
            // The bounds are exclusive at the top, so a value of exactly 60 counts as medium and
            // 80 counts as high.
            if (it.pressureValue < 30) {
                relaxSize += 1
            } else if (it.pressureValue < 60) {
                normalSize += 1
            } else if (it.pressureValue < 80) {
                mediumSize += 1
            } else {
                highSize += 1
            }
        }
        // Guards the divisions by size below; with no readings, the zero branch further down sets
        // every view instead.
        if (size != 0) {
            pieSize=pieSize/size
            // Indices 0–3 are relax, normal, medium and high, so slices and colors are appended in
            // that fixed order and empty categories are skipped.
            intArrayOf(relaxSize, normalSize, mediumSize, highSize).forEachIndexed { index, value ->

                if (index == 0) {
                    // Done only on the first pass, because the average doesn't depend on the
                    // category being handled.
                    fragment.mBind.f.text = "${pieSize}"

                    // Uses the same bounds as the per-reading buckets, applied to the integer
                    // average, so 53 shows the normal label.
                    if (pieSize<30){

                        AppUtils.setThemeText(AppServices,StringRes.stress_relax,  "getContext().resources.getString(id)", fragment.mBind.h)
                    }else   if (pieSize<60){

                        AppUtils.setThemeText(AppServices,StringRes.stress_normal,  "getContext().resources.getString(id)", fragment.mBind.h)
                    }else   if (pieSize<80){

                        AppUtils.setThemeText(AppServices,StringRes.stress_medium,  "getContext().resources.getString(id)", fragment.mBind.h)
                    }else{

                        AppUtils.setThemeText(AppServices,StringRes.stress_high,  "getContext().resources.getString(id)", fragment.mBind.h)
                    }
                }
                when (index) {
                    0 -> {
                        if (value != 0) {
                            // Integer percentage, truncated: 1 of 3 readings gives 33, so the four
                            // shares can total slightly under 100.
                            val data = value * 100 / size
                            pieEntries.add(PieEntry(data.toFloat()))
                            mColorList.add(ContextCompat.getColor(AppServices.getContext(), ColorRes.scale_relax))
                            fragment.mBind.E.progress = data
                            FitCloudHelper.setNumberText(data, "%", fragment.mBind.A)
                        } else {
                            // An empty category adds no slice and no color, only a zeroed progress
                            // and a literal "0%".
                            fragment.mBind.E.progress = 0
                            fragment.mBind.A.text = "0%"
                        }

                    }
                    1 -> {
                        if (value != 0) {
                            val data = value * 100 / size
                            pieEntries.add(PieEntry(data.toFloat()))
                            mColorList.add(ContextCompat.getColor(AppServices.getContext(), ColorRes.scale_nomal))
                            fragment.mBind.D.progress = data
                            FitCloudHelper.setNumberText(data, "%", fragment.mBind.u)
                        } else {
                            fragment.mBind.D.progress = 0
                            fragment.mBind.u.text = "0%"
                        }
                    }
                    2 -> {
                        if (value != 0) {
                            val data = value * 100 / size
                            pieEntries.add(PieEntry(data.toFloat()))
                            mColorList.add(ContextCompat.getColor(AppServices.getContext(), ColorRes.scale_medium))
                            fragment.mBind.C.progress = data
                            FitCloudHelper.setNumberText(data, "%", fragment.mBind.p)
                        } else {
                            fragment.mBind.C.progress = 0
                            fragment.mBind.p.text = "0%"
                        }
                    }
                    else -> {
                        if (value != 0) {
                            val data = value * 100 / size
                            pieEntries.add(PieEntry(data.toFloat()))
                            mColorList.add(ContextCompat.getColor(AppServices.getContext(), ColorRes.scale_high))
                            fragment.mBind.B.progress = data
                            FitCloudHelper.setNumberText(data, "%", fragment.mBind.m)
                        } else {
                            fragment.mBind.B.progress = 0
                            fragment.mBind.m.text = "0%"
                        }
                    }
                }
            }
        }
        // With no readings, a single full slice in the normal color keeps the ring drawn, and
        // every readout resets to zero with the normal label.
        if (size==0){
            pieEntries.clear()
            pieEntries.add(PieEntry(100F))
            mColorList.add(ContextCompat.getColor(AppServices.getContext(), ColorRes.scale_nomal))
            fragment.mBind.f.text = "${0}"
            fragment.mBind.D.progress = 0
            fragment.mBind.u.text = "0%"
            fragment.mBind.E.progress = 0
            fragment.mBind.A.text = "0%"
            fragment.mBind.C.progress = 0
            fragment.mBind.p.text = "0%"
            fragment.mBind.B.progress = 0
            fragment.mBind.m.text = "0%"
            fragment.mBind.h.text = AppServices.getContext().resources.getString(StringRes.stress_normal)

        }
        val piechart = fragment.mBind.e
        // Slices and colors are always appended in pairs above, so the color list lines up with
        // the slices by index.
        val dataSet = PieDataSet(pieEntries, "Label")
        dataSet.colors = mColorList
        var data = PieData(dataSet)

        val description = com.github.mikephil.charting.components.Description()
        description.isEnabled = false
        piechart.setDescription(description)
        piechart.setTransparentCircleRadius(0f)
        piechart.setRotationAngle(-15f)
        // A 70% hole with no transparent ring draws the pie as a thin ring.
        piechart.setHoleRadius(70f)

        piechart.setHoleColor(Color.TRANSPARENT)

        dataSet.setValueLinePart1OffsetPercentage(80f)
        dataSet.setValueLineColor(Color.TRANSPARENT)
        dataSet.setYValuePosition(com.github.mikephil.charting.data.PieDataSet.ValuePosition.OUTSIDE_SLICE)

        dataSet.setSliceSpace(0f)
        dataSet.setUsingSliceColorAsValueLineColor(true)
        piechart.getLegend().isEnabled = false
        piechart.setExtraLeftOffset(0.0f)
        piechart.setExtraTopOffset(0f)
        piechart.setExtraRightOffset(0.0f)
        piechart.setExtraBottomOffset(0f)
        piechart.setRotationEnabled(false)
        piechart.setHighlightPerTapEnabled(false)
        piechart.setDrawEntryLabels(false)


        piechart.setDrawCenterText(false)
        // Values are hidden, so the percent formatter and text settings below only matter if value
        // drawing is turned on again.
        data.setDrawValues(false)
        data.setValueFormatter(PercentFormatter())
        data.setValueTextSize(12f)
        data.setValueTextColor(Color.WHITE)
        piechart.setData(data)
        piechart.postInvalidate()


        val chart: BarChart = fragment.mBind.a
        // When the chart already has a data set, only its values are replaced; the colors chosen
        // when that set was first created stay, since this path doesn't reassign them.
        if (chart.data != null && chart.data.getDataSetCount() > 0) {
            var set1 = chart.data.getDataSetByIndex(0) as com.github.mikephil.charting.data.BarDataSet
            set1.setValues(entries)
            chart.data.notifyDataChanged()
            chart.notifyDataSetChanged()
        } else {
            // On first load the bars take the pie's category color list; MPAndroidChart cycles a
            // set's colors by entry index, so bar colors follow entry order rather than each bar's
            // own category.
            var  shopSales = com.github.mikephil.charting.data.BarDataSet(entries)
            shopSales.colors = mColorList
            var dataSets: ArrayList<IBarDataSet> = ArrayList()
            dataSets.add(shopSales)
            val data1 = AppUtils.createAndLoad(dataSets)

            data1.barWidth = 0.5f
            chart.data = data1
        }
        // Runs after both paths, so highlighting is off whether the set was reused or newly
        // created; the cast assumes every set is a BarDataSet.
        for (set in chart.data.dataSets) {
            val setBar = (set as com.github.mikephil.charting.data.BarDataSet?)
            setBar!!.isHighlightEnabled = false
        }
        // Resets any zoom so the full x range is visible after the data change.
        chart.fitScreen()
        chart.invalidate()

        // The same chart as above; the setup below is applied again on every date change.
        val barchart: BarChart = fragment.mBind.a

        // The fragment's selection callbacks have empty bodies, so tapping a bar changes nothing.
        barchart.setOnChartValueSelectedListener(fragment)
        barchart.setDrawBarShadow(false)
        barchart.setScaleXEnabled(false)
        //设置柱形图上面的显示的数字
        barchart.setDrawValueAboveBar(true)
        barchart.getDescription().isEnabled = false

        var xAxis: XAxis = AppUtils.setupBarChart(barchart, 24, false, false, "barChart.xAxis")
        xAxis.position = com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM

        xAxis.setDrawGridLines(false)
        xAxis.setGranularity(1f)

        xAxis.setLabelCount(7)

        // Fixed range with one-unit granularity; starting at -0.5 keeps the whole of a 0.5-wide
        // bar centered at 0 inside the axis.
        xAxis.setAxisMaximum(144f)
        xAxis.setAxisMinimum(-0.5f)

        xAxis.setValueFormatter(BloodGlucoseAxisFormatter(8))
        // Colors come from the theme string only when one is set; Color.parseColor throws
        // IllegalArgumentException on a string that isn't a valid color.
        if (fragment.getglobalTextColor1() != "") {
            xAxis.gridColor =
                if (fragment.getglobalTextColor1() == "" && TextUtils.isEmpty(fragment.getglobalTextColor1())) R.color.white else Color.parseColor(
                    fragment.getglobalTextColor1()
                )
            xAxis.textColor =
                if (fragment.getglobalTextColor1() == "" && TextUtils.isEmpty(fragment.getglobalTextColor1())) R.color.white else Color.parseColor(
                    fragment.getglobalTextColor1()
                )
        }
        val leftAxis: YAxis = barchart.getAxisLeft()
        leftAxis.setLabelCount(5, false)
        leftAxis.setPosition(com.github.mikephil.charting.components.YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        leftAxis.spaceTop = 30f
        leftAxis.setAxisMinimum(0f)
        // The scale is fixed at 0–100 whatever the day's values are, so bars from different days
        // share one height scale.
        leftAxis.setAxisMaximum(100F)
        leftAxis.enableGridDashedLine(5f, 5f, 0f)
        if (fragment.getglobalTextColor1() != "") {
            leftAxis.gridColor =
                if (fragment.getglobalTextColor1() == "" && TextUtils.isEmpty(fragment.getglobalTextColor1())) R.color.white else Color.parseColor(
                    fragment.getglobalTextColor1()
                )
            // Line and text colors read themeColor's globalTextColor directly, while the enclosing
            // check tests getglobalTextColor1().
            leftAxis.axisLineColor =
                if (fragment.themeColor?.globalTextColor == "" && TextUtils.isEmpty(fragment.themeColor?.globalTextColor)) R.color.white else Color.parseColor(
                    fragment.themeColor?.globalTextColor
                )
            leftAxis.textColor =
                if (fragment.themeColor?.globalTextColor == "" && TextUtils.isEmpty(fragment.themeColor?.globalTextColor)) R.color.white else Color.parseColor(
                    fragment.themeColor?.globalTextColor
                )
        }
        leftAxis.isEnabled = true

        barchart.getAxisRight().isEnabled = false
        barchart.getLegend().isEnabled = false
    }
}
