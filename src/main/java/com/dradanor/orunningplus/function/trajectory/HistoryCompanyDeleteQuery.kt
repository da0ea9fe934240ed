/*
 * Casts its argument to a Realm query and passes it the activity's endName and endDetailName under
 * the history company name and detail name fields.
 */
package com.dradanor.orunningplus.function.trajectory

import io.realm.RealmQuery

class HistoryCompanyDeleteQuery(private val activity: AutomaticPlanningSearchFirstActivity) : (Any?) -> Unit {

    override fun invoke(o: Any?) {
        val realmQuery: RealmQuery<*> = o as RealmQuery<*>
        realmQuery.g("historySearchCompanyName", activity.endName)
        realmQuery.g("historySearchCompanyDetailName", activity.endDetailName)
    }
}
