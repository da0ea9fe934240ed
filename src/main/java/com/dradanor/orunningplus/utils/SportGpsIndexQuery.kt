/*
 * Function object that calls e on a GPS planning bean Realm query with the field "gpsIndex" and
 * the sport bean's id.
 */
package com.dradanor.orunningplus.utils

import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import com.dradanor.orunningplus.bean.SportBean
import io.realm.RealmQuery

class SportGpsIndexQuery(private val bean: SportBean) : (RealmQuery<GpsAutomaticPlanningBean>) -> Unit {
    override fun invoke(query: RealmQuery<GpsAutomaticPlanningBean>) {
        query.e("gpsIndex", bean.id)
    }
}
