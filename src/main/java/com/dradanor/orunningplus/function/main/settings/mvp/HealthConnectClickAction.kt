/*
 * A no-argument callback that opens HealthConnectSettingActivity from the stored activity by
 * delegating to SettingsPresenter.startClassIfConnected, with false passed as the final flag.
 */
package com.dradanor.orunningplus.function.main.settings.mvp

import com.dradanor.orunningplus.function.googleFit.HealthConnectSettingActivity

/**
 * Health Connect click action
 */
class HealthConnectClickAction(
    private val activity: androidx.fragment.app.FragmentActivity,
    private val presenter: SettingsPresenter
) : () -> Unit {
    override fun invoke() {
        SettingsPresenter.startClassIfConnected(
            activity,
            HealthConnectSettingActivity::class.java,
            false
        )
    }
}
