/*
 * Builds a weekly stress summary for the date in `selectedDate`. `loadWeekData` fills the seven
 * x-axis labels and a list of bar entries from stored pressure records. `refreshCharts` then
 * groups records into seven daily averages, draws them as coloured bars and a ring chart, and
 * fills in the weekly average, the stress level and four band percentages. The two methods share
 * `selectedDate` and `dateLabels`, so `loadWeekData` has to run first, as `lazyLoadData` and the
 * date listener both do. The bands are fixed for bars, text and percentages: below 30, 30–59,
 * 60–79, and 80 and above.
 */
package com.dradanor.orunningplus.function.details.pecificDetails.week

import com.dradanor.orunningplus.view.dateView.DateSelectView
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.navigation.Navigation

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.gms.internal.measurement.m0_2
import com.google.firebase.sessions.settings.d
import com.google.firebase.sessions.v0_2
import com.just.agentweb.R
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.FreshPressureBean
import com.dradanor.orunningplus.databinding.FragmentPressureWeekBinding
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.SportUtils
import com.vicpin.krealmextensions.querySorted

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet

import com.github.mikephil.charting.formatter.PercentFormatter

import io.realm.Sort

import java.util.ArrayList
import java.util.Date

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.businesscard.AppUtils
import bluetooth.event.MessageEvent
import formatter.AxisLabelFormatter
import res.StringRes
import dates.DateUtils as ChartDateUtils

class PressureDetailWeekFragment : BaseFragment<FragmentPressureWeekBinding>(), OnChartValueSelectedListener {
    /**
     * Written by `loadWeekData` and read by `refreshCharts` as the bar chart's x labels; each slot
     * stays null until `loadWeekData` has run once.
     */
    private val dateLabels = arrayOfNulls<String>(7)
    /**
     * Cleared and refilled by `loadWeekData`, one entry per queried record, with x taken from
     * `ChartDateUtils.toAxisValue` of the record date.
     */
    val barEntries = arrayListOf<BarEntry>()
    /**
     * Read once when the fragment is constructed; `initView` compares it with "DEVICE_MRD" to
     * decide whether the detail button is shown.
     */
    val deviceMode= FitCloudHelper.currentDeviceType()


    companion object {
        const val defaultIndex = 0
    }


    /**
     * Any day inside the week to show; it starts as the current time and is replaced by the week
     * view's listener and by the "TodayDate" event.
     */
    @JvmField var selectedDate = Date()

    var distanceGoal = v0_2.p().b().distanceGoal


