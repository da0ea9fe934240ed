/*
 * Realm query filter on the MAC address, "isHistory" false, and the year and month taken from date
 * by the fitCloud helpers. The day of date plays no part in it.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.fitCloud.whereDateS
import com.dradanor.orunningplus.fitCloud.whereDateY
import io.realm.RealmQuery
import java.util.Date

class MacDateHistoryQuery(private val macAddress: String, private val date: Date) :
    (RealmQuery<*>) -> Unit {


    /**
     * Always false, so this filter never matches rows marked as history.
     */
    private val isHistory = false

    override
    fun invoke(it: RealmQuery<*>) {
        it.g("macAddress", macAddress)
        it.c("isHistory", isHistory)
        whereDateY(date, it, "year")
        whereDateS(date, it, "month")
    }

}
