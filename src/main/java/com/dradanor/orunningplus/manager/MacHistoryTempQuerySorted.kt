/*
 * Makes the same calls, in the same order and with the same values, as MacHistoryTempQuery.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

class MacHistoryTempQuerySorted(
    private val macAddress: String,
    private val year: Int,
    private val month: Int,
    private val day: Int,
    private val hour: Int,
    private val minute: Int,
    private val second: Int,
    private val temp: Float
) : (RealmQuery<*>) -> Unit {
    override fun invoke(realmQuery: RealmQuery<*>) {
        realmQuery.g("macAddress", macAddress)
        realmQuery.c("isHistory", true)
        realmQuery.e("year", year)
        realmQuery.e("month", month)
        realmQuery.e("day", day)
        realmQuery.e("hour", hour)
        realmQuery.e("minute", minute)
        realmQuery.e("second", second)
        realmQuery.d("temp", temp)
    }
}
