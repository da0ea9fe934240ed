/*
 * Passes the MAC address to g, false for "isHistory" to c, each part from year to second to e, and
 * the temperature to d, all on the Realm query it receives.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

class HistoryReadingFilter(
    private val macAddress: String,
    private val year: Int,
    private val month: Int,
    private val day: Int,
    private val hour: Int,
    private val minute: Int,
    private val second: Int,
    private val temp: Float
) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.g("macAddress", macAddress)
        query.c("isHistory", false)
        query.e("year", year)
        query.e("month", month)
        query.e("day", day)
        query.e("hour", hour)
        query.e("minute", minute)
        query.e("second", second)
        // The temperature is the only value here that goes through d instead of e.
        query.d("temp", temp)
    }
}
