/*
 * Adds a macAddress condition to a Realm query. It then passes the date and the query to
 * FitCloudHelper twice, once with the field name "year" and once with "month".
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import io.realm.RealmQuery
import java.util.Date

/**
 * 按地址和日期查询
 */
class QueryByMacAndDate(private val macAddress: String, private val date: Date) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.g("macAddress", macAddress)
        FitCloudHelper.whereDateY(date, query, "year")
        FitCloudHelper.whereDateS(date, query, "month")
    }
}
