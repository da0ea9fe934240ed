/*
 * Holds one blood-glucose reading's address, time parts and value. When invoked on a Realm query,
 * it chains them in a single expression: macAddress through g, isHistory true through c, the five
 * time parts through e, and bloodGlucose through d.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

internal class BloodGlucoseQuery(
    private val macAddress: String,
    private val year: Int,
    private val month: Int,
    private val day: Int,
    private val hour: Int,
    private val minute: Int,
    private val bloodGlucose: Float
) :
    (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.g("macAddress", macAddress)
            .c("isHistory", true)
            .e("year", year)
            .e("month", month)
            .e("day", day)
            .e("hour", hour)
            .e("minute", minute)
            .d("bloodGlucose", bloodGlucose)
    }
}
