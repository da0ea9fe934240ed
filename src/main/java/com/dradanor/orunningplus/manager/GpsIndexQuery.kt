/*
 * Passes a single gpsIndex value, fixed at construction, to a RealmQuery.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

class GpsIndexQuery(
    id: Int
) : Function1<RealmQuery<*>, Unit> {

    private val id = id

    override fun invoke(query: RealmQuery<*>) {
        query.e("gpsIndex", id)
    }
}
