/*
 * Holds the route search's chosen start and end in memory only, since this is a plain class and
 * not a Realm object, so nothing here is persisted. Each end has a Google Maps LatLng plus a name
 * and a detail text, all nullable and null by default.
 */
package com.dradanor.orunningplus.bean

import com.google.android.gms.maps.model.LatLng

/**
 * The start and end chosen in the route search: their places and their names with details.
 */
open class GpsAutomaticPlanningStartEndSearchBean(
    var startHistorySearchLatLng: LatLng? = null,
    var startHistorySearchName: String? = null,
    var startHistorySearchNameDetailName: String? = null,
    var endhistorySearchLatLng: LatLng? = null,
    var endHistorySearchName: String? = null,
    var endhistorySearchNameDetailName: String? = null
) {

    override fun toString(): String {
        return "GpsAutomaticPlanningStartEndSearchBean(startHistorySearchLatLng=$startHistorySearchLatLng, startHistorySearchName=$startHistorySearchName, startHistorySearchNameDetailName=$startHistorySearchNameDetailName, endhistorySearchLatLng=$endhistorySearchLatLng, endHistorySearchName=$endHistorySearchName, endhistorySearchNameDetailName=$endhistorySearchNameDetailName)"
    }
}
