/*
 * Switch callback that forwards its state to updatePackageSwitch under the fixed key
 * APP_PACKAGE_OTHEER, not a resolved package.
 */
package com.dradanor.orunningplus.function.notification

import kotlin.jvm.internal.Lambda

class OtherAppToggle(private val activity: NotifiManagerActivity) : Lambda<Unit>(1),
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        activity.updatePackageSwitch("APP_PACKAGE_OTHEER", p1)
    }
}
