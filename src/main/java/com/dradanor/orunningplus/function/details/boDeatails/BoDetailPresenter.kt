/*
 * Loads one day's blood-oxygen records for the bound device from Realm and pushes them into the
 * blood-oxygen screen. The day's highest and lowest readings go to showSpo2, and each reading
 * becomes one bar in the activity's bar chart. loadChart needs view to be set and to be a
 * BloodOxygenActivity. After detachView clears it, a call still runs the query but then returns
 * without touching the UI.
 */
package com.dradanor.orunningplus.function.details.boDeatails

import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.google.firebase.sessions.settings.d
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.bean.BOBean
import com.dradanor.orunningplus.databinding.ActivityBloodOxygenBinding
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import com.dradanor.osportplus.function.bloodoxygen.BloodOxygenActivity
import com.vicpin.krealmextensions.query
import mvp.BasePresenter
import app.businesscard.AppUtils
import java.util.Date

class BoDetailPresenter : BasePresenter {

    @JvmField
    var view: BoDetailsView? = null

    fun loadChart(today: Date) {
        val allList =
            BOBean().query {
                FitCloudHelper.whereBleAddress(this, "macAddress")
                FitCloudHelper.whereYear(today, this, "year")
                FitCloudHelper.whereMonth(today, this, "month")
                FitCloudHelper.whereDay(today, this, "day")
            }
        val maxValueItem = allList.maxByOrNull { it.bloodOxygen }
        val minValueItem = allList.minByOrNull { it.bloodOxygen }

        if (view == null) return
        val activity = view as BloodOxygenActivity
        // Both items are null only when the query returns no records, and then the shown range is
        // 0 to 0.
        if (maxValueItem == null || minValueItem == null) {
            activity.showSpo2(0, 0)
        } else {
            activity.showSpo2(maxValueItem.bloodOxygen, minValueItem.bloodOxygen)
        }
        val yValue = java.util.ArrayList<BarEntry>()
        val colorlist = ArrayList<Int>()
        allList.forEachIndexed { index, item ->
            v0_2.g("Bo  $item")
            // The x value is the first value of the record's date times 60 plus the second, later
            // divided by 10; for example, 8 and 30 give 510, plotted at 51.
            val timeInMinute = d.z(item.date) * 60.0f + d.E(item.date)
            val spCount = item.bloodOxygen
            // Bars hang down from zero by the distance to 100: 96 gives -4, and 100 gives 0, which
            // draws no visible bar.
            val yVal = -1 * (100 - spCount).toFloat()

            // Records whose computed time is 0 or less get neither a bar nor a colour, so
            // colorlist stays index-aligned with yValue.
            if (timeInMinute > 0) {
                yValue.add(BarEntry(timeInMinute / 10, yVal))
                if (item.bloodOxygen >= 90) {
                    colorlist.add(activity.getColor(R.color.distance_deep_green)) //正常值
                } else {
                    colorlist.add(activity.getColor(R.color.colorLyellow))   //小于90
                }
            }
        }
        val chart = (activity.mBind as ActivityBloodOxygenBinding).barChart ?: return
        chart.apply {
            if (data != null &&
                data.dataSetCount > 0
            ) {
                // An existing chart keeps its first data set and has its values swapped; then the
                // data and the chart are both told to recompute.
                val set1 = data.getDataSetByIndex(0) as BarDataSet
                set1.values = yValue
                data.notifyDataChanged()
                notifyDataSetChanged()
            } else {
                // The first load builds one unlabeled data set with the per-bar colours, wraps it
                // through AppUtils.createAndLoad and makes each bar 0.5 x units wide.
                val set = BarDataSet(yValue, "")
                set.colors = colorlist
                val dataSets = ArrayList<IBarDataSet>()
                dataSets.add(set)
                val mChartData = AppUtils.createAndLoad(dataSets)
                mChartData.barWidth = 0.5f
                chart.data = mChartData
            }
            // Highlighting is switched off on every data set after each load, so taps do not
            // select bars.
            for (set in chart.data.dataSets) {
                (set as BarDataSet).isHighlightEnabled = false
            }
            fitScreen()
            invalidate()
        }
    }

    override fun detachView() {
        this.view = null
    }
}
