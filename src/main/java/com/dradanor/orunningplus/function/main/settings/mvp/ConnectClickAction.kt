/*
 * Opens ConnectActivity by delegating to SettingsPresenter.startClassIfConnected with this
 * action's activity and false as the last flag, as a no-argument callback.
 */
package com.dradanor.orunningplus.function.main.settings.mvp

import com.dradanor.orunningplus.function.connect.ConnectActivity

/**
 * Connect click action
 */
class ConnectClickAction(
    private val activity: androidx.fragment.app.FragmentActivity,
    private val presenter: SettingsPresenter
) : () -> Unit {
    override fun invoke() {
        SettingsPresenter.startClassIfConnected(
            activity,
            ConnectActivity::class.java,
            false
        )
    }
}
