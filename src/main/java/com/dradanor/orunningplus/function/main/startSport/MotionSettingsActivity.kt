package com.dradanor.orunningplus.function.main.startSport

import android.view.View
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityMotionSettingsBinding
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.SportUtils
import res.StringRes

/**
 * Voice settings of a GPS sport: whether the voice announces at all, and the goal that triggers
 * it, as a distance, a duration or calories (one tab each). MotionSettingsListener stores the
 * switch and the picked goal; MotionSettingsTabListener fills the picker for the chosen tab.
 */
class MotionSettingsActivity : BaseActivity<ActivityMotionSettingsBinding>() {

    /** Goal choices: km in half steps, "00:m:00" durations, kcal in steps of 50. */
    @JvmField
    val distanceData = ArrayList<String>()

    @JvmField
    val timeData = ArrayList<String>()

    @JvmField
    val caloriesData = ArrayList<String>()

    /** The broadcast frequency picker: the same half-km steps, shown with the unit label. */
    @JvmField
    val frequencyOptions = distanceData

    @JvmField
    var frequencyLabel = ""

    /** The picker's title and background colours: the theme's when it has them. */
    @JvmField
    var titleColor = 0

    @JvmField
    var bgColor = 0

    override fun getLayoutId(): Int = R.layout.activity_motion_settings

    override fun initInfo() {
    }

    override fun initData() {
        for (half in 1..84) {
            distanceData.add((half / 2f).toString())
        }
        for (minutes in 10..180 step 10) {
            timeData.add("00:$minutes:00")
        }
        for (kcal in 50..2000 step 50) {
            caloriesData.add(kcal.toString())
        }
        // The distance tab is the first one shown.
        MotionSettingsTabListener(this).onEndTabSelected("", 0)
    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringRes.gps_voice_settings), true)
        val listener = MotionSettingsListener(this)
        val voiceOpen = SpUtils.getBoolean("IS_VOICE_OPEN", true)
        mBind.switchVoice.isChecked = voiceOpen
        mBind.layoutVoice.root.visibility = if (voiceOpen) View.VISIBLE else View.GONE
        mBind.switchVoice.setOnCheckedChangeListener(listener)
        mBind.layoutVoiceGoal.pickerGoal.setOnSelectListener(listener)
        mBind.tabGoal.setOnTabStripSelectedIndexListener(MotionSettingsTabListener(this))
        frequencyLabel = getString(
            if (SpUtils.getInt("CURR_UNIT", 0) == 0) StringRes.kmdistanceunit else StringRes.imdistanceunit
        )
        val theme = getThemeColor()
        if (theme?.globalTextColor != null) {
            titleColor = SportUtils.parseColorOrWhite(theme.globalTextColor)
            bgColor = SportUtils.parseColorOrWhite(theme.homeCellBackColor)
        } else {
            titleColor = ContextCompat.getColor(this, ColorRes.white_date_text_color)
            bgColor = ContextCompat.getColor(this, ColorRes.colorPrimary)
        }
        mBind.layoutVoice.llVoice.setOnClickListener(BroadcastFrequencyClickListener(this, 0))
    }
}
