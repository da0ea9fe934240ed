package com.dradanor.orunningplus.bean

import io.realm.RealmObject

/**
 * The breast self-examination reminder: whether it is on, its first day and time, and its repeat.
 */
open class BreastDetectionRecordEntity(
    var id: Long = 0L,
    var isOpen: Boolean = false,
    var year: Int = 0,
    var month: Int = 0,
    var day: Int = 0,
    var hour: Int = 0,
    var minute: Int = 0,
    var repeatDays: Int = 0
) : RealmObject() {

    override fun toString(): String {
        return "BreastDetectionRecordEntity(id=$id, isOpen=$isOpen, year=$year, month=$month, day=$day, hour=$hour, minute=$minute, repeatDays=$repeatDays)"
    }
}
