/*
 * Passes the field "name" and the name fixed at construction to the query's g call.
 */
package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import io.realm.RealmQuery

internal class QueryFirstByName(private val name: String) : (RealmQuery<GpsAutomaticPlanningBean>) -> Unit {
    override fun invoke(p: RealmQuery<GpsAutomaticPlanningBean>) {
        p.g("name", name)
    }
}
