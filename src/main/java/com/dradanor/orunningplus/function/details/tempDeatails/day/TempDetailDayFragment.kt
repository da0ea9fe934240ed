/*
 * Shows one day of temperature readings. loadTempData queries the TempBean rows for the date,
 * sorted by time, and fills the highest, lowest and average summary through showSummary. It then
 * hands the rows to the list adapter and rebuilds the line chart. Values are treated as Celsius
 * and converted to Fahrenheit for display when the CURR_UNIT_TEMP preference is 1, both in
 * formatTemp and in the chart entries. The viewed date starts as today and changes through a
 * sticky TodayDate EventBus message, which updates the date bar and reloads. The subscription
 * lasts from onStart to onDetach.
 */
package com.dradanor.orunningplus.function.details.tempDeatails.day

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.data.Entry
import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.TempBean
import com.dradanor.orunningplus.bean.WeightBean
import com.dradanor.orunningplus.databinding.FragmentTempDeatailDayBinding
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import com.dradanor.orunningplus.function.details.bloodGlucose.BloodGlucoseAxisFormatter
import com.dradanor.orunningplus.function.details.tempDeatails.TempAdapter
import com.dradanor.orunningplus.manager.UserDataManager
import com.dradanor.orunningplus.utils.AppConfig
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.SpUtils
import com.vicpin.krealmextensions.querySorted
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import org.greenrobot.eventbus.Subscribe
import view.IBaseView
import res.StringIds
import io.realm.Sort
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date
import bluetooth.event.MessageEvent
import org.greenrobot.eventbus.ThreadMode

class TempDetailDayFragment : BaseFragment<FragmentTempDeatailDayBinding>(), IBaseView {
    /**
     * The day currently shown; it is public for Java callers and is replaced whenever a TodayDate
     * event arrives.
     */
    @JvmField var date = Date()
    private val isDefaultTheme = AppConfig.getInstance().isDefaultTheme
    private val isNight = SpUtils.getBoolean("IS_NIGHT", false)
    private var adapter: TempAdapter? = null
    /**
     * Backing list given to TempAdapter at creation; later loads replace the adapter's data
     * through setNewData and leave this list as it is.
     */
    private val dataList: ArrayList<TempBean> = arrayListOf()
    private val deviceType = FitCloudHelper.currentDeviceType()
    /**
     * Chart points, reused across loads and cleared at the start of each chart rebuild.
     */
    private val entries = ArrayList<Entry>()
    private val jsonArray = arrayListOf<Any>()
    private val valueStr = arrayListOf<Any>()
    private var currentUnit = SpUtils.getInt("CURR_UNIT_WEIGHT", 0)
    private val weightUnitBean = WeightBean()
    private val userThemeColor = UserDataManager.themeColor
    override fun getLayoutId(): Int {
        return LayoutIds.fragment_temp_deatail_day
    }

    override fun initInjector() {
        mBind.b.setListener(DayDateChangeListener(this))
    }

    override fun initView() {
        // Theme colouring runs only when the theme supplies a non-empty global text colour;
        // otherwise the layout's own colours stay.
        if (getglobalTextColor1() != "") {
            // Default and night themes use the nav background colour, while other themes use the
            // first entry of the background colour list.
            if (isDefaultTheme || isNight) {
                mBind.d.setBackgroundColor(navBackColor1.let {
                    if (it == "" && TextUtils.isEmpty(it)) R.color.white else Color.parseColor(it)
                })
            } else {
                mBind.d.setBackgroundColor(getBackGroundColorLists()?.get(0).let {
                    if (it == "" && TextUtils.isEmpty(it)) R.color.white else Color.parseColor(it)
                })
            }
            if (themeColor?.themeName != "babyblue") {
                mBind.b.mBind.g.setTextColor(getnavTextColor1().let {
                    if (it == "" && TextUtils.isEmpty(it)) R.color.white else Color.parseColor(it)
                })
                mBind.b.mBind.f.setTextColor(getnavTextColor1().let {
                    if (it == "" && TextUtils.isEmpty(it)) R.color.white else Color.parseColor(it)
                })
            }
            mBind.m.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.n.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.l.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.j.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.i.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.k.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.h.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.g.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.f.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
        }
        // Runs after the text colour block, so for themes other than white and babyblue the nav
        // image colour replaces the nav text colour on the same two views and also sets the colour
        // filter on two more.
        if (getnavImageColor1() != "") {
            if (themeColor?.themeName !=
                "white" && themeColor?.themeName != "babyblue"
            ) {
                mBind.b.mBind.g.setTextColor(ColorUtils.parseColorOrWhite(getnavImageColor1()))
                mBind.b.mBind.f.setTextColor(ColorUtils.parseColorOrWhite(getnavImageColor1()))
                mBind.b.mBind.b.setColorFilter(ColorUtils.parseColorOrWhite(getnavImageColor1()))
                mBind.b.mBind.a.setColorFilter(ColorUtils.parseColorOrWhite(getnavImageColor1()))
            }
        }
        // Runs before the adapter is created, so this first load fills the summary and chart, but
        // its adapter?.setNewData call does nothing.
        loadTempData(date)
        mBind.e.layoutManager = LinearLayoutManager(OSportApplication.getContext())
        adapter =
            TempAdapter(LayoutIds.item_temp, dataList)
        adapter?.openLoadAnimation(4)
        mBind.e.adapter = adapter
        // The measure button is made visible only for DEVICE_VEEPOO, but its click listener is
        // attached in every case.
        if (deviceType == "DEVICE_VEEPOO") {
            mBind.a.visibility = View.VISIBLE
        }
        mBind.a.setOnClickListener {
            TempUtil.instance.startMeasure()
        }
    }

