/*
 * Query step that passes "bleMac" with the address to g and "type" with 0 to e.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

class DeleteByBleMacType(private val macAddress: String) : (RealmQuery<*>) -> Unit {
    override fun invoke(realmQuery: RealmQuery<*>) {
        realmQuery.g("bleMac", macAddress)
        realmQuery.e("type", 0)
    }
}
