package com.dradanor.orunningplus.bean

import io.realm.RealmObject

/**
 * The breast self-examination reminder: whether it is on, which day of the month it comes, and the first date and time.
 */
open class BreastDetectionRecordEntity(
    var id: Long = 0L,
    var isOpen: Boolean = false,
    var monthlyReminder: Int = 0,
    var year: Int = 0,
    var month: Int = 0,
    var day: Int = 0,
    var hour: Int = 0,
    var minute: Int = 0
) : RealmObject() {

    override fun toString(): String {
        return "BreastDetectionRecordEntity(id=$id, isOpen=$isOpen, monthlyReminder=$monthlyReminder, year=$year, month=$month, day=$day, hour=$hour, minute=$minute)"
    }
}
