/*
 * Hosts the stress day screen: it starts at today's date, hands all data loading and chart drawing
 * to PressureDayDateChangeListener, and applies the active theme colors to its views. A date
 * reaches the listener in two ways: from the date view registered in initView, and from a sticky
 * "TodayDate" event received while the fragment is registered between onStart and onStop.
 * barEntries and selectedDate are public so the listener can write them, and selectedDate also
 * presets the edit dialog's picker. The chart selection callbacks exist but have empty bodies.
 */
package com.dradanor.orunningplus.function.details.pecificDetails.day

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import com.github.mikephil.charting.data.BarEntry
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentPressureDayBinding
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import com.dradanor.orunningplus.manager.UserDataManager
import com.dradanor.orunningplus.utils.SportUtils
import logging.LogUtil
import bluetooth.event.MessageEvent
import res.StringRes
import com.github.mikephil.charting.listener.OnChartValueSelectedListener as d
import org.greenrobot.eventbus.Subscribe as j_2
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

/**
 * Implements the chart selection listener so the listener class can pass this fragment to the bar
 * chart.
 */
class PressureDetailDayFragment : BaseFragment<FragmentPressureDayBinding>(), d {
     override fun getLayoutId(): Int =
        LayoutIds.fragment_pressure_day

    init {
        UserDataManager.instance
    }

    /**
     * Read once when the fragment is constructed; this instance never reads it again.
     */
    val deviceType = FitCloudHelper.currentDeviceType()
    /**
     * Filled by the listener with step records; the list object is never replaced, only cleared
     * and refilled.
     */
    val barEntries: java.util.ArrayList<BarEntry> = java.util.ArrayList<BarEntry>()
    var selectedDate: Date

    /**
     * Initializers run in declaration order, so selectedDate holds today's date before any view or
     * event code can read it.
     */
    init {
        v0_2.p().b().distanceGoal
        selectedDate = Date()
    }


    override fun onValueSelected(e: com.github.mikephil.charting.data.Entry?, h: com.github.mikephil.charting.highlight.Highlight?) {
    }

    override fun initInjector() {
    }

    override fun initView() {

        // Date picks in this view go straight to the listener, which reloads everything for the
        // picked day.
        mBind.c.setListener(PressureDayDateChangeListener(this))

        // The edit button is made visible only for DEVICE_MRD devices, but its click handler is
        // attached for every device.
        if (deviceType == "DEVICE_MRD") {
            mBind.b.visibility = View.VISIBLE
        }
        mBind.b.setOnClickListener {

            // Only the Date variant of sure does anything; cancle and the String variant have
            // empty bodies.
            var mDateTimeDialogFragment: DateTimeDialogFragment = DateTimeDialogFragment(0, object : DateTimeDialogFragment.OnClick {
                override fun cancle() {

                }

                override fun sure(str: String?) {


                }

                override fun sure(str: Date?) {

                    var data: LiveData<MessageEvent> = LiveData()
                    // Passes the picked date on under the "DatePicKerTime" key; selectedDate isn't
                    // changed here.
                    data.OnEvent("DatePicKerTime", str)

                }
            }
            )
            val bundle = Bundle()
            bundle.putString("title", ToastUtils.showToast(StringRes.heart_rate_data_edit))
            bundle.putInt("type", 0)
            mDateTimeDialogFragment.arguments = bundle
            // The picker opens at the day currently shown.
            mDateTimeDialogFragment.setPickerDateTime(selectedDate)
            mDateTimeDialogFragment.show(requireActivity().supportFragmentManager, "mDateTimeDialogFragment")

        }
        // Theme colors apply only when a nav background color is set; main labels take the global
        // text color and secondary labels the gray text color.
        if (navBackColor1 != "") {

            mBind.f.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.k.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.i.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.z.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.t.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.g.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.x.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.v.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.q.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.r.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.o.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.l.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.y.setTextColor(SportUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.w.setTextColor(SportUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.s.setTextColor(SportUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.n.setTextColor(SportUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.A.setTextColor(SportUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.u.setTextColor(SportUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.p.setTextColor(SportUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.m.setTextColor(SportUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.j.setTextColor(SportUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.h.setTextColor(SportUtils.parseColorOrWhite(getgrayTextColor1()))
            if (themeColor?.themeName != "babyblue") {
                mBind.c.mBind.g.setTextColor(SportUtils.parseColorOrWhite(getnavTextColor1()))
                mBind.c.mBind.f.setTextColor(SportUtils.parseColorOrWhite(getnavTextColor1()))
            }


            // Exactly two theme colors give a left-to-right gradient; any other count uses only
            // the first color as a solid background.
            if (backGroundColorLists != null && backGroundColorLists?.size == 2) {
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        SportUtils.parseColorOrWhite(backGroundColorLists?.get(0)), SportUtils.parseColorOrWhite(backGroundColorLists?.get(1))
                    )
                )
                mBind.d.background = gradientDrawable
            } else {
                mBind.d.setBackgroundColor(SportUtils.parseColorOrWhite(backGroundColorLists?.get(0)))
            }
        }

        if (getnavImageColor1() != "") {
            // The nav image color is skipped for the white and babyblue themes; babyblue is also
            // left out of the nav text coloring above.
            if (themeColor?.themeName != "white" && themeColor?.themeName != "babyblue")  {

                mBind.c.mBind.g.setTextColor(SportUtils.parseColorOrWhite(getnavImageColor1()))
                mBind.c.mBind.f.setTextColor(SportUtils.parseColorOrWhite(getnavImageColor1()))
                mBind.c.mBind.b.setColorFilter(SportUtils.parseColorOrWhite(getnavImageColor1()))
                mBind.c.mBind.a.setColorFilter(SportUtils.parseColorOrWhite(getnavImageColor1()))

            }
        }
    }

    override fun lazyLoadData() {

    }


    /**
     * Because the subscription is sticky, a TodayDate event posted before registration arrives as
     * soon as onStart registers; POSTING runs it on the posting thread, so the view updates need
     * the event posted from the main thread.
     */
    @j_2(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: MessageEvent) {
        // Other message types are ignored; the message must be a Date, or the cast throws
        // ClassCastException.
        if (event.messageType == "TodayDate") {
            selectedDate = event.message as Date
            mBind.c.setDayTime(selectedDate)
            LogUtil.log("onGetEvent ", selectedDate)
            // The day's readings load as a date pick loads them.
            PressureDayDateChangeListener(this).OnChage(selectedDate)
        }
    }

    /**
     * Registration follows the started state, so a non-sticky event sent while the fragment is
     * stopped is never received.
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

    companion object {
        const val defaultIndex = 0

    }

}