    fun refreshCharts() {

        val listnum: ArrayList<Int> = ArrayList()
        val pieentries1: MutableList<PieEntry> = ArrayList()
        val entries: MutableList<BarEntry> = ArrayList()

        // Records come back sorted ascending by their date field, using the filter built by
        // `PressureWeekRealmQueryB` for this fragment.
        val pressureList = FreshPressureBean().querySorted("date", Sort.ASCENDING, PressureWeekRealmQueryB(this))
        val dateTime:Date = d.a0(selectedDate)
        // The starting day depends on the "time_format_week" preference, which defaults to 2 and
        // so reaches the `else` branch: 0 picks `d.b0`, 1 picks `d.a0` and any other value picks
        // `d.c0`. `loadWeekData` repeats the same choice, and the two must stay in step or the
        // labels won't match the bars.
        var queryTime = when {
          SpUtils.getInt("time_format_week", 2) == 0 -> d.b0(selectedDate)
          SpUtils.getInt("time_format_week", 2) == 1 -> d.a0(selectedDate)
          else    -> d.c0(selectedDate)
      }

        var day = 0

        var items: MutableList<FreshPressureBean> = ArrayList()
        var itemsday:MutableList<FreshPressureBean> = ArrayList()

        val list = arrayListOf<Int>()

        // At the top of each of the seven passes, `queryTime` goes through `d.K`, and the result
        // is the day whose records are matched in that pass.
        for (i in 0..6){
            val startdate: Date = d.K(queryTime)
            queryTime = startdate


            val year: Int = ChartDateUtils.getYear(startdate)
            val month: Int = ChartDateUtils.getMonth(startdate)
            // Stored `day` fields are compared with one less than `ChartDateUtils.getDay`; for
            // example, if `getDay` returns 15, records with day 14 match.
            val daynum: Int = ChartDateUtils.getDay(startdate) - 1


            // Inside this loop `i` is a record and shadows the day index; after the loop ends, `i`
            // again means the pass number 0–6 used for the bar's x.
            for (i in pressureList) {
                if (i.year == year && i.month == month && i.day == daynum) {
                    // `items` holds only the current day and is cleared at the end of each pass.
                    // `itemsday` keeps the whole week's records for the band counts below.
                    items.add(i)
                    itemsday.add(i)
                }
            }

            var pressureall=0

             items.forEach {
                 pressureall +=it.pressureValue

            }
            // The daily average uses integer division: records 25, 40 and 52 sum to 117, and 117/3
            // gives 39. The pie value is the running size of `itemsday`, so with 3 records on the
            // first day and 2 on the second, the slices read 3 and then 5. `day` counts only the
            // days whose sum is positive.
            if (pressureall>0){
                day+=1
                listnum.add(pressureall/items.size)
                pieentries1.add(PieEntry(itemsday.size.toFloat()))
            }else{
                pieentries1.add(PieEntry(0f))
                listnum.add(pressureall)
            }
            // A day without records gives a zero bar, and zero falls into the lowest band below.
            var pressure=0
            if (pressureall>0){
                pressure=pressureall/items.size
            }
			entries.add(BarEntry(i.toFloat(), pressure.toFloat()))
            // Exactly one colour is added per pass, so `list` lines up index by index with the
            // seven bars and the seven pie entries.
            if (pressure<30){
                list.add(ContextCompat.getColor(AppServices.getAppContext(),ColorRes.scale_relax))
            }else if (pressure<60){
                list.add(ContextCompat.getColor(AppServices.getAppContext(),ColorRes.scale_nomal))
            }else if (pressure<80){
                list.add(ContextCompat.getColor(AppServices.getAppContext(),ColorRes.scale_medium))
            }else{
                list.add(ContextCompat.getColor(AppServices.getAppContext(),ColorRes.scale_high))
            }

            items.clear()
		}
        // `listallviser` sums the seven daily averages, with empty days adding 0. It is then
        // divided by the number of days with data: averages 39, 0 and 61 sum to 100, and with
        // `day` = 2 the result is 50, which shows the normal level.
        var listallviser=0
        for (k in listnum){
            listallviser+=k
        }
        // When the week has no data this block is skipped; the `else` branch further down writes
        // the empty-state texts instead.
        if (day!=0&&listallviser>0){
            mBind.tvAverageValue.text=""+listallviser/day
            if (listallviser/day<30){
                mBind.tvStressLevel.text = AppServices.getAppContext().resources.getString(StringRes.stress_relax)
            }else if (listallviser/day<60){
                mBind.tvStressLevel.text = AppServices.getAppContext().resources.getString(StringRes.stress_normal)
            }else if (listallviser/day<80){
                mBind.tvStressLevel.text = AppServices.getAppContext().resources.getString(StringRes.stress_medium)
            }else{
                mBind.tvStressLevel.text = AppServices.getAppContext().resources.getString(StringRes.stress_high)
            }
        }


        var lessthirty=0
        var lessnixty=0
        var lesseighthy=0
        var lesshay=0
        // The band counts use individual records across the whole week, not the daily averages, so
        // one busy day can outweigh several quiet ones.
        if (day!=0&&listallviser>0){
            itemsday.forEach {
                if (it.pressureValue<30){
                    lessthirty++
                }else  if (it.pressureValue<60){
                    lessnixty++
                }else  if (it.pressureValue<80){
                   lesseighthy++
                }else{
                    lesshay++
                }
            }
        }

       // Each percentage uses integer division over the week's record count: 2 of 7 records gives
       // 200/7 = 28, so the four figures can add up to less than 100.
       if (itemsday.size!=0){
           if (lessthirty!=0){
               val   p=  (lessthirty*100)/itemsday.size
               mBind.pbRelax.progress=p
               FitCloudHelper.setNumberText(p,"%",   mBind.tvRelaxPercent)
           }else{
               mBind.pbRelax.progress=0
               mBind.tvRelaxPercent.text="0%"
           }
           if (lessnixty!=0){
               val   p=  (lessnixty*100)/itemsday.size
               mBind.pbNormal.progress=p
               FitCloudHelper.setNumberText(p,"%",   mBind.tvNormalPercent)
           }else{
               mBind.pbNormal.progress=0
               mBind.tvNormalPercent.text="0%"
           }
           if (lesseighthy!=0){
               val   p=  (lesseighthy*100)/itemsday.size
               mBind.pbMedium.progress=p
               FitCloudHelper.setNumberText(p,"%",   mBind.tvMediumPercent)
           }else{
               mBind.pbMedium.progress=0
               mBind.tvMediumPercent.text="0%"
           }
           if (lesshay!=0){
               val   p=  (lesshay*100)/itemsday.size
               mBind.pbHigh.progress=p
               FitCloudHelper.setNumberText(p,"%",   mBind.tvHighPercent)
           }else{
               mBind.pbHigh.progress=0
               mBind.tvHighPercent.text="0%"
           }

       }else{
           mBind.pbRelax.progress=0
           mBind.pbNormal.progress=0
           mBind.pbMedium.progress=0
           mBind.pbHigh.progress=0
           mBind.tvAverageValue.text="0"
           pieentries1.clear()
           pieentries1.add(PieEntry(100f))
           list.add(ContextCompat.getColor(AppServices.getAppContext(),ColorRes.scale_relax))
           mBind.tvStressLevel.text = AppServices.getAppContext().resources.getString(StringRes.stress_normal)
       }




		//显示条形图表
		val barChart: BarChart = mBind.bcDistanceDetailWeek


        val vals: MutableList<Pair<String, Int?>> = ArrayList()
        var totalSteps = 0
        for (entryComb in entries) {
            if (entryComb.y > 0) {
                val index = entryComb.y.toInt()
                totalSteps += index
                if (totalSteps <= 0) {
                    totalSteps = index
                }
            }
        }

        // Assigning the colour list gives each bar its own colour by index, in day order.
        val set1 = com.github.mikephil.charting.data.BarDataSet(entries)
        set1.colors = list

        val dataSets: ArrayList<IBarDataSet> = ArrayList()
        dataSets.add(set1)
        val data = AppUtils.createAndLoad(dataSets)
        data.barWidth = 0.5f
        barChart.setData(data)
        // Highlighting is turned off on every data set, so taps don't mark a bar;
        // `onValueSelected` is empty in any case.
        for (i in (barChart.getData() as com.github.mikephil.charting.data.BarData).dataSets) {
            val set = i as com.github.mikephil.charting.data.BarDataSet
            set.isHighlightEnabled = false
        }
        barChart.fitScreen()
        barChart.invalidate()





        //其他部分
        barChart.setOnChartValueSelectedListener(this)
        barChart.setDrawBarShadow(false)
        //柱状图缩放
        barChart.setScaleXEnabled(false)
        barChart.setDrawValueAboveBar(true)
        barChart.getDescription().isEnabled = false
        // `setupBarChart` returns the x axis that the following lines configure further.
        val gX = AppUtils.setupBarChart(barChart, 60, false, false, "barChart.xAxis")
        gX.position = com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM
        gX.setDrawGridLines(false) //图表的上下网格线
        gX.setGranularity(1f)

        val xValues = dateLabels

        // One label per day. The axis runs from -0.5 to 6, so the first bar, which is 0.5 wide,
        // isn't cut at the left edge.
        gX.setLabelCount(xValues.size) //对应在x轴要显示的标签数量
        gX.setAxisMaximum((xValues.size - 1).toFloat()) //控制坐标轴的最大值
        gX.setAxisMinimum(-0.5f) //控制坐标轴的最小值
        // Theme colours apply only when the getter returns a non-empty string, so inside this
        // block the `Color.parseColor` branch is always taken, and the value must be a colour
        // string it can parse.
        if (getglobalTextColor1() != "") {
            val textColor = getglobalTextColor1()
            gX.gridColor = if (textColor == "" && TextUtils.isEmpty(textColor)) R.color.white else Color.parseColor(textColor)
            val axisColor = getglobalTextColor1()
            gX.textColor = if (axisColor == "" && TextUtils.isEmpty(axisColor)) R.color.white else Color.parseColor(axisColor)
        }
        gX.setValueFormatter(AxisLabelFormatter(xValues, 5))

        val leftAxis = barChart.getAxisLeft()
        leftAxis.setLabelCount(5, false)

        leftAxis.setPosition(com.github.mikephil.charting.components.YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        leftAxis.spaceTop = 30f
        // The y range is fixed from -0.5 to 100, so every week is drawn on the same scale whatever
        // its values.
        leftAxis.setAxisMinimum(-0.5f)
        leftAxis.setAxisMaximum(100f)
        leftAxis.enableGridDashedLine(5f, 5f, 0f)
        if (getglobalTextColor1() != "") {
            val textColor = getglobalTextColor1()
            leftAxis.gridColor = if (textColor == "" && TextUtils.isEmpty(textColor)) R.color.white else Color.parseColor(textColor)
            // Unlike the grid colour, the axis line and label colours are read from
            // `themeColor?.globalTextColor`, not from `getglobalTextColor1()`.
            val gridColor = themeColor?.globalTextColor
            leftAxis.axisLineColor = if (gridColor == "" && TextUtils.isEmpty(gridColor)) R.color.white else Color.parseColor(gridColor)
            val axisColor = themeColor?.globalTextColor
            leftAxis.textColor = if (axisColor == "" && TextUtils.isEmpty(axisColor)) R.color.white else Color.parseColor(axisColor)
        }
        leftAxis.isEnabled = true
        barChart.getAxisRight().isEnabled = false

        //图标注释部分
		val legend = barChart.getLegend()
		legend.isEnabled =false


        //以下为环形图表
		val chart = mBind.pieChartWeek
        // The ring uses the same `list` as the bars, so slice k takes the band colour of day k.
        val dataSet = PieDataSet(pieentries1, "Label")
        dataSet.colors = list
        val data2 = PieData(dataSet)
        val des = com.github.mikephil.charting.components.Description()
        des.isEnabled = false
        chart.setDescription(des)
        chart.setTransparentCircleRadius(0f)
        chart.setRotationAngle(-15f)
        chart.setHoleRadius(70f)
        chart.setHoleColor(Color.TRANSPARENT)
        dataSet.setValueLinePart1OffsetPercentage(80f)
        dataSet.setValueLineColor(0)
        dataSet.setYValuePosition(com.github.mikephil.charting.data.PieDataSet.ValuePosition.OUTSIDE_SLICE)
        dataSet.setSliceSpace(0f)
        dataSet.setUsingSliceColorAsValueLineColor(true)
        chart.getLegend().isEnabled = false
        chart.setExtraLeftOffset(0f)
        chart.setExtraTopOffset(0f)
        chart.setExtraRightOffset(0f)
        chart.setExtraBottomOffset(0f)
        chart.setRotationEnabled(false)
        chart.setHighlightPerTapEnabled(false)
        chart.setDrawEntryLabels(false)

        chart.setDrawCenterText(false)
        // Values are not drawn, so the percent formatter, text size and text colour only matter if
        // value drawing is turned back on.
        data2.setDrawValues(false)
        data2.setValueFormatter(PercentFormatter())
        data2.setValueTextSize(12f)
        data2.setValueTextColor(Color.WHITE)
        chart.setData(data2)
        chart.postInvalidate()

        itemsday.clear()
    }

    /**
     * Because it is sticky, the last posted `MessageEvent` is delivered as soon as `onStart`
     * registers. `POSTING` runs on the thread that delivers it, and this handler updates a view.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: MessageEvent) {
        // Only "TodayDate" messages are handled, and their payload must be a `Date`, or the cast
        // throws.
        if (event.messageType == "TodayDate") {
            selectedDate = event.message as Date
            mBind.weekDateView.setWeekTime(selectedDate)
            m0_2.b.refresh(AppServices.getAppContext())
        }
    }


    override fun onValueSelected(e: com.github.mikephil.charting.data.Entry?, h: com.github.mikephil.charting.highlight.Highlight?) {

    }

    override fun getLayoutId(): Int =   LayoutIds.fragment_pressure_week



    override fun initInjector() {
    }

    override fun initView() {



        //刷新时间
        mBind.weekDateView.setListener(object : DateSelectView.onDateChageListener {
            // The labels are reloaded before the charts are redrawn, because `refreshCharts` reads
            // `dateLabels`.
            override fun OnChage(date: Date) {
                selectedDate = date
                loadWeekData(date)
                refreshCharts()
            }
        })
        // The button is only ever made visible here; for other devices it keeps the visibility set
        // in the layout.
        if (deviceMode=="DEVICE_MRD"){
            mBind.btnDetail.visibility=View.VISIBLE
        }
        mBind.btnDetail.setOnClickListener {

            // Passes whatever average text `refreshCharts` last wrote, including "0" for an empty
            // week.
            val action =   PressureDetailWeekFragmentDirections.nextAction( seedenText =  mBind.tvAverageValue.text.toString())
            Navigation.findNavController(mBind.btnDetail).navigate(action)
        }


        // This block depends on `navBackColor1` being non-empty, but the colours inside it come
        // from the other theme getters.
        if (navBackColor1 != "") {
            mBind.tvAverageValue.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvDistributionTitle.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvAverageUnit.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvRelaxTitle.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvNormalScore.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvAverageTitle.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvNormalDesc.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvNormalTitle.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvMediumTitle.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvMediumScore.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvMediumDesc.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvHighTitle.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))


            mBind.tvRelaxRange.setTextColor(SportUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvNormalRange.setTextColor(SportUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvMediumRange.setTextColor(SportUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvHighRange.setTextColor(SportUtils.parseColorOrWhite(getgrayTextColor1()))

            mBind.tvRelaxPercent.setTextColor(SportUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvNormalPercent.setTextColor(SportUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvMediumPercent.setTextColor(SportUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvHighPercent.setTextColor(SportUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvStressHint.setTextColor(SportUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvStressLevel.setTextColor(SportUtils.parseColorOrWhite(getgrayTextColor1()))


            // Under the "babyblue" theme the week title and date keep their layout colours.
            if(themeColor?.themeName!="babyblue"){
                mBind.weekDateView.mBind.tvWeekTitle.setTextColor(SportUtils.parseColorOrWhite(getnavTextColor1()))
                mBind.weekDateView.mBind.tvWeekDate.setTextColor(SportUtils.parseColorOrWhite(getnavTextColor1()))
            }
            val mylist = backGroundColorLists
            // Two background colours make a left-to-right gradient; otherwise only the first entry
            // is used, as a solid colour.
            if (mylist != null && mylist.size == 2) {
                val colors = intArrayOf(SportUtils.parseColorOrWhite(mylist[0]), SportUtils.parseColorOrWhite(mylist[1]))
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.layoutBackground.background = gradientDrawable
            } else {
                mBind.layoutBackground.setBackgroundColor(SportUtils.parseColorOrWhite(mylist?.get(0)))
            }
        }

        // The week arrows are tinted unless the theme is "white" or "babyblue".
        if (getnavImageColor1() != "") {
            if(themeColor?.themeName!="white"){
                    if(themeColor?.themeName!="babyblue"){
                        val nextColor = getnavImageColor1()
                        mBind.weekDateView.mBind.ivNextWeek.setColorFilter(if (nextColor == "" && TextUtils.isEmpty(nextColor)) R.color.white else Color.parseColor(nextColor))
                        val lastColor = getnavImageColor1()
                        mBind.weekDateView.mBind.ivLastWeek.setColorFilter(if (lastColor == "" && TextUtils.isEmpty(lastColor)) R.color.white else Color.parseColor(lastColor))
                    }
            }

        }
    }


    /**
     * First load runs in the same order as a date change: labels, then charts.
     */
    override fun lazyLoadData() {
        loadWeekData(selectedDate)
        refreshCharts()
    }




    /**
     * Registration is paired with removal in `onStop`, so events arrive only while the fragment is
     * started.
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

    override fun onNothingSelected() {

    }


    /**
     * Rebuilds `barEntries` from every queried record, then writes the seven day labels for the
     * week that contains `selectedDate`.
     */
    fun loadWeekData(date: Date) {
        barEntries.clear()
        // The records are filtered by `PressureWeekRealmQueryA`, which is a different filter from
        // the one `refreshCharts` uses.
        val pressureList = FreshPressureBean().querySorted("date", Sort.ASCENDING, PressureWeekRealmQueryA(this))

        pressureList.forEach {
            val dateTime = it.date
            val astro = ChartDateUtils.toAxisValue(dateTime)

            barEntries.add(BarEntry(astro, it.pressureValue.toFloat()))
        }



        //一周的显示
        val dateTime = d.a0(selectedDate)

        // 获取日期
        var queryTime = when {
            SpUtils.getInt("time_format_week", 2) == 0 -> d.b0(selectedDate)
            SpUtils.getInt("time_format_week", 2) == 1 -> d.a0(selectedDate)
            else -> d.c0(selectedDate)
        }
        for (i in 0 until 7) {
            // Each label is built from `queryTime` before it moves on through `d.K`, so the first
            // label uses the starting value itself, while `refreshCharts` moves on before
            // matching.
            val dateItem = d.v(queryTime)
            val strItem = d.G(queryTime)
            dateLabels[i] = "$dateItem/$strItem"

            queryTime = d.K(queryTime)
        }
    }

}
