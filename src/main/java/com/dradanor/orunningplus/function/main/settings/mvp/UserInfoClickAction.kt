/*
 * A no-argument callback that opens UserInfoActivity from the stored activity by delegating to
 * SettingsPresenter.startClassIfConnected with false as the final flag.
 */
package com.dradanor.orunningplus.function.main.settings.mvp

import com.dradanor.orunningplus.function.main.profile.activity.UserInfoActivity

/**
 * User info click action
 */
class UserInfoClickAction(
    private val activity: androidx.fragment.app.FragmentActivity,
    private val presenter: SettingsPresenter
) : () -> Unit {
    override fun invoke() {
        SettingsPresenter.startClassIfConnected(
            activity,
            UserInfoActivity::class.java,
            false
        )
    }
}
