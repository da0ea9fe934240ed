/*
 * Passes a device address plus a year and month, all fixed at construction, to a RealmQuery; no
 * day field is given.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

class MacMonthQuery(
    macAddress: String,
    year: Int,
    month: Int
) : Function1<RealmQuery<*>, Unit> {

    private val macAddress = macAddress
    private val year = year
    private val month = month

    override fun invoke(query: RealmQuery<*>) {
        query.g("macAddress", macAddress)
        query.e("year", year)
        query.e("month", month)
    }
}
