/*
 * Turns a switch change into a notification setting for the Tumblr package, with the same package
 * name and the same forwarding as TumblrNotifToggle.
 */
package com.dradanor.orunningplus.function.notification

class TumblrNotifToggleAlt (
    private val activity: NotifiManagerActivity
): (Boolean) -> Unit {
    override fun invoke(checked: Boolean) = activity.updatePackageSwitch("com.tumblr", checked)
}
