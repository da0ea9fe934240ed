/*
 * A no-argument callback that opens SystemSetActivity, named by its full package path, through
 * SettingsPresenter.startClassIfConnected with false as the flag.
 */
package com.dradanor.orunningplus.function.main.settings.mvp

/**
 * System settings click action
 */
class SystemSettingsClickAction(
    private val activity: androidx.fragment.app.FragmentActivity,
    private val presenter: SettingsPresenter
) : () -> Unit {
    override fun invoke() {
        SettingsPresenter.startClassIfConnected(
            activity,
            com.dradanor.orunningplus.function.settings.SystemSetActivity::class.java,
            false
        )
    }
}
