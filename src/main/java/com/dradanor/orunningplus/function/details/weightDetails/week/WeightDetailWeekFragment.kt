/*
 * Shows one week of the user's weight as a seven-point line chart with a headline value, in
 * kilograms, pounds or stone. initView applies theme colours and wires the navigation listeners.
 * It then runs loadWeekData before setupChart. That order matters: loadWeekData fills the shared
 * entries list and, through formatWeight, raises maxWeight, which setupChart uses for the y-axis
 * ceiling. A sticky EventBus handler reruns the same load-then-chart sequence when the weight unit
 * or the selected week changes. The unit field drives conversions, labels and axis ranges
 * throughout.
 */
package com.dradanor.orunningplus.function.details.weightDetails.week

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.widget.PopupWindow

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.google.firebase.sessions.AppLogger
import com.just.agentweb.R
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R as AppR
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.WeightBean
import com.dradanor.orunningplus.databinding.FragmentWeightDeatailWeekBinding
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import com.dradanor.orunningplus.function.details.bodyCompositionDetails.week.DetailAxisValueFormatter
import com.dradanor.orunningplus.manager.UserDataManager
import com.dradanor.orunningplus.utils.AppConfig
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.SportUtils
import com.vicpin.krealmextensions.querySorted

import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

import bluetooth.event.MessageEvent

import org.greenrobot.eventbus.Subscribe

import com.github.mikephil.charting.listener.OnChartValueSelectedListener as IBaseView

import io.realm.Sort

import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.ThreadMode

import timeutil.dayOf
import timeutil.monthOf
import timeutil.yearOf

/**
 * Implements the chart selection listener under the alias IBaseView, with both callbacks left
 * empty; setupChart also turns touch off on the chart.
 */
