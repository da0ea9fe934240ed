/*
 * Shows the detailed report for one ECG measurement. initView sets up the toolbar, registers with
 * EventBus, applies theme colors and wires the close button. The data itself comes only through
 * the sticky event handled in onGetEvent, which casts its message to an ECGBean. From that bean it
 * fills the heart rate, blood pressure, index texts, HRV bar and waveform view, and sets tap
 * listeners that use the same bean. Registration in initView is paired with unregistration in
 * onDestroy.
 */
package com.dradanor.orunningplus.function.ecg

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.google.firebase.sessions.v0_2
import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.ECGBean
import com.dradanor.orunningplus.databinding.ActivityEcgDetailsBinding
import com.dradanor.orunningplus.utils.ColorUtils
import bluetooth.event.MessageEvent
import org.greenrobot.eventbus.ThreadMode
import resources.StringRes
import org.greenrobot.eventbus.Subscribe

class EcgDetailsActivity : BaseActivity<ActivityEcgDetailsBinding>() {
    override fun getLayoutId(): Int {
        return LayoutIds.activity_ecg_details
    }

    companion object{
        const val defaultValue = 0
    }
    override fun initView() {
        initToolbar(mBind!!.includeToolbar, getString(StringRes.detailed_report), true)
        // Registration comes after the toolbar setup and before the theme coloring. Because the
        // subscriber is sticky, an ECG_DETAIL_DATA event posted before this activity opened is
        // delivered during this call.
        registerEventBus(this)
        // Without a global text color the theme is skipped entirely: labels, toolbar and
        // background keep their layout defaults.
        if (themeColor?.globalTextColor != null) {
            val isEnabled = v0_2.r().b()
            // The toolbar is recolored unless the theme name is "white" and v0_2.r().b() returns
            // true; with any other theme name it is always recolored.
            if (themeColor?.themeName != "white" || !isEnabled) {
                // Only an empty navTextColor falls back to the library's white. Any other value
                // goes to Color.parseColor, which throws IllegalArgumentException for a string it
                // cannot parse.
                mBind!!.includeToolbar.tvTitle.setTextColor(if (themeColor?.navTextColor == "" && TextUtils.isEmpty(themeColor?.navTextColor)) ContextCompat.getColor(this,
                    R.color.white) else Color.parseColor(themeColor?.navTextColor))
                mBind!!.includeToolbar.toolbarBackground.setBackgroundColor(if (themeColor?.navBackColor == "" && TextUtils.isEmpty(themeColor?.navBackColor)) ContextCompat.getColor(this,
                    R.color.white) else Color.parseColor(themeColor?.navBackColor))
            }
            // Every label and value text below gets the same global text color, so the report
            // stays readable on the themed background.
            mBind!!.tvLabel4.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.globalTextColor))
            mBind!!.tvLabel5.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.globalTextColor))
            mBind!!.tvLabel6.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.globalTextColor))
            mBind!!.tvLabel2.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.globalTextColor))
            mBind!!.tvLabel7.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.globalTextColor))
            mBind!!.tvLabel9.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.globalTextColor))
            mBind!!.tvLabel3.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.globalTextColor))
            mBind!!.tvHrvIndex.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.globalTextColor))
            mBind!!.tvLabel8.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.globalTextColor))
            mBind!!.tvLoadIndex.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.globalTextColor))
            mBind!!.tvBodyIndex.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.globalTextColor))
            mBind!!.tvHeartIndex.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.globalTextColor))
            mBind!!.tvEcgHeartRate.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.globalTextColor))
            mBind!!.tvBloodPressure.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.globalTextColor))
            mBind!!.tvEcgHeartRate.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.globalTextColor))
            mBind!!.hrvProgressBar.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.globalTextColor))
            mBind!!.tvLabel10.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.globalTextColor))
            mBind!!.tvLabel1.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.globalTextColor))
            mBind!!.tvLabel12.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.globalTextColor))
            mBind!!.tvLabel11.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.globalTextColor))
            // Exactly two entries give a left-to-right gradient between them. One entry, or three
            // or more, fall to the else branch.
            if (backGroundColorLists != null && backGroundColorLists!!.size == 2) {
                //定义两个颜色值
                val colors = intArrayOf(ColorUtils.parseColorOrWhite(backGroundColorLists?.get(0)),
                    ColorUtils.parseColorOrWhite(backGroundColorLists?.get(1)))
                //create a gradient color
                //第一个参数是渐变的方向，第二个参数是上面定义的渐变颜色
                val bg = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind!!.layoutBackground.background = bg
            } else {
                // Only the first entry is used, as a flat color.
                mBind!!.layoutBackground.setBackgroundColor(ColorUtils.parseColorOrWhite(backGroundColorLists?.get(0)))
            }
        }
        // The nav icon tint depends only on navImageColor and the theme name, not on the global
        // text color or the flag checked for the toolbar.
        if (themeColor?.navImageColor != null) {
            if (themeColor?.themeName != "white") {
                mBind!!.includeToolbar.ivNavIcon.setColorFilter(if (themeColor?.navImageColor == "" && TextUtils.isEmpty(themeColor?.navImageColor)) ContextCompat.getColor(this,
                    R.color.white) else Color.parseColor(themeColor?.navImageColor))
            }
        }
        mBind!!.btnClose.setOnClickListener {
            finish()
        }
    }

    /**
     * Left empty because all report data arrives through onGetEvent.
     */
    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun onClick(v: View) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops later events from reaching this destroyed activity and its
        // binding.
        unregisterEventBus(this)
    }

    /**
     * ThreadMode.POSTING runs the handler on the posting thread. When the sticky event is
     * delivered at registration, it runs inside initView.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
     fun onGetEvent(messageEvent: MessageEvent) {
        // Events of any other type are ignored, so other posts on the bus leave the views
        // unchanged.
        if (messageEvent.messageType == "ECG_DETAIL_DATA") {
            val data = messageEvent.message
            // The message must be an ECGBean; any other type makes this cast throw
            // ClassCastException.
            val ecgBean = data as ECGBean
            // HRV index mapped onto a 0..100 scale (maximum 155)
            val hrvPercent = ecgBean.healthHrvIndex.toFloat() / 155 * 100
            // For example, an index of 62 gives 62 / 155 × 100 = 40. An index of 100 gives 64.5,
            // which toInt truncates to 64.
            mBind!!.hrvProgressBar.setCurrX(hrvPercent.toInt())
            mBind!!.tvDiastolic.text = ecgBean.ecgDBP.toString()
            mBind!!.tvHeartRate.text = ecgBean.ecgHR.toString()
            mBind!!.tvLoadIndex.text = ecgBean.healthLoadIndex.toString()
            mBind!!.tvBodyIndex.text = ecgBean.healthBodyIndex.toString()
            mBind!!.tvHeartIndex.text = ecgBean.healtHeartIndex.toString()
            mBind!!.tvHrvIndex.text = ecgBean.healthHrvIndex.toString()
            mBind!!.tvEcgHeartRate.text = ecgBean.ecgHR.toString()
            // An ecgSBP of 120 and an ecgDBP of 80 display as "120/80".
            mBind!!.tvBloodPressure.text = ecgBean.ecgSBP.toString() + "/" + ecgBean.ecgDBP
            mBind!!.ecgView.setData(ecgBean.ecgDataArr, 1)
            // The HRV bar opens the HRV analysis of this record.
            mBind!!.hrvProgressBar.setOnClickListener(com.google.android.material.snackbar.a_2(11, this, ecgBean))
            val ecgDetailsActivity = this@EcgDetailsActivity
            // The listener is replaced on every event, so the tap always replays the latest bean
            // (the replay screen reads it from the sticky ECG_DETAIL_DATA event).
            mBind!!.layoutEcg.setOnClickListener { v ->
                val activity = ecgDetailsActivity
                // The waveform is passed as the "data" extra, as the string that toString gives
                // for ecgDataArr.
                activity.startActivity(
                    Intent(
                        activity,
                        EcgReplayActivity::class.java
                    )
                        .putExtra("data", ecgBean.ecgDataArr.toString())
                )
            }
        }
    }
}
