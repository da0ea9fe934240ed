/*
 * Narrows a Realm query to records with the given bleMac whose type is 3.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

class DeleteByBleMacQuery(
    private val macAddress: String
) :
    (RealmQuery<*>) -> Unit {

    override fun invoke(query: RealmQuery<*>) {
        query.equalTo("bleMac", macAddress)
        query.equalTo("type", 3)
    }
}
