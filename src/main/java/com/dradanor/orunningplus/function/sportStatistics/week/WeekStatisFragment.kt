/*
 * Shows a user's sport records for a chosen period as a bar chart plus summary figures (time,
 * total, count, calories, pace). loadSportData queries the records for the current date and sport
 * model, then splits them into 7 daily slots, 31 daily slots or 12 monthly slots, depending on
 * timeModel. Each slot becomes a BarEntry, and the running sums are stored in fields. refreshChart
 * then reads those same fields to set up the axes, push the entries into the chart and fill the
 * text views, so it must always run after loadSportData. Both are re-run on first view setup, on
 * every date change from the date selector, and on each sticky SPORT_MODEL_SELECTED event.
 */
package com.dradanor.orunningplus.function.sportStatistics.week

import android.graphics.Color
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.gms.internal.auth.o_2
import com.google.firebase.sessions.settings.d
import com.google.firebase.sessions.v0_2
import com.just.agentweb.R
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.SportBean
import com.dradanor.orunningplus.databinding.FragmentWeekStatisBinding
import com.dradanor.orunningplus.manager.UserDataManager
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.vicpin.krealmextensions.j

import constants.EventTypes

import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

import dateutil.DateUtils

import bluetooth.event.MessageEvent

import formatter.AxisLabelFormatter

import org.greenrobot.eventbus.Subscribe as j_2

import java.util.Calendar
import java.util.Date
import com.dradanor.orunningplus.view.dateView.DateSelectView

import org.greenrobot.eventbus.ThreadMode

import resources.StringRes

/**
 * Fragment holding all period and model state in mutable fields shared between the loader and the
 * chart refresher; it also acts as the chart's value-selection listener.
 */
class WeekStatisFragment : BaseFragment<FragmentWeekStatisBinding>, OnChartValueSelectedListener {
    /**
     * Distance total, reset to 0 at the start of time models 1 to 3 in loadSportData; it is shown
     * as the headline total for distance models.
     */
    var distanceSum = 0f
    /**
     * Sport time total; each record's time is truncated with toInt before it is added.
     */
    var sportTimeSum = 0
    /**
     * Size of the whole query result, not the number of records that matched a chart slot.
     */
    var sportCount: Int = 0
    /**
     * Calorie total; for calorie models it is shown unformatted as the headline value, and it is
     * also shown with a "0.00" pattern in tvCalories.
     */
    var calorieSum = 0f
    /**
     * Pace accumulator: paces are added as truncated integers, and the sum is divided by the
     * slot's record count whenever that slot has records.
     */
    var avgPaceSum = 0f
    /**
     * Period layout: 1 gives 7 daily slots, 2 gives 31 daily slots, 3 gives 12 monthly slots; 0
     * leaves both the data and the x-axis untouched.
     */
    var timeModel: Int = 0
    /**
     * Sport model: values 6 to 23 and 27 to 31 take the calorie path everywhere in this class; 1
     * to 4 and any other value take the distance path.
     */
    @JvmField var sportModel: Int = 2
    /**
     * Single list reused across reloads; loadSportData clears and refills it, and refreshChart
     * hands this same list to the chart's data set.
     */
    val barEntries: ArrayList<BarEntry> = ArrayList()
    /**
     * Evaluated once, when the fragment is constructed; comparing with true makes a null result
     * count as false.
     */
    val isShowHeartRate: Boolean = (v0_2.r().d() == true)
    /**
     * Anchor date for the slot layout; it starts as the construction time and is replaced by each
     * date chosen in the selector.
     */
    @JvmField var currentDate: Date = Date()

    /**
     * Holds the zero used as the bar value for empty slots.
     */
    companion object {
        //数据格式模式0
        const val DEFAULT_MODEL_TYPE = 0
    }

    /**
     * With no arguments timeModel stays 0, so no slot data is ever built and the chart gets an
     * empty entry list.
     */
    constructor() : super()
    //modelType 时间模式
    //sportModel 运动模式
    constructor(modelType: Int, sportModel: Int) : this() {
        this.timeModel = modelType
        this.sportModel = sportModel
    }

