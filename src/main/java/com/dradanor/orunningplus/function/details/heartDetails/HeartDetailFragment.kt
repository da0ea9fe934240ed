/*
 * Shows stored heart-rate readings for one day, one week or one month as a line chart, along with
 * maximum, minimum and average figures. The constructor's time model (0 day, 1 week, 2 month)
 * decides three things: the query filter, how readings become chart entries, and how the x axis is
 * laid out. initView applies theme colors. The date arrives as a sticky EventBus "TodayDate"
 * message, which is only received between onStart and onStop, and its handler calls loadHeartData.
 * Each load resets the shared fields maxHeartRate, minHeartRate, avgHeartRate and entries, queries
 * Realm sorted by date, fills those fields, writes the three figures and rebuilds the chart.
 */
package com.dradanor.orunningplus.function.details.heartDetails

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.firebase.sessions.v0_2
import com.just.agentweb.R
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.HeartRateBean
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.databinding.FragmentHeartDetailsBinding
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import com.dradanor.orunningplus.function.details.bloodGlucose.BloodGlucoseAxisFormatter
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.vicpin.krealmextensions.querySorted
import dates.DateFields
import bluetooth.event.MessageEvent
import formatter.AxisLabelFormatter
import io.realm.Sort
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar
import java.util.Date

/**
 * With a timeModel other than 0, 1 or 2, no branch matches in initView or in either when block of
 * loadHeartData. Such a query applies only the year and month filters, and the chart is drawn with
 * the shared axis settings only.
 */
class HeartDetailFragment(private val timeModel: Int = defaultTimeModel) : BaseFragment<FragmentHeartDetailsBinding>() {

    companion object {
        /**
         * Day mode. loadHeartData compares timeModel against this constant to decide whether the
         * day filter is added to the query.
         */
        const val defaultTimeModel = 0
    }

    /**
     * The three figures are reset to 0 on every load, so 0 is what is shown when nothing is found.
     * In week and month mode, 0 also serves as the "not yet set" marker for the minimum and
     * maximum.
     */
    private var maxHeartRate = 0
    private var minHeartRate = 0
    private var avgHeartRate = 0
    /**
     * Read once when the fragment is constructed. initView compares it against three device type
     * strings, so a later change of device is not seen there.
     */
    val macAddress = FitCloudHelper.currentDeviceType()
    /**
     * Reused across loads and cleared first each time. Its x values differ by mode: day mode uses
     * minutes since midnight divided by 10 (0 to 143.9), week mode uses the day index 0 to 6, and
     * month mode uses the day of month 1 to 31.
     */
    private val entries: ArrayList<Entry> = ArrayList()
    /**
     * Starts as the current time and is replaced by each "TodayDate" event. Week mode reads this
     * field, not the date parameter, when it builds entries and axis labels.
     */
    @JvmField var selectedDate = Date()

    override fun getLayoutId(): Int = LayoutIds.fragment_heart_details

    override fun initInjector() {
    }

