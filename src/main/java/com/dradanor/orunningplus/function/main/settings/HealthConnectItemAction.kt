package com.dradanor.orunningplus.function.main.settings

/**
 * The Health Connect row of the custom layout: opens its settings when the watch supports it,
 * otherwise the install hint.
 */
class HealthConnectItemAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        SettingsShortcutClickListener(fragment, 2).onClick(null)
    }
}
