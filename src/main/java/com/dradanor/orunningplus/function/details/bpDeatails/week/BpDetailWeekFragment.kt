/*
 * Builds the weekly blood-pressure chart and its summary from stored BPBean records. loadWeekData
 * picks a week-start date using the "time_format_week" setting and extends it by six days to
 * 23:59:59. It queries records in that range with WeekRangeQuery, then walks seven calendar days,
 * matching records by year, month and day. Each day's readings are averaged, running minimum and
 * maximum averages are tracked, and seven BPWeekBeans plus eight x-axis labels go to mBind.a.
 * initView applies theme colours and does the first load, and a "TodayDate" MessageEvent received
 * between onStart and onDetach replaces selectedDate and reloads.
 */
package com.dradanor.orunningplus.function.details.bpDeatails.week

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import com.dradanor.orunningplus.utils.DateUtils
import com.google.firebase.sessions.settings.d
import com.google.firebase.sessions.v0_2
import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.BPBean
import com.dradanor.orunningplus.bean.BPWeekBean
import com.dradanor.orunningplus.databinding.FragmentBpDeatailWeekBinding
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import com.dradanor.orunningplus.manager.WeekRangeQuery
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.SportUtils
import com.vicpin.krealmextensions.query
import de.WeekDateChangeListener
import de.WeekDateListener
import org.greenrobot.eventbus.Subscribe as EventBusSubscribe
import com.github.mikephil.charting.listener.OnChartValueSelectedListener as IBaseView
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import bluetooth.event.MessageEvent
import org.greenrobot.eventbus.ThreadMode
import rj.StringRes

/**
 * 每周血压
 */
class BpDetailWeekFragment : BaseFragment<FragmentBpDeatailWeekBinding>(), IBaseView {
    override fun onValueSelected(e: com.github.mikephil.charting.data.Entry?, h: com.github.mikephil.charting.highlight.Highlight?) {
    }

    /**
     * Date the week view is built around; it starts as now and is replaced by each "TodayDate"
     * event. The day loop in loadWeekData derives its week start from this field rather than from
     * the date argument.
     */
    var selectedDate = Date()

    /**
     * Copy of the latest query result, cleared and refilled on each load; bpWeekList holds the
     * seven per-day beans, also rebuilt each load.
     */
    val bpBeans = arrayListOf<BPBean>()
    val bpWeekList = arrayListOf<BPWeekBean>()

    init {
        // Results of these reads are not used
        v0_2.r().c()
        SpUtils.getBoolean("IS_NIGHT", false)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_bp_deatail_week
    }

    override fun initInjector() {
        mBind.c.setListener(WeekDateListener(this))
    }

