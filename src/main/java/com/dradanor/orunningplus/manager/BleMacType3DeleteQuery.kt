package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

/**
 * Realm query filter that passes the MAC address with "bleMac" to g, and 3 with "type" to e, the
 * same as BleAddressType3DeleteQuery.
 */
class BleMacType3DeleteQuery(private val macAddress: String):(RealmQuery<*>) -> Unit {
    override
    fun invoke(it: RealmQuery<*>) {
        val macAddresses = macAddress
        it.g("bleMac", macAddresses)
        it.e("type",3)
    }
}
