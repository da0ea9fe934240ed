/*
 * Passes the activity's current sportTime, stepCount, totalCalories and distance, plus the given
 * year, month and day, to a Realm query's f, e and d calls. It also calls g on "macAddress" with
 * an empty string.
 */
package com.dradanor.orunningplus.function.main.startSport

import io.realm.RealmQuery

class GpsSportDataQuery(
    private val activity: GpsSportActivity,
    private val yearDate: Int,
    private val monthDate: Int,
    private val dayDate: Int
) : Function1<RealmQuery<*>, Unit> {
    override fun invoke(query: RealmQuery<*>) {
        query.g("macAddress", "")
        query.f("sportTime", activity.sportTime)
        query.e("step", activity.stepCount)
        query.d("calories", activity.totalCalories)
        query.d("distance", activity.distance)
        query.e("year", yearDate)
        query.e("month", monthDate)
        query.e("day", dayDate)
    }
}
