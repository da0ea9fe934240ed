/*
 * Passes each switch change to updatePackageSwitch with a fixed package name.
 */
package com.dradanor.orunningplus.function.notification

class SkypeToggle(private val activity: NotifiManagerActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        activity.updatePackageSwitch("com.skype.raider", p1)
    }
}
