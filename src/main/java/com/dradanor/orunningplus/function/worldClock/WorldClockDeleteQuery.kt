/*
 * Realm query filter keyed on the bean's id, which the list's delete action uses to pick the
 * record to remove.
 */
package com.dradanor.orunningplus.function.worldClock

import io.realm.RealmQuery

class WorldClockDeleteQuery(private val worldClockBean: WorldClockBean) :(RealmQuery<WorldClockBean>) -> Unit{
    override
    fun invoke(it: RealmQuery<WorldClockBean>) {
        it.e("id", worldClockBean.id)
    }
}