    override fun initView() {

        if (getnavImageColor1() != "") {
            // Icon tinting is skipped for the "white" and "babyblue" themes. With the outer
            // non-empty check, the R.color.white branch is never reached, and Color.parseColor
            // throws on an unparseable string.
            if (getThemeColor()?.themeName != "white" && getThemeColor()?.themeName != "babyblue"
            ) {
                mBind.c.mBind.b.setColorFilter(
                    if (getnavImageColor1() == "" && TextUtils.isEmpty(
                            getnavImageColor1()
                        )
                    ) R.color.white else Color.parseColor(getnavImageColor1())
                )
                mBind.c.mBind.a.setColorFilter(
                    if (getnavImageColor1() == "" && TextUtils.isEmpty(
                            getnavImageColor1()
                        )
                    ) R.color.white else Color.parseColor(getnavImageColor1())
                )
            }
        }

        // Within this block, g and e take the global text colour, h and f take the gray one, and
        // the header texts keep their own colours under "babyblue".
        if (getglobalTextColor1() != "") {
            v0_2.r().b()
            mBind.g.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.e.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.h.setTextColor(SportUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.f.setTextColor(SportUtils.parseColorOrWhite(getgrayTextColor1()))
            if (getThemeColor()?.themeName != "babyblue") {
                mBind.c.mBind.g.setTextColor(SportUtils.parseColorOrWhite(getnavTextColor1()))
                mBind.c.mBind.f.setTextColor(SportUtils.parseColorOrWhite(getnavTextColor1()))
            }

            if (getBackGroundColorLists() != null && getBackGroundColorLists()?.size == 2
            ) {
                val bgArray = IntArray(2)
                bgArray[0] = SportUtils.parseColorOrWhite(getBackGroundColorLists()?.get(0))
                bgArray[1] = SportUtils.parseColorOrWhite(getBackGroundColorLists()?.get(1))
                val drawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, bgArray
                )
                mBind.d.setBackground(drawable)
            } else {
                mBind.d.setBackgroundColor(SportUtils.parseColorOrWhite(getBackGroundColorLists()?.get(0)))
            }
        }


        mBind.c.setDayTime(selectedDate)
        mBind.c.setListener(WeekDateChangeListener(this))
        loadWeekData(selectedDate)


        // The button's visibility is only changed for these three device types, while its click
        // listener is attached regardless.
        if (deviceType == "DEVICE_VEEPOO" ||deviceType == "DEVICE_YC" ||deviceType == "DEVICE_MRD") {
            mBind.b.visibility=View.VISIBLE
        }
        mBind.b.setOnClickListener(com.google.android.material.datepicker.d(this, 17))
    }

    /**
     * Eight label slots: indexes 0 to 6 hold day labels, and index 7 is reset to an empty string
     * on every load. The same array instance is passed to setXTitle each time.
     */
    val xTitles = arrayOfNulls<String>(8)

