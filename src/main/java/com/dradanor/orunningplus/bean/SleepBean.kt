/*
 * Holds one sleep segment from the watch whose address is macAddress, persisted through Realm as a
 * RealmObject. The integer fields year, month, week, day, hour and minute sit beside date as
 * separate values. Nothing in the class derives them from date or keeps the two in step, so
 * whoever fills in date must fill them in as well. Each realmGet$ or realmSet$ method reads or
 * writes the same Kotlin property that callers use directly, so both routes share one stored value
 * and no call order is needed.
 */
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
    var light: Int = 0,
    var deep: Int = 0,
    var sober: Int = 0,
    var subTime: Int = 0,
    var subsection: String? = null,
    var sleepDuration: Int = 0
) : RealmObject() {

    /**
     * Prints every constructor field, isHistory and sleepDuration included, with deep before
     * light. date comes from Date.toString, which uses the default time zone.
     */
    override fun toString(): String {
        return "SleepBean(macAddress=$macAddress, date=$date, isHistory=$isHistory, year=$year, month=$month, week=$week, day=$day, hour=$hour, minute=$minute, sleepMode=$sleepMode, deep=$deep, light=$light, sober=$sober, subTime=$subTime, subsection=$subsection, sleepDuration=$sleepDuration)"
    }

    // Field access under the names the Realm module mediator calls.
    fun `realmGet$date`(): Date? = date
    fun `realmGet$day`(): Int = day
    fun `realmGet$deep`(): Int = deep
    fun `realmGet$hour`(): Int = hour
    fun `realmGet$light`(): Int = light
    fun `realmGet$macAddress`(): String? = macAddress
    fun `realmGet$minute`(): Int = minute
    fun `realmGet$month`(): Int = month
    fun `realmGet$sleepMode`(): Int = sleepMode
    fun `realmGet$sober`(): Int = sober
    fun `realmGet$subTime`(): Int = subTime
    fun `realmGet$subsection`(): String? = subsection
    fun `realmGet$week`(): Int = week
    fun `realmGet$year`(): Int = year
    /**
     * Each setter assigns the value unchecked, so an out-of-range minute or a negative subTime is
     * kept as given.
     */
    fun `realmSet$date`(newValue: Date?) {
        this.date = newValue
    }
    fun `realmSet$day`(newValue: Int) {
        this.day = newValue
    }
    fun `realmSet$deep`(newValue: Int) {
        this.deep = newValue
    }
    fun `realmSet$hour`(newValue: Int) {
        this.hour = newValue
    }
    fun `realmSet$light`(newValue: Int) {
        this.light = newValue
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
    fun `realmSet$sleepMode`(newValue: Int) {
        this.sleepMode = newValue
    }
    fun `realmSet$sober`(newValue: Int) {
        this.sober = newValue
    }
    fun `realmSet$subTime`(newValue: Int) {
        this.subTime = newValue
    }
    fun `realmSet$subsection`(newValue: String?) {
        this.subsection = newValue
    }
    fun `realmSet$week`(newValue: Int) {
        this.week = newValue
    }
    fun `realmSet$year`(newValue: Int) {
        this.year = newValue
    }
}
