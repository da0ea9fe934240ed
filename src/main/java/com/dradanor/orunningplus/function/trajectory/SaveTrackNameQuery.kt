/*
 * Passes the field "name" and the activity's trackPointName to the query's g call; the name is
 * read at each invocation, not captured at construction.
 */
package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import io.realm.RealmQuery

internal class SaveTrackNameQuery(private val autoSaveTrackActivity: AutomaticPlanningSaveTrackActivity) :
    (RealmQuery<GpsAutomaticPlanningBean>) -> Unit {
    override fun invoke(p: RealmQuery<GpsAutomaticPlanningBean>) {
        p.g("name", autoSaveTrackActivity.trackPointName)
    }
}
