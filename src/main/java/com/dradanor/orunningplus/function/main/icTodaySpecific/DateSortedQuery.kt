/*
 * Applies the same macAddress, year, month and day helpers as DateQuery to a Realm query, for a
 * fixed date, but first calls p() on the query.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific

import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import io.realm.RealmQuery
import java.util.Date

class DateSortedQuery(private val date: Date) : (RealmQuery<*>) -> Unit {

    override fun invoke(realmQuery: RealmQuery<*>) {


        // p() runs before any field condition, whereas DayQuery calls it after them.
        realmQuery.p()

        FitCloudHelper.whereBleAddress(realmQuery, "macAddress")
        FitCloudHelper.whereYear(date,realmQuery,"year")
        FitCloudHelper.whereMonth(date,realmQuery,"month")
        FitCloudHelper.whereDay(date,realmQuery,"day")




    }
}
