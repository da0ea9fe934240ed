/*
 * Builds the monthly blood-pressure chart and its summary from stored BPBean records.
 * loadMonthData queries records with MacDateQuery2 for an address and the given date, and files
 * each record into a per-day slot by its day field. It then averages systolic and diastolic
 * readings per slot, tracks running minimum and maximum averages, and hands one BPWeekBean per
 * slot plus x-axis labels to mBind.a. initView applies theme colours, sets up the date header and
 * does the first load. After that, a "TodayDate" MessageEvent replaces selectedDate and reloads;
 * the fragment is only subscribed between onStart and onDetach.
 */
package com.dradanor.orunningplus.function.details.bpDeatails.month

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import app.bp.listener.BpMonthDateChangeListener
import app.bp.listener.BpMonthDateListener
import com.google.firebase.sessions.settings.d
import com.google.firebase.sessions.v0_2
import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.BPBean
import com.dradanor.orunningplus.bean.BPWeekBean
import com.dradanor.orunningplus.databinding.FragmentBpDeatailMonthBinding
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import com.dradanor.orunningplus.manager.MacDateQuery2
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.SportUtils
import com.vicpin.krealmextensions.query
import org.greenrobot.eventbus.Subscribe as EventBusSubscribe
import com.github.mikephil.charting.listener.OnChartValueSelectedListener as IBaseView
import java.util.ArrayList
import java.util.Date
import bluetooth.event.MessageEvent
import org.greenrobot.eventbus.ThreadMode
import rj.StringRes

/**
 * 每月血压
 */
class BpDetailMonthFragment : BaseFragment<FragmentBpDeatailMonthBinding>(), IBaseView {

    /**
     * Date the month view is built around; it starts as the current time and is replaced by each
     * "TodayDate" event. loadMonthData takes the slot count and x-axis labels from this field,
     * while its query uses the date argument.
     */
    @JvmField var selectedDate = Date()

    init {
        // Results of these reads are not used
        v0_2.r().c()
        SpUtils.getBoolean("IS_NIGHT", false)
    }

    override fun onValueSelected(e: com.github.mikephil.charting.data.Entry?, h: com.github.mikephil.charting.highlight.Highlight?) {
    }

