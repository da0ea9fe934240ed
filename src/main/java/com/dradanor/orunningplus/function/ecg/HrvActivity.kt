/*
 * Shows the detailed HRV report for one ECG measurement. initView applies the theme, and the
 * screen is filled when a sticky MessageEvent of type ECG_DETAIL_DATA arrives. From that event,
 * the bean's indices go into text views, the HRV index sets the level bar and the heart index
 * picks one of three advice texts. When the window gains focus, the user's age and the stored HRV
 * index place a point on pointChart. That point uses whichever bean has arrived by then, or a
 * fallback of 0 when none has.
 */
package com.dradanor.orunningplus.function.ecg

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.google.firebase.sessions.v0_2
import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.ECGBean
import com.dradanor.orunningplus.databinding.ActivityHrvBinding
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.UIUtils
import res.StringRes
import bluetooth.event.MessageEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar
import java.util.Date

class HrvActivity : BaseActivity<ActivityHrvBinding>() {
    override fun getLayoutId(): Int = LayoutIds.activity_hrv
    /**
     * Set by onGetEvent and read by onWindowFocusChanged. It stays null until an ECG_DETAIL_DATA
     * event is received.
     */
    private var ecgBean : ECGBean?=null
    /**
     * The three advice arrays are loaded once when the activity is constructed. They differ only
     * in their first, health entry; the other four entries are the same text1 strings in each.
     */
    private val lowHeartProposals = arrayOf(UIUtils.getString(StringRes.hrv_help_health_proposal_text1),UIUtils.getString(StringRes.hrv_help_fatigue_proposal_text1),UIUtils.getString(StringRes.hrv_help_load_proposal_text1),UIUtils.getString(StringRes.hrv_help_quality_proposal_text1),UIUtils.getString(StringRes.hrv_help_heart_proposal_text1))
    private val normalHeartProposals = arrayOf(UIUtils.getString(StringRes.hrv_help_health_proposal_text2),UIUtils.getString(StringRes.hrv_help_fatigue_proposal_text1),UIUtils.getString(StringRes.hrv_help_load_proposal_text1),UIUtils.getString(StringRes.hrv_help_quality_proposal_text1),UIUtils.getString(StringRes.hrv_help_heart_proposal_text1))
    private val highHeartProposals = arrayOf(UIUtils.getString(StringRes.hrv_help_health_proposal_text3),UIUtils.getString(StringRes.hrv_help_fatigue_proposal_text1),UIUtils.getString(StringRes.hrv_help_load_proposal_text1),UIUtils.getString(StringRes.hrv_help_quality_proposal_text1),UIUtils.getString(StringRes.hrv_help_heart_proposal_text1))


    override fun initInfo() {
    }

