/*
 * A no-argument callback that opens GoogleDirveActivity from the stored activity by delegating to
 * SettingsPresenter.startClassIfConnected with false as the final flag.
 */
package com.dradanor.orunningplus.function.main.settings.mvp

import com.dradanor.orunningplus.function.googleDrive.GoogleDirveActivity

/**
 * Google Drive click action
 */
class GoogleDriveClickAction(
    private val activity: androidx.fragment.app.FragmentActivity,
    private val presenter: SettingsPresenter
) : () -> Unit {
    override fun invoke() {
        SettingsPresenter.startClassIfConnected(
            activity,
            GoogleDirveActivity::class.java,
            false
        )
    }
}
