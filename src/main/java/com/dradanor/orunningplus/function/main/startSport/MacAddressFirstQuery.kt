/*
 * Passes "macAddress" and the given address to g on a Realm query.
 */
package com.dradanor.orunningplus.function.main.startSport

import io.realm.RealmQuery

class MacAddressFirstQuery(private val address: String) : Function1<RealmQuery<*>, Unit> {
    override fun invoke(query: RealmQuery<*>) {
        query.g("macAddress", address)
    }
}
