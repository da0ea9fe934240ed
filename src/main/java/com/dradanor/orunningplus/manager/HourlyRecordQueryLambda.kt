package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

/**
 * Realm query filter: the given device's history record of one hour.
 */
class HourlyRecordQueryLambda(
    private val macAddress: String,
    private val year: Int,
    private val month: Int,
    private val day: Int,
    private val hour: Int
) : (RealmQuery<*>) -> Unit {
    /**
     * Matches a single hour slot of the device. Unlike MacAddressQueryLambda, this selects history
     * records only.
     */
    override fun invoke(query: RealmQuery<*>) {
        query.g("macAddress", macAddress)
        query.e("year", year)
        query.e("month", month)
        query.e("day", day)
        query.e("hour", hour)
        query.c("isHistory", true)
    }
}
