package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.HealthSettingsActivity

/**
 * Opens the activity and wellness settings of the custom layout.
 */
class ActivityClickAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.startTo(HealthSettingsActivity::class.java)
    }
}
