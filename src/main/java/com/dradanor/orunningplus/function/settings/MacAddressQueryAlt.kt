/*
 * Calls g on the given Realm query with the field name macAddress and the stored, possibly null
 * address.
 */
package com.dradanor.orunningplus.function.settings

import io.realm.RealmQuery

class MacAddressQueryAlt(private val macAddress: String?) : Function1<RealmQuery<*>, Unit> {
    override fun invoke(query: RealmQuery<*>) {
        query.g("macAddress", macAddress)
    }
}
