/*
 * Narrows a Realm query to one day by applying FitCloudHelper's whereBleAddress, whereYear,
 * whereMonth and whereDay to the macAddress, year, month and day fields, for a date fixed at
 * construction.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific

import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import io.realm.RealmQuery
import java.util.Date

class DateQuery(private val date: Date) : (RealmQuery<*>) -> Unit {

    override fun invoke(realmQuery: RealmQuery<*>) {
        FitCloudHelper.whereBleAddress(realmQuery, "macAddress")
        FitCloudHelper.whereYear(date,realmQuery,"year")
        FitCloudHelper.whereMonth(date,realmQuery,"month")
        FitCloudHelper.whereDay(date,realmQuery,"day")
    }
}
