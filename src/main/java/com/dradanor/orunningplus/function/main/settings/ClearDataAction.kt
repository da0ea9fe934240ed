/*
 * A no-argument callback that runs SettingsFragment.clearAllData() when invoked.
 */
package com.dradanor.orunningplus.function.main.settings

class ClearDataAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        SettingsFragment.clearAllData()
    }
}
