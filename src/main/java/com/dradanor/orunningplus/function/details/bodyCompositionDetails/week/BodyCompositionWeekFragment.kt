/*
 * Plots one week of stored body-composition bmi values as a seven-slot line chart, converting each
 * value to the unit the user chose. initView styles the views from the theme and picks the unit
 * label. It then calls loadWeekData to fill weekEntries and setupChart to draw them; the order
 * matters because setupChart renders whatever weekEntries holds at that moment. The same
 * load-then-draw pair runs again when a sticky EventBus MessageEvent reports a unit change or a
 * new selected date. selectedDate, weightUnit and weekEntries are the state both steps read.
 */
package com.dradanor.orunningplus.function.details.bodyCompositionDetails.week

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.google.android.gms.internal.measurement.m0_2
import com.google.firebase.sessions.settings.d
import com.google.firebase.sessions.v0_2
import com.just.agentweb.R
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.BodyCompositionBean
import com.dradanor.orunningplus.bean.UserInfo
import com.dradanor.orunningplus.databinding.FragmentBodyCompositionDeatailWeekBinding
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.vicpin.krealmextensions.querySorted
import view.IBaseView
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import datetime.DateUtils
import bluetooth.event.MessageEvent
import io.realm.Sort
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import res.StringRes

class BodyCompositionWeekFragment : BaseFragment<FragmentBodyCompositionDeatailWeekBinding>(), IBaseView {

    /**
     * Any date inside the week to show; both loadWeekData and setupChart derive the week's first
     * day from it, and a TodayDate event replaces it. Exposed as a plain JVM field.
     */
    @JvmField var selectedDate: Date = Date()

    private val quickSelectionData = ArrayList<Float>()

    private val sportItems = ArrayList<BodyCompositionBean>()

    /**
     * Unit code read from preferences under CURR_UNIT_WEIGHT: 0 is kg and the default, 1 is lbs, 2
     * is st, as mapped in initView. It selects both the y-axis range and the conversion in
     * formatWeight, and is read again only on an event_change_unit event.
     */
    private var weightUnit: Int = SpUtils.getInt("CURR_UNIT_WEIGHT", 0)

    /**
     * Only serves as the receiver of querySorted, which queries records of its class; none of its
     * own field values are read.
     */
    private val bodyCompositionModel = BodyCompositionBean()

    private var userInfo: UserInfo = v0_2.p().b()

    init {
        v0_2.r().a()
        SpUtils.getBoolean("IS_NIGHT", false)
        v0_2.r().c()
    }

    /**
     * One Entry per week slot with a positive value, x being the slot index 0 to 6. Every
     * loadWeekData call clears and refills it, so a slot without data leaves a gap rather than a
     * zero point.
     */
    @JvmField val weekEntries: ArrayList<Entry> = ArrayList()

    private var weekList = ArrayList<Any>()