    override fun lazyLoadData() {
    }

    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
    }

    /**
     * Runs on the posting thread and updates views, so events must come from the main thread. The
     * sticky flag delivers the last sticky MessageEvent on registration, and a non-Date message
     * throws ClassCastException.
     */
    @EventBusSubscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: MessageEvent) {
        when (event.messageType) {
            "TodayDate" -> {
                selectedDate = event.message as Date
                mBind.c.setWeekTime(selectedDate)
                loadWeekData(selectedDate)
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
     * 加载本周的数据
     */
    fun loadWeekData(date: Date) {
        val address = androidx.recyclerview.widget.a_2.f()
        // A setting of 0 uses b0, 1 uses a0, and any other value, including the default 2, uses
        // c0. The same choice is repeated for startOfWeek below, so the query range and the day
        // loop use the same start rule.
        val startDate: Date =
            if (SpUtils.getInt("time_format_week", 2) == 0) {
                d.b0(date)
            } else if (SpUtils.getInt("time_format_week", 2) == 1) {
                d.a0(date)
            } else {
                d.c0(date)
            }

        // The range end is six days after startDate with the clock set to 23:59:59, so a midnight
        // start covers seven whole days. Milliseconds are carried over from startDate.
        val calendar = Calendar.getInstance()
        calendar.time = startDate
        calendar.add(Calendar.DAY_OF_MONTH, 6)
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        v0_2.g("开始日期：" + startDate)
        v0_2.g("结束日期：" + calendar.time)
        val beans =
            BPBean().query(WeekRangeQuery(address, date, startDate, calendar))
        bpBeans.clear()
        bpWeekList.clear()
        bpBeans.addAll(beans)
        // result is not used
        d.a0(selectedDate)
        //  获取本周第一天的时间
        val startOfWeek: Date = if (SpUtils.getInt("time_format_week", 2) == 0) {
            d.b0(selectedDate)
        } else if (SpUtils.getInt("time_format_week", 2) == 1) {
            d.a0(selectedDate)
        } else {
            d.c0(selectedDate)
        }
        var tempTime: Date = startOfWeek

        val bpWeekLists: ArrayList<BPBean> = arrayListOf()

        var minSbp = 0
        var maxSbp = 0
        var minDbp = 0
        var maxDbp = 0
        // Matching on year, month and day, rather than a day index, lets a week that crosses a
        // month boundary pick up records from both months.
        for (day in 0..6) {

            val year = DateUtils.getYear(tempTime)
            val month = DateUtils.getMonth(tempTime)
            val day1 = DateUtils.getDayOfMonth(tempTime)
            bpBeans.forEach {
                if (it.year == year && it.month == month && it.day == day1) {
                    bpWeekLists.add(it)
                }
            }

            var dbpSum = 0
            for (bean in bpWeekLists) {
                dbpSum += bean.dbp
            }
            var sbpSum = 0
            for (bean in bpWeekLists) {
                sbpSum += bean.sbp
            }
            v0_2.g("dbpSum==$dbpSum  sbpSum==$sbpSum bpList =${bpWeekLists.size}")
            // Days with no records or zero sums get an empty BPWeekBean. Otherwise,
            // integer-division averages seed the bounds on the first such day and widen them
            // afterwards.
            if (dbpSum != 0 && sbpSum != 0 && bpWeekLists.size > 0) {
                if (minDbp == 0) {
                    minDbp = dbpSum / bpWeekLists.size
                }
                if (minSbp == 0) {
                    minSbp = sbpSum / bpWeekLists.size
                }

                if (maxDbp == 0) {
                    maxDbp = dbpSum / bpWeekLists.size
                }
                if (maxSbp == 0) {
                    maxSbp = sbpSum / bpWeekLists.size
                }
                if (dbpSum / bpWeekLists.size < minDbp) {
                    minDbp = dbpSum / bpWeekLists.size
                }
                if (dbpSum / bpWeekLists.size > maxDbp) {
                    maxDbp = dbpSum / bpWeekLists.size
                }
                if (sbpSum / bpWeekLists.size < minSbp) {
                    minSbp = sbpSum / bpWeekLists.size
                }
                if (sbpSum / bpWeekLists.size > maxSbp) {
                    maxSbp = sbpSum / bpWeekLists.size
                }
                // Stores the running max and min systolic averages so far; for daily averages 126
                // then 119, the beans are (126,126) and (126,119).
                bpWeekList.add(day, BPWeekBean(maxSbp, minSbp, Date(), 0, 0, 0, 0))
                v0_2.g("bpList2==$bpWeekList")

            } else {
                bpWeekList.add(day, BPWeekBean())
                v0_2.g("bpList2==$bpWeekList")

            }
            // Label for this day, after which tempTime advances via d.K for the next pass.
            xTitles[day] = "${d.v(tempTime)}/${d.G(tempTime)}"
            tempTime = d.K(tempTime)
            bpWeekLists.clear()

        }
        // If any bound is zero, no day had data, and both summary fields show the placeholder.
        if (maxDbp == 0 || minDbp == 0 || maxSbp == 0 || minSbp == 0) {
            showBpSummary("00.00 ", "00.00 ")
        } else {
            showBpSummary("$maxSbp/$minSbp", "$maxDbp/$minDbp")
        }
        xTitles[7] = ""
        v0_2.g("输出bpList2=$bpWeekList")

        mBind.a.setXTitle(xTitles)
        mBind.a.setBPData(bpWeekList)
    }

    /**
     * The first argument fills mBind.e and the second fills mBind.g, each with the unit_bp suffix.
     * The callers above pass the systolic pair first.
     */
    fun showBpSummary(bpMax: String, bpMin: String) {
        mBind.g.text = "$bpMin ${OSportApplication.getContext().resources.getString(StringRes.unit_bp)}"
        mBind.e.text =
            "$bpMax ${OSportApplication.getContext().resources.getString(StringRes.unit_bp)}"
    }

    companion object {
        const val defaultIndex = 0
    }


    /**
     * Fixed when the fragment is constructed, so device changes after that do not affect which
     * device types show the button.
     */
    val deviceType:String=FitCloudHelper.currentDeviceType()


}
