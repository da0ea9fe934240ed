/*
 * Narrows a Realm query to one device's history records for a single day, with every condition
 * joined by AND.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

class DailyHistoryQuery(
    private val macAddress: String,
    private val year: Int,
    private val month: Int,
    private val day: Int
) :
    (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.equalTo("macAddress", macAddress)
        query.equalTo("year", year)
        query.equalTo("month", month)
        query.equalTo("day", day)
        query.equalTo("isHistory", true)
    }
}
