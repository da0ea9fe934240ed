/*
 * Shows one day of blood glucose readings for the bound device. It loads the stored history
 * records for `selectedDate`, then fills five summary labels (highest, lowest, their times, and
 * the mean), a list adapter, and a line chart whose x axis runs in ten-minute steps across the
 * day. `initView` first colours the views from the current theme, then calls `updateDayData`, and
 * only after that creates the list adapter. A sticky `MessageEvent` of type "TodayDate" replaces
 * `selectedDate` and passes it to the date bar `mBind.b`. The EventBus subscription is registered
 * in `onStart` and removed in `onDetach`.
 */
package com.dradanor.orunningplus.function.details.bloodGlucose.day

import android.graphics.Color
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.github.mikephil.charting.components.YAxis

import com.github.mikephil.charting.data.Entry
import com.just.agentweb.R
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.BloodGlucoseBean
import com.dradanor.orunningplus.bean.WeightBean
import com.dradanor.orunningplus.databinding.FragmentBloodGlucoseDeatailDayBinding
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import com.dradanor.orunningplus.function.details.bloodGlucose.BloodGlucoseAdapter
import com.dradanor.orunningplus.function.details.bloodGlucose.BloodGlucoseAxisFormatter
import com.dradanor.orunningplus.manager.UserDataManager
import com.dradanor.orunningplus.utils.AppConfig
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.SportUtils
import com.vicpin.krealmextensions.querySorted

import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

import bluetooth.event.MessageEvent

import org.greenrobot.eventbus.Subscribe

import com.github.mikephil.charting.listener.OnChartValueSelectedListener as IBaseView

import io.realm.Sort

import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Date

import org.greenrobot.eventbus.ThreadMode

/**
 * Implements the chart's value-selection listener (imported under the alias `IBaseView`), but both
 * of its callbacks are left empty.
 */
