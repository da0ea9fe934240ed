/*
 * Passes the type fixed at construction to e on "model".
 */
package com.dradanor.orunningplus.function.main.startSport

import io.realm.RealmQuery

class SportTypeQuery(private val type: Int) : Function1<RealmQuery<*>, Unit> {
    override fun invoke(query: RealmQuery<*>) {
        query.e("model", type)
    }
}
