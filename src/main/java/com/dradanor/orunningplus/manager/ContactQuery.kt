/*
 * Adds contact name and phone conditions to a Realm query received as Any?; both values are read
 * from their refs only when invoke runs.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery
import kotlin.jvm.internal.Ref

class ContactQuery(
	private val name: Ref.ObjectRef<String>,
	private val number: Ref.ObjectRef<String>
) : (Any?) -> Unit {
	override fun invoke(p1: Any?) {
		// The cast throws ClassCastException if anything other than a RealmQuery is passed in.
		val query = p1 as RealmQuery<*>
		query.g("contactName", name.element as String)
		query.g("contactPhone", number.element as String)
	}
}
