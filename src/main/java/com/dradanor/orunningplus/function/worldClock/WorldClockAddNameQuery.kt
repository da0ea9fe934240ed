/*
 * Realm query filter that takes the clock at the activity's selectedPosition in displayClocks and
 * passes the "name" field with its abbreviation to g.
 */
package com.dradanor.orunningplus.function.worldClock

import io.realm.RealmQuery

class WorldClockAddNameQuery(private val worldClockAddActivity: WorldClockAddActivity):(RealmQuery<*>) -> Unit {
    override
    fun invoke(it: RealmQuery<*>) {
        // The cast throws if that element is not a WorldClockBean, and selectedPosition must be a
        // valid index into displayClocks.
        val worldClockBean=(worldClockAddActivity.displayClocks[worldClockAddActivity.selectedPosition]) as WorldClockBean
        it.g("name", worldClockBean.abbreviation)
    }
}
