/*
 * Opens the fragment's withdraw dialog and hands it a fresh ClearCacheAction for that dialog to
 * run.
 */
package com.dradanor.orunningplus.function.main.settings.mvp

import com.dradanor.orunningplus.function.main.settings.SettingsFragment

/**
 * Clear cache dialog action
 */
class ClearCacheDialogAction(
    private val presenter: SettingsPresenter
) : () -> Unit {
    /**
     * Throws if the presenter's view is null or is not a SettingsFragment, because of the !! and
     * the cast.
     */
    override fun invoke() {
        (presenter.view!! as SettingsFragment).showWithdrawDialog(
            ClearCacheAction(presenter)
        )
    }
}
