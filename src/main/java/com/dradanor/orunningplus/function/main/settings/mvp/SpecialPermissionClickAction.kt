/*
 * A no-argument callback that opens SpecialPermissionActivity from the stored activity by
 * delegating to SettingsPresenter.startClassIfConnected with false as the final flag.
 */
package com.dradanor.orunningplus.function.main.settings.mvp

import com.dradanor.orunningplus.function.special.SpecialPermissionActivity

/**
 * Special permission click action
 */
class SpecialPermissionClickAction(
    private val activity: androidx.fragment.app.FragmentActivity,
    private val presenter: SettingsPresenter
) : () -> Unit {
    override fun invoke() {
        SettingsPresenter.startClassIfConnected(
            activity,
            SpecialPermissionActivity::class.java,
            false
        )
    }
}
