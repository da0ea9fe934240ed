/*
 * Puts six conditions on a Realm query, in order, one each for macAddress, step, year, month, day
 * and hour, each using the value given to the constructor, then a seventh for isHistory with true.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

class HistorySampleQuery(
    private val step: Int,
    private val year: Int,
    private val month: Int,
    private val day: Int,
    private val hour: Int,
    private val macAddress: String
) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.g("macAddress", macAddress)
        query.e("step", step)
        query.e("year", year)
        query.e("month", month)
        query.e("day", day)
        query.e("hour", hour)
        query.c("isHistory", true)
    }
}
