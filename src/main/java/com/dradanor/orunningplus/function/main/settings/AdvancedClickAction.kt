package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.ApplicationSettingsActivity

/**
 * Opens the app settings of the custom layout.
 */
class AdvancedClickAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.startTo(ApplicationSettingsActivity::class.java)
    }
}
