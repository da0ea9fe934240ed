/*
 * Boolean switch callback that forwards its state, with a hard-coded package name, to
 * updatePackageSwitch.
 */
package com.dradanor.orunningplus.function.notification

import kotlin.jvm.internal.Lambda

class LinkedInToggle2(private val activity: NotifiManagerActivity) : Lambda<Unit>(1),
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        activity.updatePackageSwitch("com.linkedin.android", p1)
    }
}
