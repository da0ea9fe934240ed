/*
 * Narrows a Realm query to one device's history records for a single hour of a single day, with
 * all conditions joined by AND.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

class DeleteHourlyHistoryQuery(
    private val macAddress: String,
    private val year: Int,
    private val month: Int,
    private val day: Int,
    private val hour: Int
) :
    (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.equalTo("macAddress", macAddress)
        query.equalTo("year", year)
        query.equalTo("month", month)
        query.equalTo("day", day)
        // Besides the day, the hour also has to match.
        query.equalTo("hour", hour)
        query.equalTo("isHistory", true)
    }
}
