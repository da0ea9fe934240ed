/*
 * Charts one day's stored body-composition BMI readings on a line chart, scaled into the weight
 * unit the user picked. initView applies theme colours and the unit label, then calls loadEntries
 * to fill the shared entries list and setupChart to draw it. The same load-then-draw pair runs
 * again when EventBus delivers a unit change or a new day. The date, unitWeight and entries fields
 * are the state these methods share. The fragment registers for events in onStart and unregisters
 * in onDetach.
 */
package com.dradanor.orunningplus.function.details.bodyCompositionDetails.day

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import view.IBaseView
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
import com.dradanor.orunningplus.databinding.FragmentBodyCompositionDeatailDayBinding
import com.dradanor.orunningplus.function.details.bloodGlucose.BloodGlucoseAxisFormatter
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.SportUtils
import com.vicpin.krealmextensions.p
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import bluetooth.event.MessageEvent
import java.util.ArrayList
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import res.StringRes
import time.TimeUtils

class BodyCompositionDayFragment : BaseFragment<FragmentBodyCompositionDeatailDayBinding>(), IBaseView {

    /**
     * The day being shown. SortedRealmQuery reads it each time the query runs, and a "TodayDate"
     * event replaces it.
     */
    @JvmField var date: Date = Date()
    val emptyBean = BodyCompositionBean()
    val userInfo: UserInfo = v0_2.p().getUserInfo()

    init {
        // read at creation, the results are not kept
        v0_2.r().getThemeColor()
        SpUtils.getBoolean("IS_NIGHT", false)
        v0_2.r().getColorList()
    }

    /**
     * This list is reused: loadEntries clears and refills it, and setupChart then charts it.
     */
    @JvmField val entries = ArrayList<Entry>()
    var unitLabel = "kg/㎡"
    /**
     * The unit code is 1 for lbs, 2 for st and anything else for kg. It is read at construction
     * and read again on "event_change_unit".
     */
    var unitWeight = SpUtils.getInt("CURR_UNIT_WEIGHT", 0)

    init {
        // Width -1 and height -2 are MATCH_PARENT and WRAP_CONTENT; the window is not stored.
        PopupWindow(-1, -2)
    }


    override fun getLayoutId(): Int {
        return LayoutIds.fragment_body_composition_deatail_day
    }


    override fun initInjector() {
        mBind.dateView.setListener(BodyCompositionDayDateListener(this))
    }


    override fun lazyLoadData() {
    }


    override fun initView() {
        // Theme colours are applied only when a global text colour is set.
        if (getglobalTextColor1() != "") {//黑夜模式切换的字体颜色
            mBind.itemSecond.setBackgroundColor(SportUtils.parseColor(getHomeCellBackColor1()))
            mBind.itemFirst.setBackgroundColor(SportUtils.parseColor(getHomeCellBackColor1()))
                                                           // The babyblue theme keeps the layout's own text
                                                           // colours.
                                                           if (themeColor?.themeName != "babyblue") {
                mBind.dateView.mBind.tvWeekday.setTextColor(SportUtils.parseColor(getnavTextColor1()))
                mBind.dateView.mBind.tvDate.setTextColor(SportUtils.parseColor(getnavTextColor1()))
                mBind.tvDesc.setTextColor(SportUtils.parseColor(getnavTextColor1()))
                mBind.tvTitle.setTextColor(SportUtils.parseColor(getnavTextColor1()))
                mBind.tvUnit.setTextColor(SportUtils.parseColor(getnavTextColor1()))
            }

            // Two background colours give a left-to-right gradient; otherwise the first colour is
            // used as a solid fill.
            if (backGroundColorLists?.size == 2) {
                val drawable1 =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(SportUtils.parseColor(backGroundColorLists?.get(0)), SportUtils.parseColor(backGroundColorLists?.get(1))))
                mBind.bgView.background = drawable1
            } else {
                mBind.bgView.setBackgroundColor(SportUtils.parseColor(backGroundColorLists?.get(0)))
            }

        }

        //切换主题颜色
        if (themeColor?.navImageColor != null && themeColor?.themeName !="white"&&themeColor?.themeName != "babyblue") {
            mBind.dateView.mBind.ivNext.setColorFilter(if (getnavImageColor1() == "" && TextUtils.isEmpty(getnavImageColor1())) R.color.white else Color.parseColor(getnavImageColor1()))
            mBind.dateView.mBind.ivPrevious.setColorFilter(if (getnavImageColor1() == "" && TextUtils.isEmpty(getnavImageColor1())) R.color.white else Color.parseColor(getnavImageColor1()))
        }

