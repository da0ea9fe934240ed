/*
 * Calls g on "macAddress" with the given address, then o, then g on "macAddress" with an empty
 * string, in that order.
 */
package com.dradanor.orunningplus.function.main.sport.mvp

import android.annotation.SuppressLint
import io.realm.RealmQuery

class MacAddressQuery(private val address: String) : Function1<RealmQuery<*>, Unit> {

    @SuppressLint("CheckResult")
    override fun invoke(query: RealmQuery<*>) {
        query.g("macAddress", address)
        query.o()
        query.g("macAddress", "")
    }
}
