/*
 * Shows a month of blood-oxygen readings as a bar chart with one bar per day, along with the
 * highest and lowest daily average. initView applies theme colors to the toolbar, labels and
 * background. lazyLoadData then configures the chart axes and calls loadMonthData for
 * selectedDate. loadMonthData averages each day's records, builds the bars and colors, pushes them
 * into the chart and finally calls showMaxMinValues. A sticky TodayDate event can replace
 * selectedDate, and in this file loadMonthData is called only from lazyLoadData; the fragment
 * registers with EventBus in onStart and unregisters in onDetach.
 */
package com.dradanor.orunningplus.function.details.boDeatails.month

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.BarEntry
import com.google.firebase.sessions.v0_2
import com.just.agentweb.R
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.BOBean
import com.dradanor.orunningplus.databinding.FragmentBoDeatailMonthBinding
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import com.dradanor.orunningplus.function.details.bloodGlucose.BloodGlucoseAxisFormatter
import com.dradanor.orunningplus.manager.MacYearMonthQuery
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.toColor
import com.vicpin.krealmextensions.query
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import org.greenrobot.eventbus.Subscribe
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import bluetooth.event.MessageEvent
import app.businesscard.AppUtils
import java.util.ArrayList
import java.util.Date
import org.greenrobot.eventbus.ThreadMode

/**
 * It receives its own chart's selection callbacks because lazyLoadData registers it as the
 * listener. Both callbacks have empty bodies, and loadMonthData also switches highlighting off for
 * each data set.
 */
class BoDetailMonthFragment: BaseFragment<FragmentBoDeatailMonthBinding>(), OnChartValueSelectedListener {

    companion object {
        /**
         * Zero has two roles here: it is the index of the single bar data set, and it is the "no
         * value yet" marker for the running minimum and the fallback shown when a month has no
         * data.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Month to show; it starts as the current moment and is replaced by a sticky TodayDate event.
     * Assigning it does not reload the chart by itself.
     */
    var selectedDate: Date = Date()
    private val unitWeight = SpUtils.getInt("CURR_UNIT_WEIGHT", 0)
    private val selectedTypes = mutableListOf<Int>()
    private val lineData = ArrayList<Any>()
    private val dataList = ArrayList<Any>()

    init {
        v0_2.r().c()
    }

    private val isNight = SpUtils.getBoolean("IS_NIGHT", false)
    /**
     * Read once when the fragment is created; initView compares it with three device type strings
     * to decide whether the refresh icon shows.
     */
    val deviceType = FitCloudHelper.currentDeviceType()

    override fun onValueSelected(e: com.github.mikephil.charting.data.Entry?, h: com.github.mikephil.charting.highlight.Highlight?) {
    }

    override fun getLayoutId(): Int = LayoutIds.fragment_bo_deatail_month

    override fun initInjector() {
        // The toolbar's back action pops this fragment through backPop.
        mBind.tbId.setListener(object: OnBackLickListener {
            override fun onBack() = backPop()
        })
    }
    override fun initView() {
        // Theme text colors apply only when a global text color is set, and the babyblue theme
        // leaves the toolbar title and subtitle colors as they are.
        if (getglobalTextColor1() != "") {
            if (themeColor?.themeName != "babyblue") {
                mBind.tbId.mBind.tvTitle.setTextColor(if((getnavTextColor1() =="" && TextUtils.isEmpty(getnavTextColor1()))) {R.color.white} else Color.parseColor(getnavTextColor1()))
                mBind.tbId.mBind.tvSubtitle.setTextColor(if((getnavTextColor1() =="" && TextUtils.isEmpty(getnavTextColor1()))) {R.color.white} else Color.parseColor(getnavTextColor1()))
            }
            mBind.bloodSugarHint.setTextColor(getgrayTextColor1().toColor())
            mBind.bloodsugarDate1.setTextColor(getgrayTextColor1().toColor())
            mBind.tvAllAverage.setTextColor(getglobalTextColor1().toColor())
            mBind.tvAll.setTextColor(getglobalTextColor1().toColor())
            mBind.tvMax.setTextColor(getglobalTextColor1().toColor())
            // Exactly two background colors give a left-to-right gradient; any other list size
            // uses its first entry as a flat fill.
            if (backGroundColorLists!= null && backGroundColorLists?.size == 2){
                val gradientColors = intArrayOf(backGroundColorLists?.get(0).toColor(), backGroundColorLists?.get(1).toColor())
                val gradientDrawable1 = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradientColors)
                mBind.lltBg.setBackground(gradientDrawable1)
            }else{
                mBind.lltBg.setBackgroundColor(backGroundColorLists?.get(0).toColor())
            }
        }
        // Toolbar icons are tinted only when a nav image color is set and the theme is neither
        // white nor babyblue.
        if (getnavImageColor1() != "" &&  ((themeColor?.themeName) != "white") && ((themeColor?.themeName) != "babyblue")){
            mBind.tbId.mBind.ivRight.setColorFilter(if((getnavImageColor1() == "" && TextUtils.isEmpty(getnavImageColor1()))) {R.color.white} else Color.parseColor(getnavImageColor1()))
            mBind.tbId.mBind.ivLeft.setColorFilter(if((getnavImageColor1() == "" && TextUtils.isEmpty(getnavImageColor1()))) {R.color.white} else Color.parseColor(getnavImageColor1()))
        }
        // Only these three device types make the refresh icon visible; every other type leaves its
        // visibility as laid out.
        when(deviceType) {
            "DEVICE_VEEPOO","DEVICE_YC","DEVICE_MRD" -> mBind.ivRefresh.visibility = View.VISIBLE
            else -> {}
        }
        mBind.ivRefresh.setOnClickListener {
        }

    }

