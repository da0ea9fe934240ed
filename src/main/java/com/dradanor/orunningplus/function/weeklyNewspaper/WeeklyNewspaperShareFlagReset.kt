package com.dradanor.orunningplus.function.weeklyNewspaper

import kotlin.jvm.internal.Ref

/**
 * Lets the weekly report be shared again once the delay after a share has passed.
 */
object WeeklyNewspaperShareFlagReset {
    @JvmStatic
    fun reset(shareFlag: Ref.BooleanRef) {
        shareFlag.element = false
    }
}
