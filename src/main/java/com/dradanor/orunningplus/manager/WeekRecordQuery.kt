/*
 * Adds a device's week-record conditions to a Realm query received as Any?. It passes the MAC
 * address and year first, then passes weekStart and calendar.time to b.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery
import java.util.Calendar
import java.util.Date

class WeekRecordQuery(
	private val macAddress: String,
	private val year: Int,
	private val weekStart: Date,
	private val calendar: Calendar
) : (Any?) -> Unit {
	override fun invoke(p1: Any?) {
		val query = p1 as RealmQuery<*>
		query.g("macAddress", macAddress)
		query.e("year", year)
		// calendar.time is read each time the query runs, so changing the Calendar between runs
		// changes the second date passed.
		query.b(weekStart, calendar.time)
	}
}
