package com.dradanor.orunningplus.bean

import io.realm.RealmObject

/**
 * One track point of the sport record with the given index.
 */
open class GpsBean(
    var index: Int? = null,
    var lat: Double? = null,
    var lon: Double? = null,
    var time: Long? = null,
    var speed: Float? = null,
    var altitude: Double? = null,
    var macAddress: String? = null
) : RealmObject() {

    override fun toString(): String {
        return "GpsBean(index=$index, lat=$lat, lon=$lon, time=$time, speed=$speed, altitude=$altitude, macAddress=$macAddress)"
    }
}
