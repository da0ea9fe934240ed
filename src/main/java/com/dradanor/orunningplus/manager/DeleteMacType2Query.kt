/*
 * When invoked, chains macAddress under the bleMac field and type 2 onto the given Realm query.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

internal class DeleteMacType2Query(
    private val macAddress: String
) :
    (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.g("bleMac", macAddress)
            .e("type", 2)
    }
}
