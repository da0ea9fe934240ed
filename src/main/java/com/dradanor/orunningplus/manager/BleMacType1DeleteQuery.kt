package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

/**
 * Realm query filter that passes the given address with "bleMac" to g, and 1 with "type" to e.
 */
class BleMacType1DeleteQuery(private val address:String):(RealmQuery<*>) -> Unit {
    override
    fun invoke(it: RealmQuery<*>) {
        it.g("bleMac", address)
        it.e("type",1)
    }
}
