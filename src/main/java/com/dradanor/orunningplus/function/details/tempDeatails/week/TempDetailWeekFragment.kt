/*
 * Shows one week of stored body-temperature readings as a seven-bar chart, with max, min and
 * average texts below it. lazyLoadData, the date-title listener and the unit dialog each call
 * loadWeekData and then setupChart, in that order. loadWeekData refills the shared barEntries and
 * weekLabels, and setupChart pushes them into the chart. The temperature unit is read from the
 * "CURR_UNIT_TEMP" preference each time. Value 1 switches axis ranges, the unit string and
 * formatTemp to Fahrenheit. A sticky "TodayDate" event only moves selectedDate and the title; it
 * does not reload data.
 */
package com.dradanor.orunningplus.function.details.tempDeatails.week

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.a_2
import app.businesscard.AppUtils
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.firebase.sessions.settings.d
import com.google.firebase.sessions.v0_2
import com.just.agentweb.R
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.TempBean
import com.dradanor.orunningplus.databinding.FragmentTempDeatailWeekBinding
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import com.dradanor.orunningplus.manager.WeekHistoryQuery
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.ColorUtils.parseColorOrWhite
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.SegmentationDialogFragment
import tempdetail.WeekDateChangeListener
import com.vicpin.krealmextensions.query
import bluetooth.event.MessageEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import time.DateUtils
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar
import java.util.Date

/**
 * Also acts as the chart's selection listener, but both selection callbacks are empty, and
 * setupChart turns highlighting off.
 */
