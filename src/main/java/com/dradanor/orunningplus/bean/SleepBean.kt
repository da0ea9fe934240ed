package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import java.util.Date

/**
 * One stretch of sleep: it starts at date and lasts subTime minutes in sleepMode (deep, light or awake).
 */
open class SleepBean(
    var macAddress: String? = null,
    var date: Date? = null,
    var isHistory: Boolean = false,
    var year: Int = 0,
    var month: Int = 0,
    var week: Int = 0,
    var day: Int = 0,
    var hour: Int = 0,
    var minute: Int = 0,
    var sleepMode: Int = 0,
    var deep: Int = 0,
    var light: Int = 0,
    var sober: Int = 0,
    var subTime: Int = 0,
    var subsection: String? = null,
    var sleepDuration: Int = 0
) : RealmObject() {

    override fun toString(): String {
        return "SleepBean(macAddress=$macAddress, date=$date, isHistory=$isHistory, year=$year, month=$month, week=$week, day=$day, hour=$hour, minute=$minute, sleepMode=$sleepMode, deep=$deep, light=$light, sober=$sober, subTime=$subTime, subsection=$subsection, sleepDuration=$sleepDuration)"
    }
}
