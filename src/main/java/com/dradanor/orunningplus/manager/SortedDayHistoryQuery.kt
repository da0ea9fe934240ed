/*
 * Narrows a Realm query to one device's records for a single day whose subsection flag is false;
 * it adds no sort order.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

class SortedDayHistoryQuery(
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
        query.equalTo("subsection", false)
    }
}
