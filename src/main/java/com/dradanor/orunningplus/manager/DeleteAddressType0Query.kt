/*
 * When invoked, chains the address under the bleMac field and type 0 onto the given Realm query.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

internal class DeleteAddressType0Query(
    private val address: String
) :
    (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.g("bleMac", address)
            .e("type", 0)
    }
}
