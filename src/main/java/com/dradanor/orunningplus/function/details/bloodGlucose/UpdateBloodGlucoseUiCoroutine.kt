/*
 * Loads the blood glucose readings that the connected device's address recorded on one calendar
 * day, then draws them on a line chart and fills in the summary text and the list below it. The
 * database query runs on the IO dispatcher and stores its result in the activity's
 * bloodGlucoseList. All chart, text and adapter work then runs on the caller's context and reads
 * that field. The wrapper class lets the update be launched as a suspend lambda that takes a
 * CoroutineScope.
 */
package com.dradanor.orunningplus.function.details.bloodGlucose

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.graphics.Color
import android.text.TextUtils
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.firebase.sessions.v0_2
import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.bean.BloodGlucoseBean
import com.dradanor.orunningplus.manager.BleScanController
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.DisplayUtils
import com.vicpin.krealmextensions.query
import datetime.DateUtils as DateTimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import res.StringRes
import java.util.Date

/**
 * Rebuilds the whole screen for the given day on every call: it clears and refills the chart
 * entries, restyles the axes, and replaces the text values and the list adapter.
 */
suspend fun BloodGlucoseDetailsActivity.updateBloodGlucoseUi(
    date: Date?
) {
    // The code after this block reads bloodGlucoseList, so it runs only after the query has
    // finished.
    withContext(Dispatchers.IO) {
        val deviceInfo =
            BleScanController.instance.loadDeviceInfo()
        val bleAddress = deviceInfo.bleAddress
        // Keeps only records whose macAddress matches the device and whose year, month and day
        // fields match the date, so switching days shows that day's readings only.
        bloodGlucoseList = BloodGlucoseBean().query {
            g("macAddress", bleAddress)
            DateUtils.whereYear(date, this, "year")
            DateUtils.whereMonth(date, this, "month")
            DateUtils.whereDay(date, this, "day")
        }
    }
    //todo 切换日期没有动画，是正常的么？
    mCharts.clear()
    bloodGlucoseList?.forEach {
        val hour = DateTimeUtils.getHour(it.date)
        val min = DateTimeUtils.getMinute(it.date)
        // x position: minute of the day in steps of ten minutes
        val x = hour * 60 + min
        // The reading is the y value. For example, a reading at 13:25 gives x = 805 and is plotted
        // at 80.5.
        mCharts.add(
            Entry(
                (x.toFloat() / 10),
                it.bloodGlucose)
        )
    }
    val axis = mBind.lcBloodGlucose.axisLeft
    axis.setLabelCount(10, false)
    axis.setDrawAxisLine(false)
    axis.enableGridDashedLine(5f, 5f, 0f)
    val globalTextColor = themeColor?.globalTextColor
    // An empty theme color falls back to the white resource. Any other value is parsed, and the
    // result colors the grid, the axis line and the labels.
    globalTextColor?.let { axis.gridColor =
        if (globalTextColor == "" && TextUtils.isEmpty(globalTextColor)) resources.getColor(R.color.white) else Color.parseColor(
            globalTextColor
        )
        axis.axisLineColor =
            if (globalTextColor == "" && TextUtils.isEmpty(globalTextColor)) resources.getColor(R.color.white) else Color.parseColor(
                globalTextColor
            )
        axis.textColor =
            if (globalTextColor == "" && TextUtils.isEmpty(globalTextColor)) resources.getColor(R.color.white) else Color.parseColor(
                globalTextColor
            )
        }
    // Fixes the glucose scale at 1.7 to 10 instead of fitting it to the day's data.
    axis.setAxisMinimum(1.70f)
    axis.setAxisMaximum(10f)
    val set = LineDataSet(mCharts)
    set.setCircleColor(ColorUtils.parseColor("#ff5500"))
    set.setFillColor(ColorUtils.parseColor("#f10826"))
    set.setLineWidth(1f)
    set.setDrawVerticalHighlightIndicator(true)
    set.isHighlightEnabled = true
    set.mode = LineDataSet.Mode.CUBIC_BEZIER
    val xAxis = mBind.lcBloodGlucose.xAxis
    xAxis.position = com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM
    val rightAxis = mBind.lcBloodGlucose.axisRight
    rightAxis.isEnabled = false
    val legend = mBind.lcBloodGlucose.legend
    legend.isEnabled = false
    xAxis.setDrawAxisLine(true)
    xAxis.setDrawGridLines(false)
    // Starting slightly below zero keeps a reading at 00:00 clear of the left edge.
    xAxis.setAxisMinimum(-0.2f)
    if (themeColor?.globalTextColor != null) {
        xAxis.gridColor = ColorUtils.parseColor(themeColor?.globalTextColor)
        xAxis.textColor = ColorUtils.parseColor(themeColor?.globalTextColor)
    }
    val description = mBind.lcBloodGlucose.description
    description.isEnabled = false
    val dataSets = LineData(set)
    dataSets.setDrawValues(false)

    mBind.lcBloodGlucose.data = dataSets
    mBind.lcBloodGlucose.invalidate()
    mBind.lcBloodGlucose.animateX(500)
    // 1440 minutes divided by 10 gives 144, the same ten-minute units used for the entries' x
    // values, so the axis spans one full day.
    xAxis.setAxisMaximum((60 * 24 / 10).toFloat())
    xAxis.setLabelCount(5)
    xAxis.setValueFormatter(BloodGlucoseAxisFormatter(0))
    // Summary values are computed only for a non-empty list. A null or empty list falls through to
    // the placeholder branch.
    bloodGlucoseList?.takeIf { it.isNotEmpty() }?.let { bloodGlucoseList->
            val sum= bloodGlucoseList.map { it.bloodGlucose }.sum()
            val currentBeanMin= bloodGlucoseList.minByOrNull { it.bloodGlucose }
            val bloodGlucoseMin= currentBeanMin?.bloodGlucose?:0f
            // The minimum and maximum times are formatted as HH:mm from the date of the matching
            // reading. When several readings tie, the first one in the list is used.
            val minStr = currentBeanMin?.let { DateUtils.formatDate("HH:mm",it.date) } ?:""
            val currentBeanMax= bloodGlucoseList.maxByOrNull { it.bloodGlucose }
            val bloodGlucoseMax= currentBeanMax?.bloodGlucose?:0f
            val maxStr = currentBeanMax?.let { DateUtils.formatDate("HH:mm",it.date) } ?:""
            mBind.tvMinValue.setText(v0_2.l(bloodGlucoseMin, "0.0").toString())
            mBind.tvMaxValue.setText(v0_2.l(bloodGlucoseMax, "0.0").toString())
            // The average is the sum divided by the count. For example, 5.0, 6.2 and 7.1 give 18.3
            // / 3 = 6.1.
            mBind.tvAverageValue.setText(v0_2.l(sum/bloodGlucoseList.size, "0.0").toString())
            mBind.tvMinTime.setText(minStr)
            mBind.tvMaxTime.setText(maxStr)
        }?:kotlin.run {
        mBind.tvMinValue.setText("--" + DisplayUtils.getString(StringRes.blood_glucose_unit))
        mBind.tvMaxValue.setText("--" + DisplayUtils.getString(StringRes.blood_glucose_unit))
        mBind.tvAverageValue.setText("--" + DisplayUtils.getString(StringRes.blood_glucose_unit))
        mBind.tvMinTime.setText("--:--:--")
        mBind.tvMaxTime.setText("--:--:--")
    }
    // A new adapter is built on every update, so the list always shows the current day's records.
    bloodGlucoseAdapter = BloodGlucoseAdapter(LayoutIds.item_blood_glucose,bloodGlucoseList!!)
    v0_2.g("输出bloodGlucoseList" + bloodGlucoseList?.size)
    bloodGlucoseAdapter.openLoadAnimation(4)

    mBind.rvBloodGlucose.adapter = bloodGlucoseAdapter
}

/** Launches updateBloodGlucoseUi; the third argument is the continuation slot, always null at the call sites. */
class UpdateBloodGlucoseUiCoroutine(
    private val activity: BloodGlucoseDetailsActivity,
    private val date: Date?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the scope and only forwards the stored date to the update function.
     */
    override suspend fun invoke(scope: CoroutineScope) = activity.updateBloodGlucoseUi(date)
}
