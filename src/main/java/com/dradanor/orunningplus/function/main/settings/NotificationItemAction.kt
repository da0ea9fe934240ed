package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.function.notification.NotifiManagerActivity

/**
 * Opens notification management; the settings screen closes behind it, as the other notification
 * entries do.
 */
class NotificationItemAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.startTo(fragment.mActivity, NotifiManagerActivity::class.java, true)
    }
}
