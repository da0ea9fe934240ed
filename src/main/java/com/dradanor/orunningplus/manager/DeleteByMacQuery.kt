/*
 * Configures a Realm query with the given address on bleMac and false on remind.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

internal class DeleteByMacQuery(private val address: String) : Function1<RealmQuery<*>, Unit> {
    override fun invoke(query: RealmQuery<*>) {
        query.g("bleMac", address)
        query.c("remind", false)
    }
}
