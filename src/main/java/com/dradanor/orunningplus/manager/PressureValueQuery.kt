/*
 * Narrows a Realm query to pressure records with a given value at a given date and minute, after
 * FitCloudHelper.whereBleAddress is given the query and the macAddress field first.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import io.realm.RealmQuery
import java.util.Date

class PressureValueQuery(
    private val date: Date,
    private val year: Int?,
    private val month: Int?,
    private val day: Int?,
    private val hour: Int?,
    private val minute: Int?,
    private val value: Int
) :
    (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        FitCloudHelper.whereBleAddress(
            query,
            "macAddress"
        )
        query.equalTo("date", date)
        // The time parts are nullable and are passed to equalTo as they are.
        query.equalTo("year", year)
        query.equalTo("month", month)
        query.equalTo("day", day)
        query.equalTo("hour", hour)
        query.equalTo("minute", minute)
        query.equalTo("pressureValue", value)
    }
}
