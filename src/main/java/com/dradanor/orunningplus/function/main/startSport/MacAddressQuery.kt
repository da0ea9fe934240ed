/*
 * Applies the stored address to the macAddress field of any Realm query passed in.
 */
package com.dradanor.orunningplus.function.main.startSport

import io.realm.RealmQuery

class MacAddressQuery(private val address: String) : (RealmQuery<*>) -> Unit {

    override fun invoke(query: RealmQuery<*>) {
        query.g("macAddress", address)
    }
}
