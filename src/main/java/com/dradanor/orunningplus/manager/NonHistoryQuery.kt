/*
 * Puts two conditions on a Realm query: macAddress with the stored address, then isHistory with
 * false.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

class NonHistoryQuery(private val macAddress: String) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.g("macAddress", macAddress)
        query.c("isHistory", false)
    }
}