    fun loadTempData(date: Date) {
        // Rows are filtered by BLE address and calendar day and sorted by date ascending; unlike
        // TempHistoryQuery, no isHistory condition is added here.
        val list = TempBean().querySorted("date", Sort.ASCENDING) {
            FitCloudHelper.whereBleAddress(this, "macAddress")
            //日
            FitCloudHelper.whereYear(date, this, "year")
            FitCloudHelper.whereMonth(date, this, "month")
            FitCloudHelper.whereDay(date, this, "day")
        }

        // maxByOrNull and minByOrNull keep the first of equal values, so on ties the earliest
        // reading of the day is the one reported.
        val maxTempData = list.maxByOrNull { bloodglucose -> bloodglucose.temp }

        val minTempData = list.minByOrNull { bloodglucose -> bloodglucose.temp }

        // An empty list gives NaN here, but that value is only displayed in the branch where
        // readings exist.
        val avgTemp = computeavg(list)
        var unitbf = OSportApplication.getContext().resources.getString(StringIds.temp_unit)
        // A preference value of 1 selects the Fahrenheit label; any other value keeps the Celsius
        // label.
        if (SpUtils.getInt("CURR_UNIT_TEMP", 0) == 1) {
            unitbf = OSportApplication.getContext().resources.getString(StringIds.temp_fahrenheit_unit)
        }

        // Max and min are null together only when the day has no readings, and then the
        // placeholders are shown.
        if (maxTempData != null && minTempData != null) {
            maxTempData.temp.formatTemp()
            // The average is taken over the raw Celsius values and converted afterwards; because
            // the conversion is linear, this equals the average of the converted values.
            showSummary(
                "${maxTempData.temp.formatTemp()} $unitbf",
                DateUtils.f("HH:mm", maxTempData.date),
                "${minTempData.temp.formatTemp()} $unitbf",
                DateUtils.f("HH:mm", minTempData.date),
                "${avgTemp.toFloat().formatTemp()}  $unitbf")
        } else {
            //默认展示
            showSummary(
                "00.0 $unitbf",
                "-- : --",
                "00.0 $unitbf",
                "-- : --",
                "00.0 $unitbf")
        }
        LogConfig.LINE_SEPARATOR
        println("showtempdate $list")
        adapter?.setNewData(list)
        entries.clear()
        if (!list.isEmpty()) {
            //处理折线图的数据
            for (item in list) {
                //条目	x坐标		y坐标
                entries.add(Entry((DateUtils.p(item.date).toFloat() / 10), item.temp))
            }
        }
        val yAxis = mBind.c.axisLeft //获取左侧y轴
        // Ten labels, not forced, so the chart may choose fewer evenly spaced values.
        yAxis.setLabelCount(10, false)

        yAxis.setDrawAxisLine(false)
        yAxis.enableGridDashedLine(5f, 5f, 0f)
        /**
         * 更改颜色
         */
        if (themeColor?.globalTextColor != null) {
            yAxis.gridColor = themeColor?.globalTextColor.let {
                if (it == "" && TextUtils.isEmpty(it)) R.color.white else Color.parseColor(it)
            }
            yAxis.axisLineColor = themeColor?.globalTextColor.let {
                if (it == "" && TextUtils.isEmpty(it)) R.color.white else Color.parseColor(it)
            }
            yAxis.textColor = themeColor?.globalTextColor.let {
                if (it == "" && TextUtils.isEmpty(it)) R.color.white else Color.parseColor(it)
            }
        }
        // Entries are converted in place only after being built in Celsius. The axis moves from
        // 0–40 to 32–104, the same span converted (40 × 1.8 + 32 = 104).
        if (SpUtils.getInt("CURR_UNIT_TEMP", 0) == 1) {
            // 摄氏转华氏
            val s = entries.size
            for (i in 0 until s) {
                val temp = entries[i].y
                // For example, a reading of 37 becomes 98.6.
                entries[i].y = (32 + temp * 1.8f)
            }

            yAxis.setAxisMinimum(32.0f)
            yAxis.setAxisMaximum(104.0f)
        } else {
            yAxis.setAxisMinimum(0f)
            yAxis.setAxisMaximum(40f)
        }

        val lineDataSet = LineDataSet(entries)

        // 曲线样式
        lineDataSet.setCircleColor(ColorUtils.parseColorOrWhite("#ff5500"))
        lineDataSet.setFillColor(ColorUtils.parseColorOrWhite("#ff5500"))
        lineDataSet.setLineWidth(1f)
        lineDataSet.setDrawCircles(true)
        lineDataSet.setDrawVerticalHighlightIndicator(false)
        lineDataSet.setHighLightColor(ColorUtils.parseColorOrWhite("#ff5500"))
        lineDataSet.setFillAlpha(80)
        lineDataSet.isHighlightEnabled = true
        lineDataSet.mode = com.github.mikephil.charting.data.LineDataSet.Mode.CUBIC_BEZIER

        val xAxis = mBind.c.xAxis

        xAxis.position = com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM //设置X轴的数据在下方显示

        val yAxisRight = mBind.c.axisRight
        // 关闭右侧Y轴
        yAxisRight.isEnabled = false

        xAxis.setDrawAxisLine(true)
        //竖向折线是否显示
        xAxis.setDrawGridLines(false)
        // Starting at -0.5 leaves a margin so that a point at x 0 is not drawn on the left edge.
        xAxis.setAxisMinimum(-0.5f)
        val legend = mBind.c.legend
        legend.isEnabled = false //不显示图例
        if (themeColor?.globalTextColor != null) {
            xAxis.gridColor = ColorUtils.parseColorOrWhite(
                themeColor?.globalTextColor)
            xAxis.textColor = ColorUtils.parseColorOrWhite(
                themeColor?.globalTextColor)
        }

        mBind.c.description.isEnabled = false
        //数据
        val lineData = LineData(lineDataSet)
        //刷新数据
        lineData.setDrawValues(false)
        // The data is assigned and invalidated before the x-axis maximum, label count and
        // formatter below are set; those take effect on the redraws that animateX drives.
        mBind.c.data = lineData
        //刷新图表
        mBind.c.invalidate()

        //显示动画
        mBind.c.animateX(500)
        // A fixed upper x bound of 144 on the same scale as the entries' x values, whatever the
        // data holds.
        xAxis.setAxisMaximum(144f)
        xAxis.setLabelCount(5)

        xAxis.setValueFormatter(BloodGlucoseAxisFormatter(16))
    }

