/*
 * Shows one day of blood-oxygen readings: the day's highest and lowest values plus a bar chart
 * with one bar per reading. initInjector sets up the chart axes once, and initView applies theme
 * colours and draws the first chart for today. Later day changes arrive as sticky TodayDate
 * EventBus messages, which update today, the date view and the chart. The fragment subscribes in
 * onStart and unsubscribes in onDetach. A button that opens BloodOxygenActivity is revealed only
 * for some device types.
 */
package com.dradanor.orunningplus.function.details.boDeatails.day

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.google.firebase.sessions.v0_2
import com.just.agentweb.R
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.BOBean
import com.dradanor.orunningplus.bean.WeightBean
import com.dradanor.orunningplus.databinding.FragmentBoDeatailDayBinding
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import com.dradanor.orunningplus.function.details.bloodGlucose.BloodGlucoseAxisFormatter
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.osportplus.function.bloodoxygen.BloodOxygenActivity
import com.vicpin.krealmextensions.query
import bluetooth.event.MessageEvent
import com.github.mikephil.charting.listener.OnChartValueSelectedListener as d
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.businesscard.AppUtils

/**
 * d is the chart value-selection listener imported under an alias; both of its callbacks are empty
 * here.
 */
class BoDetailDayFragment : BaseFragment<FragmentBoDeatailDayBinding>(), d {
    /**
     * This is the day currently shown. It starts as the moment the fragment is built, is replaced
     * by each TodayDate event and is passed to refreshChart.
     */
    @JvmField
    var today = Date()

    init {
        // Results of these calls are not kept
        ArrayList<Any>()
        ArrayList<Any>()
        SpUtils.getInt("CURR_UNIT_WEIGHT", 0)
        WeightBean()
        v0_2.p().b()
        ArrayList<Any>()
        v0_2.r().c()
        SpUtils.getBoolean("IS_NIGHT", false)
    }

    /**
     * It is read once when the fragment is constructed, and initView compares it with three device
     * types to decide whether the measurement button is shown.
     */
    @JvmField
    val deviceType: String? = v0_2.p().a().deviceType

    companion object {
        const val DEFAULT_POSITION = 0
    }



