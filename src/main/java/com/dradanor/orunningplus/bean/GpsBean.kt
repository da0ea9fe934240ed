package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import java.util.Date

/**
 * One track point of the sport record with the given index: when it was taken, where, its height,
 * the distance so far and the pace.
 */
open class GpsBean(
    var gpsIndex: Int? = null,
    var date: Date? = null,
    var lat: Double? = null,
    var lon: Double? = null,
    var height: Int? = null,
    var distance: Int? = null,
    var pace: Int? = null
) : RealmObject() {

    override fun toString(): String {
        return "GpsBean(gpsIndex=$gpsIndex, date=$date, lat=$lat, lon=$lon, height=$height, distance=$distance, pace=$pace)"
    }
}
