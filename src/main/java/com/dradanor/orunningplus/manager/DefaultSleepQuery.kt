/*
 * Passes a sleep record's device address, start date and time, sleep mode and a subsection flag of
 * true to a RealmQuery, with subTime fixed at 1.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery
import kotlin.jvm.internal.Ref

class DefaultSleepQuery(
    macAddress: String,
    year: Int,
    month: Int,
    day: Int,
    hour: Int,
    minute: Int,
    sleepMode: Ref.IntRef
) : Function1<RealmQuery<*>, Unit> {

    private val macAddress = macAddress
    private val year = year
    private val month = month
    private val day = day
    private val hour = hour
    private val minute = minute
    /**
     * This is held as a reference, so the mode used at invoke time is whatever the caller last
     * stored, not the value at construction.
     */
    private val sleepMode = sleepMode
    private val subTime = 1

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
