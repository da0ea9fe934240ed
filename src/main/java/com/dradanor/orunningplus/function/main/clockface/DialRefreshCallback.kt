package com.dradanor.orunningplus.function.main.clockface

import com.dradanor.orunningplus.function.dialSelect.DialSelectPresenter2

/**
 * Called once a pull-to-refresh has asked for the online dials; the fixed dials are refreshed
 * whatever the result code.
 */
class DialRefreshCallback(private val fragment: ClockFaceFragmentIC) : (Int) -> Unit {
    override fun invoke(result: Int) {
        (fragment.getPresenter() as DialSelectPresenter2).refreshFixedDial()
    }
}
