/*
 * Persists one history-search place as a Realm record: its gpsIndex, date, bleMac, name, detail
 * name and a two-entry coordinate list.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

/**
 * Kept open, with a default on every parameter, so Realm can subclass it and create it without
 * arguments.
 */
open class GpsAutomaticPlanningHistorySearchBean (
    var gpsIndex: Int = 0,
    var date: Date? = null,
    var bleMac: String? = null,
    var historySearchLatLng: RealmList<Double?>? = null, // [latitude, longitude]
    var historySearchName: String? = null,
    var historySearchNameDetailName: String? = null,
) : RealmObject() {
    override fun toString(): String {
        return "GpsAutomaticPlanningHistorySearchBean(gpsIndex=$gpsIndex, date=$date, bleMac=$bleMac, historySearchLatLng=$historySearchLatLng, historySearchName=$historySearchName, historySearchNameDetailName='$historySearchNameDetailName')"
    }
}
