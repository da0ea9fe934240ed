/*
 * Shows one month of step history as a bar chart, with the month's total, the daily average and
 * the user's step goal. A sticky "TodayDate" event sets currentDate, which is the month to show.
 * lazyLoadData then calls loadStepData, which fills the shared entries list and stepTotal, and
 * only after that calls setupBarChart, which reads both. initView applies theme colours to the
 * labels, the nav bar and the background before any data is loaded.
 */
package com.dradanor.orunningplus.function.details.stepDeatails.month

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.just.agentweb.R
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.StepBean
import com.dradanor.orunningplus.bean.UserInfo
import com.dradanor.orunningplus.databinding.FragmentStepDeatailMonthBinding
import com.dradanor.orunningplus.manager.AppDataHolder
import com.dradanor.orunningplus.manager.MacDateHistoryQuery
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.LogConfig
import com.vicpin.krealmextensions.query
import bluetooth.event.MessageEvent
import listener.NavBackListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

class StepDetailMonthFragment : BaseFragment<FragmentStepDeatailMonthBinding>(), OnChartValueSelectedListener {

    /**
     * Sum of steps in the loaded month; loadStepData resets and refills it, and setupBarChart
     * reads it for the total and the average.
     */
    var stepTotal = 0
    /**
     * Read once when the fragment is built, so a goal changed while the fragment lives is not
     * shown here. The chart's Y axis reads the goal again when it is set up.
     */
    val stepGoal = AppDataHolder.instance
        .getUserInfo().stepGoal
    /**
     * Any day of the month to load; it defaults to now until a "TodayDate" event replaces it.
     */
    var currentDate: Date = Date()
    /**
     * One bar per stored record: x is the day of the month, y is its step count. The chart data
     * set keeps this same list.
     */
    private val entries = ArrayList<BarEntry>()

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_step_deatail_month
    }

    override fun initInjector() {
    }

    /**
     * Theme colours are applied only when the theme has a global text colour. The gray labels, nav
     * title and background are all set inside that branch.
     */
    override fun initView() {
        mBind.navBar.setListener(NavBackListener(this))
        if (getglobalTextColor1() != "") {
            mBind.tvLabel1.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.tvStepTotal.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.tvAverage.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))

            mBind.tvLabel2.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            mBind.tvLabel3.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            mBind.tvLabel4.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            // The "babyblue" theme keeps the nav bar's own title colours.
            if (themeColor?.themeName != "babyblue") {
                mBind.navBar.mBind.titleView.setTextColor(ColorUtils.parseColor(getnavTextColor1()))
                mBind.navBar.mBind.subtitleView.setTextColor(ColorUtils.parseColor(getnavTextColor1()))
            }

            mBind.tvLabel5.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            // Exactly two background colours give a left-to-right gradient; any other count uses
            // only the first colour.
            if (this.backGroundColorLists != null && this.backGroundColorLists!!.size == 2) {
                val mGradient =
                    GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(
                            ColorUtils.parseColor(this.backGroundColorLists?.get(0) as String?),
                            ColorUtils.parseColor(this.backGroundColorLists?.get(1) as String?)
                        )
                    )
                mBind.bgView.background = mGradient
            } else {
                mBind.bgView.setBackgroundColor(ColorUtils.parseColor(this.backGroundColorLists?.get(0) as String?))
            }
        }
        if (getnavImageColor1() != "") {
            // The "white" and "babyblue" themes keep the default nav icon tint.
            if (themeColor?.themeName != "white" && themeColor?.themeName != "babyblue") {
                val leftIconColor = getnavImageColor1()
                mBind.navBar.mBind.leftIcon.setColorFilter(
                    if (leftIconColor == "" && TextUtils.isEmpty(leftIconColor)) R.color.white else Color.parseColor(leftIconColor)
                )
                val rightIconColor = getnavImageColor1()
                mBind.navBar.mBind.rightIcon.setColorFilter(
                    if (rightIconColor == "" && TextUtils.isEmpty(rightIconColor)) R.color.white else Color.parseColor(rightIconColor)
                )
            }
        }
    }

    override fun onNothingSelected() {
    }

    /**
     * Order matters: setupBarChart reads entries and stepTotal, so the data has to be loaded first
     * or the chart and text would show stale values.
     */
    override fun lazyLoadData() {
        loadStepData(currentDate)
        setupBarChart()
    }


    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: MessageEvent) {
        if (event.messageType == "TodayDate") {
            currentDate = event.message as Date
            mBind.navBar.setMonthTime(currentDate)
        }
    }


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

    override fun onValueSelected(e: Entry?, h: Highlight?) {
    }

    /**
     * Sets up a bar chart with one bar per day and a goal-based Y scale, then writes the total,
     * average and goal text.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setupBarChart() {
        val bcStepMonthDetail = mBind.bcStepMonthDetail
        bcStepMonthDetail.setOnChartValueSelectedListener(this)

        bcStepMonthDetail.setDrawBarShadow(false)

        bcStepMonthDetail.setDrawValueAboveBar(true)

        bcStepMonthDetail.isScaleXEnabled = false

        bcStepMonthDetail.description.isEnabled = false

        // Values are drawn only while no more than 31 entries are visible, which is enough for one
        // month. Drawing is also turned off per data set further down.
        bcStepMonthDetail.setMaxVisibleValueCount(31)
        bcStepMonthDetail.setPinchZoom(false)
        bcStepMonthDetail.setDrawGridBackground(false)
        val xAxis = bcStepMonthDetail.xAxis
        xAxis.let {
            it.position = XAxis.XAxisPosition.BOTTOM
            it.setDrawAxisLine(false)//不绘制轴线
            it.setDrawGridLines(false)
            it.setLabelCount(7)
            // With the range -0.5 to 31, a bar on day 1 (width 0.5) is not cut off at the left
            // edge, and day 31 still fits.
            it.axisMaximum = 31F
            it.axisMinimum = -0.5F
            // labelCount is 7 at this point, so labels are at least 7 days apart, for example 0,
            // 7, 14, 21, 28.
            it.granularity = xAxis.labelCount.toFloat()
            if (getglobalTextColor1() != "") {//X目标值字体颜色
                val gridColor = getglobalTextColor1()
                it.gridColor = if (gridColor == "" && TextUtils.isEmpty(gridColor)) R.color.white else Color.parseColor(gridColor)
                val labelColor = getglobalTextColor1()
                it.textColor = if (labelColor == "" && TextUtils.isEmpty(labelColor)) R.color.white else Color.parseColor(labelColor)
            }
        }
        val info: UserInfo = AppDataHolder.instance.getUserInfo()
        val leftAxis = bcStepMonthDetail.axisLeft
        leftAxis.let {
            it.setLabelCount(10, false)
            it.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            it.spaceTop = 10f
            it.axisMinimum = 0f
            // The Y scale is twice the user's goal. For example, a goal of 8000 gives 0 to 16000
            // with about 10 labels, so the goal sits halfway up.
            it.axisMaximum = info.stepGoal.toFloat() * 2
            it.enableGridDashedLine(5f, 5f, 0f)
            if (getglobalTextColor1() != "") {//Y目标值字体颜色
                val gridColor = getglobalTextColor1()
                it.gridColor = if (gridColor == "" && TextUtils.isEmpty(gridColor)) R.color.white else Color.parseColor(gridColor)
                val axisLineColor = themeColor?.globalTextColor
                it.axisLineColor = if (axisLineColor == "" && TextUtils.isEmpty(axisLineColor)) R.color.white else Color.parseColor(axisLineColor)
                val labelColor = themeColor?.globalTextColor
                it.textColor = if (labelColor == "" && TextUtils.isEmpty(labelColor)) R.color.white else Color.parseColor(labelColor)
            }
        }
        //隐藏右边的Y轴数据
        bcStepMonthDetail.axisRight.isEnabled = false

        val legend = bcStepMonthDetail.legend
        legend.isEnabled = false

        val barColor =
            ContextCompat.getColor(OSportApplication.getAppContext(), ColorRes.yellow_progress_color)
        // On a repeat call the chart already has data, so the existing set gets the refilled list
        // and the chart is told to recalculate. On the first call a new set is built with the bar
        // colour.
        if (bcStepMonthDetail.data != null && bcStepMonthDetail.data.dataSetCount > 0) {
            val set1 = bcStepMonthDetail.data.getDataSetByIndex(0) as BarDataSet
            set1.values = entries
            bcStepMonthDetail.data.notifyDataChanged()
            bcStepMonthDetail.notifyDataSetChanged()
        } else {
            val set1 = BarDataSet(entries)
            set1.color = barColor
            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set1)
            val data = BarData(dataSets)
            // Bar width is in x-axis units (days), so each bar takes half a day's slot.
            data.barWidth = 0.50f
            bcStepMonthDetail.data = data
        }

        for (set in bcStepMonthDetail.data.dataSets) {
            (set as BarDataSet).setDrawValues(false)
        }
        bcStepMonthDetail.fitScreen()
        bcStepMonthDetail.invalidate()

        mBind.tvStepTotal.text = "$stepTotal"

        // Average over days that have records, not over every day of the month. For example,
        // records of 3000 and 5000 steps give 8000 / 2 = 4000. With no records this is 0/0, which
        // is NaN, and NaN.toInt() gives 0.
        val average = stepTotal.toFloat() / entries.size
        mBind.tvAverage.text = "${average.toInt()}"
        mBind.tvGoal.text = "$stepGoal"
    }

    /**
     * 加载某个月的步数
     * @param date 某月的任意一天
     */
    fun loadStepData(date: Date) {
        // Both stepTotal and entries are cleared first, so a reload for another month does not add
        // to the previous month's numbers.
        stepTotal = 0
        var totalStep = 0
        var totalStepMax = 0
        entries.clear()
        AppDataHolder.instance.getDeviceInfo().bleAddress
        // Queries the stored StepBean records for the current device's bleAddress and the given
        // date. The !! throws if no address is stored.
        val steps = StepBean().query(
            MacDateHistoryQuery(
                AppDataHolder.instance.getDeviceInfo().bleAddress!!,
                date
            )
        )
        // First pass adds up all step counts for the month's total.
        for (bean in steps) {
            totalStep += bean.step
        }
        stepTotal = totalStep
        // Second pass makes one bar per record. Two records for the same day give two bars at the
        // same x position.
        for (bean in steps) {
            entries.add(BarEntry(bean.day.toFloat(), bean.step.toFloat()))
        }
        LogConfig.log("输出totalStepMax=" + totalStepMax)
    }

}
