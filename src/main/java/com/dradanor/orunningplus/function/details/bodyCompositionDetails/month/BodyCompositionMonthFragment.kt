/*
 * Shows one month of body-composition readings as a line chart. buildMonthEntries queries the
 * stored BodyCompositionBean records for the month of selectedDate, converts each day's BMI value
 * into the chosen weight unit and refills the shared entries list. setupChart then styles the
 * chart and binds that list. The two always run as a pair: in initView, and again after a
 * unit-change or "TodayDate" event. The left and right panels shift selectedDate by one day and
 * post a sticky "TodayDate" event, which this fragment itself receives while it is registered on
 * the EventBus between onStart and onDetach.
 */
package com.dradanor.orunningplus.function.details.bodyCompositionDetails.month

import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.google.firebase.sessions.v0_2
import com.just.agentweb.R
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.BodyCompositionBean
import com.dradanor.orunningplus.databinding.FragmentBodyCompositionDeatailMonthBinding
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.vicpin.krealmextensions.querySorted

import org.greenrobot.eventbus.Subscribe

import com.github.mikephil.charting.listener.OnChartValueSelectedListener as IBaseView

import io.realm.Sort

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.ThreadMode

import bluetooth.event.MessageEvent

import strings.StringRes

class BodyCompositionMonthFragment : BaseFragment<FragmentBodyCompositionDeatailMonthBinding>(), IBaseView {
    /**
     * Its month and year select which records are charted. It starts at the current moment and is
     * replaced by the panel clicks and by "TodayDate" events.
     */
    @JvmField var selectedDate = Date()
    /**
     * The unit code matches the labels chosen in initView: 1 is lbs, 2 is st and any other value
     * is kg. It is re-read from preferences on "event_change_unit".
     */
    private var weightUnit = SpUtils.getInt("CURR_UNIT_WEIGHT", 0)

    private val bodyComposition = BodyCompositionBean()
    private val userInfo = v0_2.p().b()

    init {
        v0_2.r().a()
        SpUtils.getBoolean("IS_NIGHT", false)
        v0_2.r().c()
    }

    /**
     * Holds one Entry per day that has a positive value, with x set to the day of the month.
     * buildMonthEntries clears and refills this list in place, so it must run before setupChart
     * reads it.
     */
    @JvmField val entries: ArrayList<Entry> = ArrayList()
    /**
     * Copied into tvUnit each time entries are rebuilt. Only initView changes it after
     * construction.
     */
    private var unitLabel = "kg/\u33A1"

    override fun onValueSelected(e: Entry?, h: com.github.mikephil.charting.highlight.Highlight?) {}
    override fun getLayoutId(): Int {
        return LayoutIds.fragment_body_composition_deatail_month
    }

    override fun initInjector() {
        mBind.monthTitleView.setListener(BodyCompositionMonthDateListener(this))

    }

