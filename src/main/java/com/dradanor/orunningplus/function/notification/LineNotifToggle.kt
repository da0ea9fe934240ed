/*
 * Turns a switch change into a notification setting for the LINE package by passing its package
 * name and the switch state to the activity.
 */
package com.dradanor.orunningplus.function.notification

class LineNotifToggle (
    private val activity: NotifiManagerActivity
): (Boolean) -> Unit {
    override fun invoke(checked: Boolean) = activity.updatePackageSwitch("jp.naver.line.android", checked)
}
