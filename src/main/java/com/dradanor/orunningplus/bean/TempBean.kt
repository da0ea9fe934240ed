/*
 * Persists one temperature reading from the watch at macAddress through Realm, timed down to the
 * second. year through second are stored as separate integers beside date and are not derived from
 * it. Its realmGet$/realmSet$ pairs and the plain properties share the same fields, so a value set
 * by either route is seen by both.
 */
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

    /**
     * Prints every field; temp appears in Float form, so 36.5 prints as 36.5 and 37 as 37.0.
     */
    override fun toString(): String {
        return "TempBean(macAddress=$macAddress, temp=$temp, isHistory=$isHistory, date=$date, year=$year, month=$month, week=$week, day=$day, hour=$hour, minute=$minute, second=$second)"
    }

    // Field access under the names the Realm module mediator calls.
    fun `realmGet$date`(): Date? = date
    fun `realmGet$day`(): Int = day
    fun `realmGet$hour`(): Int = hour
    fun `realmGet$isHistory`(): Boolean = isHistory
    fun `realmGet$macAddress`(): String? = macAddress
    fun `realmGet$minute`(): Int = minute
    fun `realmGet$month`(): Int = month
    fun `realmGet$second`(): Int = second
    fun `realmGet$temp`(): Float = temp
    fun `realmGet$week`(): Int = week
    fun `realmGet$year`(): Int = year
    fun `realmSet$date`(newValue: Date?) {
        this.date = newValue
    }
    fun `realmSet$day`(newValue: Int) {
        this.day = newValue
    }
    fun `realmSet$hour`(newValue: Int) {
        this.hour = newValue
    }
    fun `realmSet$isHistory`(newValue: Boolean) {
        this.isHistory = newValue
    }
    fun `realmSet$macAddress`(newValue: String?) {
        this.macAddress = newValue
    }
    fun `realmSet$minute`(newValue: Int) {
        this.minute = newValue
    }
    fun `realmSet$month`(newValue: Int) {
        this.month = newValue
    }
    fun `realmSet$second`(newValue: Int) {
        this.second = newValue
    }
    /**
     * temp is stored as given, with no range check and no unit conversion, so a reading outside
     * the body range is kept unchanged.
     */
    fun `realmSet$temp`(newValue: Float) {
        this.temp = newValue
    }
    fun `realmSet$week`(newValue: Int) {
        this.week = newValue
    }
    fun `realmSet$year`(newValue: Int) {
        this.year = newValue
    }
}
