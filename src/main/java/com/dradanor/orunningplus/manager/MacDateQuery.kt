/*
 * Realm query filter that passes the MAC address to g and then the whole date to h.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery
import java.util.Date

class MacDateQuery(private val macAddress: String, private val date: Date) : (RealmQuery<*>) -> Unit {
    override
    fun invoke(it: RealmQuery<*>) {
        it.g("macAddress", macAddress)
        it.h(date)
    }
}
