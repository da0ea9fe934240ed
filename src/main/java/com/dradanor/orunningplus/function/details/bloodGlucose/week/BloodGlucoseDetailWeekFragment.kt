/*
 * Shows a bar chart of daily average blood glucose for one week, plus header texts for the
 * highest, lowest and last daily average. `lazyLoadData` first runs `loadWeekData`, which fills
 * the shared `barEntries` and `weekLabels` buffers. It then runs `setupChart`, which hands those
 * same buffers to the chart. The selected day can come from a sticky EventBus message or, on two
 * device types, from a date picker. Both set `selectedDate`, which `loadWeekData` turns into a
 * seven-day window. The window starts on Sunday, Monday or Saturday, depending on a stored
 * preference.
 */
package com.dradanor.orunningplus.function.details.bloodGlucose.week

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.BloodGlucoseBean
import com.dradanor.orunningplus.databinding.FragmentBloodGlucoseDeatailWeekBinding
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import com.dradanor.orunningplus.manager.QueryByMacAndWeek
import com.dradanor.orunningplus.manager.UserDataManager
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.SportUtils
import com.dradanor.orunningplus.view.BaseTitleView
import com.vicpin.krealmextensions.query
import datetime.DateParts
import bluetooth.event.MessageEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import res.StringRes
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class BloodGlucoseDetailWeekFragment : BaseFragment<FragmentBloodGlucoseDeatailWeekBinding>(),
    OnChartValueSelectedListener {

    /**
     * One entry per day of the window, with x from 0 to 6. The list is cleared and refilled on
     * each load, and the chart's data set holds this same list.
     */
    private val barEntries = arrayListOf<BarEntry>()
    /**
     * Indices 0 to 6 hold month/day labels for the seven days. Index 7 is kept blank because the x
     * axis extends to 7.
     */
    private val weekLabels = arrayOfNulls<String>(8)

    init {
        // 读取用户的目标步数
        UserDataManager.getInstance().getUserInfo().stepGoal
    }

    /**
     * Day used to pick the week. It defaults to now and is replaced by the date picker or by a
     * TodayDate event.
     */
    private var selectedDate: Date = Date()
    private val deviceCode = FitCloudHelper.currentDeviceType()

    override fun initInjector() {
    }

    /**
     * Theme colors are applied only when a global text color is set. Otherwise the layout's own
     * colors stay.
     */
    override fun initView() {
        //标题栏字体颜色
        if (getglobalTextColor1() != "") {
            val themeColor = themeColor
            // The babyblue theme keeps the title bar's default text colors.
            if (themeColor?.themeName != "babyblue") {
                mBind.titleBar.mBind.tvTitle.setTextColor(
                    parseThemeColor(
                        getnavTextColor1()
                    )
                )
                mBind.titleBar.mBind.tvSubtitle.setTextColor(
                    parseThemeColor(
                        getnavTextColor1()
                    )
                )
            }

            //textview 的 textcolor
            mBind.tvHeader.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvUnit.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvSubtitle.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvMin.setTextColor(SportUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvMax.setTextColor(SportUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvLatest.setTextColor(SportUtils.parseColorOrWhite(getgrayTextColor1()))


            //设置view的背景色
            if (backGroundColorLists != null && backGroundColorLists!!.size == 2) {
                val mColors = IntArray(2)
                mColors[0] = SportUtils.parseColorOrWhite(backGroundColorLists?.get(0))
                mColors[1] = SportUtils.parseColorOrWhite(backGroundColorLists?.get(1))
                val drawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, mColors)//从左到右。
                mBind.backgroundView.background = drawable
            } else {
                mBind.backgroundView.setBackgroundColor(
                    SportUtils.parseColorOrWhite(
                        backGroundColorLists?.get(
                            0
                        )
                    )
                )
            }

        }

        //标题栏的 图标颜色
        if (getnavImageColor1() != ""&&themeColor?.themeName != "white"&&themeColor?.themeName != "babyblue") {
            mBind.titleBar.mBind.ivNavIcon.setColorFilter( parseThemeColor(
                    getnavImageColor1()) )
            mBind.titleBar.mBind.ivNavBack.setColorFilter( parseThemeColor(getnavImageColor1()))
        }

        mBind.titleBar.setListener(object : BaseTitleView.BaseTitleListener {
            override fun onLeftClick(v: View?) {
                requireActivity().finish()
            }
        })
        // The date button is made visible only for these two device types. For every other device
        // it keeps the visibility set in the layout.
        when (deviceCode) {
            "DEVICE_VEEPOO", "DEVICE_MRD" -> {
                mBind.dateButton.visibility = View.VISIBLE
            }
        }
        mBind.dateButton.setOnClickListener {
            // 创建 MaterialDatePicker 实例
            val pickerWeek =
                MaterialDatePicker.Builder.datePicker()
                    .setSelection(selectedDate.time)
                    .setCalendarConstraints(
                        CalendarConstraints.Builder()
                            .setStart(System.currentTimeMillis() - 60000L * 60 * 24L * 8 * 365)
                            .setEnd(System.currentTimeMillis() + MaterialDatePicker.todayInUtcMilliseconds() + 60000L * 60 * 24L * 200)
                            .setValidator(DateValidatorPointBackward.now()) // 設置日期驗證器，驗證日期必須小於或等於今天
                            .build()
                    ).build()
            pickerWeek.show(childFragmentManager, "")
            // 设置确认按钮点击监听器
            pickerWeek.addOnPositiveButtonClickListener {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = it
                // This moves the chosen day back to the first day of its calendar week. For
                // example, with Sunday as 1, a Wednesday has DAY_OF_WEEK 4, so 3 days are
                // subtracted, giving Sunday.
                calendar.add(Calendar.DATE, -calendar.get(Calendar.DAY_OF_WEEK) + 1)
                selectedDate = calendar.time//这周第一天的日期

                mBind.titleBar.setWeekTime(calendar.time)
                loadWeekData(selectedDate)
            }
        }
    }

    override fun lazyLoadData() {
        // Data is loaded before the chart is configured so that the entries and labels already
        // exist when `updateBarChart` binds them.
        loadWeekData(selectedDate)
        setupChart()
    }

    private fun setupChart() {
        // 设置Chart的基本配置
        mBind.bcBloodGlucoseWeekDetail .apply {
            setOnChartValueSelectedListener(this@BloodGlucoseDetailWeekFragment)
            setDrawBarShadow(false)
            setDrawValueAboveBar(true)
            // 是否开启X轴上的放大缩小 false（只能放大、缩小Y轴）
            isScaleXEnabled = false
            description.isEnabled = false
            // The maximum visible value count is 24.
            setMaxVisibleValueCount(24)
            setPinchZoom(false)
            setDrawGridBackground(false)
        }

        var xAxis = mBind.bcBloodGlucoseWeekDetail .xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.granularity = 1f
        xAxis.labelCount = 15
        // The x range is -0.5 to 7 so the bar at x = 0 (width 0.5) is not clipped at the left
        // edge.
        xAxis.axisMaximum = 7F
        xAxis.axisMinimum = -0.5F
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // `toInt` truncates toward zero, so -0.5 maps to label 0. Any index outside the
                // array gives an empty label instead of throwing.
                return weekLabels.getOrNull(value.toInt()) ?: ""
            }
        }
        // 设置轴线和文字颜色
        if (getglobalTextColor1() != "") {
            xAxis.textColor = parseThemeColor( (getglobalTextColor1()))
            xAxis.axisLineColor = parseThemeColor((getglobalTextColor1()))

        }
        UserDataManager.getInstance().getUserInfo()


        //y轴
        val leftAxis = mBind.bcBloodGlucoseWeekDetail .axisLeft

        with(leftAxis) {
            setLabelCount(10, false)
            setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            spaceTop = 10F
            axisMinimum = 0f
            // The y axis is fixed at 0 to 15 regardless of the loaded values.
            axisMaximum = 15F
            enableGridDashedLine(5F, 5F, 0F)
        }

        if (getglobalTextColor1() != "") {
            leftAxis.textColor = parseThemeColor((getglobalTextColor1()))
            leftAxis.gridColor = parseThemeColor(themeColor?.globalTextColor)
            leftAxis.axisLineColor = parseThemeColor(themeColor?.globalTextColor)

        }
        mBind.bcBloodGlucoseWeekDetail .axisRight.isEnabled = false
        val legend = mBind.bcBloodGlucoseWeekDetail .legend
        legend.isEnabled = false
        updateBarChart(mBind.bcBloodGlucoseWeekDetail , barEntries, parseThemeColor("#eb2629"))
    }

    /**
     * 功能 ：给柱状图设置或更新数据
     */
    fun updateBarChart(barChart: BarChart, yVals1: ArrayList<BarEntry>, color: Int) {
        // An existing data set is reused and only its values are swapped, so the color and bar
        // width set on first creation stay. The color argument is used only when no data exists
        // yet.
        if (barChart.data != null && barChart.data.dataSetCount > 0) {
            val set1 = barChart.data.getDataSetByIndex(0) as BarDataSet
            set1.values = yVals1
            barChart.data.notifyDataChanged()
            barChart.notifyDataSetChanged()
        } else {
            val set1 = BarDataSet(yVals1, "")
            set1.color = color
            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set1)
            val data = BarData(dataSets)
            // With a bar width of 0.5, each bar covers x − 0.25 to x + 0.25 around its day index.
            data.barWidth = 0.5F
            barChart.data = data
        }
        for (set in barChart.data.dataSets) {
            set.setDrawValues(false)
        }
        // `fitScreen` resets any zoom before the redraw, so new data is not shown at an old scale.
        barChart.fitScreen()
        barChart.invalidate()
    }

    private fun loadWeekData(date: Date) {
        // 1. 时间计算
        DateUtils.getFirstDayOfWeekMonday(selectedDate)
        var mStartTime: Date
        // A stored value of 0 means Sunday, 1 means Monday, and anything else (including the
        // default 2) means Saturday. The same choice is made again below for `starts`.
        if (SpUtils.getInt("time_format_week", 2) == 0 ) {
            // `mStartTime` is derived from `selectedDate` and drives the labels and day matching.
            // `starts` is derived from the `date` argument and bounds the query.
            mStartTime =  DateUtils.getFirstDayOfWeekSunday(selectedDate)
        } else if (SpUtils.getInt("time_format_week",2) == 1) {
            mStartTime = DateUtils.getFirstDayOfWeekMonday(selectedDate)
        } else {
            mStartTime = DateUtils.getFirstDayOfWeekSaturday(selectedDate)
        }

        val mAddress = UserDataManager.getInstance().getMacAddress()
        val starts: Date
        if (SpUtils.getInt("time_format_week", 2) == 0) {
            starts = DateUtils.getFirstDayOfWeekSunday(date)
        } else if (SpUtils.getInt("time_format_week", 2) == 1) {
            starts = DateUtils.getFirstDayOfWeekMonday(date)
        } else {
            starts = DateUtils.getFirstDayOfWeekSaturday(date)
        }

        // 2. 获取最后一天，并查询数据
        val endTime = Calendar.getInstance().apply {
            // The end is six days after the start, at 23:59:59, so the window spans seven whole
            // days. For example, a start of Monday gives an end of Sunday 23:59:59.
            time = starts
            add(Calendar.DATE, 6)  // 七天最后一天
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
        }
        LogUtils.log("开始日期：${starts}")
        LogUtils.log("结束日期：${endTime.time}")
        val queryByDateActivity = QueryByMacAndWeek(mAddress, date, starts, endTime)
        val list = BloodGlucoseBean().query(queryByDateActivity)
        LogUtils.log("周数据查询==  $list++$date")
        barEntries.clear()
        // 3. 统计该时间段每天的数据
        var max = 0F;
        var min = 0F
        var average = 0F
        var sumCount = 0F
        var dataCount = arrayListOf<BloodGlucoseBean>()
        for (i in 0 until 7) {
            // For each of the seven days, the label is built and the query results are matched on
            // year, month and day.
            val labelDate = DateUtils.formatMonth(mStartTime)
            val monthDay: String = DateUtils.formatDay(mStartTime)
            weekLabels[i] = "${labelDate}/${monthDay}"
            val yearNum = DateParts.getYear(mStartTime)
            val monthNum = DateParts.getMonth(mStartTime)
            val dayNum = DateParts.getDay(mStartTime)

            for (bean in list) {
                if (bean.year == yearNum && bean.month == monthNum && bean.day == dayNum){
                    dataCount.add(bean)
                    var sportCount = 0F
                    if (bean.bloodGlucose > 0) {
                        sportCount = 1f
                    }
                    LogUtils.log("血糖周数据查询=sumCount$sportCount ")
                    // `sumCount` counts readings above zero. It is only written to the log.
                    sumCount += sportCount
                }
            }
            var sumMonth = 0.0
            for (bean in dataCount){
                sumMonth += bean.bloodGlucose
            }
            // The per-day average is the plain mean of all that day's readings. For example,
            // readings of 5.0 and 6.0 give a 5.5 bar at x = i. A day with no readings gets a
            // zero-height bar.
            if (sumMonth > 0 && dataCount.size > 0) {
                // `average` is overwritten for each day that has data. After the loop it holds the
                // average of the last such day in the window.
                average = (sumMonth / dataCount.size).toFloat()// 平均血糖
                barEntries.add(BarEntry(i.toFloat(), average))
                if (max == 0F) {
                    max = average
                }
                if (min == 0F) {
                    min = average
                }
                if (max < average) {
                    max = average
                }
                if (min > average) {
                    min = average
                }
                LogUtils.log("血糖周数据查询==  $min+$max+$sumMonth+$sumCount+${dataCount.size}")
            } else {
                barEntries.add(BarEntry(i.toFloat(), 0F))
            }
            mStartTime = DateUtils.getNextDay(mStartTime)
            // The matched readings are cleared so the next day's average uses only its own beans.
            dataCount.clear()
        }
        weekLabels[7] = ""
        val blood_glucose_unit: String = OSportApplication.getContext().resources.getString(StringRes.blood_glucose_unit)

        // 头部
        if (max != 0F && min != 0F) {
            setSummaryTexts(
                "${formatGlucose(max)} $blood_glucose_unit",
                "${formatGlucose(min)} $blood_glucose_unit",
                "${formatGlucose(average)}  $blood_glucose_unit"
            )
        }else{
            //没有平均数据
            setSummaryTexts(
                "00.0 " + blood_glucose_unit,
                "00.0 " + blood_glucose_unit,
                "00.0 " + blood_glucose_unit
            )
        }
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
    }

    override fun onNothingSelected() {
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_blood_glucose_deatail_week
    }

    /**
     * 功能 ：更新 周详情 头部字段
     */
    private fun setSummaryTexts(
        str1: String, str2: String, str3: String
    ) {
        mBind.tvMax.text = str1
        mBind.tvMin.text = str2
        mBind.tvLatest.text = str3
    }

    /**
     * Because the subscription is sticky, a TodayDate message posted before this fragment
     * registers in `onStart` is still delivered on registration. Handling happens on the posting
     * thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: MessageEvent) {
        if ("TodayDate" == event.messageType) {
            // The message payload is cast straight to `Date`, so a TodayDate event must carry a
            // `Date`.
            selectedDate = event.message as Date
            mBind.titleBar.setWeekTime(selectedDate)
            SportUtils.getAppPackageName(OSportApplication.getContext())
        }
    }


    override fun onStart() {
        super.onStart()
        // Registration in `onStart` pairs with unregistration in `onStop`, so events are received
        // only while the fragment is started.
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }

    override fun viewResume() {

    }

    // 颜色为空字符串时返回白色资源，否则解析颜色值
    private fun parseThemeColor(color: String?): Int {
        // Only an empty string takes the first branch. Any other value goes to `Color.parseColor`,
        // which throws `IllegalArgumentException` for text it cannot parse as a color.
        return if (color == "" && TextUtils.isEmpty(color)) R.color.white else Color.parseColor(color)
    }

    fun formatGlucose(currBloodGlucose: Float): Float {
        // US symbols force '.' as the decimal separator, so `toFloat` can parse the result in any
        // locale.
        val format = DecimalFormat("#.#", DecimalFormatSymbols(Locale.US))
        // FLOOR keeps one decimal without rounding up. For example, 5.67 becomes "5.6" and then
        // 5.6f, and 6.0 formats as "6" and comes back as 6.0f.
        format.roundingMode = RoundingMode.FLOOR
        val string = format.format(currBloodGlucose)
        return string.toFloat()
    }
}
