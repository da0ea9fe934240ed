/*
 * Persists one family history-search place as a Realm record, with gpsIndex, date and bleMac like
 * the general and company variants.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

/**
 * Its coordinate list allows null elements, so an entry can be null even when the list holds two
 * items, latitude first and longitude second.
 */
open class GpsAutomaticPlanningHistorySearchFamilyBean (
    var gpsIndex: Int = 0,
    var date: Date? = null,
    var bleMac: String? = null,
    var historySearchFamilyLatLng: RealmList<Double?>? = null, // [latitude, longitude]
    var historySearchFamilyName: String? = null,
    var historySearchFamilyDetailName: String? = null,
) : RealmObject() {
    override fun toString(): String {
        return "GpsAutomaticPlanningHistorySearchFamilyBean(gpsIndex=$gpsIndex, date=$date, bleMac=$bleMac, historySearchFamilyLatLng=$historySearchFamilyLatLng, historySearchFamilyName=$historySearchFamilyName, historySearchFamilyDetailName=$historySearchFamilyDetailName)"
    }
}
