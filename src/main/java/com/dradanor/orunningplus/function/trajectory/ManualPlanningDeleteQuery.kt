package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import io.realm.RealmQuery

/**
 * Selects the stored plan that a manual re-planning replaces: the one the detail screen shows,
 * matched on type, date, name and distance.
 */
class ManualPlanningDeleteQuery(
    private val replacement: GpsAutomaticPlanningBean,
    private val activity: AutomaticPlanningDetailedHistoryPointActivity
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        val query = o as RealmQuery<*>
        val shown = activity.planningBean ?: replacement
        query.equalTo("type", shown.type)
            .equalTo("date", shown.date)
            .equalTo("name", shown.name)
            .equalTo("distance", shown.distance)
    }
}
