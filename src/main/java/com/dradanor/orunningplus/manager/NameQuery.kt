/*
 * Adds the stored name as a condition on a Realm query received as Any?.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

class NameQuery(private val name: String) : (Any?) -> Unit {
	override fun invoke(p1: Any?) {
		val query = p1 as RealmQuery<*>
		query.g("name", name)
	}
}