    /**
     * Reconfigures the whole chart on every call, then copies the sums and barEntries from the
     * last loadSportData run into the views; it needs mBind to be bound.
     */
    fun refreshChart() {

        val mChart: BarChart = mBind.bcSportWeek //柱状图标

        // The selection callback is empty, and highlighting is turned off for every data set
        // further down.
        mChart.setOnChartValueSelectedListener(this)

        mChart.setDrawBarShadow(false)
        //显示Y轴坐标值，柱状图上方数值

        mChart.setDrawValueAboveBar(true)

        mChart.setScaleXEnabled(false)

        //是否显示右下角描述
        mChart.getDescription().isEnabled = false
        // With MPAndroidChart, value labels are drawn only while fewer entries than this are
        // visible, so the 31-slot month view shows no labels above its bars, while the 7-slot and
        // 12-slot views do.
        mChart.setMaxVisibleValueCount(24)
        mChart.setPinchZoom(false)
        mChart.setDrawGridBackground(false)
        //每个长度一个间距单位（2f）
        val xAxis = mChart.xAxis
        xAxis.position = com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.setValueFormatter(xAxis.getValueFormatter())//X轴坐标为整数

        //左侧坐标
        val leftAxis = mChart.axisLeft
        // Ten labels are requested without forcing them, so the library may round the count to
        // fit.
        leftAxis.setLabelCount(10, false)
        leftAxis.setPosition(com.github.mikephil.charting.components.YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        leftAxis.spaceTop = 10f
        // The Y range starts at 0, since every bar value built by loadSportData is a sum or 0.
        leftAxis.setAxisMinimum(0F)//最小值为0
        //是否有点击文字颜色的改变
        if (getglobalTextColor1() != "") {
            val color = getglobalTextColor1()
            leftAxis.gridColor =
                if (color == "" && TextUtils.isEmpty(color)) R.color.white else Color.parseColor(
                    color
                )
            val color1 = getglobalTextColor1()
            leftAxis.axisLineColor =
                if (color1 == "" && TextUtils.isEmpty(color1)) R.color.white else Color.parseColor(
                    color1
                )
            val color2 = getglobalTextColor1()
            leftAxis.textColor =
                if (color2 == "" && TextUtils.isEmpty(color2)) R.color.white else Color.parseColor(
                    color2
                )
        }
        // Default Y maximum; the when below sets the maximum again for every model.
        leftAxis.setAxisMaximum(v0_2.p().b().distanceGoal.toFloat())
        // Same 23-value calorie list as the text block below and showCaloriesMode in
        // loadSportData; all three must stay in step, or the axis scale, the bar values and the
        // unit text will disagree.
        when (sportModel) {
            21, 20, 19, 7, 8, 9, 10, 11, 12, 13, 14, 15, 22, 18, 17, 6, 16, 27, 28, 29, 30, 31, 23 -> {

                leftAxis.setAxisMaximum(v0_2.p().b().caloriesGoal.toFloat()
                )
            }
            1, 2, 3, 4 -> {
                leftAxis.setAxisMaximum(v0_2.p().b().distanceGoal.toFloat()
                )
            }
            else -> {
                leftAxis.setAxisMaximum(v0_2.p().b().distanceGoal.toFloat())
            }
        }

        //右侧坐标
        val rightAxis = mChart.axisRight
        // Only the left axis shows labels.
        rightAxis.isEnabled = false
        val mLegend = mChart.legend

        //是否绘制Legend图例
        mLegend.isEnabled = false
        // Sets the x range and labels to match the x positions that loadSportData gives each slot.
        when (timeModel) {
            0 -> {

            }
            1 -> {
                // Entries sit at x = 0 to 6; the minimum of -0.5 and the granularity of 1 keep
                // each 0.5-wide bar centred on a whole-number label.
                xAxis.setAxisMaximum(6f)
                xAxis.setGranularity(1f)
                xAxis.setAxisMinimum(-0.5f)
                xAxis.setLabelCount(7)
                // One label per weekday slot; the start date is picked from the same
                // time_format_week preference (0, 1, otherwise default 2) that loadSportData uses,
                // so labels line up with the buckets.
                val xValue = Array(7) { "" }
                var mWeek = d.a0(currentDate)
                if (SpUtils.getInt("time_format_week", 2) == 0) {
                    mWeek = d.b0(currentDate)
                } else if (SpUtils.getInt(
                        "time_format_week",
                        2
                    ) == 1
                ) {
                    mWeek = d.a0(currentDate)
                } else {
                    mWeek = d.c0(currentDate)
                }
                // Builds seven "a/b" labels from the running date, stepping it with the same d.K
                // call that loadSportData uses between slots.
                for (x in 0..6) {
                    xValue[x] =
                        d.v(mWeek)
                            .toString() + "/" + d.G(mWeek).toString() + ""
                    mWeek = d.K(mWeek)
                }
                xAxis.setValueFormatter(AxisLabelFormatter(xValue, 8))
                if (getglobalTextColor1() != "") {
                    val color = getglobalTextColor1()
                    xAxis.gridColor =
                        if (color == "" && TextUtils.isEmpty(color)) R.color.white else Color.parseColor(
                            color
                        )
                    val color1 = getglobalTextColor1()
                    leftAxis.textColor =
                        if (color1 == "" && TextUtils.isEmpty(color1)) R.color.white else Color.parseColor(
                            color1
                        )
                }
            }
            2 -> {
                // Month entries use x = 1 to 31, so the range of -0.5 to 31 leaves an empty
                // position at 0.
                xAxis.setAxisMaximum(31f)
                xAxis.setLabelCount(11)
                xAxis.setAxisMinimum(-0.5f)
                xAxis.setGranularity(1f)
                xAxis.setValueFormatter(xAxis.getValueFormatter())
                if (getglobalTextColor1() != "") {
                    val color = getglobalTextColor1()
                    xAxis.gridColor =
                        if (color == "" && TextUtils.isEmpty(color)) R.color.white else Color.parseColor(
                            color
                        )
                    val color1 = getglobalTextColor1()
                    leftAxis.textColor =
                        if (color1 == "" && TextUtils.isEmpty(color1)) R.color.white else Color.parseColor(
                            color1
                        )
                }

            }
            // Year entries at x = 1 to 12 get no explicit x range, so the library fits the range
            // to the data.
            3-> {
                if (getglobalTextColor1() != "") {
                    val color = getglobalTextColor1()
                    xAxis.gridColor =
                        if (color == "" && TextUtils.isEmpty(color)) R.color.white else Color.parseColor(
                            color
                        )
                    val color1 = getglobalTextColor1()
                    leftAxis.textColor =
                        if (color1 == "" && TextUtils.isEmpty(color1)) R.color.white else Color.parseColor(
                            color1
                        )
                }

            }
        }


        // Same chart view as mChart, referenced again for the data update.
        val barChart: BarChart = mBind.bcSportWeek
        val color = ContextCompat.getColor(
            OSportApplication.appContext,
            ColorRes.icon_green_color
        )
        // On later calls the existing data set is kept, so its colour and bar width stay as they
        // were; only its values are swapped, and both the data and the chart are notified so the
        // bounds are recalculated.
        if (barChart.data != null && barChart.data.getDataSetCount() > 0) {
            val set = barChart.data.getDataSetByIndex(0) as BarDataSet
            set.setValues(barEntries)
            barChart.data.notifyDataChanged()
            barChart.notifyDataSetChanged()
        } else {
            // First call: one green data set with bars 0.5 x-units wide, so neighbouring bars one
            // unit apart leave a gap.
            val set = BarDataSet(barEntries)
            set.setColor(color)
            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set)
            val data = BarData(dataSets)
            data.barWidth = 0.5f
            barChart.data = data
        }
        // Turns off highlighting on every data set, so taps never mark a bar.
        for (dataSet in barChart.data.dataSets) {
            (dataSet as BarDataSet).isHighlightEnabled = false
        }
        // Resets any zoom or pan before the redraw, so each reload starts at the full view.
        barChart.fitScreen()
        barChart.invalidate()

        // Distance-style texts are written first; the calorie branch below replaces the unit and
        // the total.
        mBind.tvSportTime.text = d.l(sportTimeSum )
        mBind.tvTotalValue.text = o_2.i(distanceSum) //km,英里数值的运算
        mBind.tvUnit.text = o_2.j()

        // Calorie models: the total shows calorieSum with Float.toString (for example 123.5), and
        // the distance block is hidden.
        if (sportModel == 21 || sportModel == 20 || sportModel == 19 || sportModel == 7 || sportModel == 8 || sportModel == 9 || sportModel == 10 || sportModel == 11 || sportModel == 12 || sportModel == 13 || sportModel == 14 || sportModel == 15 || sportModel == 22 || sportModel == 18 || sportModel == 17 || sportModel == 6 || sportModel == 16 || sportModel == 27 || sportModel == 28 || sportModel == 29 || sportModel == 30 || sportModel == 31 || sportModel == 23) {
            mBind.tvUnit.text =
                OSportApplication.appContext.getResources().getString(StringRes.caloriesunit)
            mBind.tvTotalValue.text = calorieSum.toString()
            mBind.distanceLayout.visibility = View.GONE
            if (isShowHeartRate) {
                mBind.heartRateLayout.visibility = View.VISIBLE
            }
        } else if (sportModel == 1 || sportModel == 2 || sportModel == 3 || sportModel == 4) {
            mBind.tvUnit.text = o_2.j()
            mBind.distanceLayout.visibility = View.VISIBLE

            if (isShowHeartRate) {
                mBind.heartRateLayout.visibility = View.VISIBLE
            }
        } else {
            mBind.tvUnit.text = o_2.j() //km,英里模式
            mBind.distanceLayout.visibility = View.VISIBLE
            if (!isShowHeartRate) {
                mBind.heartRateLayout.visibility = View.GONE
            }
        }
        // The count covers the whole query result.
        mBind.tvSportCount.text = sportCount.toString() + " " + getString(StringRes.sport_unit_times)
        mBind.tvCalories.text =
            v0_2.l(calorieSum, "0.00").toString() + " " + getString(StringRes.caloriesunit)
        mBind.tvAvgPace.text = o_2.v(avgPaceSum) + " /" + o_2.j() + " "
    }