    override fun initView() {
        if (getglobalTextColor1() != "") {
            mBind.layoutChart.setBackgroundColor(ColorUtils.parseColorOrWhite(getHomeCellBackColor1()))
            mBind.layoutLeft.setBackgroundColor(ColorUtils.parseColorOrWhite(getHomeCellBackColor1()))
            if (themeColor?.themeName != "babyblue") {
                mBind.monthTitleView.mBind.tvDate.setTextColor(ColorUtils.parseColorOrWhite(getnavTextColor1()))
                mBind.monthTitleView.mBind.tvTitle.setTextColor(ColorUtils.parseColorOrWhite(getnavTextColor1()))
                mBind.tvTitle.setTextColor(ColorUtils.parseColorOrWhite(getnavTextColor1()))
                mBind.tvChartTitle.setTextColor(ColorUtils.parseColorOrWhite(getnavTextColor1()))
                mBind.tvUnit.setTextColor(ColorUtils.parseColorOrWhite(getnavTextColor1()))
            }
            // With exactly two theme colours the header gets a left-to-right gradient. Otherwise
            // only the first colour fills it.
            if (backGroundColorLists != null && backGroundColorLists?.size == 2) {
                val mGradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        ColorUtils.parseColorOrWhite(backGroundColorLists?.get(0)),
                        ColorUtils.parseColorOrWhite(backGroundColorLists?.get(1))
                    )
                )
                mBind.viewHeaderBackground.background = mGradientDrawable
            } else {
                mBind.viewHeaderBackground.setBackgroundColor(
                    ColorUtils.parseColorOrWhite(backGroundColorLists?.get(0))
                )
            }
        }

        // The arrow icons keep their own tint in the white and babyblue themes.
        if (themeColor?.navImageColor != null && themeColor?.themeName != "white" && themeColor?.themeName != "babyblue") {
            mBind.monthTitleView.mBind.ivRight.setColorFilter(getnavImageColor1().let { if (it == "" && TextUtils.isEmpty(it)) R.color.white else Color.parseColor(it) })
            mBind.monthTitleView.mBind.ivLeft.setColorFilter(getnavImageColor1().let { if (it == "" && TextUtils.isEmpty(it)) R.color.white else Color.parseColor(it) })
        }

        //根据单位设定对应的文字显示
        unitLabel = if (weightUnit == 1) "lbs/\u33A1"
        else if (weightUnit == 2) "st/\u33A1"
        else "kg/\u33A1"

        // Steps back one day. The chart is redrawn when this fragment receives the sticky event,
        // not here.
        mBind.layoutLeft.setOnClickListener {
            selectedDate = Calendar.getInstance().apply {
                time = selectedDate
                add(Calendar.DAY_OF_MONTH, -1)
            }.time
            EventBus.getDefault().postSticky(MessageEvent("TodayDate", selectedDate))
        }

        // Steps forward one day, but posts the event only while the new date is still before the
        // current moment.
        mBind.layoutRight.setOnClickListener {
            selectedDate = Calendar.getInstance().apply {
                time = selectedDate
                add(Calendar.DAY_OF_MONTH, 1)
            }.time
            if (selectedDate.time < Date().time) EventBus.getDefault()
                .postSticky(MessageEvent("TodayDate", selectedDate))
        }

        // This order is required because setupChart draws whatever buildMonthEntries has just put
        // into entries.
        buildMonthEntries()
        setupChart(mBind.lcBodyCompositionMonth, entries)

    }

    override fun lazyLoadData() {
    }

    override fun onDetach() {
        super.onDetach()
        // Pairs with the registration in onStart, so events stop arriving once the fragment
        // detaches.
        unRegisterEventBus(this)
    }

    /**
     * Because the subscription is sticky, registering in onStart delivers the last posted
     * "TodayDate" at once, restoring the chosen day. POSTING mode runs this handler on the
     * poster's thread, which is the click listener's thread when the panels post.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: MessageEvent) {
        when (event.messageType) {
            "event_change_unit" -> {
                //更改单位事件
                weightUnit = SpUtils.getInt("CURR_UNIT_WEIGHT", 0)
                buildMonthEntries()
                setupChart(mBind.lcBodyCompositionMonth, entries)
            }
            "TodayDate" -> {
                // Posters of "TodayDate" in this fragment always send a Date, so the cast holds
                // for them.
                selectedDate = event.message as Date
                mBind.monthTitleView.setMonthTime(selectedDate)
                buildMonthEntries()
                setupChart(mBind.lcBodyCompositionMonth, entries)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun viewResume() {
    }

    override fun onNothingSelected() {
    }

    /**
     * Builds a single styled data set from list and binds it to chart. The axes are configured
     * through mBind.lcBodyCompositionMonth, which is the chart passed in by every call shown.
     */
    fun setupChart(chart: LineChart, list: ArrayList<Entry>) {
        val oneDataSet = LineDataSet(list)
        oneDataSet.lineWidth = 3F
        oneDataSet.color = ContextCompat.getColor(OSportApplication.getContext(), ColorRes.gray_heart_color)
        oneDataSet.circleColor = ContextCompat.getColor(OSportApplication.getContext(), ColorRes.green_heart_color)

        oneDataSet.setDrawValues(true)
        val xAxis = mBind.lcBodyCompositionMonth.xAxis
        xAxis.setLabelCount(2)
        mBind.lcBodyCompositionMonth.axisRight.isEnabled = false//"去掉Y轴轴，表格只显示Y左轴"
        mBind.lcBodyCompositionMonth.legend.isEnabled = false
        xAxis.setDrawGridLines(true)
        xAxis.setDrawAxisLine(false)
        // The closing lines replace this minimum with 1 and set the maximum to 31, so the final
        // range covers days 1 to 31.
        xAxis.axisMinimum = -0.5F
        if (getglobalTextColor1() != "") {
            //X轴数字颜色
            xAxis.textColor = getglobalTextColor1().let { if (it == "" && TextUtils.isEmpty(it)) R.color.white else Color.parseColor(it) }
            //X轴颜色
            xAxis.axisLineColor =
                getglobalTextColor1().let { if (it == "" && TextUtils.isEmpty(it)) R.color.white else Color.parseColor(it) }
        }

        mBind.lcBodyCompositionMonth.description.isEnabled = false
        val leftAxis = mBind.lcBodyCompositionMonth.axisLeft
        // The forced count of 3 set near the end replaces this count of 10.
        leftAxis.setLabelCount(10, false)
        leftAxis.setDrawGridLines(false) // 不画间隔格子线
        leftAxis.enableGridDashedLine(5F, 5F, 0f)//Y轴数据多出一段空间
        // The fixed Y range depends on the unit: 0 to 40 for code 0, 0 to 7 for stones (code 2),
        // and 0 to 80 for everything else, which is code 1.
        when (weightUnit) {
            0 -> {
                leftAxis.axisMinimum = 0F
                leftAxis.axisMaximum = 40F
            }
            2 -> {
                leftAxis.axisMinimum = 0F
                leftAxis.axisMaximum = 7F
            }
            else -> {
                leftAxis.axisMinimum = 0F
                leftAxis.axisMaximum = 80F
            }
        }

        if (getglobalTextColor1() != "") {
            //Y轴数字颜色
            leftAxis.textColor =
                getglobalTextColor1().let { if (it == "" && TextUtils.isEmpty(it)) R.color.white else Color.parseColor(it) }
            //Y轴网格颜色
            leftAxis.gridColor =
                themeColor?.globalTextColor.let { if (it == "" && TextUtils.isEmpty(it)) R.color.white else Color.parseColor(it) }

            //Y轴颜色
            leftAxis.axisLineColor =
                themeColor?.globalTextColor.let { if (it == "" && TextUtils.isEmpty(it)) R.color.white else Color.parseColor(it) }
        }
        // Data is assigned and invalidated first, so the X animation plays over the new values.
        val lineData: LineData = LineData(oneDataSet)
        lineData.notifyDataChanged()
        chart.data = lineData
        chart.invalidate()
        oneDataSet.notifyDataSetChanged()
        chart.animateX(1000)
        chart.setScaleEnabled(false) //设置缩放
        chart.setTouchEnabled(false)
        //设置当图表暂无数据时显示的文字信息
        chart.setNoDataText(OSportApplication.getContext().resources.getString(StringRes.heart_rate_nozone))
        //Y轴设置3个刻度数据
        chart.axisLeft.setLabelCount(3, true)
        //设置X轴刻度
        xAxis.axisMaximum = 31F
        // This places 11 labels across the 1 to 31 day range.
        xAxis.labelCount = 11
        xAxis.axisMinimum = 1F
        xAxis.resetLabels()
        xAxis.setLabelCount(xAxis.labelCount)
    }

    companion object {
        const val ZERO = 0
    }

    /**
     * Fetches this month's records for the device sorted by ascending date, then scans days 1 to
     * 31 and appends an entry only for days with a positive BMI.
     */
    fun buildMonthEntries() {
        val list = bodyComposition.querySorted("date", Sort.ASCENDING) {
            FitCloudHelper.whereBleAddress(this, "macAddress")
            FitCloudHelper.whereYear(selectedDate, this, "year")
            FitCloudHelper.whereMonth(selectedDate, this, "month")
        }
        mBind.tvUnit.text = unitLabel
        entries.clear()
        // The inner scan overwrites hr for every record on day i, so with ascending dates the
        // latest record of that day wins.
        for (i in 1..31) { //第一个参数为最小值，第二个为最大值，i++步长为1
            var hr = 0F
            list.forEach {
                if (it.day == i) {
                    hr = it.bmi
                }
            }
            //只绘制BMI大于0的天数
            if (hr > 0F) {
                // The current day of the month is only logged and does not affect the value.
                val cd = Calendar.getInstance()
                cd.time = Date()
                val monthDay = cd.get(Calendar.DAY_OF_MONTH)
                v0_2.g("输出monthDay=" + i + "  " + monthDay)

                // Code 0 formats hr with "0.0". Code 1 goes to the final branch, which divides by
                // 0.45359236, for example 30 becomes about 66.14.
                val value = if (weightUnit == 0)
                    androidx.recyclerview.widget.a_2.g(v0_2.l(hr, "0.0"))
                else if (weightUnit == 2) {
                    // textt is the value times 2.2046225, and text is what remains after whole
                    // multiples of 14 are removed.
                    val textt = hr * 2.2046225F
                    val text = textt % 14F

                    // When the remainder is 9 or less, whole stones plus a tenth of the remainder
                    // are formatted. For hr 20: textt ≈ 44.09, text ≈ 2.09, text1 = 3, and text2 ≈
                    // 3.209.
                    if (!(text.toString().toFloat() > 9F) && !(text.toString().toFloat() < -9F)) {
                        val text1 = (textt - text) / 14F
                        val text2 = text / 10 + text1
                        val result = androidx.recyclerview.widget.a_2.g(v0_2.l(text2, "0.0"))
                        v0_2.g("输出texttext=" + text2 + "++" + textt + "+" + text1 + "+" + text + " +" + text)
                        result
                    } else {
                        // For hr 30: textt ≈ 66.14, text ≈ 10.14 and text1 ≈ 4.10. Since text is
                        // below 11, the whole part 4 is passed with ".10".
                        val text1 = text / 100 + (textt - text) / 14F
                        var result = if (text < 11F) androidx.constraintlayout.core.parser.a_2.f(text1.toInt(), ".10")
                        else androidx.recyclerview.widget.a_2.g(v0_2.l(text1, "0.00"))
                        // A remainder above 13 passes the whole stone count plus one with ".0",
                        // overriding the choice made just above.
                        if (text > 13F) {
                            result = androidx.constraintlayout.core.parser.a_2.f(text1.toInt() + 1, ".0")
                        }
                        result
                    }
                } else androidx.recyclerview.widget.a_2.g(v0_2.l(hr / 0.45359236F, "0.0"))

                // The x value is the day number, matching the 1 to 31 X axis set in setupChart.
                val entry = Entry(i.toFloat(), value.toFloat())
                entries.add(entry)
            }
        }

    }
}