    override fun lazyLoadData() {
        // This chart set-up runs before the loadMonthData call at the end, which only fills in
        // data and relies on these axis limits.
        val barChart=mBind.barChart1
        barChart.setOnChartValueSelectedListener(this)
        barChart.setDrawBarShadow(false)
        barChart.setDrawValueAboveBar(true)
        barChart.setScaleXEnabled(false)
        barChart.getDescription().isEnabled = false

        val xAxis = AppUtils.setupXAxis(barChart, 24, false, false, "barChart.xAxis")
        xAxis.position = com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)

        xAxis.setGranularity(1f)
        xAxis.setLabelCount(7)
        // The range -0.5 to 31 holds the x values 1 through 31, one per day, and granularity 1
        // keeps labels on whole days.
        xAxis.setAxisMaximum(31f)
        xAxis.setAxisMinimum(-0.5f)
        xAxis.setValueFormatter(xAxis.getValueFormatter())

        if (getglobalTextColor1() != "") {
            xAxis.gridColor = if ((getglobalTextColor1() == "" && TextUtils.isEmpty(getglobalTextColor1()))) {
                R.color.white
            } else {
                Color.parseColor(getglobalTextColor1())
            }

            xAxis.textColor = if ((getglobalTextColor1() == "" && TextUtils.isEmpty(getglobalTextColor1()))) {
                R.color.white
            } else {
                Color.parseColor(getglobalTextColor1())
            }
        }

        v0_2.p().b()

