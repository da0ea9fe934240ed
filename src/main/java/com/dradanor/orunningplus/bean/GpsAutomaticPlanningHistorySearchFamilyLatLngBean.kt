/*
 * Persists the home address as one Realm latitude, longitude pair; both default to 0.0 until a
 * caller sets them.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject

/**
 * The place of the saved home address.
 */
open class GpsAutomaticPlanningHistorySearchFamilyLatLngBean(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0
) : RealmObject() {

    override fun toString(): String {
        return "GpsAutomaticPlanningHistorySearchFamilyLatLngBean(latitude=$latitude, longitude=$longitude)"
    }
}
