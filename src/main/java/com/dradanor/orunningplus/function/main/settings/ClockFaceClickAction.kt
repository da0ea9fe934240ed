package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.function.main.clockface.ClockFaceActivity

/**
 * Opens the watch-face screen; it needs a connected watch.
 */
class ClockFaceClickAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.startToNeedConnection(ClockFaceActivity::class.java)
    }
}
