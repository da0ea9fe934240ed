/*
 * Applied where a (RealmQuery) -> Unit is expected, it passes macAddress, the heart rate and each
 * date-time field with its field name to the query, plus isHistory.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

class HeartRateQuery(
    private val macAddress: String?,
    private val  hr: Int,
    private val  year:Int, private val month:Int, private val day:Int,
    private val hour:Int, private val  minute:Int, private val second:Int): Function1<RealmQuery<*>, Unit> {

    override fun invoke(it: RealmQuery<*>) {
        it.g("macAddress", macAddress)
        it.e("heartrate", hr)
        it.e("year", year)
        it.e("month", month)
        it.e("day", day)
        it.e("hour", hour)
        it.e("minute", minute)
        it.e("second", second)
        // isHistory is always given as true, whatever the constructor arguments are.
        it.c("isHistory", true)
    }
}
