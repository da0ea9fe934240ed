/*
 * Passes the current device's BLE address and a type of 6 to a RealmQuery, reading the address
 * from host each time invoke runs.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

class DeleteBleType6Query(
    host: BleConnectManager
) : Function1<RealmQuery<*>, Unit> {

    private val host = host

    override fun invoke(query: RealmQuery<*>) {
        val macAddress = host.loadDeviceInfo().bleAddress
        query.g("bleMac", macAddress)
        query.e("type", 6)
    }
}
