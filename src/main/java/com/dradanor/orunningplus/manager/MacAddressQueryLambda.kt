package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

/**
 * Realm query filter: records of the given device that are not history.
 */
class MacAddressQueryLambda(private val macAddress: String) : (RealmQuery<*>) -> Unit {
    /**
     * Both conditions apply together: only this device's records that are not history.
     */
    override fun invoke(query: RealmQuery<*>) {
        query.g("macAddress", macAddress)
        query.c("isHistory", false)
    }
}
