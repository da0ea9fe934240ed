package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import java.util.Date

/**
 * One heart rate reading in beats per minute; isHistory marks readings synced from the watch memory.
 */
open class HeartRateBean(
    var macAddress: String? = null,
    var heartrate: Int = 0,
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
        return "HeartRateBean(macAddress=$macAddress, heartrate=$heartrate, isHistory=$isHistory, date=$date, year=$year, month=$month, week=$week, day=$day, hour=$hour, minute=$minute, second=$second)"
    }
}
