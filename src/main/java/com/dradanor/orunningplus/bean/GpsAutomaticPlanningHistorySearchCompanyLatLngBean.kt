/*
 * Persists the company address as one Realm latitude, longitude pair; both default to 0.0 until a
 * caller sets them.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject

/**
 * The place of the saved company address.
 */
open class GpsAutomaticPlanningHistorySearchCompanyLatLngBean(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0
) : RealmObject() {

    override fun toString(): String {
        return "GpsAutomaticPlanningHistorySearchCompanyLatLngBean(latitude=$latitude, longitude=$longitude)"
    }
}
