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
        val dataList = SportBean().o("id")
        return if (dataList.isEmpty()) 1 else dataList.last().id + 1
    }

    // Accessors for callers that call them as functions; Java sees the property ones.
    @JvmName("readDeviceType")
    fun getDeviceType(): Int = deviceType
    @JvmName("writeDate")
    fun setDate(value: Date?) {
        date = value
    }
    @JvmName("readDistance")
    fun getDistance(): Float = distance
    @JvmName("readSportTime")
    fun getSportTime(): Long = sportTime
    @JvmName("readCalories")
    fun getCalories(): Float = calories
    @JvmName("readAvgPace")
    fun getAvgPace(): Int? = avgPace

    override fun toString(): String {
        return "SportBean(id=$id, macAddress=$macAddress, date=$date, model=$model, year=$year, month=$month, week=$week, day=$day, time=$time, sportTime=$sportTime, step=$step, distance=$distance, calories=$calories, maxHeart=$maxHeart, minHeart=$minHeart, avgHeart=$avgHeart, maxFrequency=$maxFrequency, minFrequency=$minFrequency, avgFrequency=$avgFrequency, maxPace=$maxPace, minPace=$minPace, avgPace=$avgPace, heartArray=$heartArray, paceArray=$paceArray, frequencyArray=$frequencyArray, speedArray=$speedArray, altitudeArray=$altitudeArray, location=$location, deviceType=$deviceType)"
    }
}
