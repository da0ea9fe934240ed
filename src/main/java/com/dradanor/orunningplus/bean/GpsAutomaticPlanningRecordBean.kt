/*
 * Persists one saved collection-record place as a Realm record: gpsIndex, date, bleMac, name,
 * detail name and coordinates.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

/**
 * Unlike the history-search beans, its coordinate list holds non-null Double elements; every
 * parameter defaults so Realm can build it without arguments.
 */
open class GpsAutomaticPlanningRecordBean (
    var gpsIndex: Int = 0,
    var date: Date? = null,
    var bleMac: String? = null,
    var collectionRecordName: String? = null,
    var collectionRecordDetailName: String? = null,
    var collectionRecordLatLng: RealmList<Double>? = null,
) : RealmObject() {
    override fun toString(): String {
        return "GpsAutomaticPlanningRecordBean(gpsIndex=$gpsIndex, date=$date, bleMac=$bleMac, collectionRecordName='$collectionRecordName', collectionRecordDetailName='$collectionRecordDetailName', collectionRecordLatLng=$collectionRecordLatLng)"
    }





}