    /**
     * One entry per slot, rebuilt on every load and passed to setBPData. Entries are inserted at
     * their slot index in ascending order, so index always equals the current size and each insert
     * appends.
     */
    val bpWeekList = arrayListOf<BPWeekBean>()

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_bp_deatail_month
    }

    override fun initInjector() {
        mBind.c.setListener(BpMonthDateListener(this))
    }

    override fun initView() {
        // Theme colours apply only when a global text colour is set. The background becomes a
        // left-to-right gradient only when exactly two colours are listed; otherwise the first
        // entry is used as a solid colour.
        if (getglobalTextColor1() != "") {
            v0_2.r().b()
            mBind.g.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.e.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.h.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.f.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))


            mBind.c.mBind.b.setColorFilter(SportUtils.parseColorOrWhite(getnavImageColor1()))
            mBind.c.mBind.a.setColorFilter(SportUtils.parseColorOrWhite(getnavImageColor1()))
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
        // The nav icons are tinted again here for every theme except "white", overriding the
        // parseColorOrWhite tint above. Because the outer check already rules out an empty string,
        // the R.color.white branch is never taken. Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse.
        if (getnavImageColor1() != "") {
            if (getThemeColor()?.themeName != "white") {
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
        mBind.c.setDayTime(selectedDate)
        mBind.c.setListener(BpMonthDateChangeListener(this))
        loadMonthData(selectedDate)

        // The button stays at its layout visibility for any other device type, but its click
        // listener below is attached either way.
        if (deviceType == "DEVICE_VEEPOO" ||deviceType == "DEVICE_YC" ||deviceType == "DEVICE_MRD") {
            mBind.b.visibility=View.VISIBLE
        }
        mBind.b.setOnClickListener(com.google.android.material.datepicker.d(this, 16))

    }

    override fun lazyLoadData() {

    }

    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
    }

    /**
     * With POSTING, the handler runs on the poster's thread and touches views, so events must be
     * posted from the main thread. Because it is sticky, the last sticky MessageEvent is delivered
     * as soon as onStart registers. A message that is not a Date throws ClassCastException at the
     * cast.
     */
    @EventBusSubscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: MessageEvent) {
        when (event.messageType) {
            "TodayDate" -> {
                selectedDate = event.message as Date
                mBind.c.setMonthTime(selectedDate)
                loadMonthData(selectedDate)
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
     * 加载本月的数据
     */
    /** loadMonthData under the name the date listeners call. */
    fun updateSelectedDate(date: Date) = loadMonthData(date)

    /**
     * Slot count and labels come from selectedDate, and the query comes from date. Each slot scans
     * every record, so the cost grows with slots times records.
     */
    fun loadMonthData(date: Date) {
        val address = androidx.recyclerview.widget.a_2.f()
        var dayDate = d.J(selectedDate)
        val bpBeans =
            BPBean().query(MacDateQuery2(address, date))


        // Clearing is needed because insertion is by index: leftover entries from an earlier load
        // would be shifted after the new ones.
        bpWeekList.clear()
        val bpDayLists: ArrayList<BPBean> = arrayListOf()

        var minSbp = 0
        var maxSbp = 0
        var minDbp = 0
        var maxDbp = 0
        val xArray = arrayOfNulls<String>(d.I(selectedDate))
        for (index in 0 until d.I(selectedDate)) {
            xArray[index] = "${d.v(dayDate)}/${
                d.G(
                    dayDate
                )
            }"
            dayDate = d.K(dayDate)
            bpBeans.forEach {
                // Records are matched by day field: a record with day 3 lands in slot 2.
                if (it.day - 1 == index) {
                    bpDayLists.add(it)
                }
            }

            var dbpSum = 0
            for (bean in bpDayLists) {
                dbpSum += bean.dbp
            }
            var sbpSum = 0
            for (bean in bpDayLists) {
                sbpSum += bean.sbp
            }
            v0_2.g("dbpSum==$dbpSum  sbpSum==$sbpSum bpList =${bpDayLists.size}")
            // A slot counts only when both sums are non-zero. Averages use integer division, so
            // systolic readings of 121 and 124 average to 122.
            if (dbpSum != 0 && sbpSum != 0 && bpDayLists.size > 0) {
                // The first slot with data seeds all four bounds; later slots only widen them.
                if (minDbp == 0) {
                    minDbp = dbpSum / bpDayLists.size
                }
                if (minSbp == 0) {
                    minSbp = sbpSum / bpDayLists.size
                }
                if (maxDbp == 0) {
                    maxDbp = dbpSum / bpDayLists.size
                }
                if (maxSbp == 0) {
                    maxSbp = sbpSum / bpDayLists.size
                }
                if (dbpSum / bpDayLists.size < minDbp) {
                    minDbp = dbpSum / bpDayLists.size
                }
                if (dbpSum / bpDayLists.size > maxDbp) {
                    maxDbp = dbpSum / bpDayLists.size
                }
                if (sbpSum / bpDayLists.size < minSbp) {
                    minSbp = sbpSum / bpDayLists.size
                }
                if (sbpSum / bpDayLists.size > maxSbp) {
                    maxSbp = sbpSum / bpDayLists.size
                }
                // The bean holds the running max and min so far, not that day's own average. For
                // daily systolic averages 130, 118 and 125, the beans get (130,130), (130,118) and
                // (130,118).
                bpWeekList.add(index, BPWeekBean(maxSbp, minSbp, Date(), 0, 0, 0, 0))
            } else {
                bpWeekList.add(index, BPWeekBean())
            }
            // Emptied so the next slot starts with no records.
            bpDayLists.clear()
        }

        FitCloudHelper.logArrayList("bpList2===", bpWeekList)

        // Any zero bound means no slot had data, so both summary fields show the placeholder text.
        if (maxDbp == 0 || minDbp == 0 || maxSbp == 0 || minSbp == 0) {
            showBpSummary("00.00 ", "00.00 ")
        } else {
            showBpSummary("$maxSbp/$minSbp", "$maxDbp/$minDbp")
        }
        mBind.a.setXTitle(xArray)
        mBind.a.setBPData(bpWeekList)
    }

    /**
     * The first argument goes to mBind.e and the second to mBind.g, each followed by the unit_bp
     * string from the application context. Callers pass the systolic pair first and the diastolic
     * pair second.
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
     * Read once while the fragment is constructed. A later device switch does not change it for
     * this instance, so the button visibility set in initView keeps the old device type.
     */
    val deviceType:String=FitCloudHelper.currentDeviceType()
}
