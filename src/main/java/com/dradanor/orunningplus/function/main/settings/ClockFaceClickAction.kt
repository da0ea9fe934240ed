package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.function.dialSelect.DialSelectActivity
import com.dradanor.orunningplus.function.main.clockface.ClockFaceActivity
import com.dradanor.orunningplus.utils.SpUtils

/**
 * Opens the watch-face screen; it needs a connected watch. Dial versions 1 and 2 get the dial
 * slots, as on the dial tab, the others the dial list.
 */
class ClockFaceClickAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        val dialVersion = SpUtils.getInt("oplayer_device_dial_version", 0)
        fragment.startToNeedConnection(if (dialVersion == 1 || dialVersion == 2) DialSelectActivity::class.java else ClockFaceActivity::class.java)
    }
}
