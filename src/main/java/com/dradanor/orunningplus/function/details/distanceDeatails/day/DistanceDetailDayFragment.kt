/*
 * Shows one day's distance on a themed screen whose date strip is driven by a
 * DistanceDayDateListener. initView attaches that listener to the strip and colours the labels,
 * the strip's time text and arrow icons, and the background from the theme. Between onStart and
 * onStop the fragment is registered with EventBus. Because the subscription is sticky, the last
 * "TodayDate" event is delivered on registration. That event sets selectedDate, moves the strip to
 * that date and hands the date to a new listener's OnChage. The chart callbacks from the aliased
 * OnChartValueSelectedListener do nothing.
 */
package com.dradanor.orunningplus.function.details.distanceDeatails.day

import android.graphics.drawable.GradientDrawable
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentDistanceDeatailDayBinding
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import com.dradanor.orunningplus.utils.SportUtils
import bluetooth.event.MessageEvent
import distance.DistanceDayDateListener
import app.sleep.Util
import com.github.mikephil.charting.listener.OnChartValueSelectedListener as d
import java.util.ArrayList
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DistanceDetailDayFragment:BaseFragment<FragmentDistanceDeatailDayBinding>(), d {
    val cacheKey = FitCloudHelper.currentDeviceType()
    var distance=0F
    val dataList: ArrayList<com.github.mikephil.charting.data.BarEntry> = ArrayList()
    /**
     * Read once when the fragment is constructed and converted to Float, so this instance keeps
     * that value for its lifetime.
     */
    val distanceGoal = v0_2.p().b().distanceGoal.toFloat()
    /**
     * Starts as the moment of construction until a TodayDate event replaces it.
     */
    var selectedDate:Date=Date()


    override fun initInjector() {

    }
    override fun getLayoutId(): Int  = LayoutIds.fragment_distance_deatail_day
    override fun initView() {
        mBind.distanceday.setListener(DistanceDayDateListener(this))

        // When navBackColor1 is empty, the labels and background keep their layout colours.
        if (navBackColor1 != "") {
            mBind.distanceDate.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.distanceUnitName1.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.distanceWeekName.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.distanceUnit2.setTextColor(SportUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.distanceUnitName2.setTextColor(SportUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.distanceUnitName3.setTextColor(SportUtils.parseColorOrWhite(getgrayTextColor1()))
            // Under the babyblue theme the strip's time texts keep their default colour.
            if (themeColor?.themeName != "babyblue") {
                mBind.distanceday.mBind.distanceTodayTime1.setTextColor(
                    SportUtils.parseColorOrWhite(
                        getnavTextColor1()
                    )
                )
                mBind.distanceday.mBind.distanceTodayTime.setTextColor(
                    SportUtils.parseColorOrWhite(
                        getnavTextColor1()
                    )
                )
            }
            // Exactly two entries give a left-to-right gradient. Any other case paints a solid
            // colour from the first entry, and a null list passes null to parseColorOrWhite.
            if (backGroundColorLists != null && backGroundColorLists!!.size==2){
                mBind.distanceBgLayout.background= GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(SportUtils.parseColorOrWhite(backGroundColorLists!![0]),SportUtils.parseColorOrWhite(backGroundColorLists!![1])))
            }else{
                mBind.distanceBgLayout.setBackgroundColor(SportUtils.parseColorOrWhite(backGroundColorLists?.get(0)))
            }
        }
        // This runs after the block above, so for themes other than white and babyblue the nav
        // image colour replaces the nav text colour on the strip's time texts and also tints both
        // arrows.
        if (getnavImageColor1() != "") {
            if (themeColor?.themeName != "white" && themeColor?.themeName != "babyblue") {
                mBind.distanceday.mBind.distanceTodayTime.setTextColor(
                    SportUtils.parseColorOrWhite(
                        getnavImageColor1()
                    )
                )
                mBind.distanceday.mBind.distanceTodayTime1.setTextColor(
                    SportUtils.parseColorOrWhite(
                        getnavImageColor1()
                    )
                )
                mBind.distanceday.mBind.previousDayImage.setColorFilter(
                    SportUtils.parseColorOrWhite(
                        getnavImageColor1()
                    )
                )
                mBind.distanceday.mBind.futureDayImage.setColorFilter(
                    SportUtils.parseColorOrWhite(
                        getnavImageColor1()
                    )
                )
            }}
    }

    override fun onValueSelected(e: com.github.mikephil.charting.data.Entry?, h: com.github.mikephil.charting.highlight.Highlight?) {

    }

    override fun onNothingSelected() {
    }

    override fun viewResume() {

    }


    override fun lazyLoadData() {
    }
    override fun onStart(){
        super.onStart()
        registerEventBus(this)
    }
    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }
    /**
     * ThreadMode.POSTING runs this on whichever thread posts the event, and sticky delivery means
     * it also fires inside registerEventBus in onStart.
     */
    @Subscribe(sticky = true, threadMode= ThreadMode.POSTING)
    fun onGetEvent(event: MessageEvent) {
        if (event.messageType == "TodayDate") {
            // A TodayDate event must carry a Date, because any other payload fails this cast with
            // ClassCastException.
            selectedDate = event.message as Date
            mBind.distanceday.setDayTime(selectedDate)
            Util.logDate("onGetEvent ", selectedDate)
            // The day's bars and totals load as a date pick loads them.
            DistanceDayDateListener(this).OnChage(selectedDate)
        }
    }
}
