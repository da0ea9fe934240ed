/*
 * Turns a switch change into a notification setting for the Reddit package by passing its package
 * name and the switch state to the activity.
 */
package com.dradanor.orunningplus.function.notification

class RedditNotifToggle (
    private val activity: NotifiManagerActivity
): (Boolean) -> Unit {
    override fun invoke(checked: Boolean) = activity.updatePackageSwitch("com.reddit.frontpage", checked)
}
