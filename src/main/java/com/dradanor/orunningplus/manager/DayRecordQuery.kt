/*
 * Adds the conditions for one device's day record to a Realm query received as Any?: the MAC
 * address, date, step count and calorie value, in that order.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery
import java.util.Date

class DayRecordQuery(
	private val macAddress: String,
	private val date: Date,
	private val step: Int,
	private val calorie: Float
) : (Any?) -> Unit {
	override fun invoke(p1: Any?) {
		val query = p1 as RealmQuery<*>
		query.g("macAddress", macAddress)
		query.h(date)
		query.e("step", step)
		query.d("calories", calorie)
	}
}