    /**
     * Seven x-axis label strings, rebuilt on every setupChart call.
     */
    @JvmField val weekLabels = arrayOfNulls<String>(7)
    /**
     * Set from weightUnit in initView and written into tvUnit by loadWeekData.
     */
    private var unitLabel: String = "kg/㎡"
    /**
     * Styles the axes, puts data on chart and builds the seven week labels; it reads data as it is
     * when called, so it must run after loadWeekData.
     */
    fun setupChart(chart: LineChart, data: ArrayList<Entry>) {
        val dataSet = LineDataSet(data)
        dataSet.setLineWidth(3f)

        dataSet.setCircleColor(ContextCompat.getColor(OSportApplication.getAppContext(), ColorRes.gray_heart_color))


        dataSet.setFillColor(ContextCompat.getColor(OSportApplication.getAppContext(), ColorRes.green_heart_color))
        dataSet.setDrawVerticalHighlightIndicator(true)

        val xAxis = mBind.lcBodyCompositionWeek.getXAxis()
        xAxis.position = com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM

        val rightAxis = mBind.lcBodyCompositionWeek.getAxisRight()
        rightAxis.isEnabled = false
        mBind.lcBodyCompositionWeek.getLegend().isEnabled = false
        xAxis.setDrawAxisLine(true)
        xAxis.setDrawGridLines(false)
        // Starting at -0.5 leaves half a slot of space before the first point at x 0; the minimum
        // is set again further down together with the maximum of 6.
        xAxis.setAxisMinimum(-0.5f)

        if (getglobalTextColor1() != "") {
            val axisTextColor = getglobalTextColor1()
            xAxis.gridColor = (if (axisTextColor == "" && TextUtils.isEmpty(axisTextColor)) R.color.white else Color.parseColor(
                axisTextColor
            ))
            val axisLineColor = getglobalTextColor1()
            xAxis.textColor = (
                if (axisLineColor == "" && TextUtils.isEmpty(
                        axisLineColor
                    )
                ) R.color.white else Color.parseColor(axisLineColor))
        }
        mBind.lcBodyCompositionWeek.getDescription().isEnabled = false
        val yAxis = mBind.lcBodyCompositionWeek.getAxisLeft()
        // Later replaced by setLabelCount(3, true), so the left axis ends up with exactly three
        // evenly spaced labels.
        yAxis.setLabelCount(10, false)
        yAxis.setDrawAxisLine(false)
        yAxis.enableGridDashedLine(5f, 5f, 0f)
        // The fixed y range follows the unit: 0 to 40 for unit 0, 0 to 7 for unit 2, and 0 to 80
        // for any other value such as 1.
        if (weightUnit == 0) {
            yAxis.setAxisMinimum(0f)
            yAxis.setAxisMaximum(40f)
        } else if (weightUnit == 2) {
            yAxis.setAxisMinimum(0f)
            yAxis.setAxisMaximum(7f)
        } else {
            yAxis.setAxisMinimum(0f)
            yAxis.setAxisMaximum(80f)
        }

        if (getglobalTextColor1() != "") {
            val axisTextColor = getglobalTextColor1()
            yAxis.gridColor = (if (axisTextColor == "" && TextUtils.isEmpty(axisTextColor)) R.color.white else Color.parseColor(
                axisTextColor
            ))
            // Grid line color
            val gridColor = getThemeColor()?.globalTextColor
            yAxis.axisLineColor = (if (gridColor == "" && TextUtils.isEmpty(gridColor)) R.color.white else Color.parseColor(gridColor))

            val axisLineColor = getThemeColor()?.globalTextColor
            yAxis.textColor = (
                if (axisLineColor == "" && TextUtils.isEmpty(
                        axisLineColor
                    )
                ) R.color.white else Color.parseColor(axisLineColor))
        }

        val lineData = LineData(dataSet)
        // Per-point value text is turned off; only the line and the axes carry numbers.
        lineData.setDrawValues(false)
        chart.setData(lineData)
        chart.invalidate()

        dataSet.notifyDataSetChanged()

        // Animates the line along x over 1000 ms; with touch and scaling disabled the chart is
        // display-only.
        chart.animateX(1000)

        chart.setScaleEnabled(false)
        chart.setTouchEnabled(false)

        val noDataText = OSportApplication.getAppContext().resources.getString(StringRes.heart_rate_nozone)
        chart.setNoDataText(noDataText)
        chart.getAxisLeft().setLabelCount(3, true)

        // With the range -0.5 to 6, granularity 1 and seven labels, the axis gets one label per
        // slot from 0 to 6.
        xAxis.setAxisMaximum(6f)
        xAxis.setLabelCount(7)
        xAxis.setAxisMinimum(-0.5f)
        xAxis.setGranularity(1f)

        // The first day of the shown week depends on the configured week start
        var weekTime = d.a0(selectedDate)
        if (SpUtils.getInt("time_format_week", 2) == 0) {
            weekTime =
                d.b0(
                    selectedDate
                )
        } else if (SpUtils.getInt("time_format_week", 2) == 1) {
            weekTime =
                d.a0(
                    selectedDate
                )
        } else {
            weekTime = d.c0(selectedDate)
        }
        // Writes label i from the current weekTime, then passes weekTime through d.K for the next
        // slot.
        for (i in 0 until 7) {
            val mouthstr = "${d.v(weekTime)}/${d.G(weekTime)}"
            weekLabels[i] = mouthstr
            weekTime = d.K(weekTime)
        }
        // weekLabels is complete before the formatter is attached.
        xAxis.setValueFormatter(DetailAxisValueFormatter(this, 0))

    }

