/*
 * Turns a switch change into a notification setting for the Gmail package, with the same package
 * name and the same forwarding as GmailNotifToggle.
 */
package com.dradanor.orunningplus.function.notification

class GmailNotifToggleAlt (
    private val activity: NotifiManagerActivity
): (Boolean) -> Unit {
    override fun invoke(checked: Boolean) = activity.updatePackageSwitch("com.google.android.gm", checked)
}