        unitLabel = when (unitWeight) {
            1 -> "lbs/㎡"
            2 -> "st/㎡"
            else -> "kg/㎡"
        }

        // Index 0 is passed for the first item and 1 for the second.
        mBind.itemFirst.setOnClickListener(BodyCompositionDayClickListener(this, 0))
        mBind.itemSecond.setOnClickListener(BodyCompositionDayClickListener(this, 1))
        // This order matters: setupChart draws whatever loadEntries has just put into entries.
        loadEntries()
        setupChart(mBind.lcBodyCompositionDay, entries)

    }


    fun loadEntries() {
        // Rows are fetched by "date", and SortedRealmQuery adds the year and day conditions taken
        // from this.date.
        val bodyCompositionBeans = emptyBean.p("date", 1, SortedRealmQuery(this))
        mBind.tvUnit.text = unitLabel

        var mondayDate = d.a0(date)
        mondayDate = when (SpUtils.getInt("time_format_week", 2)) {
            0 -> d.b0(date)
            1 -> d.a0(date)
            else -> d.c0(date)
        }
        val weightlist = ArrayList<BodyCompositionBean>()
        val weightbeans = ArrayList<BodyCompositionBean>()
        val weekStart = mondayDate
        val weekend = d.f0(date)
        val str = d.f("yyyy-MM-dd", weekStart)
        v0_2.g("weekStartweight=" + bodyCompositionBeans + "" + " +" + weekend + "  " + str)
        weightlist.clear()
         entries.clear()
        // Each stored reading becomes one chart point.
        for (model in bodyCompositionBeans) {
            weightlist.add(model)
            ///获取每小时的数据
            val x = (TimeUtils.getMinute(model.date) + (TimeUtils.getHour(model.date) * 60)) / 10f
            var bmi = model.bmi
            userInfo.weight
            // The unit code picks how bmi is scaled before it is turned into text; unit 0 keeps
            // bmi unscaled.
            val weight = when (unitWeight) {
                0 -> {
                    "${v0_2.l(bmi,  "0.0")}"
                }
                // Stone branch: lb = bmi*2.2046225, ye is the leftover pounds after whole stones,
                // and st = stones + ye/10. For example, bmi 20 gives lb 44.09, ye 2.09 and st
                // 3.21.
                2 -> {
                    ///转St
                    val lb = (bmi * 2.2046225f)
                    val ye = lb % 14
                    val st = (lb - ye) / 14 + (ye / 10)
                    val jiaobiao = ye
                    // A remainder above 9 would push ye/10 past 1, so ye/100 is used here. From 9
                    // to 11 the text becomes "<stones>.10", above 13 it becomes the next stone
                    // ".0", and in between it is a to two decimals.
                    if (ye.toString().toFloat() > 9F || ye.toString().toFloat() < -9) {
                        val a = (lb - ye) / 14 + (ye / 100)
                        val text: String = if (ye < 11) a.toInt().toString() + ".10" else "${v0_2.l(a,  "0.00")}"
                        if (ye > 13) {
                            "${(a.toInt() + 1).toString()}.0"
                        } else {
                            text
                        }
                    } else {
                        val text = v0_2.l(st, "0.0")
                        v0_2.g("输出texttext=" + st + "++" + lb + "+" + (lb - ye) / 14 + "+" + ye + " +" + jiaobiao)
                        "${text}"
                    }
                }
                else -> {
                    // Units other than 0 and 2 divide by 0.45359236 (kg per lb), so 22 becomes
                    // about 48.5.
                    bmi = model.bmi / 0.45359236f
                    "${v0_2.l(bmi,  "0.0")}"
                }
            }
            // The formatted text is parsed back to a Float, so the y value keeps only the decimals
            // the text holds.
            entries.add(Entry(x, weight.toFloat()))
        }

        // When the query returns no rows, entries ends up empty.
        if (bodyCompositionBeans.isEmpty()) {
             entries.clear()
        }
        v0_2.g("输出entries==${ entries}")
        weightlist.clear()
    }




    /**
     * Builds the chart from l: it styles the data set, sets the axes and the y range for the
     * current unit, then assigns the data and starts the animation.
     */
    fun setupChart(chart: LineChart, l: ArrayList<Entry>) {


        val dataSet = LineDataSet(l)
        dataSet.setLineWidth(3f)
        dataSet.setCircleColor(ContextCompat.getColor(OSportApplication.getContext(), ColorRes.gray_heart_color))
        dataSet.setFillColor(ContextCompat.getColor(OSportApplication.getContext(), ColorRes.green_heart_color))
        dataSet.setDrawVerticalHighlightIndicator(true)

        // The axes are taken from the bound chart, not from the chart parameter. Every shown
        // caller passes that same chart.
        val xAxis = mBind.lcBodyCompositionDay.xAxis
        //自定义x轴显示效果
        xAxis.position = com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM
        mBind.lcBodyCompositionDay.axisRight.isEnabled = false
        mBind.lcBodyCompositionDay.legend.isEnabled = false
        xAxis.setDrawAxisLine(true)
        xAxis.setDrawGridLines(false)
        // The -0.5 margin keeps a point at x = 0 off the left edge.
        xAxis.setAxisMinimum(-0.5f)
        if (getglobalTextColor1() != "") {
            xAxis.gridColor = if (getglobalTextColor1() == "" && TextUtils.isEmpty(getglobalTextColor1())) R.color.white else Color.parseColor(getglobalTextColor1())
            xAxis.textColor = if (getglobalTextColor1() == "" && TextUtils.isEmpty(getglobalTextColor1())) R.color.white else Color.parseColor(getglobalTextColor1())
        }
        mBind.lcBodyCompositionDay.description.isEnabled = false

        val leftAxis = mBind.lcBodyCompositionDay.axisLeft

        leftAxis.setLabelCount(10, false)
        leftAxis.setDrawAxisLine(false)
        leftAxis.enableGridDashedLine(5f, 5f, 0f)
        // The y range depends on the unit: 0 to 40 for unit 0, 0 to 7 for stones, and 0 to 80
        // otherwise.
        when (unitWeight) {
            0 -> {
                leftAxis.setAxisMinimum(0f)
                leftAxis.setAxisMaximum(40f)
            }
            2 -> {
                leftAxis.setAxisMinimum(0f)
                leftAxis.setAxisMaximum(7f)
            }
            else -> {
                leftAxis.setAxisMinimum(0f)
                leftAxis.setAxisMaximum(80f)
            }
        }
        if (getglobalTextColor1() != "") {
            leftAxis.gridColor = if (getglobalTextColor1() == "" && TextUtils.isEmpty(getglobalTextColor1())) R.color.white else Color.parseColor(getglobalTextColor1())
            leftAxis.axisLineColor = if (themeColor?.globalTextColor == "" && TextUtils.isEmpty(themeColor?.globalTextColor)) R.color.white else Color.parseColor(themeColor?.globalTextColor)
            leftAxis.textColor = if (themeColor?.globalTextColor == "" && TextUtils.isEmpty(themeColor?.globalTextColor)) R.color.white else Color.parseColor(themeColor?.globalTextColor)

        }
        val lineData = LineData(dataSet)
        lineData.setDrawValues(false)
        chart.data = lineData
        chart.invalidate()
        dataSet.notifyDataSetChanged()
        chart.animateX(1000)
        //键值关闭缩放
        chart.setScaleEnabled(false)
        chart.setTouchEnabled(false)
        chart.setNoDataText(OSportApplication.getContext().resources.getString(StringRes.heart_rate_nozone))

        // This is the same left axis as above, so 3 forced labels replace the earlier setting of
        // 10.
        val rightAxis = chart.axisLeft

        rightAxis.setLabelCount(3, true) //设置Y轴 label显示的个数

        xAxis.setGranularity(1f)

        xAxis.setAxisMinimum(-0.5f)

        // 144 is 24 hours times six ten-minute slots, matching the x values from loadEntries.
        xAxis.setAxisMaximum(144f)

        xAxis.setLabelCount(5)

        xAxis.setValueFormatter(BloodGlucoseAxisFormatter(6))
    }

    override fun viewResume() {

    }

    override fun onViewReady() {

    }

    override fun onTempReady() {

    }

    public override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)

    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)

    }

    /**
     * Because the subscription is sticky, the last posted event is delivered again on registration
     * in onStart. With POSTING, the handler runs on the thread that posted the event.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: MessageEvent) {
        when {
            event.messageType == "event_change_unit" -> {
                unitWeight = SpUtils.getInt("CURR_UNIT_WEIGHT", 0)
                loadEntries()
                setupChart(mBind.lcBodyCompositionDay, entries)
            }
            event.messageType == "TodayDate" -> {
                // SortedRealmQuery reads date when the query runs, so loadEntries picks up the day.
                date = event.message as Date
                mBind.dateView.setDayTime(date)
                m0_2.b.getAppPackageName(OSportApplication.getContext())
                loadEntries()
                setupChart(mBind.lcBodyCompositionDay, entries)
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
