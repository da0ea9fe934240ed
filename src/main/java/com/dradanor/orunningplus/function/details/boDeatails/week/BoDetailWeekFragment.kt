/*
 * Shows one week of blood-oxygen readings as a bar chart, with the highest and lowest daily
 * averages as percentage text. lazyLoadData sets up the chart and then calls loadWeekData.
 * loadWeekData builds seven date labels, queries BOBean records for the device MAC over the week
 * window, averages each day and draws each bar as a negative offset from 100%. selectedDate is
 * shared state: a sticky "TodayDate" event replaces it and moves the week picker, and loadWeekData
 * reads it for labels and day matching. initInjector wires the picker, and initView applies theme
 * colors and sets up the clear-data button.
 */
package com.dradanor.orunningplus.function.details.boDeatails.week

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.google.firebase.sessions.AppLogger
import com.just.agentweb.R
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.BOBean
import com.dradanor.orunningplus.databinding.FragmentBoDeatailWeekBinding
import com.dradanor.orunningplus.function.details.bloodGlucose.BloodGlucoseAxisFormatter
import com.dradanor.orunningplus.manager.UserDataManager
import com.dradanor.orunningplus.manager.MacWeekQuery
import com.dradanor.orunningplus.utils.AppConfig
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.TimeUtils
import com.vicpin.krealmextensions.query

