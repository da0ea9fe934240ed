/*
 * Fills the Realm query passed in with the type, date, name and distance of the activity's
 * planningBean; a null planningBean makes the !! accesses throw.
 */
package com.dradanor.orunningplus.function.trajectory

import io.realm.RealmQuery

class PlanningHistoryDeleteQuery(private val activity: AutomaticPlanningDetailedHistoryPointActivity) : (Any?) -> Unit {

    override fun invoke(o: Any?) {
        val realmQuery: RealmQuery<*> = o as RealmQuery<*>
        realmQuery.e("type", activity.planningBean!!.type)
        realmQuery.h(activity.planningBean?.date)
        realmQuery.g("name", activity.planningBean!!.name)
        realmQuery.e("distance", activity.planningBean!!.distance)
    }
}
