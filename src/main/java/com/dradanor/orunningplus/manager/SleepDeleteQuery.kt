/*
 * Passes a sleep record's device address, year, month, day, hour, minute, sleep mode, subTime and
 * a subsection flag of true to a RealmQuery.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery
import kotlin.jvm.internal.Ref

class SleepDeleteQuery(
    macAddress: String,
    year: Int,
    month: Int,
    day: Int,
    hour: Int,
    minute: Int,
    sleepMode: Ref.IntRef,
    subTime: Int
) : Function1<RealmQuery<*>, Unit> {

    private val macAddress = macAddress
    private val year = year
    private val month = month
    private val day = day
    private val hour = hour
    private val minute = minute
    /**
     * The mode is read from the shared reference when invoke runs, so a caller that changes it
     * after building this object changes the query.
     */
    private val sleepMode = sleepMode
    private val subTime = subTime

    override fun invoke(query: RealmQuery<*>) {
        query.g("macAddress", macAddress)
        query.e("year", year)
        query.e("month", month)
        query.e("day", day)
        query.e("hour", hour)
        query.e("minute", minute)
        query.e("sleepMode", sleepMode.element)
        query.e("subTime", subTime)
        query.c("subsection", true)
    }
}