class BloodGlucoseDetailDayFragment :
    BaseFragment<FragmentBloodGlucoseDeatailDayBinding>(), IBaseView {


    companion object {
        /**
         * Fallback returned by `SpUtils.getInt` when no "CURR_UNIT_WEIGHT" value is stored.
         */
        private const val defaultValue = 0            //默认值
    }

    private var adapter: BloodGlucoseAdapter? = null
    @JvmField var selectedDate: Date = Date()
    /**
     * Starting backing list handed to `BloodGlucoseAdapter` in `initView`; it is empty at
     * construction.
     */
    private var bloodGlucoseList: ArrayList<BloodGlucoseBean> =
        arrayListOf<BloodGlucoseBean>()

    /**
     * Read once, when the fragment is constructed.
     */
    private var currUnit =
        SpUtils.getInt("CURR_UNIT_WEIGHT", defaultValue)
    private var weightBean = WeightBean()
    private var mac = UserDataManager.instance.getUserBindDeviceMac()
    private val appConfig = AppConfig.getInstance()
    private val isLoggedIn = appConfig.isLoggedIn()
    private val isNightMode = SpUtils.getBoolean("IS_NIGHT", false)
    val deviceType = FitCloudHelper.currentDeviceType()
    /**
     * One list reused across calls to `updateDayData`, which clears it before adding the new day's
     * points.
     */
    private var chartEntries: ArrayList<Entry> =
        arrayListOf()


    /**
     * Queries records that match the bound device MAC, `isHistory` true, and the year, month and
     * day of `date`, sorted by time. It then fills the summary labels, the adapter and the chart
     * from that one list.
     */
    fun updateDayData(date: Date) {
        // 按日期升序查询当天的历史血糖数据
        val list = BloodGlucoseBean().querySorted("date", Sort.ASCENDING) {
            equalTo("macAddress", UserDataManager.instance.getUserBindDeviceMac())
            equalTo("isHistory", true)
            equalTo("year", DateUtils.getYear(date))
            equalTo("month", DateUtils.getMonth(date))
            equalTo("day", DateUtils.getDay(date))
        }

        // `maxByOrNull` and `minByOrNull` keep the first element among equal values, so on a tie
        // the earliest reading wins. On an empty list both return null, which selects the
        // placeholder branch.
        val maxBloodPressure = list.maxByOrNull { it.bloodGlucose }

        val minBloodPressure = list.minByOrNull { it.bloodGlucose }


        // 计算平均值
        val average = list.sumByDouble { it.bloodGlucose.toDouble() } / list.size

        // Unit text appended to every summary value, including the placeholders.
        val powerValue = com.dradanor.orunningplus.R.string.blood_glucose_unit
        val powerString =
            OSportApplication.getContext().resources.getString(powerValue)

        //展示高，低以及平均
        if (maxBloodPressure != null && minBloodPressure != null) {
            // Each value is cut to one decimal place before being labelled. For example, a maximum
            // of 6.27 becomes 6.2. The mean is joined to its unit with two spaces, while the
            // maximum and minimum use one space.
            setSummaryTexts(
                FitCloudHelper.formatFloatLabel(
                    maxBloodPressure.bloodGlucose.formatOneDecimal(),
                    " ",
                    powerString
                ),
                DateUtils.toDateTime("HH:mm", maxBloodPressure.date),
                FitCloudHelper.formatFloatLabel(
                    minBloodPressure.bloodGlucose.formatOneDecimal(),
                    " ",
                    powerString
                ),
                DateUtils.toDateTime("HH:mm", minBloodPressure.date),
                FitCloudHelper.formatFloatLabel(average.toFloat().formatOneDecimal(), "  ", powerString)
            )
        } else {
            // Placeholders shown when no readings exist for the day. The mean computed above would
            // be 0/0 (NaN) here, but it is not displayed.
            setSummaryTexts("00.0 $powerString", "-- : --", "00.0 $powerString", "-- : --","00.0 $powerString")
        }


        FitCloudHelper.logArrayList("showbloodGlucosedate ", ArrayList(list))

        adapter?.setNewData(list)


        // Cleared first so that points from a previously shown day do not carry over into this
        // chart.
        chartEntries?.clear()

        if (!list!!.isEmpty()) {

            for (entity in list) {
                // Converts each reading's time into ten-minute units. For example, 13:45 is 825
                // minutes after midnight, which gives x = 82.5. The end of the day, 1440 minutes,
                // gives 144, which matches the axis maximum set below.
                val totalMinutes =
                    DateUtils.getMinutesSinceMidnight(entity.date)
                val dateX = totalMinutes.toFloat() / 10


                chartEntries?.add(Entry(dateX, entity.bloodGlucose))
            }
        }


        var leftAxis: YAxis = mBind.c.axisLeft
        // Asks for about 10 labels; `false` lets the chart choose nicer steps instead of forcing
        // exactly 10.
        leftAxis.setLabelCount(10, false)
        leftAxis.setDrawAxisLine(false)

        leftAxis.enableGridDashedLine(5f, 5f, 0f)

        // Grid, axis line and label colours all follow the theme's `globalTextColor`. An empty
        // string selects the `R.color.white` branch; any other value is passed to
        // `Color.parseColor`.
        if (getThemeColor()?.globalTextColor != null) {
            leftAxis.gridColor =
                if (getThemeColor()?.globalTextColor == "" && TextUtils.isEmpty(getThemeColor()?.globalTextColor)) R.color.white else Color.parseColor(
                    getThemeColor()?.globalTextColor
                )

            leftAxis.axisLineColor =
                if (getThemeColor()?.globalTextColor == "" && TextUtils.isEmpty(getThemeColor()?.globalTextColor)) R.color.white else Color.parseColor(
                    getThemeColor()?.globalTextColor
                )

            leftAxis.textColor = if (getThemeColor()?.globalTextColor == "" && TextUtils.isEmpty(getThemeColor()?.globalTextColor)) R.color.white else Color.parseColor(
                getThemeColor()?.globalTextColor
            )

        }

        // The y range is fixed at 0–15, whatever values the readings hold.
        leftAxis.setAxisMinimum(0f)
        leftAxis.setAxisMaximum(15f)

        // create a dataset and give it a type


        val  lineDataSet = LineDataSet(chartEntries)

        // Points, fill and highlight all use the same red hex colour.
        lineDataSet.setCircleColor(SportUtils.parseColorOrWhite("#eb2629"))

        //设置曲线颜色
        lineDataSet.setFillColor(SportUtils.parseColorOrWhite("#eb2629"))


        lineDataSet.setLineWidth(1.0f)


        lineDataSet.setDrawCircles(true) // 启用特殊点的绘制
        lineDataSet.setDrawVerticalHighlightIndicator(false) // 关闭垂直指示线
        lineDataSet.setHighLightColor(SportUtils.parseColorOrWhite("#eb2629"))//设置水平指示线和垂直指示线颜色
        // The alpha is on a 0–255 scale, so 80 gives a translucent fill.
        lineDataSet.setFillAlpha(80)//设置水平指示线宽dp
        // With the vertical indicator turned off above, a tapped point shows only the horizontal
        // highlight line.
        lineDataSet.isHighlightEnabled = (true) // 启用填充区域
        lineDataSet.mode = com.github.mikephil.charting.data.LineDataSet.Mode.CUBIC_BEZIER // 曲线模式

        val xAxis = mBind.c.xAxis
        xAxis.position =
            com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM // X轴标签位置
        mBind.c.axisRight.isEnabled = false
        mBind.c.legend.isEnabled = false


        xAxis.setDrawAxisLine(true)
        xAxis.setDrawGridLines(false)

        // Starting at -0.5 leaves a little space before a reading taken at midnight (x = 0).
        xAxis.setAxisMinimum(-0.5f)

        if (getThemeColor()?.globalTextColor != null) {
            xAxis.gridColor = SportUtils.parseColorOrWhite(getThemeColor()?.globalTextColor)
            xAxis.textColor = SportUtils.parseColorOrWhite(getThemeColor()?.globalTextColor)
        }




        mBind.c.description.isEnabled = false


        val data = LineData(lineDataSet)
        data.setDrawValues(false)


        // The data is set first, then the chart is redrawn and animated along x over 500 ms.
        mBind.c.setData(data)


        mBind.c.invalidate()
        mBind.c.animateX(500)



        // 144 = 1440 minutes / 10, so the axis always covers a full day even when the readings
        // cover only part of it.
        xAxis.setAxisMaximum(144f)
        xAxis.setLabelCount(5)

        xAxis.setValueFormatter(BloodGlucoseAxisFormatter(1))
    }

    /**
     * Writes the five texts into `h`, `j`, `k`, `m` and `f`, in the same order as the parameters.
     */
    private fun setSummaryTexts(
        maxValue: String,
        maxTime: String,
        minValue: String,
        minTime: String,
        meanValue: String,
    ) {
        mBind.h.setText(maxValue)
        mBind.j.setText(maxTime)
        mBind.k.setText(minValue)
        mBind.m.setText(minTime)
        mBind.f.setText(meanValue)
    }


    /**
     * Hooks a date-change listener, wrapping this fragment, onto the date bar `mBind.b`.
     */
    override fun initInjector() {
        mBind.b.setListener(listener = BloodGlucoseDateChangeListener(this))
    }

    override fun initView() {

        // All text and background theming below runs only when the theme supplies a non-empty
        // global text colour.
        if (getglobalTextColor1() != "") {

            // When logged out and not in night mode, the background comes from the first entry of
            // the background colour list; otherwise it comes from the nav background colour.
            if (!isLoggedIn && !isNightMode) {

                mBind.d.setBackgroundColor(if (getBackGroundColorLists()?.get(0) == "" && TextUtils.isEmpty(
                        getBackGroundColorLists()?.get(0)
                    )
                ) R.color.white else Color.parseColor(
                    getBackGroundColorLists()?.get(0)
                )
                )

                // The "babyblue" theme keeps the date bar's default text colours.
                if (getThemeColor()?.themeName != "babyblue") {
                    mBind.b.mBind.g.setTextColor(if (getnavTextColor1() == "" && TextUtils.isEmpty(getnavTextColor1())) R.color.white else Color.parseColor(
                        getnavTextColor1(
                        )
                    ))
                    mBind.b.mBind.f.setTextColor(if (getnavTextColor1() == "" && TextUtils.isEmpty(getnavTextColor1())) R.color.white else Color.parseColor(
                        getnavTextColor1(
                        )
                    ))

                }

            } else

            {

                mBind.d.setBackgroundColor(if (getNavBackColor1() == "" && TextUtils.isEmpty(getNavBackColor1())) R.color.white else Color.parseColor(
                    getNavBackColor1()
                ))


                if (getThemeColor()?.themeName != "babyblue") {
                    mBind.b.mBind.g.setTextColor(if (getnavTextColor1() == "" && TextUtils.isEmpty(getnavTextColor1())) R.color.white else Color.parseColor(
                        getnavTextColor1()
                    ))
                    mBind.b.mBind.f.setTextColor(if (getnavTextColor1() == "" && TextUtils.isEmpty(getnavTextColor1())) R.color.white else  Color.parseColor(
                        getnavTextColor1()
                    ))

                }


            }

            // Labels `l`, `k`, `i`, `h` and `f` use the gray colour; `m`, `j`, `g` and `n` use the
            // global text colour.
            mBind.l.setTextColor(
                SportUtils.parseColorOrWhite(
                    getgrayTextColor1()
                )
            )

            mBind.m.setTextColor(
                SportUtils.parseColorOrWhite(
                    getglobalTextColor1()
                )
            )

            mBind.k.setTextColor(
                SportUtils.parseColorOrWhite(
                    getgrayTextColor1()
                )
            )

            mBind.i.setTextColor(
                SportUtils.parseColorOrWhite(
                    getgrayTextColor1()
                )
            )

            mBind.h.setTextColor(
                SportUtils.parseColorOrWhite(
                    getgrayTextColor1()
                )
            )

            mBind.j.setTextColor(
                SportUtils.parseColorOrWhite(
                    getglobalTextColor1()
                )
            )

            mBind.g.setTextColor(
                SportUtils.parseColorOrWhite(
                    getglobalTextColor1()
                )
            )
            mBind.f.setTextColor(
                SportUtils.parseColorOrWhite(
                    getgrayTextColor1()
                )
            )
            mBind.n.setTextColor(
                SportUtils.parseColorOrWhite(
                    getglobalTextColor1()
                )
            )
        }

        // This runs after the block above, so for themes other than "white" and "babyblue" the nav
        // image colour overrides the date bar text colours set there. It also tints the bar's
        // images `b` and `a`.
        if (getnavImageColor1() != "") {
            if (getThemeColor()?.themeName != "white" && getThemeColor()?.themeName != "babyblue") {
                mBind.b.mBind.g.setTextColor(SportUtils.parseColorOrWhite(getnavImageColor1()))
                mBind.b.mBind.f.setTextColor(SportUtils.parseColorOrWhite(getnavImageColor1()))
                mBind.b.mBind.b.setColorFilter(
                    SportUtils.parseColorOrWhite(
                        getnavImageColor1()
                    )
                )

                mBind.b.mBind.a.setColorFilter(
                    SportUtils.parseColorOrWhite(
                        getnavImageColor1()
                    )
                )
            }
        }



        // This runs before the adapter exists, so its `adapter?.setNewData` call does nothing on
        // this pass.
        updateDayData(selectedDate)

        mBind.e.layoutManager = LinearLayoutManager(OSportApplication.getContext())
        // The list receives `bloodGlucoseList`, which `updateDayData` does not fill.
        adapter = BloodGlucoseAdapter(com.dradanor.orunningplus.R.layout.item_blood_glucose, bloodGlucoseList)
        adapter?.openLoadAnimation(4)
        mBind.e.adapter = adapter

        // The history button is shown only for these two device types; for all others it keeps the
        // visibility set in its layout.
        if (deviceType == "DEVICE_VEEPOO" || deviceType == "DEVICE_MRD") {
            mBind.a.visibility = View.VISIBLE
        }


        mBind.a.setOnClickListener {
            startTo(BloodGlucoseHistoryActivity::class.java)
        }


    }

    /**
     * Registering here lets the sticky "TodayDate" event be delivered as soon as the fragment
     * starts.
     */
    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun onValueSelected(e: Entry?, h: com.github.mikephil.charting.highlight.Highlight?) {

    }

    override fun getLayoutId(): Int {
        return com.dradanor.orunningplus.R.layout.fragment_blood_glucose_deatail_day
    }

    override fun onNothingSelected() {
    }

    override fun lazyLoadData() {

    }

    override fun viewResume() {
    }


    /**
     * The `FLOOR` mode cuts rather than rounds, and "#.#" drops a trailing zero: 6.27 becomes
     * "6.2" and then 6.2f; 6.0 becomes "6" and then 6.0f.
     */
    fun Float.formatOneDecimal(): Float {
        val decimalFormat = DecimalFormat("#.#")
        decimalFormat.roundingMode = RoundingMode.FLOOR
        return decimalFormat.format(this).toFloat()
    }


    /**
     * Pairs with the registration made in `onStart`.
     */
    override fun onDetach() {
        super.onDetach()

        unRegisterEventBus(this)

    }

    /**
     * 接收传值
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: MessageEvent) {
        if (event.messageType == "TodayDate") {
            selectedDate = event.message as Date
            mBind.b.setDayTime(selectedDate)
        }
    }
}
