/*
 * Shows one month of temperature readings as a 31-bar daily chart, with maximum, minimum and
 * average figures above it. lazyLoadData runs loadMonthData first, which queries TempBean rows for
 * monthDate and rebuilds the shared entries list. It then runs setupChart, which styles the chart
 * and binds that same list to its single data set. monthDate starts as the current date and is
 * replaced by sticky "TodayDate" events, which arrive only between registration in onStart and
 * unregistration in onStop. The CURR_UNIT_TEMP preference value 1 switches labels and the y-axis
 * range to Fahrenheit.
 */
package com.dradanor.orunningplus.function.details.tempDeatails.month

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import app.businesscard.AppUtils
import com.github.mikephil.charting.data.BarEntry
import com.google.android.gms.internal.measurement.m0_2
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.TempBean
import com.dradanor.orunningplus.databinding.FragmentTempDeatailMonthBinding
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import com.dradanor.orunningplus.manager.DeviceDateQuery
import com.dradanor.orunningplus.manager.UserDataManager
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.SportUtils
import com.vicpin.krealmextensions.query
import app.sleep.Util
import bluetooth.event.MessageEvent
import org.greenrobot.eventbus.Subscribe as j_2
import com.github.mikephil.charting.listener.OnChartValueSelectedListener as d
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date
import listener.TempMonthListener
import org.greenrobot.eventbus.ThreadMode
import res.StringRes

