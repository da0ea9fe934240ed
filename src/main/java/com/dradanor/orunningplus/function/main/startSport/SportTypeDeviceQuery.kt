/*
 * Passes the type fixed at construction to e on "model" and 1 to e on "deviceType".
 */
package com.dradanor.orunningplus.function.main.startSport

import io.realm.RealmQuery

class SportTypeDeviceQuery(private val type: Int) : Function1<RealmQuery<*>, Unit> {
    override fun invoke(query: RealmQuery<*>) {
        query.e("model", type)
        query.e("deviceType", 1)
    }
}
