/*
 * Hands a Realm query the MAC address through g and the history flag through c. It then passes the
 * same query, with the stored Date, to three FitCloudHelper methods, one each for the "year",
 * "month" and "day" fields.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import io.realm.RealmQuery
import java.util.Date

class DateHistoryQuery(
    private val macAddress: String,
    private val isHistory: Boolean,
    private val date: Date
) : (RealmQuery<*>) -> Unit {
    override fun invoke(querySorted: RealmQuery<*>) {
        querySorted.g("macAddress", macAddress)
        querySorted.c("isHistory", isHistory)
        // The query itself is passed in, so these helpers work on the same object that the g and c
        // calls above used.
        FitCloudHelper.whereDateY(date, querySorted, "year")
        FitCloudHelper.whereDateS(date, querySorted, "month")
        FitCloudHelper.whereDateN(date, querySorted, "day")
    }
}