class TempDetailMonthFragment : BaseFragment<FragmentTempDeatailMonthBinding>(),
    d {
    override fun initInjector() {
        // 如果不需要初始化依赖，则留空或根据需要设置
    }

    init {
        // Reads the current user's step goal; the value is not used
        v0_2.p().getUserInfo().stepGoal
    }

    //输入条件
    var monthDate = Date()
    /**
     * Converts a Celsius reading to Fahrenheit when CURR_UNIT_TEMP is 1, then cuts it to one
     * decimal by formatting with FLOOR rounding and parsing the text back. For example, 36.79
     * becomes 36.7, and 20 in Fahrenheit mode becomes 68.0.
     */
    fun formatTemp(temp: Float) :Float{
        val convertedTemp = if (SpUtils.getInt("CURR_UNIT_TEMP", 0) == 1) {
            // 转换为华氏度
            (9/5f) * temp + 32
        } else {
            // 默认摄氏度
            temp
        }
        val decimalFormat = DecimalFormat("#.#")
        val decimalFormatSymbols = DecimalFormatSymbols.getInstance()
        // The separator is forced to a dot because toFloat only parses a dot; a locale with a
        // comma separator would otherwise produce text like 36,7 that fails to parse.
        decimalFormatSymbols.decimalSeparator = '.'
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols)
        decimalFormat.roundingMode = RoundingMode.FLOOR
        return decimalFormat.format(convertedTemp).toFloat()

    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_temp_deatail_month
    }


    override fun initView() {
        // Theme recoloring runs only when a global text color is set: labels take the global text
        // color and values take the gray text color.
        if ("" != getglobalTextColor1()) {
            // Under the babyblue theme the month title keeps its layout colors.
            if (themeColor?.themeName != "babyblue") {
                mBind.monthTitleView.mBind.tvMonthTitle.setTextColor(
                    if (getnavTextColor1() == "" && TextUtils.isEmpty(getnavTextColor1())) com.just.agentweb.R.color.white else Color.parseColor(
                        getnavTextColor1()
                    )
                )
                mBind.monthTitleView.mBind.tvMonthDate.setTextColor(
                    if (getnavTextColor1() == "" && TextUtils.isEmpty(getnavTextColor1())) com.just.agentweb.R.color.white else Color.parseColor(
                        getnavTextColor1()
                    )
                )
            }
            mBind.tvMinTempLabel.setTextColor(SportUtils.parseColor(getglobalTextColor1()))
            mBind.tvMaxTempLabel.setTextColor(SportUtils.parseColor(getglobalTextColor1()))
            mBind.tvAvgTempLabel.setTextColor(SportUtils.parseColor(getglobalTextColor1()))
            mBind.tvMinTemp.setTextColor(SportUtils.parseColor(getgrayTextColor1()))
            mBind.tvMaxTemp.setTextColor(SportUtils.parseColor(getgrayTextColor1()))
            mBind.tvAvgTemp.setTextColor(SportUtils.parseColor(getgrayTextColor1()))
            // Exactly two theme background colors give a left-to-right gradient; any other count
            // falls back to a solid fill with the first entry.
            if (backGroundColorLists?.size == 2) {
                val myGrad = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        SportUtils.parseColor(
                            backGroundColorLists?.get(0)
                        ),
                        SportUtils.parseColor(
                            backGroundColorLists?.get(1)
                        )
                    )
                )
                mBind.viewTempBackground.setBackground(myGrad)
            } else {
                mBind.viewTempBackground.setBackgroundColor(
                    SportUtils.parseColor(
                        backGroundColorLists?.get(0)
                    )
                )
            }
        }

        // The arrow icons are tinted only when a nav image color exists and the theme is neither
        // white nor babyblue.
        if ("" != getnavImageColor1() && themeColor?.themeName != "white" && themeColor?.themeName != "babyblue") {
            mBind.monthTitleView.mBind.ivNextMonth.setColorFilter(
                if (getnavImageColor1() == "" && TextUtils.isEmpty(getnavImageColor1())) com.just.agentweb.R.color.white else Color.parseColor(
                    getnavImageColor1()
                )
            )
            mBind.monthTitleView.mBind.ivLastMonth.setColorFilter(
                if (getnavImageColor1() == "" && TextUtils.isEmpty(getnavImageColor1())) com.just.agentweb.R.color.white else Color.parseColor(
                    getnavImageColor1()
                )
            )
        }
        mBind.monthTitleView.setListener(TempMonthListener(this))
        // The record entry is only shown for VEEPOO devices
        UserDataManager.run {
            if (Util.isDeviceType("DEVICE_VEEPOO")) {
                mBind.btnTempRecord.visibility = View.VISIBLE
            }
        }

        mBind.btnTempRecord.setOnClickListener(com.google.android.material.datepicker.d(this, 23))

    }

    /**
     * Data must load before setupChart, because setupChart binds the entries list that
     * loadMonthData fills; in the other order the chart would take the old or empty list.
     */
    override fun lazyLoadData() {
        loadMonthData(monthDate)
        setupChart()
    }

    /**
     * Averages the rows of each day into one bar, tracks the highest and lowest day averages, and
     * writes the three labels through setTempTexts.
     */
    fun loadMonthData(date: Date) {

        val mTempEntities = TempBean().query(
            DeviceDateQuery(androidx.recyclerview.widget.a_2.f(), date)
        )

        v0_2.g("月数据查询==  $mTempEntities++$date")

        val combinedEntries = mTempEntities.map { it.temp }
        var dayDouble = 0f
        var countBlood = 0
        var maximum100Count = 0f

        var minimum100Count = 0f
        var aveBloodWeek = 0f
        var dayWeek: Float

        // Clearing first makes repeated loads replace the 31 bars instead of appending to them.
        entries.clear()

        // All 31 days are scanned whatever the month, with a full pass over the rows for each day;
        // a shorter month still gets zero bars for the days it lacks.
        for (i in 1..31) {
            dayDouble = 0f
            countBlood = 0
            for (index in mTempEntities.indices) {
                if (mTempEntities[index].day == i) {
                    dayDouble += mTempEntities[index].temp
                    countBlood++
                }
            }

            // A day becomes a bar only when its summed temperature is positive. For example, rows
            // of 36.4 and 36.8 on day 5 give a bar of 36.6 at x = 5, while a day with no rows gets
            // a bar of 0.
            if (dayDouble > 0) {
                v0_2.g("血糖月数据查询=  $dayDouble+$countBlood")
                dayWeek = dayDouble / countBlood
                entries.add(BarEntry(i.toFloat(), dayWeek))

                // Zero marks an extreme as not yet set, so the first positive day average seeds
                // both; later days then widen them.
                if (maximum100Count == 0f) {
                    maximum100Count = dayWeek
                }
                if (minimum100Count == 0f) {
                    minimum100Count = dayWeek
                }

                if (maximum100Count < dayWeek) {
                    maximum100Count = dayWeek
                }
                if (minimum100Count > dayWeek) {
                    minimum100Count = dayWeek
                }

                v0_2.g("血糖周数据查询==  $minimum100Count+$maximum100Count+$dayDouble+$countBlood")

                // This is overwritten on each day with data, so after the loop it holds the last
                // such day's average rather than the month's mean. With data on day 3 at 36.2 and
                // day 20 at 36.9, it ends as 36.9.
                aveBloodWeek = dayWeek
            } else {
                entries.add(BarEntry(i.toFloat(), 0f))
            }
        }


        // The unit suffix comes from string resources and follows the same preference as
        // formatTemp.
        val userSet: String = if (SpUtils.getInt(
                "CURR_UNIT_TEMP",
                0
            ) == 1
        ) OSportApplication.getContext().resources.getString(StringRes.temp_fahrenheit_unit) else OSportApplication.getContext().resources.getString(StringRes.temp_unit)
        // When no day had data, both extremes are still zero, and all three labels show the 00.0
        // placeholder.
        if (maximum100Count == 0f || minimum100Count == 0f) {
            setTempTexts(
                "00.0 $userSet",
                "00.0 $userSet", "00.0 $userSet"
            )
        } else {
            // Each value passes through formatTemp, so it is converted and floored to one decimal
            // before being joined with the unit. The average uses a two-space separator, while
            // maximum and minimum use one space.
            val maximumBlood =
                maximum100Count.let { FitCloudHelper.formatFloatLabel(formatTemp(it), " ", userSet) }
            val minimumBlood =
                FitCloudHelper.formatFloatLabel(formatTemp(minimum100Count), " " ,userSet)
            val aveTemp = aveBloodWeek.let { FitCloudHelper.formatFloatLabel(formatTemp(it), "  " ,userSet) }

            setTempTexts(maximumBlood, minimumBlood, aveTemp)
        }

    }

    /**
     * The argument order is maximum, minimum, average, matching both calls in loadMonthData.
     */
    fun setTempTexts(max: String, min: String, avg: String) {
        mBind.tvMaxTemp.text = max
        mBind.tvMinTemp.text = min
        mBind.tvAvgTemp.text = avg
    }

    /**
     * Because the subscription is sticky, the last posted event is delivered again each time
     * registration runs in onStart. POSTING runs the handler on the poster's thread.
     */
    @j_2(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: MessageEvent) {
        // event.message must be a Date here, or the cast throws. This handler updates monthDate
        // and the title, but it does not itself call loadMonthData.
        if (event.messageType == "TodayDate") {
            monthDate = (event.message as Date)
            mBind.monthTitleView.setMonthTime(monthDate)

            m0_2.b.getAppPackageName(OSportApplication.getContext())
        }
    }

    /**
     * Shared state: loadMonthData fills it with 31 bars, and setupChart hands this same list to
     * the chart's data set.
     */
    val entries = ArrayList<BarEntry>()
    /**
     * Styles the bar chart and binds entries to it. It reuses the existing data set when there is
     * one, so it can be called again after a reload.
     */
    fun setupChart() {
        val barChart = mBind.bcTempMonthDetail
        barChart.setOnChartValueSelectedListener(this)
        barChart.setDrawBarShadow(false)
        barChart.setDrawValueAboveBar(true)
        barChart.setScaleXEnabled(false)
        barChart.description.isEnabled = false
        val xAxis = AppUtils.setupBarChart(barChart, 24, false, false, "barChart.xAxis")
        xAxis.position = com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.setGranularity(1f)
        xAxis.setLabelCount(7)
        // The x-axis runs from -0.5 to 31 so that bars 1 to 31 fit. Granularity 1 keeps the seven
        // labels on whole days.
        xAxis.setAxisMaximum(31f)
        xAxis.setAxisMinimum(-0.5f)
        xAxis.setValueFormatter(xAxis.getValueFormatter())
        if ("" != getglobalTextColor1()) {
            xAxis.gridColor =
                if ((getglobalTextColor1() == "") && TextUtils.isEmpty(getglobalTextColor1())
                ) com.just.agentweb.R.color.white else Color.parseColor(
                    getglobalTextColor1()
                )
            xAxis.textColor =
                if ((getglobalTextColor1() == "") && TextUtils.isEmpty(getglobalTextColor1())
                ) com.just.agentweb.R.color.white else Color.parseColor(
                    getglobalTextColor1()
                )
        }
        v0_2.p().getUserInfo()

        val yAxis = barChart.axisLeft
        yAxis.setLabelCount(10, false)
        yAxis.setPosition(com.github.mikephil.charting.components.YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        yAxis.spaceTop = 10f
        // The y range is fixed: 32 to 104 in Fahrenheit mode, or 0 to 40 otherwise. Values outside
        // it fall outside the plotted area.
        if (SpUtils.getInt("CURR_UNIT_TEMP", 0)==1) {
            // 温度最小值 32 华氏度
            yAxis.setAxisMinimum(32f)
            yAxis.setAxisMaximum(104f)

        }else {
            // 温度最小值 0 摄氏度
            yAxis.setAxisMinimum(0f)
            yAxis.setAxisMaximum(40f)
        }
        yAxis.enableGridDashedLine(5f, 5f, 0f)
        if ("" != getglobalTextColor1()) {
            yAxis.gridColor =
                if ((getglobalTextColor1() == "") && TextUtils.isEmpty(getglobalTextColor1())
                ) com.just.agentweb.R.color.white else Color.parseColor(
                    getglobalTextColor1()
                )
            yAxis.axisLineColor =
                if ((themeColor?.globalTextColor == "") && TextUtils.isEmpty(themeColor?.globalTextColor)
                ) com.just.agentweb.R.color.white else Color.parseColor(
                    themeColor?.globalTextColor
                )
            yAxis.textColor =
                if ((themeColor?.globalTextColor == "") && TextUtils.isEmpty(themeColor?.globalTextColor)
                ) com.just.agentweb.R.color.white else Color.parseColor(
                    themeColor?.globalTextColor
                )
        }


        barChart.axisRight.isEnabled = false
        barChart.legend.isEnabled = false
        val chart = mBind.bcTempMonthDetail
        val SPORT_PRIMARY_COLOR: Int = Color.parseColor("#ff5500")

        // An existing set is reused with the refreshed entries. Both notify calls are needed so
        // that the data recomputes its bounds and the chart re-reads them.
        if (chart.data != null && chart.data.getDataSetCount() > 0
        ) {
            val set = chart.data.getDataSetByIndex(0) as com.github.mikephil.charting.data.BarDataSet
            set.setValues(entries)

            chart.data.notifyDataChanged()
            chart.notifyDataSetChanged()
        } else {
            // On the first call a new set is built in a fixed orange color. Its bar width of 0.5
            // leaves a gap between neighbouring days.
            val set = com.github.mikephil.charting.data.BarDataSet(entries)

            set.setColor(SPORT_PRIMARY_COLOR)

            val dataSets: ArrayList<com.github.mikephil.charting.interfaces.datasets.IBarDataSet> = ArrayList()
            dataSets.add(set)

            val data = AppUtils.createAndLoad(dataSets)
            data.barWidth = 0.5f

            chart.data = data
        }
        // Highlighting is switched off on every set, so tapping a bar selects nothing, and the
        // empty selection callbacks below have no effect.
        for (set1 in chart.data.dataSets) {
            (set1 as com.github.mikephil.charting.data.BarDataSet).isHighlightEnabled = false
        }
        // fitScreen resets any zoom before the redraw.
        chart.fitScreen()
        chart.invalidate()
    }

    override fun onNothingSelected() {
    }

    override fun onValueSelected(e: com.github.mikephil.charting.data.Entry?, h: com.github.mikephil.charting.highlight.Highlight?) {
    }

    /**
     * Registration here and unregistration in onStop keep event delivery limited to the time the
     * fragment is started.
     */
    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }

    override fun viewResume() {
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
