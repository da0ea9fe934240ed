package com.dradanor.orunningplus.bean

import io.realm.RealmObject

/**
 * One finished kilometre of the sport record with the given index: its time and steps, and where it ended.
 */
open class SportKilometerBean(
    var index: Int = 0,
    var time: Long = 0L,
    var kmOfSteps: Int = 0,
    var lat: Double = 0.0,
    var lon: Double = 0.0
) : RealmObject() {

    override fun toString(): String {
        return "SportKilometerBean(index=$index, time=$time, kmOfSteps=$kmOfSteps, lat=$lat, lon=$lon)"
    }
}
