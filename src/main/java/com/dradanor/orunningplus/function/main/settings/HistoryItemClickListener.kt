package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.function.googleFit.HealthConnectSettingActivity

/**
 * The Health Connect row while Health Connect is in use: opens its settings.
 */
class HistoryItemClickListener(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.startTo(fragment.mActivity, HealthConnectSettingActivity::class.java, false)
    }
}
