/*
 * Forwards every switch change to updatePackageSwitch with one fixed package name.
 */
package com.dradanor.orunningplus.function.notification

class FacebookToggleThird(private val activity: NotifiManagerActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        activity.updatePackageSwitch("com.facebook.katana", p1)
    }
}
