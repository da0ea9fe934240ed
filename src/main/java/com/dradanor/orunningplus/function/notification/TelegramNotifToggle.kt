/*
 * Turns a switch change into a notification setting for the Telegram web package by passing its
 * package name and the switch state to the activity.
 */
package com.dradanor.orunningplus.function.notification

class TelegramNotifToggle (
    private val activity: NotifiManagerActivity
): (Boolean) -> Unit {
    override fun invoke(checked: Boolean) = activity.updatePackageSwitch("org.telegram.messenger.web", checked)
}
