/*
 * Builds the query that finds the stored track to delete, giving the query builder the item's
 * date, name, type, siteName and distance.
 */
package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import io.realm.RealmQuery

class TrackRecordDeleteQuery(
    private val item: GpsAutomaticPlanningBean
) : (RealmQuery<GpsAutomaticPlanningBean>) -> Unit {
    override fun invoke(query: RealmQuery<GpsAutomaticPlanningBean>) {
        query.h(item.date)
        query.g("name", item.name)
        query.e("type", item.type)
        query.g("siteName", item.siteName)
        query.e("distance", item.distance)
    }
}
