/*
 * Starts the help screen from the fragment's activity; passing false leaves the settings screen
 * open behind it.
 */
package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.function.help.HelpActivity

/**
 * Opens help.
 */
class HelpItemAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.startTo(fragment.mActivity, HelpActivity::class.java, false)
    }
}
