package com.dradanor.orunningplus.function.main.settings

/**
 * The Health Connect row while it is not in use: opens its settings when the watch supports it,
 * otherwise the install hint (as the shortcut row does).
 */
class ActivityClickListener(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        SettingsShortcutClickListener(fragment, 2).onClick(null)
    }
}
