/*
 * Passes the fragment's sportModel, read when the query runs, to e on "model".
 */
package com.dradanor.orunningplus.function.main.startSport

import io.realm.RealmQuery

class SportModelQuery(private val fragment: StartSportFragment) : Function1<RealmQuery<*>, Unit> {
    override fun invoke(query: RealmQuery<*>) {
        query.e("model", fragment.sportModel)
    }
}
