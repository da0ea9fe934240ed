/*
 * Holds one finished workout from the watch at macAddress, persisted through Realm. Its totals are
 * scalar fields and its per-minute series are text in the Array fields. The class never assigns id
 * itself: IncrementaID only computes the next value, and the caller must store it through the id
 * property or realmSet$id. The calendar fields year, month, week and day are set apart from date,
 * and nothing here ties them together. The frequency and pace figures are nullable and default to
 * null, while the heart rate figures default to 0, so a missing pace and a zero heart rate read
 * differently.
 */
package com.dradanor.orunningplus.bean

import com.vicpin.krealmextensions.o
import io.realm.RealmObject
import java.util.Date

/**
 * One sport record: its type (model), duration in seconds, steps, distance in km, calories and heart rate, pace and cadence figures; the arrays are the per-minute series as text.
 */
open class SportBean(
    var id: Int = 0,
    var macAddress: String? = null,
    var date: Date? = null,
    var model: Int = 0,
    var year: Int = 0,
    var month: Int = 0,
    var week: Int = 0,
    var day: Int = 0,
    var time: Long = 0L,
    var sportTime: Long = 0L,
    var step: Int = 0,
    var distance: Float = 0f,
    var calories: Float = 0f,
    var maxHeart: Int = 0,
    var minHeart: Int = 0,
    var avgHeart: Int = 0,
    var maxFrequency: Int? = null,
    var minFrequency: Int? = null,
    var avgFrequency: Int? = null,
    var maxPace: Int? = null,
    var minPace: Int? = null,
    var avgPace: Int? = null,
    var heartArray: String? = null,
    var paceArray: String? = null,
    var frequencyArray: String? = null,
    var speedArray: String? = null,
    var altitudeArray: String? = null,
    var location: String? = null,
    var deviceType: Int = 0
) : RealmObject() {

    // Next free id: one past the id of the last stored entry, sorted by "id"
    fun IncrementaID(): Int {
        // The SportBean built here only names the type to look up. IncrementaID reads no field of
        // the instance it is called on, so any instance, even an unsaved one, gives the same
        // answer.
        val dataList = SportBean().o("id")
        // With no stored entries the answer is 1, and if the last entry's id is 41 it is 42.
        // Nothing is reserved, so two calls made before either record is stored both return 42. A
        // last id of Int.MAX_VALUE wraps to Int.MIN_VALUE.
        return if (dataList.isEmpty()) 1 else dataList.last().id + 1
    }

    // Accessors for callers that call them as functions; Java sees the property ones.
    @JvmName("readDeviceType")
    fun getDeviceType(): Int = deviceType
    /**
     * writeDate changes only date; year, month, week and day keep their old values.
     */
    @JvmName("writeDate")
    fun setDate(value: Date?) {
        date = value
    }
    /**
     * Without the JvmName renames, these functions would have the same JVM signatures as the
     * getters and setters Kotlin generates for the properties, and the class would not compile.
     */
    @JvmName("readDistance")
    fun getDistance(): Float = distance
    @JvmName("readSportTime")
    fun getSportTime(): Long = sportTime
    @JvmName("readCalories")
    fun getCalories(): Float = calories
    /**
     * avgPace is null unless a pace was set, so Kotlin callers must handle null. Java callers of
     * readAvgPace get a boxed Integer that may be null.
     */
    @JvmName("readAvgPace")
    fun getAvgPace(): Int? = avgPace

    /**
     * Prints every field, including the full series strings heartArray through altitudeArray and
     * location, so one record can produce a very long line.
     */
    override fun toString(): String {
        return "SportBean(id=$id, macAddress=$macAddress, date=$date, model=$model, year=$year, month=$month, week=$week, day=$day, time=$time, sportTime=$sportTime, step=$step, distance=$distance, calories=$calories, maxHeart=$maxHeart, minHeart=$minHeart, avgHeart=$avgHeart, maxFrequency=$maxFrequency, minFrequency=$minFrequency, avgFrequency=$avgFrequency, maxPace=$maxPace, minPace=$minPace, avgPace=$avgPace, heartArray=$heartArray, paceArray=$paceArray, frequencyArray=$frequencyArray, speedArray=$speedArray, altitudeArray=$altitudeArray, location=$location, deviceType=$deviceType)"
    }

    // Field access under the names the Realm module mediator calls.
    fun `realmGet$altitudeArray`(): String? = altitudeArray
    fun `realmGet$avgFrequency`(): Int? = avgFrequency
    fun `realmGet$avgHeart`(): Int = avgHeart
    fun `realmGet$avgPace`(): Int? = avgPace
    fun `realmGet$calories`(): Float = calories
    fun `realmGet$date`(): Date? = date
    fun `realmGet$day`(): Int = day
    fun `realmGet$deviceType`(): Int = deviceType
    fun `realmGet$distance`(): Float = distance
    fun `realmGet$frequencyArray`(): String? = frequencyArray
    fun `realmGet$heartArray`(): String? = heartArray
    fun `realmGet$id`(): Int = id
    fun `realmGet$location`(): String? = location
    fun `realmGet$macAddress`(): String? = macAddress
    fun `realmGet$maxFrequency`(): Int? = maxFrequency
    fun `realmGet$maxHeart`(): Int = maxHeart
    fun `realmGet$maxPace`(): Int? = maxPace
    fun `realmGet$minFrequency`(): Int? = minFrequency
    fun `realmGet$minHeart`(): Int = minHeart
    fun `realmGet$minPace`(): Int? = minPace
    fun `realmGet$model`(): Int = model
    fun `realmGet$month`(): Int = month
    fun `realmGet$paceArray`(): String? = paceArray
    fun `realmGet$speedArray`(): String? = speedArray
    fun `realmGet$sportTime`(): Long = sportTime
    fun `realmGet$step`(): Int = step
    fun `realmGet$time`(): Long = time
    fun `realmGet$week`(): Int = week
    fun `realmGet$year`(): Int = year
    /**
     * Setters assign without any check, and the nullable ones accept null. realmSet$id accepts any
     * value, including one already in use, since it does not consult IncrementaID.
     */
    fun `realmSet$altitudeArray`(newValue: String?) {
        this.altitudeArray = newValue
    }
    fun `realmSet$avgFrequency`(newValue: Int?) {
        this.avgFrequency = newValue
    }
    fun `realmSet$avgHeart`(newValue: Int) {
        this.avgHeart = newValue
    }
    fun `realmSet$avgPace`(newValue: Int?) {
        this.avgPace = newValue
    }
    fun `realmSet$calories`(newValue: Float) {
        this.calories = newValue
    }
    fun `realmSet$date`(newValue: Date?) {
        this.date = newValue
    }
    fun `realmSet$day`(newValue: Int) {
        this.day = newValue
    }
    fun `realmSet$deviceType`(newValue: Int) {
        this.deviceType = newValue
    }
    fun `realmSet$distance`(newValue: Float) {
        this.distance = newValue
    }
    fun `realmSet$frequencyArray`(newValue: String?) {
        this.frequencyArray = newValue
    }
    fun `realmSet$heartArray`(newValue: String?) {
        this.heartArray = newValue
    }
    fun `realmSet$id`(newValue: Int) {
        this.id = newValue
    }
    fun `realmSet$location`(newValue: String?) {
        this.location = newValue
    }
    fun `realmSet$macAddress`(newValue: String?) {
        this.macAddress = newValue
    }
    fun `realmSet$maxFrequency`(newValue: Int?) {
        this.maxFrequency = newValue
    }
    fun `realmSet$maxHeart`(newValue: Int) {
        this.maxHeart = newValue
    }
    fun `realmSet$maxPace`(newValue: Int?) {
        this.maxPace = newValue
    }
    fun `realmSet$minFrequency`(newValue: Int?) {
        this.minFrequency = newValue
    }
    fun `realmSet$minHeart`(newValue: Int) {
        this.minHeart = newValue
    }
    fun `realmSet$minPace`(newValue: Int?) {
        this.minPace = newValue
    }
    fun `realmSet$model`(newValue: Int) {
        this.model = newValue
    }
    fun `realmSet$month`(newValue: Int) {
        this.month = newValue
    }
    fun `realmSet$paceArray`(newValue: String?) {
        this.paceArray = newValue
    }
    fun `realmSet$speedArray`(newValue: String?) {
        this.speedArray = newValue
    }
    fun `realmSet$sportTime`(newValue: Long) {
        this.sportTime = newValue
    }
    fun `realmSet$step`(newValue: Int) {
        this.step = newValue
    }
    fun `realmSet$time`(newValue: Long) {
        this.time = newValue
    }
    fun `realmSet$week`(newValue: Int) {
        this.week = newValue
    }
    fun `realmSet$year`(newValue: Int) {
        this.year = newValue
    }
}