    /**
     * Nothing happens on selection, and refreshChart turns highlighting off anyway.
     */
    override fun onValueSelected(e: com.github.mikephil.charting.data.Entry?, h: com.github.mikephil.charting.highlight.Highlight?) {
    }
    override fun getLayoutId(): Int {
        return com.dradanor.orunningplus.R.layout.fragment_bo_deatail_day
    }
    override fun lazyLoadData() {
    }
    override fun viewResume() {
    }
    override fun initInjector() {
        // The date strip reports day changes through BoDetailDayDateListener, which receives this
        // fragment.
        mBind.dateView.setListener(BoDetailDayDateListener(this))
        mBind.barChart?.let {
            it.setDrawBarShadow(false)
            it.setDrawValueAboveBar(true)
            it.description.isEnabled = false
            // The x range runs from -0.5 to 144 on the same scale as refreshChart's x value. The
            // half unit before 0 leaves room for a bar at x 0, and a granularity of 1 keeps labels
            // on whole units.
            AppUtils.initXAxis(it, 24, false, false, "it.xAxis").run {
                position = com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM
                setDrawGridLines(false)
                granularity = 1f
                setAxisMinimum(-0.5f)
                setAxisMaximum(144.0f)
                setLabelCount(5)
                setValueFormatter(BloodGlucoseAxisFormatter(2))
                // Theme text colour applies only when one is set: an empty string picks
                // R.color.white, and any other string goes to Color.parseColor, which throws on
                // text it cannot parse.
                if ((themeColor?.globalTextColor) != null) {
                    val globalTextColor = themeColor?.globalTextColor
                    textColor =
                        if (globalTextColor == "" && TextUtils.isEmpty(globalTextColor)) R.color.white else Color.parseColor(
                            globalTextColor
                        )
                    val globalTextColor1 = themeColor?.globalTextColor
                    axisLineColor =
                        if (globalTextColor1 == "" && TextUtils.isEmpty(globalTextColor1)) R.color.white else Color.parseColor(
                            globalTextColor1
                        )
                }
            }
            it.axisLeft.run {
                setLabelCount(10, false)
                setPosition(com.github.mikephil.charting.components.YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                spaceTop = 10.0f
                // The y axis spans -30 to 0 to match refreshChart's y value of -(100 - reading). A
                // reading of 100 sits at 0 and 70 sits at -30, so lower readings fall past the
                // fixed minimum.
                setAxisMinimum(-30.0f)
                setLabelCount(5)
                setAxisMaximum(0.0f)
                enableGridDashedLine(5.0f, 5.0f, 0f)
                setValueFormatter(BloodGlucoseAxisFormatter(3))
                if ((themeColor?.globalTextColor) != null) {
                    val globalTextColor = themeColor?.globalTextColor
                    textColor =
                        if (globalTextColor == "" && TextUtils.isEmpty(globalTextColor)) R.color.white else Color.parseColor(
                            globalTextColor
                        )
                    val globalTextColor1 = themeColor?.globalTextColor
                    axisLineColor =
                        if (globalTextColor1 == "" && TextUtils.isEmpty(globalTextColor1)) R.color.white else Color.parseColor(
                            globalTextColor1
                        )
                    val globalTextColor2 = themeColor?.globalTextColor
                    gridColor =
                        if (globalTextColor2 == "" && TextUtils.isEmpty(globalTextColor2)) R.color.white else Color.parseColor(
                            globalTextColor2
                        )
                }
            }
            // Only the left axis and no legend are drawn.
            it.axisRight.isEnabled = false
            it.legend.isEnabled = false
        }
    }






    //刷新表
    fun refreshChart(today: Date) {
        // The query filters records by the device address and by the year, month and day of the
        // given date, using the field names macAddress, year, month and day.
        val allList =
            BOBean().query {
                FitCloudHelper.whereBleAddress(this, "macAddress")
                FitCloudHelper.whereYear(today, this, "year")
                FitCloudHelper.whereMonth(today, this, "month")
                FitCloudHelper.whereDay(today, this, "day")
            }
        // maxByOrNull and minByOrNull return null on an empty list, which leads to a 0 to 0 range.
        val maxValueItem = allList.maxByOrNull { it.bloodOxygen }
        val minValueItem = allList.minByOrNull { it.bloodOxygen }
        //显示最高血氧与最低血氧
        if (maxValueItem == null || minValueItem == null) {
            showBloodOxygenRange(0, 0)
        } else {
            showBloodOxygenRange(maxValueItem.bloodOxygen, minValueItem.bloodOxygen)
        }
        val yValue = java.util.ArrayList<BarEntry>()
        val colorlist = ArrayList<Int>()
        allList.forEachIndexed { index, item ->
            v0_2.g("Bo  $item")
            // The x value is the first value of the date times 60 plus the second, over 10; for
            // example, 23 and 50 give 1430, plotted at 143, just inside the axis end of 144.
            val timeInMinute = com.google.firebase.sessions.settings.d.z(item.date) * 60.0f +
                    com.google.firebase.sessions.settings.d.E(item.date)
            val spCount = item.bloodOxygen
            val yVal = -1 * (100 - spCount).toFloat()
            // Every record gets a bar, including those whose x is 0 or below, so yValue and
            // colorlist always have the same size and colours line up with bars by index.
            yValue.add(BarEntry(timeInMinute / 10, yVal))
            if (item.bloodOxygen >= 90) {
                colorlist.add(ContextCompat.getColor(OSportApplication.appContext, com.dradanor.orunningplus.R.color.distance_deep_green)) //正常值
            } else {
                colorlist.add(ContextCompat.getColor(OSportApplication.appContext, com.dradanor.orunningplus.R.color.colorLyellow))   //小于90
            }
        }
        /*获取图表*/
        val chart = mBind.barChart ?: return
        chart.apply {
            if (data != null &&
                data.dataSetCount > 0
            ) {
                // When reusing the first data set, both values and colours are replaced, so a new
                // day's bars are recoloured too.
                val set1 = data.getDataSetByIndex(0) as BarDataSet
                set1.values = yValue
                set1.colors = colorlist
                data.notifyDataChanged()
                notifyDataSetChanged()
            } else {
                // The first draw builds one unlabeled data set, wraps it through
                // AppUtils.createAndLoad and sets 0.5-unit bars.
                val set = BarDataSet(yValue, "")
                set.colors = colorlist
                val dataSets = java.util.ArrayList<IBarDataSet>()
                dataSets.add(set)
                val mChartData = AppUtils.createAndLoad(dataSets)
                mChartData.barWidth = 0.5f
                chart.data = mChartData
            }
            // Highlighting is disabled on every data set after each refresh, so taps select
            // nothing.
            for (set in chart.data.dataSets) {
                (set as BarDataSet).isHighlightEnabled = false
            }
            fitScreen()
            invalidate()
        }
    }


    /**
     * 切换时间显示最高血氧与最低血氧
     */
    fun showBloodOxygenRange(maxValue: Int, minValue: Int) {
        // The maximum is written directly with a percent sign, while the minimum goes through
        // FitCloudHelper.setNumberText with the same suffix.
        mBind.tvMaxValue.text = "$maxValue%"
        FitCloudHelper.setNumberText(minValue, "%", mBind.tvMinValue)
    }
    override fun initView() {
        //设置背景颜色加载
        val backGroundColorLists = getBackGroundColorLists()
        // Theme colouring runs only when a global text colour string is set; the label, value and
        // background colours come from the base class getters.
        if (getglobalTextColor1() != "") {
            v0_2.r().b()
            // The babyblue theme keeps the date view's titles at their default colours, while
            // other themes use the nav text colour, with an empty string giving R.color.white.
            if (themeColor?.themeName != "babyblue") {
                mBind.dateView.mBind.tvTitle.setTextColor(
                    if (getnavTextColor1() == "" && TextUtils.isEmpty(getnavTextColor1())) R.color.white else Color.parseColor(
                        getnavTextColor1()
                    ) //设置旧头部标题颜色
                )
                mBind.dateView.mBind.tvCalendarTitle.setTextColor(
                    if (getnavTextColor1() == "" && TextUtils.isEmpty(getnavTextColor1())) R.color.white else Color.parseColor(
                        getnavTextColor1()
                    ) //设置下一页日历title颜色
                )
            }
            mBind.tvMaxLabel.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvMinLabel.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvTimeLabel.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvTipLabel.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvMaxValue.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvMinValue.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            // Exactly two background colours give a left-to-right gradient, and any other count
            // uses the first entry as a solid colour.
            if (backGroundColorLists != null && backGroundColorLists.size == 2) {
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        ColorUtils.parseColorOrWhite(
                            backGroundColorLists[0]
                        ), ColorUtils.parseColorOrWhite(backGroundColorLists[1])
                    )
                )
                mBind.backgroundView.setBackground(gradientDrawable)
            } else {
                mBind.backgroundView.setBackgroundColor(ColorUtils.parseColorOrWhite(backGroundColorLists?.get(0))) //主色
            }
        }
        if (getnavImageColor1() != "") {
            // Except for the white and babyblue themes, the nav image colour tints the date titles
            // and arrows. Because this runs after the block above, it overrides the titles' nav
            // text colour.
            if (themeColor?.themeName != "white"  && themeColor?.themeName != "babyblue") {
                mBind.dateView.mBind.tvTitle.setTextColor(ColorUtils.parseColorOrWhite(getnavImageColor1())) //设置旧头部标题颜色
                mBind.dateView.mBind.tvCalendarTitle.setTextColor(ColorUtils.parseColorOrWhite(getnavImageColor1())) //设置下一页日历title颜色
                mBind.dateView.mBind.ivNext.setColorFilter(ColorUtils.parseColorOrWhite(getnavImageColor1()))
                mBind.dateView.mBind.ivPrevious.setColorFilter(ColorUtils.parseColorOrWhite(getnavImageColor1()))
            }
        }
        // The chart is drawn for today before any TodayDate event arrives, and a later event
        // redraws it for the chosen day.
        refreshChart(today)
        // Only these three device types make the button visible; for others its visibility stays
        // as the layout sets it, though the click listener is still attached.
        if(deviceType=="DEVICE_VEEPOO"||deviceType=="DEVICE_YC"||deviceType=="DEVICE_MRD"){
            mBind.actionButton.visibility = View.VISIBLE
        }
        mBind.actionButton.setOnClickListener {
            startActivity(Intent(requireContext(), BloodOxygenActivity::class.java))
        }
    }


    /**
     * Because the event is sticky, the last TodayDate posted before registration is delivered as
     * soon as onStart registers. POSTING runs the handler on the poster's thread with no switch,
     * and it touches views directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: MessageEvent) {
        when (event.messageType) {
            "TodayDate" -> {
                // message must be a Date for this type, because the cast throws otherwise.
                today = event.message as Date
                // The date view is updated before the chart, so the header and the bars show the
                // same day.
                mBind.dateView.setDayTime(today)
                refreshChart(today)
            }
        }
    }

    override fun onNothingSelected() = Unit

    override fun onStart() {
        super.onStart()
        // Registration happens on every start, and the only unregister call is in onDetach.
        registerEventBus(this)
    }

    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
    }
}
