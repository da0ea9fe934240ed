package com.dradanor.orunningplus.bean

import io.realm.RealmObject

/**
 * One finished kilometre of the sport record with the given index: its time, where it ended (as the watch encodes coordinates) and its steps.
 */
open class SportKilometerBean(
    var index: Int = 0,
    var time: Long = 0L,
    var lon: Long = 0L,
    var lat: Long = 0L,
    var kmOfSteps: Int? = null
) : RealmObject() {

    /** A band's kilometre record; the band gives no end point, so lon and lat stay 0. */
    constructor(index: Int, kilometer: Int, time: Long, pace: Int, totalTime: Int) :
        this(index, time, 0L, 0L, null)

    // Accessors for callers that call them as functions; Java sees the property ones.
    @JvmName("readTime")
    fun getTime(): Long = time

    override fun toString(): String {
        return "SportKilometerBean(index=$index, time=$time, lon=$lon, lat=$lat, kmOfSteps=$kmOfSteps)"
    }

    // Field access under the names the Realm module mediator calls.
    fun `realmGet$index`(): Int = index
    fun `realmGet$kmOfSteps`(): Int? = kmOfSteps
    fun `realmGet$lat`(): Long = lat
    fun `realmGet$lon`(): Long = lon
    fun `realmGet$time`(): Long = time
    fun `realmSet$index`(newValue: Int) {
        this.index = newValue
    }
    fun `realmSet$kmOfSteps`(newValue: Int?) {
        this.kmOfSteps = newValue
    }
    fun `realmSet$lat`(newValue: Long) {
        this.lat = newValue
    }
    fun `realmSet$lon`(newValue: Long) {
        this.lon = newValue
    }
    fun `realmSet$time`(newValue: Long) {
        this.time = newValue
    }
}
