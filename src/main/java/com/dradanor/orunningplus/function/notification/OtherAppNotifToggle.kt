/*
 * Turns a switch change into a notification setting for the fixed key "APP_PACKAGE_OTHEER" rather
 * than for a real package name.
 */
package com.dradanor.orunningplus.function.notification

class OtherAppNotifToggle (
    private val activity: NotifiManagerActivity
): (Boolean) -> Unit {
    override fun invoke(checked: Boolean) = activity.updatePackageSwitch("APP_PACKAGE_OTHEER", checked)
}
