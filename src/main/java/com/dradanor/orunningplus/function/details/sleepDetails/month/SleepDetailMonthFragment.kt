/*
 * Shows one month of nightly sleep as a bar chart plus an average per night, and applies theme
 * colours to the header. initView runs refreshSummary once for the current date and installs a
 * header listener that only toggles the arrow buttons. A sticky EventBus "TodayDate" message
 * replaces monthDate, moves the header to that month and reruns refreshSummary. refreshSummary
 * queries the month's SleepBean records, rebuilds chartData, and fills the average text and its
 * percentage of the user's sleep goal.
 */
package com.dradanor.orunningplus.function.details.sleepDetails.month

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.WindowManager

import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.SleepBean
import com.dradanor.orunningplus.databinding.FragmentSleepDeatailMonthBinding
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import com.dradanor.orunningplus.manager.MacDateHistoryQuery
import com.dradanor.orunningplus.manager.UserDataManager
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.SportUtils
import com.dradanor.orunningplus.view.linChart.SleepLineChartData
import com.vicpin.krealmextensions.query

import bluetooth.event.MessageEvent

import java.util.Date

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import resources.StringRes

class SleepDetailMonthFragment :
    BaseFragment<FragmentSleepDeatailMonthBinding>() {
    /**
     * Holds the average minutes per night from the last refreshSummary, not a total, and is zero
     * when the month has no records.
     */
    var totalSleepMinutes = 0
    /**
     * Starts at the current time and is replaced by each normalized "TodayDate" date.
     */
    private var monthDate: Date = Date()
    override fun getLayoutId(): Int =
        LayoutIds.fragment_sleep_deatail_month

    override fun initInjector() {
    }

    /**
     * Both unit strings are resolved once, at construction, from the application context.
     */
    private val hourUnit = OSportApplication.getContext().resources.getString(StringRes.time_unit_h)
    private val minuteUnit = OSportApplication.getContext().resources.getString(StringRes.minuteshort)
    /**
     * Holds the result of FitCloudHelper.currentDeviceType(); the isHoldsHealth result is
     * discarded.
     */
    private val languageCode = run {
        SportUtils.isHoldsHealth(OSportApplication.getContext())
        FitCloudHelper.currentDeviceType()
    }


    override fun initView() {
        LogConfig.log("输出currDate==1$monthDate")
        refreshSummary()
        // The listener changes only arrow enablement, never monthDate or the shown data; for
        // values other than "en" and "ru", rightEnable is left as it was.
        mBind.headView.listener = {

            LogConfig.log("${System.lineSeparator()}输出getPrevDate===${monthDate.getPrevDate()}")


            if (languageCode == "en" || languageCode == "ru") {
                val locale = OSportApplication.getContext().resources.configuration.locale

                LogConfig.log("${System.lineSeparator()}输出dd===${monthDate == monthDate.getNowDate()}, local==${locale.country}")
                // Right is disabled once monthDate reaches its getNowDate value, or for "ru" when
                // the locale country is not RU.
                if (monthDate >= monthDate.getNowDate() || (locale.country != "RU" && languageCode == "ru")) {
                    mBind.headView.rightEnable = false

                } else {
                    mBind.headView.rightEnable = true

                }
            }

            "${System.lineSeparator()}输出getStartMonth===${monthDate.getStartMonth()},yetMonthDay===${monthDate.getPrevDate().getStartMonth().isEqualDay(monthDate)}".logE()

            if ((monthDate.getStartMonth().isEqualDay(UserDataManager.getInstance().date.getNowDate().getStartMonth())||monthDate.getPrevDate().getStartMonth().isEqualDay(monthDate))&&monthDate!= monthDate.getNowDate()) {
                // Reached when monthDate's month start matches that of UserDataManager's date, or
                // the previous date lies in the same month, and monthDate differs from its
                // getNowDate value.
                mBind.headView.leftEnable = false

            } else {
                mBind.headView.leftEnable = true
            }
        }


        // Theme text colours are applied only when the global text colour is non-empty; each one
        // goes through parseColorOrWhite.
        if (getglobalTextColor1() != "") {
            mBind.tvAverageMonth.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvAverageMonthDuration.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvTotalDurationMonth.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvTotalStepsMonth.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvTotalCaloriesMonth.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.textView13.setTextColor(SportUtils.parseColorOrWhite(getgrayTextColor1()))
            // The babyblue theme keeps the header's default title and end-text colours.
            if (themeColor?.themeName != "babyblue"){

                mBind.headView.mBind.endText.setTextColor(SportUtils.parseColorOrWhite(
                    getnavTextColor1()))
                mBind.headView.mBind.titleText.setTextColor(SportUtils.parseColorOrWhite(
                    getnavTextColor1()))
            }
            // Exactly two colours give a left-to-right gradient; any other list uses its first
            // entry as a flat colour.
            if (backGroundColorLists != null && backGroundColorLists?.size == 2) {
                val grad = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        SportUtils.parseColorOrWhite(backGroundColorLists?.get(0)),
                        SportUtils.parseColorOrWhite(backGroundColorLists?.get(1))))
                mBind.headBg.background = grad
            }else{
                mBind.headBg.setBackgroundColor(SportUtils.parseColorOrWhite(backGroundColorLists?.get(0)))
            }

        }
        if (getnavImageColor1() != "") {
            // The white and babyblue themes leave the header icons untinted.
            if (themeColor?.themeName != "white" && themeColor?.themeName!=  "babyblue"){
                val color = getnavImageColor1()
                mBind.headView.mBind.startImage.setColorFilter((if (color == "" && TextUtils.isEmpty(color)){
                    R.color.white
                } else{
                    Color.parseColor(color)
                }))
                val color1 = getnavImageColor1()
                mBind.headView.mBind.endImage.setColorFilter((if (color1 == "" && TextUtils.isEmpty(color1)){
                    R.color.white
                } else {
                    Color.parseColor(color1)
                }))
            }

        }

    }


    override fun lazyLoadData() {
    }

    override fun viewResume() {
    }

    /**
     * Being sticky, the last posted date is delivered as soon as registration happens in onStart;
     * POSTING runs the handler on the poster's thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: MessageEvent) {
        if (event.messageType == "TodayDate") {
            // A message that is not a Date throws ClassCastException here.
            monthDate = event.message as Date;
            monthDate = DateUtils.normalize(monthDate)

            LogConfig.log("输出currDate==$monthDate")
            mBind.headView.setMonthTime(monthDate);
            refreshSummary()
        }
    }

    override fun
            onStart() {
        super.onStart()
        // Pairs with the unregister in onStop, so events arrive only while the fragment is
        // started.
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }

    /*
    图表使用数据
     */
    private val chartData = ArrayList<Any>()


    private fun refreshSummary() {
        // The month's nightly summaries (light plus deep minutes each): one bar a night, and their
        // average per night against the daily goal.
        val nights = SleepBean().query(MacDateHistoryQuery(androidx.recyclerview.widget.a_2.f(), monthDate))
        // Clearing first keeps bars from piling up across repeated refreshes.
        chartData.clear()
        // Each bar carries an empty list, the night's light plus deep minutes, and its day as the
        // label.
        nights.forEach { chartData.add(SleepLineChartData(ArrayList(), it.light + it.deep, "${it.day}")) }
        // Integer division: nights of 420 and 395 minutes give 815 / 2 = 407.
        totalSleepMinutes = if (nights.isEmpty()) 0 else nights.sumOf { it.light + it.deep } / nights.size
        if (totalSleepMinutes == 0) {
            mBind.tvAverageMonth.text = "0${hourUnit}0${minuteUnit}"
            mBind.tvAverageMonthDuration.text = "0%"
        } else {
            // For example, 407 minutes shows as 6, the hour unit, 47, then the minute unit.
            mBind.tvAverageMonth.text =  "${totalSleepMinutes / 60}${hourUnit}${totalSleepMinutes % 60}${minuteUnit}"
            val sleepGoal = UserDataManager.getInstance().getUserInfo().sleepGoal.toFloat()
            // With a goal of 480, 407 / 480 * 100 = 84.79, truncated to 84 percent.
            FitCloudHelper.setNumberText((totalSleepMinutes / sleepGoal * 100).toInt(), "%", mBind.tvAverageMonthDuration)

        }
        val manager = OSportApplication.getContext().getSystemService(
            Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        manager.defaultDisplay.getMetrics(metrics)
        // The chart receives the full screen width in pixels; setView must follow setData so the
        // chart draws the new bars.
        mBind.lcSleepMonth.setData(chartData, metrics.widthPixels,1)
        mBind.lcSleepMonth.setView()
    }
}
