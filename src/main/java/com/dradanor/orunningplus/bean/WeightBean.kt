/*
 * Keeps one weight reading as a Realm object: the reading's date, plus its year, month, week, day,
 * hour and minute as separate ints that nothing here keeps in step with date. IncrementaID picks
 * an id for a new entry, and the accessors and realmGet$/realmSet$ pairs read and write the same
 * properties.
 */
package com.dradanor.orunningplus.bean

import com.vicpin.krealmextensions.o
import io.realm.RealmObject
import java.util.Date

/**
 * One weight entry in kilograms.
 */
open class WeightBean(
    var id: Int = 0,
    var macAddress: String? = null,
    var weightValue: Float = 0f,
    var date: Date? = null,
    var year: Int = 0,
    var month: Int = 0,
    var week: Int = 0,
    var day: Int = 0,
    var hour: Int = 0,
    var minute: Int = 0
) : RealmObject() {

    // Next free id: one past the id of the last stored entry, sorted by "id"
    fun IncrementaID(): Int {
        // The query starts from a new WeightBean and never uses this one, so the result is the
        // same whichever instance it is called on. An empty list gives 1; if the last element has
        // id 7 the result is 8. id is an Int, so a last id of Int.MAX_VALUE gives a negative
        // result.
        val dataList = WeightBean().o("id")
        return if (dataList.isEmpty()) 1 else dataList.last().id + 1
    }

    // Accessors for callers that call them as functions; Java sees the property ones.
    @JvmName("readDay")
    fun getDay(): Int = day
    /**
     * Renamed for the JVM because the property already compiles to a method named
     * getWeightValue(); readDay above is renamed for the same reason.
     */
    @JvmName("readWeightValue")
    fun getWeightValue(): Float = weightValue

    /**
     * Written by hand because an open class cannot be a data class.
     */
    override fun toString(): String {
        return "WeightBean(id=$id, macAddress=$macAddress, weightValue=$weightValue, date=$date, year=$year, month=$month, week=$week, day=$day, hour=$hour, minute=$minute)"
    }

    // Field access under the names the Realm module mediator calls.
    fun `realmGet$date`(): Date? = date
    fun `realmGet$day`(): Int = day
    fun `realmGet$hour`(): Int = hour
    fun `realmGet$id`(): Int = id
    fun `realmGet$macAddress`(): String? = macAddress
    fun `realmGet$minute`(): Int = minute
    fun `realmGet$month`(): Int = month
    fun `realmGet$week`(): Int = week
    fun `realmGet$weightValue`(): Float = weightValue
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
    fun `realmSet$id`(newValue: Int) {
        this.id = newValue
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
    fun `realmSet$week`(newValue: Int) {
        this.week = newValue
    }
    fun `realmSet$weightValue`(newValue: Float) {
        this.weightValue = newValue
    }
    fun `realmSet$year`(newValue: Int) {
        this.year = newValue
    }
}
