/*
 * Applies one blood-pressure record's address, systolic and diastolic values and date to a Realm
 * query, which is passed in when the object is invoked as a function.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import io.realm.RealmQuery
import java.util.Date

internal class BloodPressureQuery(
    private val sbp: Int,
    private val macAddress: String,
    private val dbp: Int,
    private val date: Date
) :
    (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.g("macAddress", macAddress)
            .e("sbp", sbp)
            .e("dbp", dbp)
        // The one date feeds all three FitCloudHelper calls, each given the field name for its
        // part, and isHistory is chained only after them.
        FitCloudHelper.whereDateY(date, query, "year")
        FitCloudHelper.whereDateS(date, query, "month")
        FitCloudHelper.whereDateN(date, query, "day")
        query.c("isHistory", true)
    }
}