    /**
     * Left empty; chart taps have no effect.
     */
    override fun onValueSelected(e: com.github.mikephil.charting.data.Entry?, h: com.github.mikephil.charting.highlight.Highlight?) {

    }

    /**
     * Layout whose binding supplies every view used here.
     */
    override fun getLayoutId(): Int {
        return LayoutIds.fragment_week_statis
    }

    /**
     * Registers for the bus here; the matching unregister is in onDestroy. Because onEvent is
     * sticky, the last SPORT_MODEL_SELECTED event posted before registration is delivered right
     * away.
     */
    override fun initInjector() {
        registerEventBus(this)
    }

    /**
     * Applies the theme colours, puts the date selector into the same time model, draws the first
     * chart and wires up date changes.
     */
    override fun initView() {
        //颜色处理
        if (getglobalTextColor1() != "") {
            mBind.tvAvgPaceTitle.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvUnit.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvTotalTitle.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvCaloriesTitle.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvSportCountTitle.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvSportTimeTitle.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvSportTime.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvSportCount.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvCalories.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvAvgPace.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvTotalValue.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.dateSelectView.mBind.tvDate.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.dateSelectView.mBind.tvDateTitle.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.dateSelectView.mBind.dateLayout.setBackgroundColor(
                ColorUtils.parseColorOrWhite(
                    lightWhiteBackColor1
                )
            )//标签的背景
        }
        // Tints both navigation arrows when a nav colour string is set.
        if (getnavImageColor1() != "") {
            val navColor = getnavImageColor1()
            mBind.dateSelectView.mBind.ivPrevious.setColorFilter(
                if (navColor == "" && TextUtils.isEmpty(navColor)) R.color.white else Color.parseColor(navColor)
            )
            val navColor1 = getnavImageColor1()
            mBind.dateSelectView.mBind.ivNext.setColorFilter(
                if (navColor1 == "" && TextUtils.isEmpty(navColor1)) R.color.white else Color.parseColor(navColor1)
            )
        }
        //判断默认模型
        when (timeModel) {
            // Maps timeModel straight onto the selector; values outside 0 to 3 leave the selector
            // in its own default mode.
            0 -> {
                mBind.dateSelectView.setTimeModel(0)
            }
            1 -> {
                mBind.dateSelectView.setTimeModel(1)
            }
            2 -> {
                mBind.dateSelectView.setTimeModel(2)
            }
            3->{
                mBind.dateSelectView.setTimeModel(3)
            }
        }
        // First load uses currentDate, which is still the construction time at this point.
        loadSportData(sportModel, currentDate)
        refreshChart()
        v0_2.g("输出sportModel==" + sportModel)
        //日期的切换
        mBind.dateSelectView.setListener(object : DateSelectView.onDateChageListener {
            // currentDate must be stored before reloading, because loadSportData builds its slot
            // dates from the field; date1 only goes into the query.
            override fun OnChage(date1 : Date) {
                currentDate = date1
                loadSportData(sportModel, date1)
                refreshChart()
            }

        })
        // Removes the heart-rate block once, up front, whenever the flag is false.
        if (!isShowHeartRate) {
            mBind.heartRateLayout.visibility = View.GONE
        }
    }

