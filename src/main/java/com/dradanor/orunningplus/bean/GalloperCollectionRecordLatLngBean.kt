/*
 * Stores one collected route point as a Realm object; latitude and longitude default to 0.0 when
 * not given.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject

/**
 * A point of a collected route.
 */
open class GalloperCollectionRecordLatLngBean(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0
) : RealmObject() {

    override fun toString(): String {
        return "GalloperCollectionRecordLatLngBean(latitude=$latitude, longitude=$longitude)"
    }
}
