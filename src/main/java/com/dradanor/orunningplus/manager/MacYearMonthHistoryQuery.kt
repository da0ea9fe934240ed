/*
 * Realm query filter with the same fields as MacDateHistoryQuery, except that year and month
 * arrive as plain integers instead of being taken from a Date.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

class MacYearMonthHistoryQuery(private val year: Int, private val month: Int, private val macAddress: String) :
    (RealmQuery<*>) -> Unit {


    private val isHistory = false

    override
    fun invoke(it: RealmQuery<*>) {
        it.g("macAddress", macAddress)
        it.c("isHistory", isHistory)
        it.e("year", year)
        it.e("month", month)
    }

}