    override fun lazyLoadData() {

    }

    /**
     * Unregisters from the bus, matching the register call in initInjector.
     */
    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus(this)
    }

    //运动类型的切换监听
    @j_2(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        // Runs on the main thread and reacts only to SPORT_MODEL_SELECTED; its message must be an
        // Int holding the new sport model.
        val messageType = event.messageType
        if (messageType == EventTypes.SPORT_MODEL_SELECTED) {
            val obj = event.message
            v0_2.g("选中类型   " + obj + " ModelType -》" + timeModel)
            // sportModel is set before reloading, because refreshChart reads the field to pick the
            // axis goal and the texts.
            sportModel = obj as Int
            loadSportData(obj, currentDate)
            refreshChart()
        }
    }

    override fun viewResume() {
    }

    override fun onNothingSelected() {

    }

    /**
     * Fetches the matching records once, then fills barEntries and the sum fields slot by slot for
     * the current timeModel; refreshChart must be called afterwards to show the result.
     */
    fun loadSportData(model: Int, date1: Date) {
        val userDataManager = UserDataManager.lazyInstance
        // Fails with a NullPointerException at the query if the user id string is null.
        val userId: String? = userDataManager.getUserID().toString()
        // A single query result feeds every slot; records are matched to slots only by their year,
        // month and day fields.
        val list_data = SportBean().j(WeekStatisQuery(userId!!,date1,model, this@WeekStatisFragment))


        // True for the 23 calorie models; the bar values then come from calories instead of
        // distance.
        val showCaloriesMode = model == 21 || model == 20 || model == 19 || model == 7 || model == 8 || model == 9 || model == 10 || model == 11 || model == 12 || model == 13 || model == 14 || model == 15 || model == 22 || model == 18 || model == 17 || model == 6 || model == 16 || model == 27 || model == 28 || model == 29 || model == 30 || model == 31 || model == 23
        v0_2.g("查询到的运动数据：${list_data.size} model: $model  $list_data")
        var dateTime: Date
        // Mode 0 resets nothing, so the sums and barEntries keep whatever the last load left in
        // them.
        when (timeModel) {
            0 -> {

            }
            1 -> {
                // The sums are reset only here, before the slot loop, so during the loop they keep
                // growing across the days.
                distanceSum = 0f
                sportTimeSum = 0
                calorieSum = 0f
                avgPaceSum = 0f
                barEntries.clear()
                // The start day comes from the same preference switch as the week labels in
                // refreshChart, so slot 0 lines up with label 0.
                dateTime = d.a0(currentDate)
                if (SpUtils.getInt("time_format_week", 2) == 0) {
                    dateTime = d.b0(currentDate)
                } else if (SpUtils.getInt(
                        "time_format_week",
                        2
                    ) == 1
                ) {
                    dateTime = d.a0(currentDate)
                } else {
                    dateTime = d.c0(currentDate)
                }
                val single_day_data: ArrayList<SportBean> = ArrayList()
                sportCount = list_data.size
                v0_2.g("weekStart   " + d.f("yyyy-MM-dd", dateTime))
                // index 0 to 6 becomes the x value, matching the week axis range of -0.5 to 6.
                for (index in 0..6) {
                    val currentYear = DateUtils.getYear(dateTime)
                    val currentMonth = DateUtils.getMonth(dateTime)
                    val currentDay = DateUtils.getDay(dateTime)
                    //周(week)
                    //遍历所有运动数据 筛选出当天的数据
                    single_day_data.clear()
                    //筛选当天的所有数据
                    for (single_sport in list_data) {
                        v0_2.g("所有运动数据  $single_sport")
                        // Day matching needs the bean's month field to use the same numbering as
                        // DateUtils.getMonth; the year branch compares bean months to 1 to 12
                        // directly.
                        if (single_sport.year == currentYear && single_sport.month == currentMonth && single_sport.day == currentDay) {
                            single_day_data.add(single_sport)
                        }
                    }
                    //遍历当天所有数据
                    for (single_day_sport in single_day_data) {
                        v0_2.g("所有运动数据  分离天数据  $single_day_sport")
                        distanceSum += single_day_sport.getDistance()
                        sportTimeSum += single_day_sport.getSportTime().toInt()
                        calorieSum += single_day_sport.getCalories()
                        val pace = single_day_sport.getAvgPace()
                        if (pace != null) {
                            // Pace is truncated before it is added, for example 5.9 becomes 5.
                            avgPaceSum += pace.toInt().toFloat()
                        }
                    }
                    v0_2.g("平均配速 Model_Type_Week  $avgPaceSum")
                    // The division is skipped for slots with no records, which avoids dividing a
                    // float by zero.
                    if (!single_day_data.isEmpty()) {
                        avgPaceSum /= single_day_data.size.toFloat()
                    }
                    // A slot shows 0 unless it has records and the current sum is non-zero;
                    // otherwise the bar takes the current value of the sum field.
                    if (showCaloriesMode == true) {
                        var caloByDay = DEFAULT_MODEL_TYPE.toFloat()
                        if (calorieSum!= 0F&&single_day_data.size != 0) {
                            caloByDay = calorieSum
                        }
                        barEntries.add(BarEntry(index.toFloat(), caloByDay))
                    } else {
                        var distanceByDay = DEFAULT_MODEL_TYPE.toFloat()
                        if (distanceSum != 0F && single_day_data.size != 0) {
                            distanceByDay = distanceSum
                        }
                        barEntries.add(BarEntry(index.toFloat(), distanceByDay))
                    }

                    // Moves to the next slot's date with the same step used for the week labels.
                    dateTime = d.K(dateTime)
                }
                v0_2.g("平均配速sportSet Model_Type_Week  " + barEntries)
            }
            2 -> {
                distanceSum = 0f
                sportTimeSum = 0
                calorieSum = 0f
                avgPaceSum = 0f
                barEntries.clear()
                // Slot 1 starts from d.J(currentDate), and the loop always runs 31 times whatever
                // the month's length.
                dateTime = d.J(currentDate)

                //单天数据
                val single_day_data: ArrayList<SportBean> = ArrayList()
                sportCount = list_data.size
                //按月
                for (index in 1..31) {
                    val currentYear = DateUtils.getYear(dateTime)
                    val currentMonth = DateUtils.getMonth(dateTime)
                    val currentDay = DateUtils.getDay(dateTime)
                    //遍历所有运动数据 筛选出当天的数据
                    single_day_data.clear()
                    //筛选当天的所有数据
                    for (single_sport in list_data) {
                        v0_2.g("所有运动数据  $single_sport")
                        if (single_sport.year == currentYear && single_sport.month == currentMonth && single_sport.day == currentDay) {
                            single_day_data.add(single_sport)
                        }
                    }
                    //遍历当天所有数据
                    for (single_day_sport in single_day_data) {
                        v0_2.g("所有运动数据  分离天数据  $single_day_sport")
                        distanceSum += single_day_sport.getDistance()
                        sportTimeSum += single_day_sport.getSportTime().toInt()
                        calorieSum += single_day_sport.getCalories()
                        val pace = single_day_sport.getAvgPace()
                        if (pace != null) {
                            avgPaceSum += pace.toInt().toFloat()
                        }
                    }
                    v0_2.g("平均配速 Model_Type_Month  $avgPaceSum")
                    if (!single_day_data.isEmpty()) {
                        avgPaceSum /= single_day_data.size.toFloat()
                    }

                    if (showCaloriesMode == true) {
                        var caloByDay = DEFAULT_MODEL_TYPE.toFloat()
                        // Same rule as the week branch: 0 for an empty slot, otherwise the current
                        // calorie sum.
                        if (calorieSum != 0F && single_day_data.size != 0) {
                            caloByDay = calorieSum
                        }
                        barEntries.add(BarEntry(index.toFloat(), caloByDay))
                    } else {
                        var distanceByDay = DEFAULT_MODEL_TYPE.toFloat()
                        if (distanceSum != 0F && single_day_data.size != 0) {
                            distanceByDay = distanceSum
                        }
                        barEntries.add(BarEntry(index.toFloat(), distanceByDay))
                    }

                    dateTime = d.K(dateTime)
                }

            }
            3->{
                distanceSum = 0f
                sportTimeSum = 0
                calorieSum = 0f
                avgPaceSum = 0f
                barEntries.clear()
                //从一月开始
                dateTime = currentDate
                // Only the month is set to January; for example, 31 March becomes 31 January. The
                // day does not affect matching, because only the year of dateTime is read.
                val calendar = Calendar.getInstance()
                calendar.time = dateTime
                calendar[Calendar.MONTH] = Calendar.JANUARY
                dateTime = calendar.time
                val single_day_data: ArrayList<SportBean> = ArrayList()
                sportCount = list_data.size
                // index 1 to 12 is both the x value and the month number that each record's month
                // field is compared with.
                for (index in 1..12) {

                    val startCurrentYear = DateUtils.getYear(dateTime)
                    val startCurrentMonth = DateUtils.getMonth(dateTime)
                    val startCurrentDay = DateUtils.getDay(dateTime)
                    //遍历所有运动数据 筛选出当天的数据
                    //筛选当天的所有数据
                    single_day_data.clear()
                    for (single_sport in list_data) {
                        v0_2.g("所有运动数据  $single_sport")
                        // Year mode matches by year and month only, so every record in that month
                        // lands in the slot.
                        if (single_sport.year == startCurrentYear && single_sport.month == index) {
                            single_day_data.add(single_sport)
                        }
                    }
                    //遍历当天所有数据
                    for (single_day_sport in single_day_data) {
                        v0_2.g("所有运动数据  分离天数据  $single_day_sport")
                        distanceSum += single_day_sport.getDistance()
                        sportTimeSum += single_day_sport.getSportTime().toInt()
                        calorieSum += single_day_sport.getCalories()
                        val pace = single_day_sport.getAvgPace()
                        if (pace != null) {
                            avgPaceSum += pace.toInt().toFloat()
                        }
                    }
                    v0_2.g("平均配速 Model_Type_Year  $avgPaceSum")
                    if (!single_day_data.isEmpty()) {
                        avgPaceSum /= single_day_data.size.toFloat()
                    }
                    //获取单月数据

                    //判断是否安装系统类型划分
                    if (showCaloriesMode == true) {
                        var caloByDay = DEFAULT_MODEL_TYPE.toFloat()
                        if (calorieSum != 0F && single_day_data.size != 0) {
                            // In year mode the calorie bar is divided by the month's record count;
                            // for example, a sum of 600 over 3 records gives 200. The distance bar
                            // is not divided.
                            caloByDay = (calorieSum / single_day_data.size)
                        }
                        barEntries.add(BarEntry(index.toFloat(), caloByDay))
                    } else {
                        var distanceByDay = DEFAULT_MODEL_TYPE.toFloat()
                        if (distanceSum != 0F && single_day_data.size != 0) {
                            distanceByDay = distanceSum
                        }
                        barEntries.add(BarEntry(index.toFloat(), distanceByDay))
                    }
                    //月份的增加
                    val dates = Calendar.getInstance()
                    dates.time = dateTime
                    dates.add(Calendar.MONTH, 1)
                    dateTime = dates.time
                }
            }
        }
    }
}