class WeightDetailWeekFragment : BaseFragment<FragmentWeightDeatailWeekBinding>(),
    IBaseView {
    /**
     * Weight unit code: 0 is kilograms, 2 is stone, and any other value is pounds. It is read once
     * at creation and read again when a unit-change event arrives.
     */
    private var unit = SpUtils.getInt("CURR_UNIT_WEIGHT", DEFAULT_UNIT)
    private val defaultWeight = WeightBean()
    private val userInfo = UserDataManager.instance.getUserInfo()
    private val appConfig = AppConfig.getInstance()
    private val dayTheme = appConfig.getDayTheme()
    private val isNight = SpUtils.getBoolean("IS_NIGHT", false)
    private val nightTheme = appConfig.getNightTheme()
    @JvmField var entries = mutableListOf<Entry>()
    private val weightList = mutableListOf<WeightBean>()
    /**
     * Filled by setupChart with month/day text for seven consecutive days from the configured week
     * start; index i labels the point with x = i.
     */
    @JvmField val weekLabels = arrayOfNulls<String>(7) // 存储星期标签
    /**
     * Ceiling source for the y-axis. It starts at 80 and only formatWeight changes it, and only
     * upward, so after a heavier week is shown the axis stays tall.
     */
    private var maxWeight = 80f
    /**
     * -1 and -2 are the MATCH_PARENT and WRAP_CONTENT layout values for width and height.
     */
    private val popupWindow = PopupWindow(-1, -2)
    /**
     * Any date inside the week being shown. It defaults to now and is replaced by the Date carried
     * in a TodayDate event.
     */
    @JvmField var weekDate = Date()

    override fun initInjector() {
        // Date changes from the header view go to a WeightWeekDateChangeListener that holds this
        // fragment.
        mBind.weekDateInfoLayout.setListener(WeightWeekDateChangeListener(this))
    }

    override fun lazyLoadData() {
    }

    override fun getLayoutId(): Int {
        return AppR.layout.fragment_weight_deatail_week
    }

    override fun initView() {
        // Theme colours are applied only when the theme supplies a global text colour; otherwise
        // the layout's own colours stay.
        if (getglobalTextColor1() != "") {
            mBind.weekDateNavBackArrowLayout.setBackgroundColor(SportUtils.parseColorOrWhite(getHomeCellBackColor1()))
            mBind.weekDateNavNextArrowLayout.setBackgroundColor(SportUtils.parseColorOrWhite(getHomeCellBackColor1()))
            mBind.weightValueTxt.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.weightUnitUnit.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))

            // The navigation text colour is not applied for the babyblue theme.
            if (getThemeColor()?.themeName != "babyblue") {
                mBind.weekDateInfoLayout.mBind.weekDateInfoTxt.setTextColor(SportUtils.parseColorOrWhite(getnavTextColor1()))
                mBind.weekDateInfoLayout.mBind.weekDateInfoWeekday.setTextColor(SportUtils.parseColorOrWhite(getnavTextColor1()))
                mBind.bodyCompositionUnit.setTextColor(SportUtils.parseColorOrWhite(getnavTextColor1()))
                mBind.currentUnit.setTextColor(SportUtils.parseColorOrWhite(getnavTextColor1()))
                mBind.weightUnitDetail.setTextColor(SportUtils.parseColorOrWhite(getnavTextColor1()))
            }
            // Exactly two background colours give a left-to-right gradient; any other count paints
            // the first colour alone.
            if (getBackGroundColorLists()?.size == 2) {
                val colors = IntArray(2)
                colors[0] = SportUtils.parseColorOrWhite(getBackGroundColorLists()?.get(0))
                colors[1] = SportUtils.parseColorOrWhite(getBackGroundColorLists()?.get(1))
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    colors
                )
                mBind.healthBg.background =
                    gradientDrawable
            } else {
                mBind.healthBg.setBackgroundColor(
                    SportUtils.parseColorOrWhite(
                        getBackGroundColorLists()?.get(0)
                    )
                )
            }
        }
        // The navigation image colour recolours the date text and tints both arrows, except for
        // the white and babyblue themes.
        if (getThemeColor()?.navImageColor != null && getThemeColor()?.themeName != "white" && getThemeColor()?.themeName != "babyblue") {
            mBind.weekDateInfoLayout.mBind.weekDateInfoTxt.setTextColor(
                SportUtils.parseColorOrWhite(
                    getnavImageColor1()
                )
            )
            mBind.weekDateInfoLayout.mBind.weekDateInfoWeekday.setTextColor(
                SportUtils.parseColorOrWhite(
                    getnavImageColor1()
                )
            )
            mBind.weekDateInfoLayout.mBind.backArrow.setColorFilter(
                SportUtils.parseColorOrWhite(
                    getnavImageColor1()
                )
            )
            mBind.weekDateInfoLayout.mBind.nextArrow.setColorFilter(
                SportUtils.parseColorOrWhite(
                    getnavImageColor1()
                )
            )
        }
        // 初始化其他视图组件
        mBind.weekDateNavNextArrowLayout.setOnClickListener(WeightWeekNavClickListener(this,0))
        // All three arrow handlers share one listener class and are told apart by the integer code
        // passed in.
        mBind.bodyCompositionNextArrow.setOnClickListener(WeightWeekNavClickListener(this,1))
        mBind.bodyCompositionBackArrow.setOnClickListener(WeightWeekNavClickListener(this,2))

        updateUnitLabels()
        loadWeekData()
        setupChart(mBind.lcWeightMonth, entries)   //更新chart
    }

    /**
     * Unit 0 reads kg from resources, 2 uses the literal "st", and every other code reads lb from
     * resources.
     */
    private fun updateUnitLabels() {
        when (unit) {
            0 -> {
                mBind.weightUnitDetail.text = OSportApplication.getContext().resources.getString(AppR.string.kg)
                mBind.weightUnitUnit.text = OSportApplication.getContext().resources.getString(AppR.string.kg)
            }

            2 -> {
                mBind.weightUnitDetail.text = "st"
                mBind.weightUnitUnit.text = "st"
            }

            else -> {
                mBind.weightUnitDetail.text = OSportApplication.getContext().resources.getString(AppR.string.lb)
                mBind.weightUnitUnit.text = OSportApplication.getContext().resources.getString(AppR.string.lb)
            }
        }
    }

    /**
     * Builds one chart point per day of the chosen week and sets the headline weight. Records are
     * queried newest first by date, restricted through FitCloudHelper.whereYear on the year field.
     * They are then matched by year, month and day for each of seven consecutive days.
     */
    fun loadWeekData() {
        // 从数据库加载指定星期的体重数据
        val weekStart = defaultWeight.querySorted(
            "date",
            Sort.DESCENDING
        ) { FitCloudHelper.whereYear(weekDate, this, "year") }

        val fristDayOfWeek = DateUtils.getWeekStartMonday(weekDate)
        // time_format_week picks the week start: 0 gives Sunday, 1 gives Monday, and anything
        // else, including the default 2, gives Saturday. setupChart repeats the same choice so the
        // labels line up with the points.
        val timeFormat = if (SpUtils.getInt(
                "time_format_week",
                2
            ) == 0
        ) {
            DateUtils.getWeekStartSunday(weekDate)
        } else if (SpUtils.getInt(
                "time_format_week",
                2
            ) == 1
        ) {
            DateUtils.getWeekStartMonday(weekDate)
        } else {
            DateUtils.getWeekStartSaturday(weekDate)
        }

        var weekStartDay = timeFormat

        val b = LogConfig.LINE_SEPARATOR
        val weekOfYear = DateUtils.getWeekOfYear(weekDate)
        val weekStartText = DateUtils.formatDate("yyyy-MM-dd", weekStartDay)
        AppLogger.log("weekStartweight=$weekStart +$weekOfYear  $weekStartText")
        // weightList is only a per-day scratch list. Both lists are cleared so a reload replaces
        // the points instead of appending to them.
        weightList.clear()
        entries.clear()

        // Starts from the profile weight. Each day with data overwrites it, so the headline ends
        // as the last day in the week that has a record, or the profile weight if no day does.
        mBind.weightValueTxt.text = formatWeight(userInfo.weight)
        for (i in 0 until 7) {
            weekStartDay = DateUtils.addDay(weekStartDay)
            val year = weekStartDay.yearOf()
            val month = weekStartDay.monthOf()
            val dayOfMonth = weekStartDay.dayOf() - 1

            // 查找当天的数据，有数据时取第一条
            weightList.addAll(weekStart.filter {it.year == year && it.month == month && it.day == dayOfMonth })

            // A day with no record, or whose records' integer parts sum to zero or less, plots the
            // profile weight rather than leaving a gap.
            var weight = userInfo.weight

            if (weightList.sumBy { it.weightValue.toInt() } > 0) {
                // weightList[0] is the newest record of that day, because the query sorts by date
                // descending.
                weight = weightList[0].weightValue.toFloat()
                mBind.weightValueTxt.text = formatWeight(weight)
            }

            val cal2 = Calendar.getInstance()
            val date = Date()
            cal2.time = date
            val currentDayOfWeek = cal2.get(Calendar.DAY_OF_WEEK) // 获取当前星期的索引（1-7）
            // For a week before the current one, all seven points are added; otherwise only days
            // before today's weekday get points. Calendar.DAY_OF_WEEK is 1 for Sunday, so on a
            // Wednesday (4) only indices 0 to 2 get points.
            if (DateUtils.getWeekOfYear(Date()) > DateUtils.getWeekOfYear(weekDate)) {
                // The y value passes through formatWeight and back to Float, so the chart plots
                // the rounded display figure. For stone that is the display encoding, for example
                // 11.11.
                entries.add(Entry(i.toFloat(), (formatWeight(weight).toFloat())))
            } else {
                if (i < currentDayOfWeek - 1) {
                    entries.add(Entry(i.toFloat(), (formatWeight(weight).toFloat())))
                }
            }
            weightList.clear()

        }
    }

    /**
     * Converts kilograms into display text for the current unit. As a side effect it raises
     * maxWeight when the converted value exceeds it. Kilograms keep one decimal.
     */
    private fun formatWeight(weight: Float): String {
        userInfo.weight
        var text = ""
        when (unit) {
            0 -> {
                //1.kg转值保留一位小数
                text = AppLogger.roundDecimal(weight, "0.0").toString()
                if (AppLogger.roundDecimal(weight, "0.0") > maxWeight) {
                    maxWeight = AppLogger.roundDecimal(weight, "0.0")
                }
            }

            // Stone text puts leftover pounds after the point. For 70 kg: lb = 154.32 and rem =
            // 0.32, so r = 11.03, shown as 11.0. For 75 kg: lb = 165.35 and rem = 11.35, so the
            // else branch gives r = 11.1135, shown as 11.11, meaning 11 stone 11 pounds.
            2 -> {
                //2. kg转磅（1kg=2.2046225磅），再转换成斯通（1斯通=14磅）
                var lb = weight * 2.2046225f
                //余数
                val rem = lb.rem(14f)
                // A remainder of at most 9 pounds fits one digit, so rem/10 is added to the whole
                // stones. The -9 bound covers negative input, since rem keeps the sign of lb.
                if (!(rem.toString().toFloat() > 9) && !(rem.toString().toFloat() < -9)) {
                    val stone = (lb - rem) / 14
                    val r = rem / 10 + stone
                    text = AppLogger.roundDecimal(r, "0.0").toString()
                    //打印日志
                    val b = LogConfig.LINE_SEPARATOR
                    AppLogger.log("输出texttext=" + r + "++" + lb + "+" + stone + "+" + rem + " +" + rem)
                } else {
                    // Two-digit remainders are scaled by 1/100. A remainder from 9 up to 11 is
                    // written as ".10", and one above 13 rolls over to the next whole stone with
                    // ".0".
                    val r = rem / 100 + (lb - rem) / 14
                    if (rem < 11) {
                        text = r.toInt().toString() + ".10"
                    } else {
                        text = AppLogger.roundDecimal(r, "0.00").toString()
                    }
                    if (rem > 13) {
                        text = (r.toInt() + 1).toString() + ".0"
                    }
                }
                // In every branch the axis bound uses rem/10; for 75 kg that is 1.135 + 11 =
                // 12.135.
                val r = rem / 10 + (lb - rem) / 14
                if (r > maxWeight) {
                    maxWeight = r
                }
            }

            else -> {
                //3.kg转磅保留一位小数且补零
                var lb = weight / 0.45359236f
                text = AppLogger.roundDecimal(lb, "0.0").toString()
                if (AppLogger.roundDecimal(lb, "0.0") > maxWeight) {
                    maxWeight = AppLogger.roundDecimal(lb, "0.0")
                }
            }
        }
        return text

    }

    override fun onValueSelected(e: Entry?, h: com.github.mikephil.charting.highlight.Highlight?) {}
    override fun onNothingSelected() {}
    override fun viewResume() {}
    /**
     * Builds the line chart from entries and fills weekLabels. The y range depends on maxWeight,
     * so loadWeekData must run first in each refresh. Data goes to the chart parameter, but the
     * axes are set on mBind.lcWeightMonth directly; every caller here passes that same chart.
     */
    fun setupChart(chart: LineChart, entries: MutableList<Entry>) {
        var set = LineDataSet(entries)
        set.setLineWidth(3f)
        set.setCircleColor(
            ContextCompat.getColor(
                OSportApplication.getContext(), AppR.color.gray_heart_color))
        set.setFillColor(
            ContextCompat.getColor(
                OSportApplication.getContext(), AppR.color.green_heart_color))
        set.setDrawVerticalHighlightIndicator(true)

        val xAxis = mBind.lcWeightMonth.xAxis
        xAxis.position = com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM
        mBind.lcWeightMonth.axisRight.isEnabled = false
        mBind.lcWeightMonth.legend.isEnabled = false

        //添加x轴
        xAxis.setDrawAxisLine(true)
        xAxis.setDrawGridLines(false)
        xAxis.setAxisMinimum(-0.5f)

        if (getglobalTextColor1() != "") {
            // Inside this block the colour string is non-empty, so Color.parseColor is what runs.
            // It throws IllegalArgumentException for text it cannot parse.
            xAxis.gridColor = if (getglobalTextColor1() == "" && TextUtils.isEmpty(getglobalTextColor1())) R.color.white else Color.parseColor(getglobalTextColor1())
            xAxis.textColor = if (getglobalTextColor1() == "" && TextUtils.isEmpty(getglobalTextColor1())) R.color.white else Color.parseColor(getglobalTextColor1())
        }
        var description = mBind.lcWeightMonth.description
        description.isEnabled = false

        val yAxis = mBind.lcWeightMonth.axisLeft
        // This count is replaced later by setLabelCount(3, true), which forces three evenly spaced
        // labels.
        yAxis.setLabelCount(10, false) //y轴标签数量

        yAxis.setDrawAxisLine(false)
        yAxis.enableGridDashedLine(5f, 5f, 0f)
        // The range depends on the unit: kilograms run from 10 to maxWeight + 20 (80 gives 100),
        // stone from 1 to maxWeight + 10, and pounds from 22 to maxWeight + 50.
        if(unit == 0){
            yAxis.setAxisMinimum(10f)
            yAxis.setAxisMaximum(maxWeight+20f)
        }else if(unit == 2){
           yAxis.setAxisMinimum(1f)
            yAxis.setAxisMaximum(maxWeight+10f)
        }else{
            yAxis.setAxisMinimum(22f)
            yAxis.setAxisMaximum(maxWeight+50f)
        }
        if (getglobalTextColor1() != "") {
            yAxis.gridColor = if (getglobalTextColor1() == "" && TextUtils.isEmpty(getglobalTextColor1())) R.color.white else Color.parseColor(getglobalTextColor1())
            yAxis.axisLineColor =  if (getThemeColor()?.globalTextColor == "" && TextUtils.isEmpty(
                    getThemeColor()?.globalTextColor
                )
            ) R.color.white else Color.parseColor(getThemeColor()?.globalTextColor!!)
            yAxis.textColor = if (getThemeColor()?.globalTextColor == "" && TextUtils.isEmpty(
                    getThemeColor()?.globalTextColor
                )
            ) R.color.white else Color.parseColor(getThemeColor()?.globalTextColor!!)
        }

        val lineData = LineData(set)
        lineData.setDrawValues(false)

        chart.data = lineData
        chart.invalidate()
        set.notifyDataSetChanged();
        chart.animateX(1000) // 时间 毫秒
        chart.setScaleEnabled(false)
        chart.setTouchEnabled(false)
        chart.setNoDataText(OSportApplication.getContext().resources.getString(AppR.string.heart_rate_nozone))
        chart.axisLeft.setLabelCount(3, true)

        // With the range -0.5 to 6, granularity 1 and seven labels, each day index 0 to 6 gets one
        // tick. The half unit on the left keeps the first point off the axis line.
        xAxis.setAxisMaximum( 6f)
        xAxis.setLabelCount(7)
        xAxis.setAxisMinimum(-0.5f)
        xAxis.setGranularity(1f)
        // 添加自定义格式化器，显示具体日期
        DateUtils.getWeekStartMonday(weekDate)
        // Same week-start rule as in loadWeekData, so label i names the day plotted at x = i.
        var weekStart = if (SpUtils.getInt(
                "time_format_week",
                2
            ) == 0
        ) {
            DateUtils.getWeekStartSunday(weekDate)
        } else if (SpUtils.getInt(
                "time_format_week",
                2
            ) == 1
        ) {
            DateUtils.getWeekStartMonday(weekDate)
        } else {
            DateUtils.getWeekStartSaturday(weekDate)
        }


        for (i in 0 until  7) {
            // Each label is built before the date advances, so the first label is the week start
            // itself.
            weekLabels[i] = "${DateUtils.getMonthOfYear(weekStart)}" + "/" + "${DateUtils.getDayOfMonth(weekStart)}"
            weekStart = DateUtils.addDay(weekStart)
        }

        // The formatter receives this fragment and the code 2.
        xAxis.setValueFormatter(DetailAxisValueFormatter(this, 2))
    }
    /**
     * Sticky means the last matching event posted before registration in onStart is delivered on
     * registering. POSTING runs the handler on the posting thread, and the handler updates views,
     * so events must come from the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: MessageEvent) {
        if (event.messageType == "event_change_unit") {
            // The unit is read again before reloading, so formatWeight and maxWeight work in the
            // new unit before the labels and chart are refreshed. The default 0 here equals
            // DEFAULT_UNIT.
            unit = SpUtils.getInt("CURR_UNIT_WEIGHT", 0)
            loadWeekData()
            updateUnitLabels()
            setupChart(mBind.lcWeightMonth, entries)   //更新chart
        } else if (event.messageType == "TodayDate") {
            // The message must be a Date; any other type makes this cast throw ClassCastException.
            weekDate = event.message as Date
            mBind.weekDateInfoLayout.setWeekTime(weekDate)
            SportUtils.getAppPackageName(OSportApplication.getContext())
            loadWeekData()
            setupChart(mBind.lcWeightMonth, entries)
        }
    }
    /**
     * 注册订阅Bus事件（注册后发送Bus订阅才会被回调用）
     */
    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    /**
     * 解除订阅Bus事件（取消注册后发送Bus订阅不会被回调用）
     */
    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
    }
    companion object {
        /**
         * Unit used when no preference is stored: 0, meaning kilograms.
         */
        const val DEFAULT_UNIT = 0
    }
}
