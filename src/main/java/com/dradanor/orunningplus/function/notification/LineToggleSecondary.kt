/*
 * One-argument callback passing the switch state and a fixed package name to updatePackageSwitch.
 */
package com.dradanor.orunningplus.function.notification

import kotlin.jvm.internal.Lambda

class LineToggleSecondary(private val activity: NotifiManagerActivity) : Lambda<Unit>(1),
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        activity.updatePackageSwitch("jp.naver.line.android", p1)
    }
}
