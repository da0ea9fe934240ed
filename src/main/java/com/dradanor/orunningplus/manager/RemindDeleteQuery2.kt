/*
 * Passes the current device's BLE address, read from host each time invoke runs, and the remind's
 * type to a RealmQuery.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.bean.RemindBean
import io.realm.RealmQuery

class RemindDeleteQuery2(
    host: BleConnectManager,
    remind: RemindBean
) : Function1<RealmQuery<*>, Unit> {

    private val host = host
    private val remind = remind

    override fun invoke(query: RealmQuery<*>) {
        val macAddress = host.loadDeviceInfo().bleAddress
        query.g("bleMac", macAddress)
        query.e("type", remind.getType())
    }
}
