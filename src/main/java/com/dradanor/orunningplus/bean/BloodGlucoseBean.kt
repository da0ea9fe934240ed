/*
 * Stored in Realm, one blood glucose reading of a device as a Float, timed both by a Date and by
 * calendar fields down to the minute, with no seconds.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import java.util.Date

/**
 * One blood glucose reading in mmol/L.
 */
open class BloodGlucoseBean(
    var macAddress: String? = null,
    var bloodGlucose: Float = 0f,
    var date: Date? = null,
    var isHistory: Boolean = false,
    var year: Int = 0,
    var month: Int = 0,
    var week: Int = 0,
    var day: Int = 0,
    var hour: Int = 0,
    var minute: Int = 0
) : RealmObject() {

    override fun toString(): String {
        // Names each field with its value.
        return "BloodGlucoseBean(macAddress=$macAddress, bloodGlucose=$bloodGlucose, date=$date, isHistory=$isHistory, year=$year, month=$month, week=$week, day=$day, hour=$hour, minute=$minute)"
    }
}
