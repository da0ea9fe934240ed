/*
 * Leaves the macAddress field to FitCloudHelper.whereBleAddress and hands the date to h. It then
 * passes the exact year, month, day, hour, minute and pressure value of one record to the query.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import io.realm.RealmQuery
import java.util.Date

/**
 * The constructor puts date third, between month and day, so callers must pass their arguments in
 * that order.
 */
class PressureRecordQuery(
    year: Int,
    month: Int,
    date: Date,
    day: Int,
    hour: Int,
    minute: Int,
    value: Int
) : Function1<RealmQuery<*>, Unit> {

    private val date = date
    private val year = year
    private val month = month
    private val day = day
    private val hour = hour
    private val minute = minute
    private val value = value

    override fun invoke(query: RealmQuery<*>) {
        val userDataManager = UserDataManager.lazyInstance
        FitCloudHelper.whereBleAddress(query, "macAddress")
        query.h(date)
        query.e("year", year)
        query.e("month", month)
        query.e("day", day)
        query.e("hour", hour)
        query.e("minute", minute)
        query.e("pressureValue", value)
    }
}
