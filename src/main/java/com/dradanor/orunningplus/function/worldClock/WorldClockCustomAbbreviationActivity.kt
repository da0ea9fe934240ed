package com.dradanor.orunningplus.function.worldClock

import android.view.View
import bluetooth.event.MessageEvent
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityWorldClockAbbreviationBinding
import com.dradanor.orunningplus.utils.SportUtils
import org.greenrobot.eventbus.EventBus

/**
 * The user writes an abbreviation of their own for the world clock being set up. Leaving the
 * screen with a text hands it back to WorldClockAbbreviationActivity as a sticky
 * "world_clock_custom_abbreviation" event; the text is the clock's name and, in capitals,
 * its abbreviation.
 */
class WorldClockCustomAbbreviationActivity : BaseActivity<ActivityWorldClockAbbreviationBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_world_clock_abbreviation

    override fun initInfo() {
    }

    override fun initView() {
        initToolbar(mBind.b, getString(R.string.settings_world_clock), true)
        // Only the input is used here; the two suggested abbreviations belong to the list screen.
        mBind.e.visibility = View.GONE
        mBind.f.visibility = View.GONE
        val textColor = SportUtils.parseColorOrWhite(themeColor?.globalTextColor)
        mBind.etAbbreviation.setTextColor(textColor)
        mBind.a.setTextColor(textColor)
    }

    override fun initData() {
    }

    override fun finish() {
        val text = mBind.etAbbreviation.text.toString().trim()
        if (text.isNotEmpty()) {
            val bean = WorldClockBean(0, true, false, text, "", "", text.uppercase(), false)
            EventBus.getDefault().postSticky(MessageEvent("world_clock_custom_abbreviation", bean))
        }
        super.finish()
    }
}
