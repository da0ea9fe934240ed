/*
 * Fills the Realm query passed in with type and distance from the given bean and the name of the
 * activity's planningBean, which is passed as null when planningBean is null.
 */
package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import io.realm.RealmQuery

class PlanningBeanDeleteQuery(private val bean: GpsAutomaticPlanningBean, private val activity: AutomaticPlanningDetailedHistoryPointActivity) : (Any?) -> Unit {

    override fun invoke(o: Any?) {
        val realmQuery: RealmQuery<*> = o as RealmQuery<*>
        realmQuery.e("type", bean.type)
        realmQuery.g("name", activity.planningBean?.name)
        realmQuery.e("distance", bean.distance)
    }
}
