/*
 * Turns a switch change into a notification setting for the Reddit package, with the same package
 * name and the same forwarding as RedditNotifToggle.
 */
package com.dradanor.orunningplus.function.notification

class RedditNotifToggleAlt (
    private val activity: NotifiManagerActivity
): (Boolean) -> Unit {
    override fun invoke(checked: Boolean) = activity.updatePackageSwitch("com.reddit.frontpage", checked)
}