class TempDetailWeekFragment :
    BaseFragment<FragmentTempDeatailWeekBinding>(), OnChartValueSelectedListener {

    /**
     * Filled by loadWeekData with exactly seven entries at x 0 to 6. setupChart reads it, so the
     * two must run in that order.
     */
    val barEntries = arrayListOf<BarEntry>()
    /**
     * Eight slots: the seven day labels plus an empty eighth. The same array instance is handed to
     * the axis formatter, so later writes show up on the next redraw.
     */
    val weekLabels = arrayOfNulls<String>(8)

    init {
        // 结果未使用
        v0_2.p().getUserInfo().stepGoal
    }

    /**
     * Both the date listener and the sticky event write this, and it sets which week loadWeekData
     * labels.
     */
    var selectedDate = Date()
    /**
     * Read once when the fragment is constructed; initView compares it with "DEVICE_VEEPOO".
     */
    val deviceType: String = FitCloudHelper.currentDeviceType()

    /**
     * Converts Celsius to Fahrenheit when the unit preference is 1, then truncates to one decimal.
     * For example, 36.58 in Celsius becomes "36.5" and then 36.5f.
     */
    fun formatTemp(f1: Float): Float {
        var f1t = f1
        if (SpUtils.getInt("CURR_UNIT_TEMP", 0) == 1) {
            f1t = 32 + f1 * 1.8f
        }
        val decimalFormat =
            DecimalFormat("#.#") // 保留一位小数
        val decimalFormatSymbols =
            DecimalFormatSymbols.getInstance()
        // Forcing '.' keeps the formatted text parseable by toFloat in locales whose decimal
        // separator is a comma.
        decimalFormatSymbols.decimalSeparator =
            '.' // 设置小数点分隔符为英文句点
        decimalFormat.decimalFormatSymbols = decimalFormatSymbols
        // FLOOR truncates instead of rounding, so 36.59 shows as 36.5, not 36.6.
        decimalFormat.roundingMode = RoundingMode.FLOOR

        return decimalFormat.format(f1t).toFloat()
    }

    /**
     * Configures axes and colours, then either swaps barEntries into the existing data set or
     * builds a new one. Safe to call repeatedly after each loadWeekData.
     */
    fun setupChart() = with(mBind.bcTempWeekDetail) {
        // 交互设置
        setOnChartValueSelectedListener(this@TempDetailWeekFragment)
        setDrawBarShadow(false)
        setDrawValueAboveBar(true)
        setScaleXEnabled(false)
        description.isEnabled = false

        // X轴配置
        AppUtils.setupBarChart(this, 24, false, false, "barChart.xAxis").apply {
            position = com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            granularity = 1f
            setLabelCount(8)
            // The range -0.5 to 7 leaves half a bar of margin before index 0. It also leaves room
            // for an eighth, empty label slot after index 6.
            axisMaximum = 7f
            axisMinimum = -0.5f           // 前移半个单位
            valueFormatter = IndexAxisValueFormatter(weekLabels)
            // 颜色设置
            if (getglobalTextColor1() != "") {
                val textColorString = getglobalTextColor1()
                textColor = if (textColorString == "" && TextUtils.isEmpty(textColorString)) R.color.white else Color.parseColor(textColorString)
                val lineColorString = getglobalTextColor1()
                axisLineColor = if (lineColorString == "" && TextUtils.isEmpty(lineColorString)) R.color.white else Color.parseColor(lineColorString)
            }

        }
        v0_2.p().getUserInfo()

        // Y轴配置
        axisLeft.apply {
            // The Fahrenheit range 32 to 104 matches the Celsius range 0 to 40 converted with 32 +
            // c × 1.8.
            setLabelCount(10, false)
            setPosition(com.github.mikephil.charting.components.YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            spaceTop = 10f
            if (SpUtils.getInt("CURR_UNIT_TEMP",0) == 1) {
                axisMinimum = 32f
                axisMaximum = 104f
            }else{
                axisMinimum = 0f
                axisMaximum = 40f
            }
            enableGridDashedLine(5f, 5f, 0f)
            if (getglobalTextColor1() != "") {
                val textColorString = getglobalTextColor1()
                textColor = if (textColorString == "" && TextUtils.isEmpty(textColorString)) R.color.white else Color.parseColor(textColorString)
                val themeTextColor = themeColor?.globalTextColor
                gridColor = if (themeTextColor == "" && TextUtils.isEmpty(themeTextColor)) R.color.white else Color.parseColor(themeTextColor)
                val themeTextColor1 = themeColor?.globalTextColor
                axisLineColor = if (themeTextColor1 == "" && TextUtils.isEmpty(themeTextColor1)) R.color.white else Color.parseColor(themeTextColor1)
            }
        }

        axisRight.isEnabled = false
        legend.isEnabled = false

        // 数据加载
        val stepColor = if ("#ff5500" == "" && TextUtils.isEmpty("#ff5500")) R.color.white else Color.parseColor("#ff5500")
        // On later calls the existing BarDataSet is kept and only its values are replaced. Then
        // both the data and the chart are notified so the bars are recomputed.
        if (data != null && data.dataSetCount > 0) {
            (data.getDataSetByIndex(0) as BarDataSet)
                .apply { values = barEntries }
            data.notifyDataChanged()
            notifyDataSetChanged()
        } else {
            BarDataSet(barEntries, "").apply {
                color = stepColor
                AppUtils.createAndLoad(arrayListOf(this)).apply {
                    barWidth = 0.5F
                    this@with.data = this
                }
            }
        }
        // Runs after either branch, so bars never highlight on tap whether the data set is new or
        // reused.
        data.dataSets.forEach { (it as BarDataSet).isHighlightEnabled = false }

        // Resets any zoom so all seven days are visible after each reload.
        fitScreen()
        invalidate()
    }


    /**
     * Takes the already formatted strings, unit included, from loadWeekData.
     */
    fun setSummaryTexts(maxText: String, minText: String, avgText: String) {

        mBind.tvMaxTemp.text = maxText
        mBind.tvMinTemp.text = minText
        mBind.tvAvgTemp.text = avgText
    }

    companion object{
        val ZERO = 0
    }
    override fun onNothingSelected() {
    }

    override fun getLayoutId(): Int =
        com.dradanor.orunningplus.R.layout.fragment_temp_deatail_week



    override fun initInjector() {
    }

    /**
     * Applies theme colours only when a global text colour is set. The title and arrow tints are
     * skipped for the "babyblue" theme, and arrows also for "white".
     */
    override fun initView() = with(mBind) {
        // 主题文字颜色
        if (getglobalTextColor1() != "") {
            if (themeColor?.themeName != "babyblue") {
                mBind.layoutWeekTitle.mBind.tvWeekTime
                .setTextColor(if (getnavTextColor1() == "" && TextUtils.isEmpty(getnavTextColor1())) R.color.white else Color.parseColor(getnavTextColor1()))
               mBind.layoutWeekTitle.mBind.tvTitle
                    .setTextColor(if (getnavTextColor1() == "" && TextUtils.isEmpty(getnavTextColor1())) R.color.white else Color.parseColor(getnavTextColor1()))
            }
            mBind.tvMinTempTitle.setTextColor(parseColorOrWhite(getglobalTextColor1()))
            mBind.tvMaxTempTitle.setTextColor(parseColorOrWhite(getglobalTextColor1()))
            mBind.tvAvgTempTitle.setTextColor(parseColorOrWhite(getglobalTextColor1()))
            mBind.tvMinTemp.setTextColor(parseColorOrWhite(getgrayTextColor1()))
            mBind.tvMaxTemp.setTextColor(parseColorOrWhite(getgrayTextColor1()))
            mBind.tvAvgTemp.setTextColor(parseColorOrWhite(getgrayTextColor1()))
            // Exactly two theme colours produce a left-to-right gradient. Any other count uses the
            // first entry as a solid background.
            if (backGroundColorLists != null && backGroundColorLists?.size == 2) {
                val colors = IntArray(2)
                colors[0] = parseColorOrWhite(backGroundColorLists?.get(0) as String?)
                colors[1] = parseColorOrWhite(backGroundColorLists?.get(1) as String?)
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.layoutBackground.background = gradientDrawable
            }else{
                mBind.layoutBackground.setBackgroundColor(parseColorOrWhite(backGroundColorLists?.get(0) as String?))
            }

        }

        // 主题颜色
        if (getnavImageColor1() != "") {
            if (themeColor?.themeName != "white") {
                if (themeColor?.themeName != "babyblue") {
                    mBind.layoutWeekTitle.mBind.ivNext.setColorFilter(if (getnavImageColor1() == "" && TextUtils.isEmpty(getnavImageColor1())) R.color.white else Color.parseColor(getnavImageColor1()))
                    mBind.layoutWeekTitle.mBind.ivLast.setColorFilter(if (getnavImageColor1() == "" && TextUtils.isEmpty(getnavImageColor1())) R.color.white else Color.parseColor(getnavImageColor1()))
                }
            }
        }
        // Picking a new date in the week title stores it and reloads, in the same order as
        // lazyLoadData.
        mBind.layoutWeekTitle.setListener(object : com.dradanor.orunningplus.view.dateView.DateSelectView.onDateChageListener {
            override fun OnChage(date: Date) {
                selectedDate = date
                loadWeekData(date)
                setupChart()
            }

            fun onNextClick(date: Date) {
                selectedDate = date
                loadWeekData(date)
                setupChart()

            }
        })

        // The unit switch is made visible only for this device type; no other branch changes its
        // visibility here.
        if (deviceType == "DEVICE_VEEPOO") {
            mBind.ivUnitSwitch.visibility = View.VISIBLE
        }

        mBind.ivUnitSwitch.setOnClickListener {
            SegmentationDialogFragment(object : SegmentationDialogFragment.OnTempUnitChangeListener {
                override fun onConfirm(unit: Int, pos: Int) {
                    // The dialog's pos is stored as the unit preference; this file treats 1 as
                    // Fahrenheit. The chart is then rebuilt from the database so all values use
                    // the new unit.
                    SpUtils.putInt("CURR_UNIT_TEMP", pos).apply() // 保存设置
                    loadWeekData(selectedDate)
                    setupChart()
                }


            }).apply {
                show(this@TempDetailWeekFragment.parentFragmentManager, "customDialog")
            }
        }
    }


    /**
     * First data load: fill entries and labels for selectedDate, then build the chart from them.
     */
    override fun lazyLoadData() {
        loadWeekData(selectedDate)
        setupChart()
    }

    /**
     * 选中日期变化时更新周标题
     *
     * @param event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: MessageEvent) {
        // Only "TodayDate" messages are handled. Because the subscription is sticky, the last such
        // event is delivered again each time onStart re-registers.
        if (event.messageType == "TodayDate"){
            selectedDate = event.message as Date
            mBind.layoutWeekTitle.setWeekTime(selectedDate)
        }

    }
    override fun onStart() {
        super.onStart()
        // Registration is paired with onStop, so events arrive only while the fragment is started.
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
     * Builds seven daily bars and the summary texts. Day labels start from selectedDate, while the
     * query range starts from the date argument. Every caller here passes selectedDate or has just
     * assigned it.
     */
    fun loadWeekData(date: Date) {
        var summingTemp = 0.0
        var summingTempList = mutableListOf<TempBean>()
        var i = 0
        //初始化数据
        var weekBeginDate = d.a0(selectedDate)
        // The "time_format_week" preference (default 2) picks which of d's three helpers gives the
        // first day: 0 uses b0, 1 uses a0, and any other value uses c0.
        if (SpUtils.getInt("time_format_week", 2) == 0) {
            weekBeginDate = d.b0(selectedDate!!)
        } else if (SpUtils.getInt("time_format_week", 2) == 1) {
            weekBeginDate = d.a0(selectedDate!!)
        } else {
            weekBeginDate = d.c0(selectedDate!!)
        }

        // 查询数据
        var userId = a_2.f()
        var queryWeek: List<TempBean>
        var weekBeginDates: Date?
        if (SpUtils.getInt("time_format_week", 2) == 0) {
            weekBeginDates = d.b0(date!!)
        } else if (SpUtils.getInt("time_format_week", 2) == 1) {
            weekBeginDates = d.a0(date!!)
        } else {
            weekBeginDates = d.c0(date!!)
        }
        // The end bound is six days after the start, set to 23:59:59 so readings on the last day
        // are included. Milliseconds are left as they were.
        var weekEndDate  = Calendar.getInstance().apply {
            time = weekBeginDates
            add(Calendar.DAY_OF_MONTH, 6)
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
        }
        v0_2.g("开始日期：" + weekBeginDates)
        v0_2.g("结束日期：" + weekEndDate.time)

        var numOfData = 0f
        queryWeek = TempBean().query(
            WeekHistoryQuery(
                userId,
                date,
                weekBeginDates,
                weekEndDate
            )
        )
            v0_2.g("周数据查询== " + queryWeek + "++" + date)
        // Cleared before refilling so the list holds exactly the seven entries added below.
        barEntries.clear()
        // Zero doubles as "no value yet". A real day average of 0 cannot occur, because such days
        // skip this branch.
        var maxTemp = 0f
        var minTemp = 0f
        var tempUp = 0f
        var tempAvg = 0f

        // Each pass labels one day as d.v and d.G joined by "/". It collects the query results
        // whose year, month and day match that day.
        while ( i < 7==true) {
            weekLabels[i] = "${d.v(
                weekBeginDate!!
            )}" + "/" + "${ d.G(
                weekBeginDate!!
            )}"
            val heartDates = DateUtils.getYear(weekBeginDate!!)
            val month = DateUtils.getMonth(weekBeginDate!!)
            val day = DateUtils.getDay(weekBeginDate!!)
            // 处理查询结果
            queryWeek.forEach { heartData ->
                if (heartData.year  == heartDates  && heartData.month  == month && heartData.day  == day) {
                    summingTempList.add(heartData)
                        if (heartData.temp > 0) {
                            tempUp += heartData.temp
                            numOfData++
                        }

                }
            }

            // The day's mean divides by every matching record, including zero readings. For
            // example, 36.4, 36.8 and 0 sum to 73.2, which gives 73.2 / 3 = 24.4.
            summingTemp = summingTempList.sumByDouble{ it.temp.toDouble() }

            // Days with no records, or only zero readings, get a zero-height bar so the x index
            // still matches the label.
            if (summingTemp > 0 && summingTempList?.size!! > 0) {
                tempAvg = (summingTemp / summingTempList?.size!!).toFloat()
                barEntries.add(
                    BarEntry(
                        i.toFloat(),
                        tempAvg
                    )
                )
                // The first non-zero day seeds both extremes, and later days only widen them.
                if (maxTemp == 0f) {
                    maxTemp = tempAvg
                }
                if (maxTemp < tempAvg) {
                    maxTemp = tempAvg
                }
                if (minTemp == 0f) {
                    minTemp = tempAvg
                }

                if (minTemp.toFloat() > tempAvg) {
                    minTemp = tempAvg
                }

                v0_2.g("体温周数据查询== " + tempUp / numOfData + "+ " + minTemp + "+" + maxTemp + "+" + summingTemp + "+" + numOfData + "+" + summingTemp / summingTempList?.size!!)
            } else {
                barEntries.add(
                    BarEntry(
                        i.toFloat(),
                        0f
                    )
                )
            }

            // weekBeginDate is reassigned through d.K before the next day. summingTempList is
            // cleared so each day's mean uses only its own records.
            weekBeginDate = d.K(weekBeginDate)
            summingTempList?.clear()
            i++

        }
        // The eighth label stays empty, matching the axis slot after the last bar.
        weekLabels[7] = ""

        val tempUnits =  OSportApplication.getContext().resources.getString(com.dradanor.orunningplus.R.string.temp_unit)

        var tempUnit = tempUnits
        // The unit string follows the same preference value that formatTemp uses to convert.
        if (SpUtils.getInt("CURR_UNIT_TEMP", 0) == 1) {
            tempUnit = OSportApplication.getContext().resources.getString(com.dradanor.orunningplus.R.string.temp_fahrenheit_unit)
        }

        // The avg slot receives tempAvg, which at this point holds the mean of the last day in
        // loop order that had data.
        if (maxTemp!=0f&&minTemp!=0f) {
            setSummaryTexts(
                "${ formatTemp(maxTemp)} ${tempUnit}",
                "${ formatTemp(minTemp)} ${tempUnit}",
                "${ formatTemp(tempAvg)}  ${tempUnit}"
                )
        }else{
            // A week with no usable readings shows "00.0" with the unit in all three fields.
            setSummaryTexts(
                "00.0 ${tempUnit}",
                "00.0 ${tempUnit}",
                "00.0 ${tempUnit}"            )
        }


    }
}
