/*
 * Gives a RealmQuery the device address, the start date down to the minute, the sleep mode, a
 * caller-chosen subTime and a subsection value of true.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery
import kotlin.jvm.internal.Ref

class SleepQuery(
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
     * Because sleepMode is a reference, its current element is used at invoke time rather than a
     * copy taken at construction.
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
