package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import java.util.Date

/**
 * One body temperature reading in degrees Celsius.
 */
open class TempBean(
    var macAddress: String? = null,
    var temp: Float = 0f,
    var isHistory: Boolean = false,
    var date: Date? = null,
    var year: Int = 0,
    var month: Int = 0,
    var week: Int = 0,
    var day: Int = 0,
    var hour: Int = 0,
    var minute: Int = 0,
    var second: Int = 0
) : RealmObject() {

    override fun toString(): String {
        return "TempBean(macAddress=$macAddress, temp=$temp, isHistory=$isHistory, date=$date, year=$year, month=$month, week=$week, day=$day, hour=$hour, minute=$minute, second=$second)"
    }
}
