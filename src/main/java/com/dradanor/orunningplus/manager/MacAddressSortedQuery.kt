/*
 * Passes the stored MAC address to g under "macAddress" on the Realm query it receives.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

class MacAddressSortedQuery(private val macAddress: String) : (RealmQuery<*>) -> Unit {
    override fun invoke(querySorted: RealmQuery<*>) {
        querySorted.g("macAddress", macAddress)
    }
}