    /**
     * Rebuilds weekEntries from stored records for the week containing selectedDate and shows
     * unitLabel. It touches no chart, so setupChart must follow for the result to appear.
     */
    fun loadWeekData() {

        // Records come newest first by date, limited by the device and year filters applied inside
        // the query block, so cuw[0] below is the latest record of its day.
        val weight = bodyCompositionModel.querySorted("date", Sort.DESCENDING) {
            FitCloudHelper.filterByDevice(this, "macAddress")
            FitCloudHelper.filterByYear(selectedDate, this, "year")
        }

        mBind.tvUnit.text = unitLabel

        var weekTime = d.a0(selectedDate)
        if (SpUtils.getInt("time_format_week", 2) == 0) {
            weekTime =
                d.b0(
                    selectedDate
                )
        } else if (SpUtils.getInt("time_format_week", 2) == 1) {
            weekTime =
                d.a0(
                    selectedDate
                )
        } else {
            weekTime = d.c0(selectedDate)
        }
        val cuw = ArrayList<BodyCompositionBean>()
        val itemCuw = ArrayList<BodyCompositionBean>()

        val dayOffset = d.f0(selectedDate)
        val weekStartText = d.f("yyyy-MM-dd", weekTime)
        v0_2.g("weekStartweight=${weight} +${dayOffset}  ${weekStartText}")
        cuw.clear()
        weekEntries.clear()
        // weekTime goes through d.K before the day is read, so slot i uses the start value passed
        // through d.K i+1 times.
        for (i in 0 until 7) {
            weekTime = d.K(weekTime)
            val year = DateUtils.getYear(weekTime)
            val month = DateUtils.getMonth(weekTime)
            // The stored day field is compared with the calendar day minus one, while year and
            // month are compared exactly as DateUtils returns them.
            val day = DateUtils.getDayOfMonth(weekTime) - 1
            weight.forEach { item ->
                if (item.year == year && item.month == month && item.day == day) {
                    cuw.add(item)
                }
            }
            var bmi: Float
            // all only decides whether the day counts, and it sums integer parts. A day whose
            // records are all below 1, such as 0.6, gives 0 and is skipped. Records 22.7 and 0.4
            // give 22, so the first record's 22.7 is used.
            var all = 0
            cuw.forEach { item ->
                all += item.bmi.toInt()
            }
            if (all > 0) {
                bmi = (cuw[0].bmi)
            } else {
                bmi = 0f
            }
            if (bmi > 0) {
                val calendar = Calendar.getInstance()
                calendar.setTime(Date())
                // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
                val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
                // For the current week only days up to today are plotted
                if (d.f0(Date()) > d.f0(selectedDate)) {
                    weekEntries.add(Entry(i.toFloat(), formatWeight(bmi).toFloat()))
                } else {
                    // On a Wednesday dayOfWeek is 4, so only slots 0, 1 and 2 are added.
                    if (i < dayOfWeek - 1)
                        weekEntries.add(Entry(i.toFloat(), formatWeight(bmi).toFloat()))
                }
            }

            // Emptied after each slot so one day's matches never count toward the next.
            cuw.clear()
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_body_composition_deatail_week
    }

    override fun initInjector() {
        mBind.weekDatePicker.setListener(BodyCompositionWeekDateListener(this))
    }

    override fun initView() {
        // Theme colours are applied only when a global text colour is set; under the babyblue
        // theme the text views keep their default colours.
        if (getglobalTextColor1() != "") {
            mBind.clTop.setBackgroundColor(ColorUtils.parseColor(getHomeCellBackColor1()))
            mBind.clContent.setBackgroundColor(ColorUtils.parseColor(getHomeCellBackColor1()))
            if (getThemeColor()?.themeName != "babyblue") {
                mBind.weekDatePicker.mBind.tvWeekDate.setTextColor(ColorUtils.parseColor(getnavTextColor1()))
                mBind.weekDatePicker.mBind.tvWeekYear.setTextColor(ColorUtils.parseColor(getnavTextColor1()))
                mBind.tvTitle.setTextColor(ColorUtils.parseColor(getnavTextColor1()))
                mBind.tvBmi.setTextColor(ColorUtils.parseColor(getnavTextColor1()))
                mBind.tvUnit.setTextColor(ColorUtils.parseColor(getnavTextColor1()))
            }
            // Two background colours give a left-to-right gradient; any other list size uses the
            // first entry as a solid colour.
            if (getBackGroundColorLists()?.size == 2) {
                val colors =
                    intArrayOf(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)), ColorUtils.parseColor(getBackGroundColorLists()?.get(1)))
                val gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.llBackground.setBackground(gradientDrawable)
            } else {
                mBind.llBackground.setBackgroundColor(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)))
            }
        }
        // Runs after the block above, so for themes other than white and babyblue the nav image
        // colour overrides the date texts' nav text colour and also tints both arrows.
        if (getThemeColor()?.navImageColor != null && getThemeColor()?.themeName != "white" && getThemeColor()?.themeName != "babyblue") {
            mBind.weekDatePicker.mBind.tvWeekDate.setTextColor(ColorUtils.parseColor(getnavImageColor1()))
            mBind.weekDatePicker.mBind.tvWeekYear.setTextColor(ColorUtils.parseColor(getnavImageColor1()))
            mBind.weekDatePicker.mBind.ivNextWeek.setColorFilter(ColorUtils.parseColor(getnavImageColor1()))
            mBind.weekDatePicker.mBind.ivLastWeek.setColorFilter(ColorUtils.parseColor(getnavImageColor1()))
        }
        // Must be set before loadWeekData, which writes it into tvUnit.
        unitLabel = when (weightUnit) {
            1 -> "lbs/㎡"
            2 -> "st/㎡"
            else -> "kg/㎡"
        }

        mBind.clContent.setOnClickListener(BodyCompositionWeekClickListener(this, 0))
        mBind.layoutDetail.setOnClickListener(BodyCompositionWeekClickListener(this, 1))
        loadWeekData()
        setupChart(mBind.lcBodyCompositionWeek, weekEntries)

    }

    override fun lazyLoadData() {

    }

    override fun onViewReady() {}

    override fun viewResume() {

    }

    override fun onTempReady() {

    }
    override fun onDetach() {
        super.onDetach()
        // Pairs with registerEventBus in onStart.
        unRegisterEventBus(this)
    }
    /**获取EventBus消息*/
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: MessageEvent) {
        // Because the subscription is sticky, the latest MessageEvent posted before registration
        // arrives as soon as onStart registers. POSTING runs this on the posting thread, which
        // must be able to touch views. Other message types are ignored.
        val messageType = event.messageType
        if (messageType == "event_change_unit") {
            // Only the unit code is read again before reloading and redrawing.
            weightUnit = SpUtils.getInt("CURR_UNIT_WEIGHT", 0)

            loadWeekData()
            setupChart(mBind.lcBodyCompositionWeek, weekEntries)
        } else if (messageType == "TodayDate") {
            // message must be a Date here, otherwise the cast throws.
            selectedDate = (event.message as Date)
            mBind.weekDatePicker.setWeekTime(selectedDate)
            m0_2.b.update(OSportApplication.getAppContext())
            loadWeekData()
            setupChart(mBind.lcBodyCompositionWeek, weekEntries)
        }
    }
    override fun onStart() {
        super.onStart()
        // Runs on every start; unregistering happens in onDetach.
        registerEventBus(this)
    }

    /**
     * Turns a stored value into display text for weightUnit. Unit 0 keeps the value, and unit 1
     * divides by 0.45359236, so 70 becomes about 154.32. Unit 2 goes through pounds to a stones
     * figure. Each branch passes the number to v0_2.l with a pattern, and the caller parses the
     * result back to Float.
     */
    private fun  formatWeight(value: Float):String{
        val info: UserInfo = userInfo

        val enterWeight = info.weight

        val weightText: String
        if (weightUnit == 0) {
            weightText = "${v0_2.l(value, "0.0")}"
        } else if (weightUnit == 2) {
            // Stones, with the remaining pounds shown after the decimal point
            val weightValue = value * 2.2046225f
            // imod is the pounds left after whole stones and weightInt the stone count: value 80
            // gives about 176.37 lb, imod about 8.37 and weightInt 12.
            val imod = weightValue % 14
            // Remainders above 9 take the branch below. For example, value 88 gives about 194.01
            // lb and imod about 12.01, which lands in the 0.00 pattern as 13.12.
            if (imod.toString().toFloat() > 9 || imod.toString().toFloat() < -9) {

                val weightInt = (weightValue - imod) / 14
                // Below 11 the text is the whole stones followed by .10; above 13 it rounds up to
                // the next stone followed by .0.
                weightText =
                    if (imod < 11)
                        (weightInt + (imod / 100)).toInt().toString() + ".10"
                    else {
                        if (imod > 13)

                            ((weightInt + (imod / 100)).toInt() + 1)
                                .toString() + ".0"
                        else
                            "${v0_2.l(weightInt + (imod / 100), "0.00")}"
                    }
            } else {
                val weightInt = (weightValue - imod) / 14
                // For value 80 this is 8.37 / 10 + 12, giving 12.837 before formatting with 0.0.
                val stoneValue = imod / 10 + weightInt
                weightText =
                    "${v0_2.l(stoneValue, "0.0")}"
                v0_2.g("输出texttext=" + stoneValue + "++" + weightValue + "+"
                        + weightInt + "+" + imod + " +" + imod)
            }

        } else {
            val weightValue = value / 0.45359236f
            weightText = "${v0_2.l(weightValue, "0.0")}"
        }
        return weightText
    }


    companion object {
        /**
         * Matches the literal default 0 used wherever CURR_UNIT_WEIGHT is read.
         */
        const val DEFAULT_UNIT = 0
    }
}
