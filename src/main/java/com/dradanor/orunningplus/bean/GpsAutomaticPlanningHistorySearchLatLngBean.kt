/*
 * Persists a searched address as one Realm latitude, longitude pair; both default to 0.0 until a
 * caller sets them.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject

/**
 * The place of a searched address.
 */
open class GpsAutomaticPlanningHistorySearchLatLngBean(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0
) : RealmObject() {

    override fun toString(): String {
        return "GpsAutomaticPlanningHistorySearchLatLngBean(latitude=$latitude, longitude=$longitude)"
    }
}
