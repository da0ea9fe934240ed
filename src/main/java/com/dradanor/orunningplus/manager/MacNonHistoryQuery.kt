/*
 * Query step that passes "macAddress" to g and "isHistory" false to c.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

class MacNonHistoryQuery(private val macAddress: String) : (RealmQuery<*>) -> Unit {
    override fun invoke(realmQuery: RealmQuery<*>) {
        realmQuery.g("macAddress", macAddress)
        realmQuery.c("isHistory", false)
    }
}
