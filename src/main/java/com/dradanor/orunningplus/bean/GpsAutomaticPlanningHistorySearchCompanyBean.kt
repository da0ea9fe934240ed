/*
 * Persists one company history-search place as a Realm record, holding the same kinds of fields as
 * the general and family history-search beans under company-prefixed names.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

/**
 * Open, with all parameters defaulted, so Realm can subclass it and build it through a no-argument
 * constructor.
 */
open class GpsAutomaticPlanningHistorySearchCompanyBean (
    var gpsIndex: Int = 0,
    var date: Date? = null,
    var bleMac: String? = null,
    var historySearchCompanyLatLng: RealmList<Double?>? = null, // [latitude, longitude]
    var historySearchCompanyName: String? = null,
    var historySearchCompanyDetailName: String? = null,
) : RealmObject() {
    override fun toString(): String {
        return "GpsAutomaticPlanningHistorySearchCompanyBean(gpsIndex=$gpsIndex, date=$date, bleMac=$bleMac, historySearchCompanyLatLng=$historySearchCompanyLatLng, historySearchCompanyName=$historySearchCompanyName, historySearchCompanyDetailName=$historySearchCompanyDetailName)"
    }


}
