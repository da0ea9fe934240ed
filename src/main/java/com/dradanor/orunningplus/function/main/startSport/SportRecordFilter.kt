/*
 * Chains conditions on a Realm query over macAddress, the activity's current sportTime, step,
 * calories and distance, and the given year, month and day; activity values are read when invoked,
 * not when constructed.
 */
package com.dradanor.orunningplus.function.main.startSport

import io.realm.RealmQuery

class SportRecordFilter(
    private val address: String,
    private val activity: GpsSportActivity,
    private val yearDate: Int,
    private val monthDate: Int,
    private val dayDate: Int
) : (RealmQuery<*>) -> Unit {

    override fun invoke(query: RealmQuery<*>) {
        query.g("macAddress", address)
            .f("sportTime", activity.sportTime)
            .e("step", activity.stepCount)
            .d("calories", activity.totalCalories)
            .d("distance", activity.distance)
            .e("year", yearDate)
            .e("month", monthDate)
            .e("day", dayDate)
    }
}
