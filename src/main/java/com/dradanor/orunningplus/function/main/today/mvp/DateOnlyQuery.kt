/*
 * Hands the stored date to the three FitCloudHelper date helpers, one each for the year, month and
 * day fields, all acting on the same Realm query.
 */
package com.dradanor.orunningplus.function.main.today.mvp

import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import io.realm.RealmQuery
import java.util.Date

class DateOnlyQuery(private val date: Date) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {


        FitCloudHelper.whereDateY(date, query, "year")
        FitCloudHelper.whereDateS(date, query, "month")
        FitCloudHelper.whereDateN(date, query, "day")
    }
}
