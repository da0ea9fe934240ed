/*
 * A no-argument callback that opens HelpActivity, named by its full package path, through
 * SettingsPresenter.startClassIfConnected with false as the flag.
 */
package com.dradanor.orunningplus.function.main.settings.mvp

/**
 * Help click action
 */
class HelpClickAction(
    private val activity: androidx.fragment.app.FragmentActivity,
    private val presenter: SettingsPresenter
) : () -> Unit {
    override fun invoke() {
        SettingsPresenter.startClassIfConnected(
            activity,
            com.dradanor.orunningplus.function.help.HelpActivity::class.java,
            false
        )
    }
}
