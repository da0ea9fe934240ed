/*
 * Puts two conditions on a Realm query: bleMac with the stored address, then type with 1.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

class DeleteByMacQuery2(private val macAddress: String) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.g("bleMac", macAddress)
        query.e("type", 1)
    }
}
