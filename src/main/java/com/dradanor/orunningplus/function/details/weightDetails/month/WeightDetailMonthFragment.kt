/*
 * Shows one month of weight readings as a line chart, plus a latest-weight label, in kg, stones or
 * pounds. loadEntries queries the WeightBean records for the year and month of selectedDate
 * through WeightMonthQuerySorter and turns days 1 to 31 into chart entries. Each value passes
 * through formatWeight, which may also raise maxWeight. setupChart then sizes the Y axis from
 * maxWeight, so loadEntries must run before it. initView does this once after applying theme
 * colors, and the sticky EventBus subscriber repeats it when the unit changes or a new date
 * arrives.
 */
package com.dradanor.orunningplus.function.details.weightDetails.month

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.firebase.sessions.settings.d
import com.google.firebase.sessions.v0_2
import com.just.agentweb.R
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.WeightBean
import com.dradanor.orunningplus.databinding.FragmentWeightDeatailMonthBinding
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.SportUtils
import com.vicpin.krealmextensions.querySorted
import com.github.mikephil.charting.listener.OnChartValueSelectedListener as IBaseView
import io.realm.Sort
import java.util.Calendar
import java.util.Date
import bluetooth.event.MessageEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rj.StringRes

/**
 * Implements the chart value-selection listener interface, though both of its callbacks below are
 * empty.
 */
class WeightDetailMonthFragment : BaseFragment<FragmentWeightDeatailMonthBinding>(), IBaseView{
    /**
     * Filled by loadEntries with one point per plotted day, where x is the day of the month. It is
     * cleared and rebuilt on each load.
     */
    @JvmField var entries: ArrayList<Entry> = arrayListOf()
    /**
     * WeightMonthQuerySorter reads this field while the query runs, so it must already hold the
     * new date before loadEntries is called.
     */
    @JvmField var selectedDate: Date = Date()
    private val monthDays = arrayListOf<Any>()
    private val monthValues = arrayListOf<Any>()
    /**
     * The unit code read from preferences: 0 is kg, 2 is stones and any other value is pounds. It
     * is re-read only when the unit-change event arrives.
     */
    private var unitType = SpUtils.getInt("CURR_UNIT_WEIGHT", 0)
    private var latestWeight = 0f
    /**
     * Upper bound for the Y axis. It starts at 80, and formatWeight only ever raises it, never
     * lowers it, so a heavy reading keeps the axis tall for the rest of the fragment's life.
     */
    private var maxWeight = 80f
    /**
     * An empty instance that serves only as the receiver for the querySorted extension call in
     * loadEntries.
     */
    private val weightBeanTemplate = WeightBean()
    private val userInfo = v0_2.p().getUserInfo()
    private val appThemeColor = v0_2.r().getThemeColor()
    private val nightMode = SpUtils.getBoolean("IS_NIGHT", false)
    private val appThemeBackground = v0_2.r().getThemeBackground()
    private val popupWindow = PopupWindow(-1, -2)

    override fun initInjector() {
        val navBar = getMBind().a
        navBar.setListener(WeightMonthDateChangeListener(this))
    }

    override fun getLayoutId(): Int = LayoutIds.fragment_weight_deatail_month


    companion object {
        /**
         * Used both as the index of the single background color and as the offset from which the
         * day loop starts, so the loop begins at day 1.
         */
        const val DEFAULT_INDEX = 0
    }


