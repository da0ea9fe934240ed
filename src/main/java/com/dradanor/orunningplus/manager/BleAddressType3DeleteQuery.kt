/*
 * Realm query filter that passes the given address with "bleMac" to g, and 3 with "type" to e.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

class BleAddressType3DeleteQuery(private val address:String):(RealmQuery<*>) -> Unit {
    override
    fun invoke(it: RealmQuery<*>) {
        it.g("bleMac", address)
        it.e("type",3)
    }
}
