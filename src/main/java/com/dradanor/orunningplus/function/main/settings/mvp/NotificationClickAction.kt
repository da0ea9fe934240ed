/*
 * A no-argument callback that opens NotifiManagerActivity through
 * SettingsPresenter.startClassIfConnected, passing true as the last flag, as the goal and weather
 * actions do.
 */
package com.dradanor.orunningplus.function.main.settings.mvp

import com.dradanor.orunningplus.function.notification.NotifiManagerActivity

/**
 * Notification click action
 */
class NotificationClickAction(
    private val activity: androidx.fragment.app.FragmentActivity,
    private val presenter: SettingsPresenter
) : () -> Unit {
    override fun invoke() {
        SettingsPresenter.startClassIfConnected(
            activity,
            NotifiManagerActivity::class.java,
            true
        )
    }
}
