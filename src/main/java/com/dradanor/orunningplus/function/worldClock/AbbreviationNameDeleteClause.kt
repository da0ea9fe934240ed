/*
 * Adds a clause on field "name" holding the selected bean's name from the activity, or null when
 * nothing is selected.
 */
package com.dradanor.orunningplus.function.worldClock

import io.realm.RealmQuery

class AbbreviationNameDeleteClause(private val activity: WorldClockAbbreviationActivity) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.g("name", activity.selectedBean?.name)
    }
}
