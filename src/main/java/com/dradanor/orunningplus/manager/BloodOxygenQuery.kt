/*
 * Used as a function on a Realm query, it passes the MAC address to g, the blood oxygen value and
 * every date and time part from year to second to e, and true for "isHistory" to c. All of these
 * calls go, in this order, to the one query object passed in.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

class BloodOxygenQuery(
    private val macAddress: String,
    private val bo: Int,
    private val year: Int,
    private val month: Int,
    private val day: Int,
    private val hour: Int,
    private val minute: Int,
    private val second: Int
) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.g("macAddress", macAddress)
        query.e("bloodOxygen", bo)
        query.e("year", year)
        query.e("month", month)
        query.e("day", day)
        query.e("hour", hour)
        query.e("minute", minute)
        query.e("second", second)
        query.c("isHistory", true)
    }
}