    override fun initView() {
        when (this.timeModel) {
            0 -> {
                mBind.c.setTimeModel(0)
            }

            1 -> {
                mBind.c.setTimeModel(1)
            }

            2 -> {
                mBind.c.setTimeModel(2)
            }
        }
        mBind.c.setListener(HeartDateListener(this))
        // Made visible only for these three device type strings; for any other value the layout's
        // own visibility stays.
        if (macAddress == "DEVICE_VEEPOO" || macAddress == "DEVICE_YC" || macAddress == "DEVICE_MRD") {
            mBind.a.visibility = View.VISIBLE
        }
        mBind.a.setOnClickListener(com.google.android.material.datepicker.d(this, 18))
        // The whole text and background theming block runs only when a global text color is set.
        if (globalTextColor1 != "") {
            mBind.l.setTextColor(ColorUtils.parseColorOrWhite(globalTextColor1))
            mBind.j.setTextColor(ColorUtils.parseColorOrWhite(globalTextColor1))
            mBind.k.setTextColor(ColorUtils.parseColorOrWhite(globalTextColor1))
            mBind.f.setTextColor(ColorUtils.parseColorOrWhite(globalTextColor1))
            mBind.g.setTextColor(ColorUtils.parseColorOrWhite(globalTextColor1))
            mBind.h.setTextColor(ColorUtils.parseColorOrWhite(globalTextColor1))
            mBind.i.setTextColor(ColorUtils.parseColorOrWhite(globalTextColor1))
            mBind.m.setTextColor(ColorUtils.parseColorOrWhite(globalTextColor1))
            mBind.e.setTextColor(ColorUtils.parseColorOrWhite(globalTextColor1))
            // With the "babyblue" theme these two header text colors are left as they are.
            if (themeColor?.themeName != "babyblue") {
                mBind.c.mBind.g.setTextColor(
                    ColorUtils.parseColorOrWhite(navTextColor1)
                )
                mBind.c.mBind.f.setTextColor(
                    ColorUtils.parseColorOrWhite(navTextColor1)
                )
            }

            // Apply gradient if backGroundColorLists has two colors
            if (backGroundColorLists?.size == 2) {
                // With exactly two configured colors the background becomes a left-to-right
                // gradient; otherwise the first entry is used as a solid color, and a null list
                // passes null to the parser.
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        ColorUtils.parseColorOrWhite(backGroundColorLists?.get(0)),
                        ColorUtils.parseColorOrWhite(backGroundColorLists?.get(1))
                    )
                )
                mBind.d.background = gradientDrawable
            } else {
                mBind.d.setBackgroundColor(ColorUtils.parseColorOrWhite(backGroundColorLists?.get(0)))
            }
        }
        // Checked separately from the block above and run after it, so for themes other than white
        // and babyblue the navigation image color replaces the two header text colors set there
        // and also tints the two images.
        if (navImageColor1 != "" && themeColor?.themeName != "white" && themeColor?.themeName != "babyblue") {
            mBind.c.mBind.g.setTextColor(ColorUtils.parseColorOrWhite(navImageColor1))
            mBind.c.mBind.f.setTextColor(ColorUtils.parseColorOrWhite(navImageColor1))
            mBind.c.mBind.b.setColorFilter(ColorUtils.parseColorOrWhite(navImageColor1))
            mBind.c.mBind.a.setColorFilter(ColorUtils.parseColorOrWhite(navImageColor1))
        }
    }

    override fun lazyLoadData() {
    }

    /**
     * Because the subscription is sticky, the last "TodayDate" event is delivered again as soon as
     * registerEventBus runs in onStart, so the data reloads whenever the fragment becomes visible.
     * POSTING runs this handler on the thread that posted, and the handler touches views directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: MessageEvent) {
        when (event.messageType) {
            "TodayDate" -> {
                val tempDate: Any = event.message
                // A message that is not a Date throws ClassCastException here.
                this.selectedDate = tempDate as Date
                v0_2.g("onGetEvent $selectedDate")
                mBind.c.setDayTime(selectedDate)
                // The data is reloaded for the new date before the time model is applied again.
                loadHeartData(selectedDate)

                when (this.timeModel) {
                    0 -> {
                        mBind.c.setTimeModel(0)
                    }

                    1 -> {
                        mBind.c.setTimeModel(1)
                    }

                    2 -> {
                        mBind.c.setTimeModel(2)
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with onStop, so events posted while the fragment is stopped are
        // not handled, except the latest sticky one, which is replayed on the next start.
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }

    override fun viewResume() {
    }

    /**
     * Order matters: the fields are reset, then the query runs, then one mode-specific block fills
     * entries and the figures, and finally the labels and chart are rebuilt from them. A date with
     * no readings therefore shows 0 for all three figures and, in week and month mode, a flat line
     * at 0.
     */
    fun loadHeartData(date: Date) {
        entries.clear()
        maxHeartRate = 0
        minHeartRate = 0
        avgHeartRate = 0

        // This local shadows the field of the same name, so the query filters on this value and
        // not on the device type read at construction.
        val macAddress = androidx.recyclerview.widget.a_2.f()

        // Filters tied to the year and month fields are always applied. Day mode adds the day
        // filter, week mode adds a start-to-end range, and month mode adds nothing more, so it
        // gets the whole month. Results come back in ascending date order.
        val list = HeartRateBean().querySorted("date", Sort.ASCENDING, {
            this.g("macAddress", macAddress)
            FitCloudHelper.whereDateY(date, this, "year")
            FitCloudHelper.whereDateS(date, this, "month")
            //默认时间模式为0天,0:天,1:周,2:月
            if (this@HeartDetailFragment.timeModel == defaultTimeModel) {
                FitCloudHelper.whereDateN(date, this, "day")
            } else {
                if (this@HeartDetailFragment.timeModel == 1) {
                    // The week start is chosen by the "time_format_week" setting, which defaults
                    // to 2 and so to the else branch. The same three-way choice is repeated when
                    // entries and labels are built, which keeps all three in step.
                    val mondayDate: Date =
                        when (SpUtils.getInt("time_format_week", 2)) {
                            0 -> {
                                com.google.firebase.sessions.settings.d.b0(date)
                            }

                            1 -> {
                                com.google.firebase.sessions.settings.d.a0(date)
                            }

                            else -> {
                                com.google.firebase.sessions.settings.d.c0(date)
                            }
                        }
                    // The range runs from the start date at 00:00:00 to six days later at
                    // 23:59:59. For example, a start on the 3rd gives an end on the 9th at
                    // 23:59:59, which covers seven whole days.
                    val endCal = Calendar.getInstance()
                    endCal.time = mondayDate
                    endCal.add(Calendar.DATE, 6) //增加一周
                    endCal[Calendar.HOUR_OF_DAY] = 23
                    endCal[Calendar.MINUTE] = 59
                    endCal[Calendar.SECOND] = 59

                    val startCal = Calendar.getInstance()
                    startCal.time = mondayDate
                    startCal[Calendar.HOUR_OF_DAY] = 0
                    startCal[Calendar.MINUTE] = 0
                    startCal[Calendar.SECOND] = 0

                    v0_2.g("开始日期：" + startCal.time)
                    v0_2.g("结束日期：" + endCal.time)

                    this.b(startCal.time, endCal.time)
                    this.c("isHistory", true)
                }

            }
        })

        when (this.timeModel) {
            0 -> {
                // Day mode takes the highest and lowest raw readings; on an empty list both stay
                // 0.
                val max = list.maxByOrNull { it.heartrate }
                max?.let { maxHeartRate = max.heartrate }
                val min = list.minByOrNull { it.heartrate }
                min?.let { minHeartRate = min.heartrate }

                val sum = list.sumOf {
                    it.heartrate
                }
                // The guard skips the division for an empty list. The average uses integer
                // division: readings of 70, 80 and 95 give 245 / 3 = 81.
                if (sum != 0) {
                    avgHeartRate = sum / list.size
                }

                entries.clear()
                list.forEach {
                    val curDate = it.date
                    v0_2.g("heart 查询  $it")
                    val hour = DateFields.hourOf(curDate)
                    val minute = DateFields.minuteOf(curDate)
                    // Each reading is plotted at minutes since midnight divided by 10. For
                    // example, 14:35 gives 875 and so x = 87.5, which fits the day axis range of 0
                    // to 144 (1440 / 10).
                    val finalMinute = hour * 60 + minute
                    entries.add(Entry(finalMinute.toFloat() / 10, it.heartrate.toFloat()))
                }
            }

            1 -> {
                val monthDate = com.google.firebase.sessions.settings.d.a0(selectedDate)
                val mondayDate: Date = when (SpUtils.getInt("time_format_week", 2)) {
                    0 -> {
                        com.google.firebase.sessions.settings.d.b0(selectedDate)
                    }

                    1 -> {
                        com.google.firebase.sessions.settings.d.a0(selectedDate)
                    }

                    else -> {
                        com.google.firebase.sessions.settings.d.c0(selectedDate)
                    }
                }

                var nextDate = mondayDate
                val data = ArrayList<HeartRateBean>()

                var dataNum = 0
                var last = 0

                // Builds one entry per day of the week, matching readings on their stored year,
                // month and day fields. Each day is plotted at its integer average, or at 0 when
                // it has no readings.
                for (i in 0..6) {

                    val y = DateFields.yearOf(nextDate)
                    val mouth = DateFields.monthOf(nextDate)
                    val d = DateFields.dayOf(nextDate)
                    list.forEach {
                        if (it.year == y && it.month == mouth && it.day == d) {
                            data.add(it)
                        }
                        // This runs for every reading on each of the seven passes, so both totals
                        // end up seven times the sum and the count of positive readings. Their
                        // ratio is still the plain average of positive readings: 60 and 80 give
                        // 980 / 14 = 70.
                        if (it.heartrate > 0) {
                            dataNum += it.heartrate
                            last++
                        }
                    }
                    val heartRate = data.sumOf {
                        it.heartrate
                    }
                    // Minimum and maximum are taken over the daily averages, not the raw readings.
                    // Days at 0 never count, because of this guard and the 0-as-unset checks.
                    if (heartRate != 0 && data.size > 0) {
                        entries.add(Entry(i.toFloat(), (heartRate / data.size).toFloat()))

                        if (minHeartRate == 0) {
                            minHeartRate = (heartRate / data.size)
                        }
                        if (maxHeartRate == 0) {
                            maxHeartRate = (heartRate / data.size)
                        }
                        if ((heartRate / data.size) < minHeartRate) {
                            minHeartRate = (heartRate / data.size)
                        }
                        if ((heartRate / data.size) > maxHeartRate) {
                            maxHeartRate = (heartRate / data.size)
                        }
                        v0_2.g("输出hrSumlist.size=${(heartRate / data.size)}++++${(heartRate)}++${(data.size)}")
                    } else {
                        entries.add(Entry(i.toFloat(), 0f))
                    }
                    // Cleared so the next day's bucket starts empty.
                    data.clear()
                    nextDate = com.google.firebase.sessions.settings.d.K(nextDate)

                }
                v0_2.g("输出hrSumlist.size==+${dataNum}+${last}")
                if (dataNum != 0) {
                    avgHeartRate = dataNum / last
                } else {
                    avgHeartRate = 0
                }

            }

            2 -> {
                var dataNum = 0
                // Buckets readings by day of month for days 1 to 31. Each day is plotted at its
                // average, and days with no positive total are plotted at 0.
                for (i in 1..31) {

                    val mouthList = ArrayList<HeartRateBean>()
                    var heartRate = 0
                    list.forEach {
                        if (it.day == i) {
                            heartRate += it.heartrate
                            mouthList.add(it)
                        }
                        var sumHeart = 0
                        var da = 0
                        if (it.heartrate > 0) {
                            sumHeart += it.heartrate
                            da++
                        }
                        if (sumHeart != 0) {
                            avgHeartRate = sumHeart / da
                        }
                        dataNum += heartRate

                    }

                    if (heartRate > 0 && mouthList.isNotEmpty()) {
                        // The plotted value uses float division, while the minimum and maximum use
                        // integer division. For example, 70 + 81 = 151 over 2 readings plots 75.5
                        // but counts as 75.
                        entries.add(Entry(i.toFloat(), (heartRate.toFloat() / mouthList.size)))

                        if (minHeartRate == 0) {
                            minHeartRate = (heartRate / mouthList.size)
                        }
                        if (maxHeartRate == 0) {
                            maxHeartRate = (heartRate / mouthList.size)
                        }
                        if ((heartRate / mouthList.size) < minHeartRate) {
                            minHeartRate = (heartRate / mouthList.size)
                        }
                        if ((heartRate / mouthList.size) > maxHeartRate) {
                            maxHeartRate = (heartRate / mouthList.size)
                        }
                    } else {
                        entries.add(Entry(i.toFloat(), 0f))
                    }
                }
                var sum = 0
                list.forEach {
                    sum += it.heartrate
                }
                // dataNum is nonzero only if some day's bucket had a positive total, which means
                // the list is not empty, so this division never divides by zero. The average here
                // is taken over every returned reading.
                if (dataNum != 0) {
                    avgHeartRate = sum / list.size
                }
            }

            else -> {

            }
        }

        // The three figures are written after the mode block; l shows the maximum, m the minimum
        // and k the average.
        mBind.l.text = "$maxHeartRate"
        mBind.m.text = "$minHeartRate"
        mBind.k.text = "$avgHeartRate"

        val color = com.goodix.ble.libble.v2.impl.procedure.b.c(OSportApplication.application, ColorRes.red_heart_color)
        val set1: LineDataSet
        // One color is used for the line, the circles and the fill. The curve is drawn with
        // horizontal Bezier smoothing.
        set1 = LineDataSet(entries).apply {
            setColor(color)
            setCircleColor(color)
            lineWidth = 1f
            setDrawCircles(true)
            setDrawVerticalHighlightIndicator(false)
            fillColor = color
            fillAlpha = 80
            mode = com.github.mikephil.charting.data.LineDataSet.Mode.HORIZONTAL_BEZIER
        }

        val xAxis = mBind.b.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        mBind.b.axisRight.isEnabled = false
        mBind.b.legend.isEnabled = false
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(true)
        // The half-step margin keeps a point at x = 0 off the left edge. Week mode sets it again,
        // and month mode replaces it with 1.
        xAxis.axisMinimum = -0.5f
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so any
        // non-empty theme text color must be a valid color string.
        if (globalTextColor1 != "") {
            xAxis.textColor =
                if (globalTextColor1 == "" && TextUtils.isEmpty(globalTextColor1)) {
                    R.color.white
                } else {
                    Color.parseColor(globalTextColor1)
                }
            xAxis.textColor =
                if (globalTextColor1 == "" && TextUtils.isEmpty(globalTextColor1)) {
                    R.color.white
                } else {
                    Color.parseColor(globalTextColor1)
                }
        }
        mBind.b.description.isEnabled = false
        val yAxis = mBind.b.axisLeft
        // The y axis is fixed at 0 to 200 with about 10 labels, whatever values were loaded.
        yAxis.setLabelCount(10, false)
        yAxis.setDrawAxisLine(false)
        yAxis.enableGridDashedLine(5f, 5f, 0f)
        yAxis.axisMinimum = 0f
        yAxis.axisMaximum = 200f
        if (globalTextColor1 != "") {
            yAxis.textColor =
                if (globalTextColor1 == "" && TextUtils.isEmpty(globalTextColor1)) {
                    R.color.white
                } else {
                    Color.parseColor(globalTextColor1)
                }
            // The axis line and the final label color come from themeColor's own global text
            // color. Because that label color is assigned last, it replaces the value set just
            // above.
            yAxis.axisLineColor =
                if (themeColor?.globalTextColor == "" && TextUtils.isEmpty(themeColor?.globalTextColor)) {
                    R.color.white
                } else {
                    Color.parseColor(themeColor?.globalTextColor)
                }
            yAxis.textColor =
                if (themeColor?.globalTextColor == "" && TextUtils.isEmpty(themeColor?.globalTextColor)) {
                    R.color.white
                } else {
                    Color.parseColor(themeColor?.globalTextColor)
                }
        }

        // Point values are hidden, and the chart redraws with a one-second horizontal animation.
        val data = LineData(set1)
        data.setDrawValues(false)
        mBind.b.data = data
        mBind.b.invalidate()
        mBind.b.animateX(1000)


        when (timeModel) {
            0 -> {
                // 144 matches the day-mode x units of ten-minute steps across 24 hours.
                xAxis.axisMaximum = 144f
                xAxis.labelCount = 5
                xAxis.valueFormatter = BloodGlucoseAxisFormatter(7)
            }

            1 -> {
                xAxis.axisMaximum = 6f
                xAxis.setGranularity(1f)
                xAxis.axisMinimum = -0.5f
                xAxis.labelCount = 7
                val monthDate = com.google.firebase.sessions.settings.d.a0(selectedDate)
                val mondayDate: Date = when (SpUtils.getInt("time_format_week", 2)) {
                    0 -> {
                        com.google.firebase.sessions.settings.d.b0(selectedDate)
                    }

                    1 -> {
                        com.google.firebase.sessions.settings.d.a0(selectedDate)
                    }

                    else -> {
                        com.google.firebase.sessions.settings.d.c0(selectedDate)
                    }
                }
                // Labels are built from the same week start and the same per-day stepping as the
                // week entries, so label i belongs to the entry at x = i.
                val xAxisValues = arrayOfNulls<String>(7)
                var nextDate = mondayDate
                for (i in 0..6) {
                    xAxisValues[i] = com.google.firebase.sessions.settings.d.v(nextDate).toString() + "/" + com.google.firebase.sessions.settings.d.G(nextDate)
                    nextDate = com.google.firebase.sessions.settings.d.K(nextDate)
                }
                xAxis.valueFormatter = AxisLabelFormatter(xAxisValues, 4)

            }

            2 -> {
                // Months are shown on 1 to 31 whatever their actual length, so days beyond the
                // month's end stay at 0.
                xAxis.axisMaximum = 31f
                xAxis.labelCount = 11
                xAxis.axisMinimum = 1f
                xAxis.setGranularity(1f)
                xAxis.valueFormatter = xAxis.valueFormatter
                yAxis.setDrawZeroLine(false)
            }

            else -> {

            }
        }
    }

}
