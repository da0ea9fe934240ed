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
        // Health Connect settings pass needConnect false, so they open without any connection
        // being required.
        presenter.startClassActivityIfConnected(
            activity,
            HealthConnectSettingActivity::class.java,
            needConnect = false
        )
    }
}
