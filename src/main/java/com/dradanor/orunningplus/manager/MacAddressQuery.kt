/*
 * Adds the stored MAC address as the only condition on a Realm query received as Any?.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

class MacAddressQuery(private val macAddress: String) : (Any?) -> Unit {
	override fun invoke(p1: Any?) {
		val query = p1 as RealmQuery<*>
		query.g("macAddress", macAddress)
	}
}
