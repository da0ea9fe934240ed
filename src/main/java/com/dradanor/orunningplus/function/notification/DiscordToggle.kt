/*
 * Boolean switch callback that forwards its state, with a hard-coded package name, to
 * updatePackageSwitch.
 */
package com.dradanor.orunningplus.function.notification

import kotlin.jvm.internal.Lambda

class DiscordToggle(private val activity: NotifiManagerActivity) : Lambda<Unit>(1),
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        activity.updatePackageSwitch("com.discord", p1)
    }
}
