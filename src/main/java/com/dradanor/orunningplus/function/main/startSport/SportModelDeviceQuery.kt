/*
 * Passes the fragment's sportModel, read when the query runs, to e on "model", and 1 to e on
 * "deviceType".
 */
package com.dradanor.orunningplus.function.main.startSport

import io.realm.RealmQuery

class SportModelDeviceQuery(private val fragment: StartSportFragment) :
    Function1<RealmQuery<*>, Unit> {
    override fun invoke(query: RealmQuery<*>) {
        query.e("model", fragment.sportModel)
        query.e("deviceType", 1)
    }
}
