package com.dradanor.orunningplus.bean

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

/**
 * A planned route: its sport type, distance in metres, start and end, the route as latitude, longitude pairs, and its marked points with their names, distances from the start in metres, paths and closing times.
 */
open class GpsAutomaticPlanningBean(
    var gpsIndex: Int = 0,
    var date: Date? = null,
    var name: String? = null,
    var type: Int = 0,
    var bleMac: String? = null,
    var isSwatch: Boolean = false,
    var isOpen: Boolean = false,
    var siteName: String? = null,
    var distance: Int = 0,
    var startLatLng: RealmList<Double?>? = null,
    var endLatLng: RealmList<Double?>? = null,
    var latLngDataBean: RealmList<Double?>? = null,
    var labelPoint: RealmList<Double>? = null,
    var labelPointName: RealmList<String>? = null,
    var labelPointDistance: RealmList<Int>? = null,
    var labelPointPath: RealmList<String>? = null,
    var labelPointClosingTime: RealmList<String>? = null,
    var labelPointIsClosingTime: RealmList<Int>? = null
) : RealmObject() {

    // Accessors for callers that call them as functions; Java sees the property ones.
    @JvmName("readDistance")
    fun getDistance(): Int = distance
    @JvmName("readSiteName")
    fun getSiteName(): String? = siteName
    @JvmName("readLatLngDataBean")
    fun getLatLngDataBean(): RealmList<Double?>? = latLngDataBean

    override fun toString(): String {
        return "GpsAutomaticPlanningBean(gpsIndex=$gpsIndex, date=$date, name=$name, type=$type, bleMac=$bleMac, isSwatch=$isSwatch, isOpen=$isOpen, siteName=$siteName, distance=$distance, startLatLng=$startLatLng, endLatLng=$endLatLng, latLngDataBean=$latLngDataBean, labelPoint=$labelPoint, labelPointName=$labelPointName, labelPointDistance=$labelPointDistance, labelPointPath=$labelPointPath, labelPointClosingTime=$labelPointClosingTime, labelPointIsClosingTime=$labelPointIsClosingTime)"
    }
}
