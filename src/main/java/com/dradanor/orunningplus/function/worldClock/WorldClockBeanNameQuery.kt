/*
 * Realm query filter that passes the "name" field and the name of the bean held in the Ref to g.
 */
package com.dradanor.orunningplus.function.worldClock

import io.realm.RealmQuery
import kotlin.jvm.internal.Ref

class WorldClockBeanNameQuery(private val worldClockBean: Ref.ObjectRef<out WorldClockBean?>):(RealmQuery<*>) -> Unit {
    override
    fun invoke(it: RealmQuery<*>) {
        // The Ref must hold a non-null bean when the query runs, or !! throws.
        it.g("name", worldClockBean.element!!.name)
    }
}