    override fun initData() {

    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringRes.detailed_report),true)
        registerEventBus(this)
        // Toolbar colors are applied only when globalTextColor is set. They are skipped for the
        // theme named white while v0_2.r().isNightModel is true. The body views below are
        // recolored in both cases.
        val themeColor = themeColor
        if (themeColor?.globalTextColor != null){
            if (!(themeColor.themeName == "white" && v0_2.r().isNightModel)){
                // An empty nav color string falls back to the white color resource. Any other
                // value goes to Color.parseColor, which throws IllegalArgumentException for text
                // it cannot parse.
                mBind.includeToolbar.tvNavTitle.setTextColor(if (themeColor.navTextColor == "" && TextUtils.isEmpty(themeColor.navTextColor)) ContextCompat.getColor(this, R.color.white) else Color.parseColor(themeColor.navTextColor))
                mBind.includeToolbar.navBackground.setBackgroundColor(if (themeColor.navBackColor == "" && TextUtils.isEmpty(themeColor.navBackColor)) ContextCompat.getColor(this, R.color.white) else Color.parseColor(themeColor.navBackColor))

            }
            mBind.contentBackground.setBackgroundColor(ColorUtils.parseColorOrWhite(themeColor.navBackColor))
            mBind.tvHrvIndex.setTextColor(ColorUtils.parseColorOrWhite(themeColor.globalTextColor))
            mBind.tvLabel1.setTextColor(ColorUtils.parseColorOrWhite(themeColor.globalTextColor))
            mBind.tvLabel2.setTextColor(ColorUtils.parseColorOrWhite(themeColor.globalTextColor))
            mBind.tvLabel3.setTextColor(ColorUtils.parseColorOrWhite(themeColor.globalTextColor))
            mBind.tvLabel4.setTextColor(ColorUtils.parseColorOrWhite(themeColor.globalTextColor))
            mBind.tvLabel5.setTextColor(ColorUtils.parseColorOrWhite(themeColor.globalTextColor))
            mBind.tvLabel6.setTextColor(ColorUtils.parseColorOrWhite(themeColor.globalTextColor))
            mBind.tvProposal.setTextColor(ColorUtils.parseColorOrWhite(themeColor.globalTextColor))
            mBind.tvFatigueIndex.setTextColor(ColorUtils.parseColorOrWhite(themeColor.globalTextColor))
            mBind.tvLoadIndex.setTextColor(ColorUtils.parseColorOrWhite(themeColor.globalTextColor))
            mBind.tvBodyIndex.setTextColor(ColorUtils.parseColorOrWhite(themeColor.globalTextColor))
            mBind.tvHeartIndex.setTextColor(ColorUtils.parseColorOrWhite(themeColor.globalTextColor))
            mBind.levelProgress.setTextColor(ColorUtils.parseColorOrWhite(themeColor.globalTextColor))
            mBind.tvLabel7.setTextColor(ColorUtils.parseColorOrWhite(themeColor.globalTextColor))
            mBind.tvLabel8.setTextColor(ColorUtils.parseColorOrWhite(themeColor.globalTextColor))
            mBind.tvLabel9.setTextColor(ColorUtils.parseColorOrWhite(themeColor.globalTextColor))
            mBind.tvLabel10.setTextColor(ColorUtils.parseColorOrWhite(themeColor.globalTextColor))

        }

        // The navigation icon is tinted only when navImageColor is set and the theme is not named
        // white, independent of the globalTextColor check above.
        if (themeColor?.navImageColor != null){
            if (themeColor.themeName != "white") {
                val navImage = mBind.includeToolbar.ivNavIcon
                navImage.setColorFilter(
                    if (themeColor.navImageColor == "" && TextUtils.isEmpty(themeColor.navImageColor)) ContextCompat.getColor(this, R.color.white) else Color.parseColor(
                        themeColor.navImageColor))
            }
        }

    // The action button is handled by HrvActivityClickListener with kind 0, not by this activity's
    // own onClick, which does nothing.
    mBind.btnAction.setOnClickListener(HrvActivityClickListener(this, 0))
    }

    override fun onClick(v: View) {
    }

    /**
     * Unregisters from the event bus that initView registered with, so the sticky subscriber stops
     * receiving events once the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }
    /**
     * Because it is sticky, this subscriber also receives the last such event posted before
     * registration. POSTING runs it on the poster's thread, where it updates the views directly.
     * Other message types are ignored, and a message that is not an ECGBean makes the cast throw
     * ClassCastException.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: MessageEvent) {
        if ("ECG_DETAIL_DATA" == event.messageType) {
            val bean =  event.message as ECGBean
            ecgBean = bean
            val valuesRecorded = bean.healthHrvIndex // 记录的数值
            val minValue = 0 // 最小值
            val maxValue = 155 // 最大值
            // Maps the HRV index onto a 0 to 100 bar over the range 0 to 155. For example, 62
            // gives 62/155*100 = 40. toInt() drops the fraction, and values above 155 pass more
            // than 100 to setCurrX.
            val proportion = (valuesRecorded.toFloat() / (maxValue - minValue).toFloat()) * 100
            mBind.levelProgress.setCurrX(proportion.toInt())
            mBind.tvEcgDbp.text=bean.ecgDBP.toString()
            mBind.tvEcgHr.text=bean.ecgHR.toString()
            mBind.tvFatigueIndex.text=bean.healthFatigueIndex.toString()
            mBind.tvLoadIndex.text=bean.healthLoadIndex.toString()
            mBind.tvBodyIndex.text=bean.healthBodyIndex.toString()
            mBind.tvHeartIndex.text=bean.healtHeartIndex.toString()
            mBind.tvHrvIndex.text = bean.healthHrvIndex.toString()
            // The heart index picks the advice: up to 70 is low, above 90 is high, and anything
            // between, such as 80, is normal.
            when{
                bean.healtHeartIndex<=70 ->{
                    showProposals(lowHeartProposals)
                }
                bean.healtHeartIndex>90 ->{
                    showProposals(highHeartProposals)
                }
                else -> showProposals(normalHeartProposals)
            }
        }


    }
    /**
     * Joins the entries with a blank line after each one, including the last, and shows the result
     * in tvProposal.
     */
    private fun showProposals(proposals:Array<String>){
        val sb=StringBuilder()
        proposals.forEach {
            sb.append(it)
            sb.append("\n\n")
        }
        mBind.tvProposal.text =sb.toString()
    }
    companion object{
        /**
         * Fallback HRV index for the chart when no ECGBean has been received.
         */
        const val defaultIndex = 0
        const val STABILITY = 0
    }

    /**
     * The point is placed only while the window has focus. For x, age 35 minus 15 is 20, giving
     * 20/50*100 = 40. For y, an HRV of 60 minus 20 is 40, giving 40. With no bean the HRV term is
     * 0 minus 20, coerced up to 10, so y is 10. A missing birthday gives age 0, coerced up to 5,
     * so x is 10.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // age offset limited to 5..48, HRV offset limited to 10..95
        val age = (getAge(v0_2.p().getUser().birthday) - 15).coerceIn(5, 48)
        val high = ((ecgBean?.healthHrvIndex?:defaultIndex)-20).coerceIn(10, 95)
        val x = (age/50.0f)*100
        val y =(high/100.0f)*100
        if (hasFocus)mBind.pointChart.setPointCoordinates(x,y)
    }
    /**
     * Returns whole years between birthDay and the current time, or 0 when birthDay is null, using
     * the birthday check below.
     */
    private fun getAge(birthDay: Date?): Int {

        var birthDay = birthDay
        if (null == birthDay) {

            return 0

        }



        // get date now

        val currentCalendar = Calendar.getInstance()

        // throw illegal exception when birthDay after Now.

        if (currentCalendar.before(birthDay)) {

            throw IllegalArgumentException(

                "The birthDay is before Now."

                        + "It's unbelievable!")

        }



        // current year, month and day

        val nowYear = currentCalendar.get(Calendar.YEAR)

        val nowMonth = currentCalendar.get(Calendar.MONTH)

        val nowDay = currentCalendar.get(Calendar.DAY_OF_MONTH)



        // set date by birthDay

        val birthDayCalendar = Calendar.getInstance()

        // Both calendars come from Calendar.getInstance, so month and day are compared in the
        // default time zone.
        birthDayCalendar.time = birthDay

        val birthYear = birthDayCalendar.get(Calendar.YEAR)

        val birthMonth = birthDayCalendar.get(Calendar.MONTH)

        val birthDayOfMonth = birthDayCalendar.get(Calendar.DAY_OF_MONTH)



        // Example: someone born on the 15th of a month and checked on the 10th of that same month
        // gets one year less than the year difference. Checked on the 15th or later, the
        // difference stands. An earlier current month also subtracts one, while a later month
        // keeps the difference.
        var age = nowYear - birthYear



        // birthday not reached yet this year: one year less

        if (nowMonth <= birthMonth) {

            // same month: compare the day

            if (nowMonth == birthMonth) {

                if (nowDay < birthDayOfMonth) {

                    age--

                }

            } else {

                age--

            }

        }

        return age

    }
}
