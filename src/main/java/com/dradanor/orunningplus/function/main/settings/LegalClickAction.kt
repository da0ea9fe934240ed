package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.LawSettingsActivity

/**
 * Opens the legal documents of the custom layout.
 */
class LegalClickAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.startTo(LawSettingsActivity::class.java)
    }
}
