/*
 * Query step identical to BleAddressFirstQuery: passes "mac" and the stored address to g.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

class BleAddressSecondQuery(private val bleAddress: String) : (RealmQuery<*>) -> Unit {
    override fun invoke(realmQuery: RealmQuery<*>) {
        realmQuery.g("mac", bleAddress)
    }
}
