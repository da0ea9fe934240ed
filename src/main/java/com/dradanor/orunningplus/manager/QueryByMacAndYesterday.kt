/*
 * Adds a macAddress condition to a Realm query. It then gives the yesterday date to
 * FitCloudHelper's year, month and day helpers, each with its matching field name.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import io.realm.RealmQuery
import java.util.Date

/**
 * 按地址和昨天查询
 */
class QueryByMacAndYesterday(private val macAddress: String, private val yesterday: Date) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.g("macAddress", macAddress)
        FitCloudHelper.whereYear(yesterday, query, "year")
        FitCloudHelper.whereMonth(yesterday, query, "month")
        FitCloudHelper.whereDay(yesterday, query, "day")
    }
}
