/*
 * Stored in Realm, one blood pressure reading of a device, its time kept both as a Date and as
 * year, month, week and day fields, with no time of day.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import java.util.Date

/**
 * One blood pressure reading: systolic (sbp) and diastolic (dbp) in mmHg.
 */
open class BPBean(
    var macAddress: String? = null,
    var sbp: Int = 0,
    var dbp: Int = 0,
    var isHistory: Boolean = false,
    var date: Date? = null,
    var year: Int = 0,
    var month: Int = 0,
    var week: Int = 0,
    var day: Int = 0
) : RealmObject() {

    override fun toString(): String {
        // Names each field with its value.
        return "BPBean(macAddress=$macAddress, sbp=$sbp, dbp=$dbp, isHistory=$isHistory, date=$date, year=$year, month=$month, week=$week, day=$day)"
    }
}