    /**
     * Theme colors apply only when a global text color is set. The nav image color block runs
     * afterwards, so when its conditions hold it overrides the nav text colors set earlier for
     * those same two labels.
     */
    override fun initView() {
        // Apply theme colors
        if (getglobalTextColor1() != "") {
            getMBind().d.setBackgroundColor(SportUtils.parseColorOrWhite(
                getHomeCellBackColor1()))
            getMBind().e.setBackgroundColor(SportUtils.parseColorOrWhite(
                getHomeCellBackColor1()))
            getMBind().l.setTextColor(SportUtils.parseColorOrWhite(
                getglobalTextColor1()))
            getMBind().j.setTextColor(SportUtils.parseColorOrWhite(
                getglobalTextColor1()))
            if (getThemeColor()?.getThemeName() != "babyblue") {
                getMBind().a.mBind.g.setTextColor(SportUtils.parseColorOrWhite(
                    getnavTextColor1()))
                getMBind().a.mBind.f.setTextColor(SportUtils.parseColorOrWhite(
                    getnavTextColor1()))
                getMBind().k.setTextColor(SportUtils.parseColorOrWhite(
                    getnavTextColor1()))
                getMBind().h.setTextColor(SportUtils.parseColorOrWhite(
                    getnavTextColor1()))
                getMBind().i.setTextColor(SportUtils.parseColorOrWhite(
                    getnavTextColor1()))
            }
            // Exactly two configured colors give a left-to-right gradient. Any other count falls
            // back to a flat color taken from the first entry.
            if (getBackGroundColorLists()?.size == 2) {
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        SportUtils.parseColorOrWhite(
                            getBackGroundColorLists()?.get(
                                0
                            )
                        ),
                        SportUtils.parseColorOrWhite(
                            getBackGroundColorLists()?.get(
                                1
                            )
                        )
                    )
                )
                getMBind().c.background = gradientDrawable
            } else {
                getMBind().c.setBackgroundColor(
                    SportUtils.parseColorOrWhite(
                        getBackGroundColorLists()
                            ?.get(DEFAULT_INDEX)
                    )
                )
            }
        }
        if (getThemeColor()?.getNavImageColor() != null && getThemeColor()?.getThemeName() != "white" && getThemeColor()?.getThemeName() != "babyblue") {
            getMBind().a.mBind.g.setTextColor(SportUtils.parseColorOrWhite(getnavImageColor1()))
            getMBind().a.mBind.f.setTextColor(SportUtils.parseColorOrWhite(getnavImageColor1()))
            getMBind().a.mBind.b.setColorFilter(SportUtils.parseColorOrWhite(getnavImageColor1()))
            getMBind().a.mBind.a.setColorFilter(SportUtils.parseColorOrWhite(getnavImageColor1()))
        }
        // All three views share one listener class, and each gets a distinct index (0, 1 or 2).
        getMBind().e.setOnClickListener(WeightMonthNavClickListener(this, 0))
        getMBind().g.setOnClickListener(WeightMonthNavClickListener(this, 1))
        getMBind().f.setOnClickListener(WeightMonthNavClickListener(this, 2))
        // Labels are set before loading. The chart is drawn only after loadEntries, because that
        // call can raise maxWeight, which the Y axis depends on.
        updateUnitLabels()
        loadEntries()
        setupChart(getMBind().b, entries)
    }

    /**
     * The entries parameter feeds the data set, but all axis styling is applied to the bound chart
     * rather than to the chart argument.
     */
    fun setupChart(chart: LineChart, entries: ArrayList<Entry>) {
        val dataSet = LineDataSet(entries).apply {
            setLineWidth(3f)
            setCircleColor(ContextCompat.getColor(
                AppServices.getAppContext(),
                ColorRes.gray_heart_color
            ))
            setFillColor(ContextCompat.getColor(
                AppServices.getAppContext(),
                ColorRes.green_heart_color
            ))
            setDrawVerticalHighlightIndicator(true)
        }
        val xAxis = getMBind().b.getXAxis()
        xAxis.position = com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM
        getMBind().b.getAxisRight().isEnabled = false
        getMBind().b.getLegend().isEnabled = false
        xAxis.setDrawAxisLine(true)
        xAxis.setDrawGridLines(false)
        xAxis.setAxisMinimum(-0.5f)
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so the
        // theme text color must be a valid color string.
        if (getglobalTextColor1() != "") {
            val textColor = getglobalTextColor1()
            xAxis.gridColor = if (textColor == "" && TextUtils.isEmpty(textColor)) R.color.white else Color.parseColor(textColor)
            val axisColor = getglobalTextColor1()
            xAxis.textColor = if (axisColor == "" && TextUtils.isEmpty(axisColor)) R.color.white else Color.parseColor(axisColor)
        }
        getMBind().b.getDescription().isEnabled = false
        val axisLeft = getMBind().b.getAxisLeft()
        axisLeft.setLabelCount(10, false)
        axisLeft.setDrawAxisLine(false)
        axisLeft.enableGridDashedLine(5f, 5f, 0f)
        // Example: in kg with the default maxWeight of 80, the axis runs from 10 to 100. In pounds
        // with a maxWeight of 154.3, it runs from 22 to 204.3.
        when (unitType) {
            0 -> {
                axisLeft.setAxisMinimum(10f)
                axisLeft.setAxisMaximum(maxWeight + 20f)
            }
            2 -> {
                axisLeft.setAxisMinimum(1f)
                axisLeft.setAxisMaximum(maxWeight + 10f)
            }
            else -> {
                axisLeft.setAxisMinimum(22f)
                axisLeft.setAxisMaximum(maxWeight + 50f)
            }
        }
        if (getglobalTextColor1() != "") {
            val textColor = getglobalTextColor1()
            axisLeft.gridColor = if (textColor == "" && TextUtils.isEmpty(textColor)) R.color.white else Color.parseColor(textColor)
            val themeTextColor = getThemeColor()?.getGlobalTextColor()
            axisLeft.axisLineColor = if (themeTextColor == "" && TextUtils.isEmpty(themeTextColor)) R.color.white else Color.parseColor(themeTextColor)
            val axisColor = getThemeColor()?.getGlobalTextColor()
            axisLeft.textColor = if (axisColor == "" && TextUtils.isEmpty(axisColor)) R.color.white else Color.parseColor(axisColor)
        }
        val chartData = LineData(dataSet).apply { setDrawValues(false) }
        chart.data = chartData
        chart.invalidate()
        dataSet.notifyDataSetChanged()
        chart.animateX(1000)
        chart.setScaleEnabled(true)
        chart.setScaleYEnabled(true)
        chart.setScaleXEnabled(true)
        chart.setPinchZoom(true)
        chart.setTouchEnabled(true)
        chart.setNoDataText(AppServices.getAppContext().resources.getString(StringRes.heart_rate_nozone))
        // This runs after the earlier setLabelCount(10, false) and replaces it, forcing exactly
        // three labels.
        chart.getAxisLeft().setLabelCount(3, true)

        // The X axis is fixed to days 1 through 31, the same range the loop in loadEntries covers.
        // These settings replace the earlier minimum of -0.5.
        xAxis.setAxisMaximum(31f)
        xAxis.setLabelCount(11)
        xAxis.setAxisMinimum(1f)
        xAxis.setGranularity(1f)
        xAxis.setValueFormatter(xAxis.getValueFormatter())
    }

    private fun updateUnitLabels() {
        when (unitType) {
            0 -> {
                getMBind().i.text = AppServices.getAppContext().resources.getString(StringRes.kg)
                getMBind().j.text = AppServices.getAppContext().resources.getString(StringRes.kg)
            }
            2 -> {
                getMBind().i.text = "st"
                getMBind().j.text = "st"
            }
            else -> {
                getMBind().i.text = AppServices.getAppContext().resources.getString(StringRes.lb)
                getMBind().j.text = AppServices.getAppContext().resources.getString(StringRes.lb)
            }
        }
    }

    /**
     * Days are numbered 1 to 31 for every month. A day without a positive recorded weight is
     * filled with the profile weight from userInfo, so each plotted day always has a value.
     */
    fun loadEntries() {
        val dayWeights = arrayListOf<WeightBean>()

        // Sorting ascending by date matters: the inner loop keeps the last record that matches
        // each day, so the latest reading of that day is plotted.
        dayWeights.addAll(weightBeanTemplate.querySorted(
            "date",
            Sort.ASCENDING,
            WeightMonthQuerySorter(this)
        ))

        entries.clear()
        for (day in DEFAULT_INDEX+1 until 32) {
            var averageWeightForDay = 0f
            dayWeights.forEach { weightBean ->
                if (weightBean.getDay() == day) {
                    averageWeightForDay = weightBean.getWeightValue()
                }
            }
            if (averageWeightForDay > 0.0f) {
                // 今日的天数
                val dayOfMonth = Calendar.getInstance().apply {
                    time = Date()
                }.get(Calendar.DAY_OF_MONTH)
                // 点击的时间 selectedDate
                val endDate =
                    d.G(Date()) > d.G(selectedDate)
                // When the comparison is true, every day from 1 to 31 gets a point. Otherwise only
                // days up to today's day of the month are plotted.
                if (endDate) {
                    // 如果当前的时间 大于点击的时间 显示所有数据  endDate= true
                    entries.add(Entry(day.toFloat(), formatWeight(averageWeightForDay).toFloat()))

                } else{
                    // 否则只绘制到今日的数据
                    if (day < dayOfMonth) {
                        entries.add(Entry(day.toFloat(), formatWeight(averageWeightForDay).toFloat()))
                    }
                }
            } else {
                // 今日的天数
                val dayOfMonth = Calendar.getInstance().apply {
                    time = Date()
                }.get(Calendar.DAY_OF_MONTH)
                // 点击的时间 selectedDate
                val endDate =
                    d.G(Date()) > d.G(selectedDate)
                if (endDate) {
                    // 如果当前的时间 大于点击的时间 显示所有数据  endDate= true
                    entries.add(Entry(day.toFloat(), formatWeight(userInfo.getWeight()).toFloat()))
                } else{
                    // 否则只绘制到今日的数据
                    if (day <= dayOfMonth) {
                        entries.add(Entry(day.toFloat(), formatWeight(userInfo.getWeight()).toFloat()))
                    }
                }
            }
        }

        // The label shows the weight of the last record by date. If the month has no records, it
        // shows the profile weight instead.
        if (dayWeights.isNotEmpty()) {
            latestWeight = dayWeights.last().getWeightValue()
            getMBind().l.text = formatWeight(latestWeight)
        } else {
            getMBind().l.text = formatWeight(userInfo.getWeight())
        }
    }

    /**
     * Takes a weight in kg and returns its text in the current unit. Any value above maxWeight is
     * stored back into maxWeight as a side effect.
     */
    private fun formatWeight(weight: Float): String {
        userInfo.getWeight()
        return when (unitType) {
            0 -> {
                if (v0_2.l(
                        weight,
                        "0.0"
                    ) > maxWeight
                ) maxWeight = v0_2.l(weight, "0.0")
                v0_2.l(weight, "0.0").toString()
            }
            2 -> {
                // Converts kg to pounds. The remainder is then the pounds left over beyond whole
                // stones of 14 lb.
                val originInLbs = weight * 2.2046225f
                val remainder = originInLbs % 14.0f
                val stWeightWtRemainder: String
                // Example: 70 kg is 154.32 lb, which is 11 stones with a remainder of 0.32. That
                // remainder is not above 9, so the else branch formats 11 + 0.32 / 10 = 11.032.
                when {
                    remainder.toString().toFloat() > 9.0f || remainder.toString().toFloat() < -9.0f -> {
                        val baseStWeight = (originInLbs - remainder) / 14.0f
                        val rawWeight = baseStWeight + remainder / 100.0f
                        stWeightWtRemainder = rawWeight.let {
                            // Example: 75 kg is 165.35 lb, with a remainder of 11.35 over 11
                            // stones. This gives 11 + 0.1135 formatted with two decimals. A
                            // remainder between 9 and 11 instead yields the fixed text "11.10".
                            if (remainder < 11.0f) {
                                "${it.toInt()}.10"
                            } else {
                                v0_2.l(it, "0.00").toString()
                            }
                        }.run {
                            // A remainder above 13 rounds up to the next whole stone. For example,
                            // 11 stones with 13.5 lb left over becomes "12.0".
                            if (remainder > 13.0f) {
                                "${rawWeight.toInt() + 1}.0"
                            } else {
                                this
                            }
                        }
                    }
                    else -> {
                        stWeightWtRemainder = v0_2.l(
                            ((originInLbs - remainder) / 14.0f + remainder / 10.0f),
                            "0.0"
                        ).toString()
                    }
                }
                // maxWeight always uses the remainder / 10 form, whichever branch produced the
                // text.
                if ((originInLbs - remainder) / 14.0f + remainder / 10.0f > maxWeight) maxWeight = (originInLbs - remainder) / 14.0f + remainder / 10.0f
                stWeightWtRemainder
            }
            else -> {
                // Converts kg to pounds. For example, 70 kg divided by 0.45359236 is about 154.32
                // lb.
                val convertToLbs = weight / 0.45359236f
                if (v0_2.l(
                        convertToLbs,
                        "0.0"
                    ) > maxWeight
                ) maxWeight = v0_2.l(convertToLbs, "0.0")
                v0_2.l(convertToLbs, "0.0").toString()
            }
        }
    }

    override fun onValueSelected(e: Entry?, h: com.github.mikephil.charting.highlight.Highlight?) {}
    override fun lazyLoadData() {}

    override fun onNothingSelected() {
    }

    override fun viewResume() {}

    /**
     * Registration in onStart and removal in onDetach bound the window in which events are
     * delivered.
     */
    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    /**
     * Because the subscription is sticky, the most recent sticky event is delivered as soon as the
     * fragment registers, and not only when it is newly posted.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    public fun onGetEvent(event: MessageEvent) {
        when (event.messageType) {
            "event_change_unit" -> {
                unitType = SpUtils.getInt("CURR_UNIT_WEIGHT", 0)
                loadEntries()
                updateUnitLabels()
                setupChart(getMBind().b, entries)
            }
            "TodayDate" ->{
                // The cast throws ClassCastException if the message is not a Date. selectedDate is
                // set before loadEntries because the query sorter reads it.
                selectedDate = event.message as Date
                getMBind().a.setMonthTime(selectedDate)
                loadEntries()
                setupChart(getMBind().b, entries)
            }
        }
    }
}
