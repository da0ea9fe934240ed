/*
 * Casts its argument to a Realm query and passes it the activity's endName under the
 * historySearchFamilyName field.
 */
package com.dradanor.orunningplus.function.trajectory

import io.realm.RealmQuery

class HistoryFamilyNameDeleteQuery(private val activity: AutomaticPlanningSearchFirstActivity) : (Any?) -> Unit {

    override fun invoke(o: Any?) {
        val realmQuery: RealmQuery<*> = o as RealmQuery<*>
        realmQuery.g("historySearchFamilyName", activity.endName)
    }
}
