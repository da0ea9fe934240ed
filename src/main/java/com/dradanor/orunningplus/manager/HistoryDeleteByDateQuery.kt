/*
 * Passes a device address, an isHistory value of false, and a year, month and day fixed at
 * construction to a RealmQuery through its g, c and e methods.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

class HistoryDeleteByDateQuery(
    macAddress: String,
    year: Int,
    month: Int,
    day: Int
) : Function1<RealmQuery<*>, Unit> {

    private val macAddress = macAddress
    private val year = year
    private val month = month
    private val day = day

    override fun invoke(query: RealmQuery<*>) {
        query.g("macAddress", macAddress)
        query.c("isHistory", false)
        query.e("year", year)
        query.e("month", month)
        query.e("day", day)
    }
}
