/*
 * Narrows a Realm query to one device's history heart-rate record with a given value at one minute
 * of one day.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

class HeartRateHistoryQuery(
    private val macAddress: String,
    private val hr: Int,
    private val year: Int,
    private val month: Int,
    private val day: Int,
    private val hour: Int,
    private val minute: Int
) :
    (RealmQuery<*>) -> Unit {
    /**
     * This is fixed at 0, so only records stored at second zero match: 10:30:00 matches, 10:30:15
     * does not.
     */
    private val second: Int = 0
    override fun invoke(query: RealmQuery<*>) {
        query.equalTo("macAddress", macAddress)
        query.equalTo("heartrate", hr)
        query.equalTo("year", year)
        query.equalTo("month", month)
        query.equalTo("day", day)
        query.equalTo("hour", hour)
        query.equalTo("minute", minute)
        query.equalTo("second", second)
        query.equalTo("isHistory", true)
    }
}
