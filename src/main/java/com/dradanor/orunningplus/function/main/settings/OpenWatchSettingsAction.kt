/*
 * A callback that opens WatchSettingsActivity through the fragment's startToNeedConnection
 * launcher.
 */
package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchSettingsActivity

class OpenWatchSettingsAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            startToNeedConnection(WatchSettingsActivity::class.java)
        }
    }
}
