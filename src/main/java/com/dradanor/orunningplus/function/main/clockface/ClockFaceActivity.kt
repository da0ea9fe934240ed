package com.dradanor.orunningplus.function.main.clockface

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityClockFaceBinding
import res.StringRes

/**
 * The watch-face list as a screen of its own, opened from the dial editor for one of the watch's
 * dial slots: "dial_position" names the slot, and ClockFaceFragment pushes the chosen face there.
 */
class ClockFaceActivity : BaseActivity<ActivityClockFaceBinding>() {

    /** The watch's dial slot a chosen face goes to; 0 when none was given. */
    @JvmField
    var pageIndex = 0

    override fun getLayoutId(): Int = R.layout.activity_clock_face

    override fun initInfo() {
        pageIndex = intent.getIntExtra("dial_position", 0)
    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringRes.main_clock_face), true)
        supportFragmentManager.beginTransaction()
            .replace(mBind.dialContainer.id, ClockFaceFragment())
            .commit()
    }

    override fun initData() {
    }
}
