/*
 * Persists one hourly step total from the watch at macAddress through Realm. isHistory and the
 * calendar fields are stored beside date rather than derived from it. The Kotlin properties, the
 * readDistance accessor and the realmGet$/realmSet$ pairs all read and write the same backing
 * fields, so each route sees the others' changes.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import java.util.Date

/**
 * Steps, distance and calories of one hour (hour 0 to 23) of a day, as the watch reported them.
 */
open class StepBean(
    var macAddress: String? = null,
    var step: Int = 0,
    var distance: Float = 0f,
    var calorie: Float = 0f,
    var isHistory: Boolean = false,
    var date: Date? = null,
    var week: Int = 0,
    var year: Int = 0,
    var month: Int = 0,
    var day: Int = 0,
    var hour: Int = 0
) : RealmObject() {

    // Accessors for callers that call them as functions; Java sees the property ones.
    @JvmName("readDistance")
    fun getDistance(): Float = distance

    /**
     * Lists every field, ending with the hour the totals belong to.
     */
    override fun toString(): String {
        return "StepBean(macAddress=$macAddress, step=$step, distance=$distance, calorie=$calorie, isHistory=$isHistory, date=$date, week=$week, year=$year, month=$month, day=$day, hour=$hour)"
    }

    // Field access under the names the Realm module mediator calls.
    fun `realmGet$calorie`(): Float = calorie
    fun `realmGet$date`(): Date? = date
    fun `realmGet$day`(): Int = day
    fun `realmGet$distance`(): Float = distance
    fun `realmGet$hour`(): Int = hour
    /**
     * isHistory has its own getter and setter pair here, so the mediator can read and write it
     * like the other fields.
     */
    fun `realmGet$isHistory`(): Boolean = isHistory
    fun `realmGet$macAddress`(): String? = macAddress
    fun `realmGet$month`(): Int = month
    fun `realmGet$step`(): Int = step
    fun `realmGet$week`(): Int = week
    fun `realmGet$year`(): Int = year
    fun `realmSet$calorie`(newValue: Float) {
        this.calorie = newValue
    }
    fun `realmSet$date`(newValue: Date?) {
        this.date = newValue
    }
    fun `realmSet$day`(newValue: Int) {
        this.day = newValue
    }
    fun `realmSet$distance`(newValue: Float) {
        this.distance = newValue
    }
    /**
     * Nothing checks the range, so an hour of 24 or -1 is stored as given. The same holds for
     * step, distance and calorie values below zero.
     */
    fun `realmSet$hour`(newValue: Int) {
        this.hour = newValue
    }
    fun `realmSet$isHistory`(newValue: Boolean) {
        this.isHistory = newValue
    }
    fun `realmSet$macAddress`(newValue: String?) {
        this.macAddress = newValue
    }
    fun `realmSet$month`(newValue: Int) {
        this.month = newValue
    }
    fun `realmSet$step`(newValue: Int) {
        this.step = newValue
    }
    fun `realmSet$week`(newValue: Int) {
        this.week = newValue
    }
    fun `realmSet$year`(newValue: Int) {
        this.year = newValue
    }
}
