/*
 * Shows one day of blood-pressure readings as a date header, a summary of the highest and lowest
 * readings, a list and a chart. The day starts as dayTime and is replaced when a sticky
 * "TodayDate" EventBus message arrives. Each of these paths ends in loadRecords, which queries
 * that day's BPBean rows and pushes them to the summary, the adapter and the chart. The records
 * list is the one backing store for the adapter and the chart and is refilled in place. EventBus
 * registration happens in onStart and is undone in onDetach.
 */
package com.dradanor.orunningplus.function.details.bpDeatails.day

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.sessions.v0_2
import com.google.firebase.sessions.settings.d
import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.BPBean
import com.dradanor.orunningplus.databinding.FragmentBpDeatailDayBinding
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import com.dradanor.orunningplus.function.details.bpDeatails.BPDetailsAdapter
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.SportUtils
import com.vicpin.krealmextensions.query
import org.greenrobot.eventbus.Subscribe
import view.IBaseView
import bluetooth.event.MessageEvent
import java.util.Date
import org.greenrobot.eventbus.ThreadMode
import res.StringRes

class BpDetailDayFragment : BaseFragment<FragmentBpDeatailDayBinding>(), IBaseView {
    /**
     * Defaults to the current moment; initView shows and loads whatever date is held here when it
     * runs.
     */
    @JvmField var dayTime: Date = Date()
    private var adapter: BPDetailsAdapter? = null
    /**
     * The same list instance is given to the adapter and the chart, so loadRecords clears and
     * refills it rather than replacing it.
     */
    private val records = ArrayList<BPBean>()

    // Read at construction; the results are not stored
    init {
        v0_2.r().c()
        SpUtils.getBoolean("IS_NIGHT", false)
    }

    override fun showLoading() {
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_bp_deatail_day
    }

    override fun initInjector() {
        // initView later sets a different listener on the same header view.
        mBind?.c?.setListener(BpDayDateListener(this))
    }

    override fun initView() {
        if (getglobalTextColor1() != "") {
            v0_2.r().b()
            mBind?.j?.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind?.g?.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind?.f?.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind?.l?.setTextColor(SportUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind?.k?.setTextColor(SportUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind?.i?.setTextColor(SportUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind?.h?.setTextColor(SportUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind?.c?.mBind?.b?.setColorFilter(SportUtils.parseColorOrWhite(getnavImageColor1()))
            mBind?.c?.mBind?.a?.setColorFilter(SportUtils.parseColorOrWhite(getnavImageColor1()))
            // Exactly two colors give a left-to-right gradient; any other count uses only the
            // first entry.
            if (backGroundColorLists?.size == 2) {
                val list = intArrayOf(SportUtils.parseColorOrWhite(backGroundColorLists?.get(0)), SportUtils.parseColorOrWhite(backGroundColorLists?.get(1)))
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, list)
                mBind?.d?.background = gradientDrawable
            } else {
                mBind?.d?.setBackgroundColor(SportUtils.parseColorOrWhite(backGroundColorLists?.get(0)))
            }
        }
        if (getnavImageColor1() !="") {
            if (themeColor?.themeName != "white") {
                // Inside this block the color string is non-empty, so Color.parseColor is the
                // branch taken, and it throws on a string it cannot parse. This overrides the
                // filter set above for themes not named "white".
                mBind?.c?.mBind?.b?.setColorFilter(if (getnavImageColor1() == "" && TextUtils.isEmpty(getnavImageColor1())) R.color.white else Color.parseColor(
                    getnavImageColor1()
                ))
                mBind?.c?.mBind?.a?.setColorFilter(if (getnavImageColor1() == "" && TextUtils.isEmpty(getnavImageColor1())) R.color.white else Color.parseColor(
                    getnavImageColor1()
                ))
            }
        }
        mBind?.c?.setDayTime(dayTime)
        mBind?.e?.layoutManager = LinearLayoutManager(OSportApplication.instance)
        adapter = BPDetailsAdapter(LayoutIds.item_blood_pressure, records).apply {
            openLoadAnimation(4)
        }
        mBind?.e?.adapter = adapter

        mBind?.c?.setListener(BpDayDateSelectListener(this))
        loadRecords(dayTime)
        // b becomes visible only for these three device types; for any other type its visibility
        // stays as the layout sets it.
        when(deviceType){
            "DEVICE_VEEPOO",
            "DEVICE_YC",
            "DEVICE_MRD"-> mBind?.b?.visibility = View.VISIBLE
        }
        mBind?.b?.setOnClickListener(com.google.android.material.datepicker.d(this, 15))
    }

    override fun lazyLoadData() {
    }

    override fun viewResume() {
    }

    override fun hideLoading() {
    }

    fun loadRecords(date: Date) {
        // Uses the same filter steps as BpDetailsDateQuery, with the given date rather than
        // dayTime.
        val result = BPBean().query {
            FitCloudHelper.whereBleAddress(this, "macAddress")
            FitCloudHelper.whereYear(date, this, "year")
            FitCloudHelper.whereMonth(date, this, "month")
            this.e("day",
                d.v(date)
            )
            this.p()
        }
        // The maximum is picked by systolic and the minimum by diastolic, so they can be different
        // readings. For example, with 120/75 at 08:00 and 135/85 at 20:00, max is 135/85 and min
        // is 120/75. On ties, the first match in query order wins.
        val maxBP = result.maxByOrNull { it.sbp }
        val minBP = result.minByOrNull { it.dbp }

        // Both are null only when the day has no rows, and then placeholders are shown.
        if (maxBP != null && minBP != null) {
            showSummary(
                "${maxBP.sbp}/${maxBP.dbp}",
                d.f("HH:mm", maxBP.date),
                "${minBP.sbp}/${minBP.dbp}",
                d.f("HH:mm", minBP.date)
            )
        } else {
            showSummary("00.00 ", "-- : --", "00.00 ", "-- : --")
        }
        records.clear()
        records.addAll(result)
        adapter?.setNewData(records)
        mBind?.a?.setBPData(records)
    }

    /**
     * Sticky, so a "TodayDate" posted before registration is still delivered. It moves the date
     * header and loads that day's records.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: MessageEvent) {
        when (event.messageType) {
            "TodayDate" -> {
                // The message must be a Date, or the cast throws ClassCastException.
                dayTime = event.message as Date
                mBind?.c?.setDayTime(dayTime!!)
                loadRecords(dayTime!!)
            }
        }
    }
    @SuppressLint("SetTextI18n")
    private fun showSummary(
        maxValue: String,
        maxTime: String,
        minValue: String,
        minTime: String
    ) {
        // The min value and time go to j and k, and the max value and time go to g and h. The unit
        // is appended even to the "00.00 " placeholder.
        mBind?.j?.text = minValue + " " + OSportApplication.instance.resources.getString(StringRes.unit_bp)
        mBind?.k?.text = minTime
        mBind?.g?.text = maxValue + " " + OSportApplication.instance.resources.getString(StringRes.unit_bp)
        mBind?.h?.text = maxTime
    }


    override fun onStart() {
        super.onStart()
        // Registering here lets a sticky "TodayDate" posted earlier reach onGetEvent once the
        // fragment starts.
        registerEventBus(this)
    }

    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
    }
    /**
     * This is set during construction, before initView reads it for the visibility check.
     */
    private val deviceType = FitCloudHelper.getDeviceType()

    companion object {
        private val DEFAULT_VALUE = 0
    }
}