        // Bars are stored as negative numbers (see loadMonthData), so the left axis spans -30 to 0
        // and a daily average of 70 reaches the bottom. The later setLabelCount(5) replaces the 10
        // set just before it.
        val leftAxis = barChart.getAxisLeft()
        leftAxis.setLabelCount(10, false)
        leftAxis.setPosition(com.github.mikephil.charting.components.YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        leftAxis.spaceTop = 10f
        leftAxis.setAxisMinimum(-30f)
        leftAxis.setLabelCount(5)
        leftAxis.setAxisMaximum(0f)
        leftAxis.enableGridDashedLine(5f, 5f, 0f)
        leftAxis.setValueFormatter(BloodGlucoseAxisFormatter(4))

        // These axis colors read themeColor's globalTextColor directly, so they apply whenever
        // that field is non-null, independent of the check used for the x axis.
        if (themeColor?.globalTextColor != null) {
            leftAxis.gridColor =  if ((themeColor?.globalTextColor == "" && TextUtils.isEmpty( themeColor?.globalTextColor)))
            {R.color.white}else Color.parseColor(themeColor?.globalTextColor)

            leftAxis.textColor = if (( themeColor?.globalTextColor == "" && TextUtils.isEmpty(  themeColor?.globalTextColor)))
            {R.color.white}else Color.parseColor(themeColor?.globalTextColor)

            leftAxis.axisLineColor= if ((themeColor?.globalTextColor == "" && TextUtils.isEmpty(themeColor?.globalTextColor)))
            {R.color.white}else  Color.parseColor(themeColor?.globalTextColor)
        }
        barChart.axisRight.isEnabled = false
        barChart.legend.isEnabled = false

        loadMonthData(selectedDate)
    }

    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this@BoDetailMonthFragment)
    }

    /**
     * Because the subscription is sticky, an event posted before registration in onStart is still
     * delivered once the fragment registers. Only the date and the toolbar month change here; the
     * chart keeps its current data.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: MessageEvent) {
        if (event.messageType == "TodayDate") {
            selectedDate = event.message as Date
            mBind.tbId.setMonthTime(selectedDate)
        }

    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this@BoDetailMonthFragment)
    }

    override fun viewResume() {
    }

    override fun onNothingSelected() {
    }
    /**
     * Averages each day's bloodOxygen readings for days 1 to 31. For example, a day with 96 and 98
     * gives boSum 194, boCount 2 and an average of 97. The bar value is 100 - 97 = 3, stored as -3
     * so it hangs down from zero, and 97 >= 90 picks the deep green color. A day with no records,
     * or a null query result, gets a yellow 0 bar.
     */
    fun loadMonthData(date: Date) {
        val mac = androidx.recyclerview.widget.a_2.f()
        val currentMonth = BOBean().query(MacYearMonthQuery(mac, date))
        val values = ArrayList<BarEntry>()
        val colors = ArrayList<Int>()
        var maxValue = 0
        var minValue = 0
        // colors and values grow in step with one entry per day, so color i belongs to day i+1.
        for (index in 1..31) {
            // 假设我们从索引1开始
            var boSum = 0
            var boCount = 0
            currentMonth?.forEach {
                if (it.day == index) {
                    boSum += it.bloodOxygen
                    boCount += 1
                }
            }

            // The color test uses integer division while the bar uses float division: 193/2 gives
            // 96 for the color check but 96.5 for the bar, which is then 3.5 deep.
            if (boSum > 0 && boCount > 0) {
                v0_2.g("输出boSum==++"+boSum.toFloat()+"++"+boCount)
                val boValue= 100 - boSum.toFloat()/boCount
                if (boSum/boCount >= 90){
                    colors.add(ContextCompat.getColor(AppServices.getContext(), ColorRes.distance_deep_green))
                }else{
                    colors.add(ContextCompat.getColor(AppServices.getContext(), ColorRes.colorLyellow))
                }
                values.add(BarEntry(index.toFloat(), -(boValue)))

                // maxValue and minValue both start at 0, so the first day with data seeds them and
                // later days widen the range. Averages of 97, 92 and 95 leave max 97 and min 92.
                if (maxValue==0){
                    maxValue= (boSum / boCount)
                }
                if (minValue == DEFAULT_INDEX){
                    minValue= (boSum / boCount)
                }
                if ( maxValue < (boSum / boCount) ){
                    maxValue = (boSum/boCount)
                }
                if (minValue > (boSum / boCount)){
                    minValue = (boSum/boCount)
                }
            } else{
                colors.add(ContextCompat.getColor(AppServices.getContext(), ColorRes.colorLyellow))
                values.add(BarEntry(index.toFloat(), 0f))
            }

            // This block runs inside the day loop, so the chart is updated after every day with
            // the values gathered so far.
            val bodyData = mBind.barChart1

            if (bodyData != null) {
                // When the chart already holds a data set, only its values are swapped; the colors
                // list is applied only when the set is first created.
                if (bodyData.data != null && (bodyData.data as BarData).dataSetCount > DEFAULT_INDEX) {
                    val set1 = (bodyData.data as BarData).getDataSetByIndex(DEFAULT_INDEX) as BarDataSet
                    set1.setValues(values)
                    (bodyData.data as BarData).notifyDataChanged()
                    bodyData.notifyDataSetChanged()
                } else {
                    val set1 = BarDataSet(values)
                    set1.colors = colors
                    val dataSets = ArrayList<IBarDataSet>()
                    dataSets.add(set1)
                    val data: BarData = AppUtils.createAndLoad(dataSets)
                    // Day x values are one apart, so a width of 0.5 leaves a gap between
                    // neighbouring bars.
                    data.barWidth = 0.5f
                    bodyData.data = data
                }
                for (set in bodyData.data.dataSets) {
                    (set as BarDataSet).isHighlightEnabled = false //选中后柱状图不变色
                }
                // fitScreen resets any zoom before the redraw.
                bodyData.fitScreen()
                bodyData.invalidate()
            }
        }
        // With no data in the month both values stay 0, so zeros are shown.
        if (maxValue != 0 && minValue != 0){
            showMaxMinValues(maxValue, minValue)
        }else{
            showMaxMinValues(DEFAULT_INDEX, DEFAULT_INDEX)
        }

    }
    /**
     * tvAll receives the highest daily average and tvMax the lowest, each shown as a whole-number
     * percent.
     */
    fun showMaxMinValues(maxValue: Int, minValue: Int) {
        mBind.tvAll.text = "${maxValue}%"
        mBind.tvMax.text = "${minValue}%"
    }

}
