/*
 * A no-argument callback that opens GoogleFitActivity from the stored activity by delegating to
 * SettingsPresenter.startClassIfConnected with false as the final flag.
 */
package com.dradanor.orunningplus.function.main.settings.mvp

import com.dradanor.orunningplus.function.googleFit.GoogleFitActivity

/**
 * Google Fit click action
 */
class GoogleFitClickAction(
    private val activity: androidx.fragment.app.FragmentActivity,
    private val presenter: SettingsPresenter
) : () -> Unit {
    override fun invoke() {
        SettingsPresenter.startClassIfConnected(
            activity,
            GoogleFitActivity::class.java,
            false
        )
    }
}