    /**
     * Fills the summary in order: highest value and its time, lowest value and its time, then the
     * average.
     */
    private fun showSummary(
        value1: String,
        detail1: String,
        value2: String,
        detail2: String,
        value3: String, ) {
        mBind.i.text = value1
        mBind.k.text = detail1
        mBind.l.text = value2
        mBind.n.text = detail2
        mBind.g.text = value3
    }


    /**
     * Plain arithmetic mean in double precision; an empty list yields 0.0 / 0, which is NaN.
     */
    private fun computeavg(result: List<TempBean>): Double {
        var sum = 0.0
        result.forEach {
            sum += it.temp
        }
        val avgdata = sum / result.size
        return avgdata
    }

    /**
     * Converts to Fahrenheit when the unit preference is 1, then cuts the value to at most one
     * decimal.
     */
    private fun Float.formatTemp(): Float {
        var bf = this
        val unit = SpUtils.getInt("CURR_UNIT_TEMP", 0)
        if (unit == 1) {
            bf = (32 + this * 1.8f).toFloat()
        }
        val format = DecimalFormat("#.#").apply {
            decimalFormatSymbols = DecimalFormatSymbols.getInstance().apply {
                // Forcing '.' keeps the later toFloat parse valid in locales whose default decimal
                // separator is a comma.
                decimalSeparator = '.'
            }
            // FLOOR truncates instead of rounding, so 36.57 shows as 36.5.
            roundingMode = RoundingMode.FLOOR
        }.format(bf)
        // The result is a Float, so a whole value that the pattern printed as "36" shows again as
        // 36.0 when interpolated.
        return format.toFloat()
    }

    override fun lazyLoadData() {
    }

    override fun onStart() {
        super.onStart()
        // Sticky delivery hands over the latest TodayDate message posted before registration as
        // soon as this runs.
        registerEventBus(this)
    }

    /**
     * POSTING runs the handler on the poster's thread, and the handler updates views, so the event
     * must be posted from the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: MessageEvent) {
        when (event.messageType) {
            "TodayDate" -> {
                // The message must be a Date; any other type makes this cast throw.
                date = event.message as Date
                mBind.b.setDayTime(date)
                loadTempData(date)
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Unregistering here, not in onStop, keeps events arriving while the fragment is stopped
        // but still attached.
        unRegisterEventBus(this)
    }

    override fun viewResume() {

    }

    companion object {
        private const val defaultIndex = 0
    }

    override fun onViewReady() {

    }

    override fun onTempReady() {

    }
}