import app.detail.WeekDateChangeListener
import bluetooth.event.MessageEvent
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import dates.DateUtils
import view.IBaseView

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BoDetailWeekFragment : BaseFragment<FragmentBoDeatailWeekBinding>(), IBaseView {
    /**
     * Writes the range labels as whole percentages, g for the maximum and h for the minimum.
     */
    fun setOxygenRange(max: Int, min: Int) {
        mBind.g.text = "$max%"
        mBind.h.text = "$min%"
    }

    override fun getLayoutId() = com.dradanor.orunningplus.R.layout.fragment_bo_deatail_week
    override fun initInjector() {
        // Gives the week picker c a WeekDateChangeListener built around this fragment, so the
        // picker's date changes are routed back here.
        mBind.c.setListener(WeekDateChangeListener(this))
    }

    override fun onViewReady() {

    }

    override fun initView() {
        // All text and background theming below is skipped when the theme supplies no global text
        // color, so the layout's own colors stay in place.
        if (getglobalTextColor1() != "" ) {
            // The picker's own labels g and f take the nav text color under every theme except
            // babyblue.
            if (getThemeColor()?.themeName != "babyblue") {
                mBind.c.mBind.g
                    .setTextColor(
                        if (getnavTextColor1() == "" && TextUtils.isEmpty(
                                getnavTextColor1()
                            )
                        ) {
                            R.color.white
                        } else Color.parseColor(getnavTextColor1())
                    )
                mBind.c.mBind.f
                    .setTextColor(
                        if (getnavTextColor1() == "" && TextUtils.isEmpty(
                                getnavTextColor1()
                            )
                        ) {
                            R.color.white
                        } else Color.parseColor(getnavTextColor1())
                    )
            }
            // Secondary labels f, j and i use the gray theme color, while e and the range values g
            // and h use the global text color. Each raw string goes through parseColorOrWhite.
            mBind.f
                .setTextColor(
                    ColorUtils.parseColorOrWhite(
                        getgrayTextColor1()
                    )
                )
            mBind.j
                .setTextColor(
                    ColorUtils.parseColorOrWhite(
                        getgrayTextColor1()
                    )
                )
            mBind.i
                .setTextColor(
                    ColorUtils.parseColorOrWhite(
                        getgrayTextColor1()
                    )
                )
            mBind.e.setTextColor(
                ColorUtils.parseColorOrWhite(
                    getglobalTextColor1()
                )
            )
            mBind.g.setTextColor(
                ColorUtils.parseColorOrWhite(
                    getglobalTextColor1()
                )
            )
            mBind.h.setTextColor(
                ColorUtils.parseColorOrWhite(
                    getglobalTextColor1()
                )
            )
            // Exactly two background entries give a left-to-right gradient on d. Any other count
            // falls back to a solid fill from the first entry.
            if (getBackGroundColorLists() != null && getBackGroundColorLists()!!.size == 2) {
                val colors = intArrayOf(
                    ColorUtils.parseColorOrWhite(getBackGroundColorLists()?.get(0)),
                    ColorUtils.parseColorOrWhite(getBackGroundColorLists()?.get(1))

                )
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.d.background = gradientDrawable
            } else {
                mBind.d.setBackgroundColor(ColorUtils.parseColorOrWhite(getBackGroundColorLists()?.get(0)))
            }

        }
        // The picker's icons a and b are tinted only when a nav image color exists and the theme
        // is neither white nor babyblue.
        if (getnavImageColor1()!="" ){
            if (getThemeColor()?.themeName != "white" && getThemeColor()?.themeName != "babyblue") {
                mBind.c.mBind.b.setColorFilter(
                    if (getnavImageColor1() ==  "" && TextUtils.isEmpty(
                            getnavImageColor1()
                        )
                    ) {
                        R.color.white
                    } else Color.parseColor(getnavImageColor1())
                )
                mBind.c.mBind.a.setColorFilter(
                    if (getnavImageColor1() ==  "" && TextUtils.isEmpty(
                            getnavImageColor1()
                        )
                    ) {
                        R.color.white
                    } else Color.parseColor(getnavImageColor1())
                )
            }
        }
        // The clear button keeps the layout's visibility unless the device type is one of these
        // three.
        if (deviceType == "DEVICE_VEEPOO" || deviceType == "DEVICE_YC" || deviceType ==  "DEVICE_MRD") {
            mBind.a.visibility = View.VISIBLE
        }
        // After the dialog reports success, the chart reloads for today's week. Then, 2000 ms
        // later on the main looper, if the connection flag is set, reqBloodOxygenMode is called
        // with the open-once constant and the sync message is shown.
        mBind.a.setOnClickListener {
            redZeroCleanDialog(
                context, redZeroCleanBack = {
                }, onBack = {
                    showToast(R.string.banding_data_cleared_successfully)
                    loadWeekData(Date())
                    Handler(Looper.getMainLooper()).postDelayed(Runnable {
                        if (MmkvUtils.getBoolean(Constanst.DEVICE_CONNECT_SUCCCESS)) {
                            CmdHelper.getInstance().reqBloodOxygenMode(CmdHelper.BOOD_OXY_COMMAND_OPEN_ONCE, 76)
                            mToolUtils.getglobalToast()?.setMessage(
                                MyUtils.instance.getStringByLanguage(
                                    requireContext(), R.string
                                        .str_settings_sync_data
                                )
                            )
                            mToolUtils.show()
                        }
                    }, 2000)
                })
        }
    }




    private val xAxisLabels1 = ArrayList<String>()
    private val xAxisLabels2 = ArrayList<String>()
    /**
     * Eight label slots: indices 0–6 hold the seven dates, and index 7 is kept empty for the
     * eighth axis position at x = 7.
     */
    private var weekLabels: Array<String?> = arrayOfNulls(8)
    /**
     * Bar height for days without readings, so an empty day draws at the 100% baseline of 0.
     */
    private val defaultValue = 0 // 默认值
    /**
     * These values are read once, when the fragment object is created, so preference changes made
     * afterwards are not seen by this instance.
     */
    private val unitWeight = SpUtils.getInt("CURR_UNIT_WEIGHT", 0)
    private val mToolUtils = AppConfig.getInstance().getToolUtils()
    private val isNight = SpUtils.getBoolean("IS_NIGHT", false)
    /**
     * Captured at construction; initView uses it to decide whether the clear button is shown.
     */
    private val deviceType = UserDataManager.instance.getDeviceType()
    override fun lazyLoadData() {

        val chart = mBind.b
        val xAxisLabels = weekLabels
        chart?.apply {
            setDrawBarShadow(false)
            setDrawValueAboveBar(true)
            description.isEnabled = false
            setMaxVisibleValueCount(24)
            setPinchZoom(false)
            setDrawGridBackground(false)

            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                setDrawGridLines(false)
                textSize = 12f
                // Eight labels over x from -0.5 to 7 give one label per bar index 0–6 plus the
                // empty eighth slot. The -0.5 minimum keeps the first 0.5-wide bar fully inside
                // the plot.
                setLabelCount(8)
                axisMaximum = 7f
                axisMinimum = -0.5f
                valueFormatter = IndexAxisValueFormatter(xAxisLabels)
                // Axis text and line colors follow the theme's global text color only when the
                // theme defines one.
                if (getThemeColor()?.globalTextColor != null) {
                    xAxis.textColor =
                        if (getThemeColor()?.globalTextColor == "" && TextUtils.isEmpty(
                                getThemeColor()?.globalTextColor
                            )
                        ) {
                            R.color.white
                        } else Color.parseColor(getThemeColor()?.globalTextColor)
                    xAxis.axisLineColor =
                        if (getThemeColor()?.globalTextColor == "" && TextUtils.isEmpty(
                                getThemeColor()?.globalTextColor
                            )
                        ) {
                            R.color.white
                        } else Color.parseColor(getThemeColor()?.globalTextColor)
                }
            }

            axisLeft.apply {
                // The later setLabelCount(5) call replaces this count of 10.
                setLabelCount(10, false)
                setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                spaceTop = 10f
                // The y range -30..0 matches the bar encoding in loadWeekData: a daily average of
                // 100% draws at 0 and 70% draws at -30, so bars hang down from the top.
                axisMinimum = -30F
                setLabelCount(5)
                axisMaximum = 0f  // 确保100%在顶部
                enableGridDashedLine(5f, 5f, 0f)
                valueFormatter = BloodGlucoseAxisFormatter(5)
                if (getThemeColor()?.globalTextColor != null) {
                    axisLeft.textColor =
                        if (getThemeColor()?.globalTextColor == "" && TextUtils.isEmpty(
                                getThemeColor()?.globalTextColor
                            )
                        ) {
                            R.color.white
                        } else Color.parseColor(getThemeColor()?.globalTextColor)
                    axisLeft.axisLineColor =
                        if (getThemeColor()?.globalTextColor == "" && TextUtils.isEmpty(
                                getThemeColor()?.globalTextColor
                            )
                        ) {
                            R.color.white
                        } else Color.parseColor(getThemeColor()?.globalTextColor)
                    axisLeft.gridColor =
                        if (getThemeColor()?.globalTextColor == "" && TextUtils.isEmpty(
                                getThemeColor()?.globalTextColor
                            )
                        ) {
                            R.color.white
                        } else Color.parseColor(getThemeColor()?.globalTextColor)
                }
            }

            // Only the left axis is drawn, and there is no legend.
            axisRight.isEnabled = false
            legend.isEnabled = false
        }
        // 动态生成 xAxisLabels  7天数据
        loadWeekData(selectedDate)

        AppLogger.log("输出xLable=="+xAxisLabels)
    }

    /**
     * Unregistering here pairs with registering in onStart. Because the subscriber is sticky, a
     * TodayDate event posted before registration is still delivered when onStart registers.
     */
    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
    }

    /**
     * Only "TodayDate" is handled. It updates selectedDate and the picker's shown day but does not
     * reload the chart by itself.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: MessageEvent) {
        when (event.messageType) {
            "TodayDate" -> {
                selectedDate = event.message as Date
                mBind.c.setDayTime(selectedDate)
            }
        }
    }
    @JvmField var selectedDate: Date = Date()
    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun viewResume() {
    }

    override fun onTempReady() {
    }
    /**
     * Rebuilds the labels and bars for a week. The labels and the per-day matching start from
     * selectedDate, while the query window is computed from the date argument.
     */
    fun loadWeekData(date: Date) {
        val calendar = Calendar.getInstance()
        var startDate: Date = TimeUtils.getMondayOfWeek(selectedDate)
        // The "time_format_week" preference picks the first day of the week: 0 gives Sunday, 1
        // gives Monday, and any other value, including the default 2, gives Saturday.
        startDate = if (SpUtils.getInt("time_format_week", 2) == 0) {
            TimeUtils.getSundayOfWeek(selectedDate)
        } else if (SpUtils.getInt("time_format_week", 2) == 1) {
            TimeUtils.getMondayOfWeek(selectedDate)
        } else {
            TimeUtils.getSaturdayOfWeek(selectedDate)
        }
        for (i in 0..6) {
            // Each label is the month and day joined by a slash. nextDay steps one day at a time,
            // so the labels follow on across a month end.
            weekLabels[i] =
                "${TimeUtils.getMonthOfYear(startDate)}/${TimeUtils.getDayOfMonth(startDate)}"
            startDate = TimeUtils.nextDay(startDate)
        }
        weekLabels[7] = "" // 第八个手动设置
        val mac = UserDataManager.instance.getDeviceMac()
        val startTime: Date = if (SpUtils.getInt("time_format_week", 2) == 0) {
            TimeUtils.getSundayOfWeek(date)
        } else if (SpUtils.getInt("time_format_week", 2) == 1) {
            TimeUtils.getMondayOfWeek(date)
        } else {
            TimeUtils.getSaturdayOfWeek(date)
        }
        // The window ends six days after the start at 23:59:59, so a week starting on Monday runs
        // to the last second of Sunday. MacWeekQuery receives the mac, date, start and this
        // calendar.
        calendar.time = startTime
        calendar.add(Calendar.DATE, 6)
        calendar.set(Calendar.HOUR_OF_DAY, 23) // 23时
        calendar.set(Calendar.MINUTE, 59) // 59分
        calendar.set(Calendar.SECOND, 59) // 59 秒
        AppLogger.log("开始日期：$startTime")
        AppLogger.log("结束日期：${calendar.time}")
        val weekList = BOBean().query(MacWeekQuery(mac, date, startTime, calendar))
        AppLogger.log("周数据查询==  ${weekList.toString()}++${date.toString()}")
        // barEntries and colors are built in step, one entry per day, with index i standing for
        // the i-th day from the week start.
        val barEntries = ArrayList<BarEntry>()
        val colors = ArrayList<Int>() // 显示数组
        val temporaryData: MutableList<BOBean> = ArrayList()
        var startDate1: Date = TimeUtils.getMondayOfWeek(selectedDate)
        startDate1 = if (SpUtils.getInt("time_format_week", 2) == 0) {
            TimeUtils.getSundayOfWeek(selectedDate)
        } else if (SpUtils.getInt("time_format_week", 2) == 1) {
            TimeUtils.getMondayOfWeek(selectedDate)
        } else {
            TimeUtils.getSaturdayOfWeek(selectedDate)
        }

        var maxglv = 0
        var minglv = 0
        // For each of the seven days, every record with the same year, month and day is gathered
        // into temporaryData and then averaged.
        for (i in 0 .. 6) {
            val year = DateUtils.getYear(startDate1)
            val month = DateUtils.getMonth(startDate1)
            val day = DateUtils.getDay(startDate1)
            for (b in weekList) {
                if (b.year == year && b.month == month && b.day == day) {
                    temporaryData.add(b)
                }
                if (b.bloodOxygen > 0) {
                    b.bloodOxygen
                }
            }
            // The average is integer division of boSum by the record count, so fractions are
            // dropped.
            var boSum = 0
            for (b in temporaryData) {
                boSum += b.bloodOxygen
            }
            if (boSum > 0 && temporaryData.size > 0) {
                // 以100%为基准的负偏移作为柱高
                val value = -(100 - (boSum / temporaryData.size)).toFloat()
                AppLogger.log("输出boSum==" + boSum + "++" + temporaryData.size)
                if ((boSum / temporaryData.size) >= 90) {
                    colors.add(ContextCompat.getColor(OSportApplication.context, com.dradanor.orunningplus.R.color.distance_deep_green))
                } else colors.add(ContextCompat.getColor(OSportApplication.context, com.dradanor.orunningplus.R.color.colorLyellow))
                barEntries.add(BarEntry(i.toFloat(), value))
                // Zero means "unset", so the first day with a nonzero average seeds both min and
                // max, and later days widen them. For example, averages 97, 93 and 98 give a min
                // of 93 and a max of 98.
                if (minglv == 0) minglv = (boSum / temporaryData.size)
                if (maxglv == 0) maxglv = (boSum / temporaryData.size)

                if ((boSum / temporaryData.size) < minglv) minglv = (boSum / temporaryData.size)
                if ((boSum / temporaryData.size) > maxglv) {
                    maxglv = (boSum / temporaryData.size)
                }
                // The range text is refreshed after each day with readings, so it ends with the
                // whole week's extremes. If boSum is positive but the average truncates to 0, such
                // as boSum 1 over 3 records, 0, 0 is shown. A week with no readings never calls
                // it, and the previous text stays.
                if (maxglv != 0 && minglv != 0) setOxygenRange(
                    maxglv,
                    minglv
                ) else (setOxygenRange(0, 0))
            } else {
                // Days without a positive sum get a yellow color and a zero-height bar at index i.
                colors.add(ContextCompat.getColor(OSportApplication.context, com.dradanor.orunningplus.R.color.colorLyellow))
                barEntries.add(BarEntry(i.toFloat(), defaultValue.toFloat() ))
            }

            // The chart is updated inside the day loop, so it is refreshed seven times with a
            // growing entry list. Once a data set exists, only its values are replaced through
            // setValues; colors are attached only when the set is first created.
            if (mBind.b != null) {
                if (mBind.b.data != null && mBind.b.data.getDataSetCount() > 0) {
                    val set = mBind.b.data.getDataSetByIndex(0) as BarDataSet
                    set.setValues(barEntries)
                    mBind.b.data.notifyDataChanged()
                    mBind.b.fitScreen()
                } else {
                    val barDataSet = BarDataSet(barEntries, "")
                    barDataSet.colors = colors
                    val dataSets: MutableList<IBarDataSet> = ArrayList()
                    dataSets.add(barDataSet)

                    val barData = BarData(dataSets)
                    barData.barWidth = 0.5f
                    mBind.b.data = barData
                }
                // Disable highlighting for the BarChart
                for (dataSet in mBind.b.data.dataSets) {
                    dataSet.isHighlightEnabled = false
                }
                mBind.b.notifyDataSetChanged()
                mBind.b.invalidate()
            }
            // temporaryData is reused for every day, so it must be emptied here. Otherwise one
            // day's records would be counted again in the next day's average.
            temporaryData.clear()
            startDate1 = TimeUtils.nextDay(startDate1)
        }
    }
}
