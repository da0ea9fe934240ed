/*
 * Turns a switch change into a notification setting for the "APP_PACKAGE_OTHEER" key, with the
 * same forwarding as OtherAppNotifToggle.
 */
package com.dradanor.orunningplus.function.notification

class OtherAppNotifToggleAlt (
    private val activity: NotifiManagerActivity
): (Boolean) -> Unit {
    override fun invoke(checked: Boolean) = activity.updatePackageSwitch("APP_PACKAGE_OTHEER", checked)
}
