/*
 * Passes "macAddress" and the given address to g, just as MacAddressFirstQuery does.
 */
package com.dradanor.orunningplus.function.main.startSport

import io.realm.RealmQuery

class StartSportMacAddressQuery(private val address: String) : Function1<RealmQuery<*>, Unit> {
    override fun invoke(query: RealmQuery<*>) {
        query.g("macAddress", address)
    }
}
