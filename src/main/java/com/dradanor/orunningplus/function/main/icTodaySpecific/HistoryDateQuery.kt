/*
 * History-record query for a caller-given address and a date fixed at construction: macAddress
 * through g, year/month/day through whereDateY/S/N, and isHistory true.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific

import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import io.realm.RealmQuery
import java.util.Date

class HistoryDateQuery(private val macAddress: String,private val date: Date) :
                (RealmQuery<*>) -> Unit {
                override fun invoke(realmQuery: RealmQuery<*>) {
                    realmQuery.g("macAddress", macAddress)
                    FitCloudHelper.whereDateY(date,realmQuery,"year")
                    FitCloudHelper.whereDateS(date,realmQuery,"month")
                    FitCloudHelper.whereDateN(date,realmQuery,"day")
                    // Set last, after the three date conditions.
                    realmQuery.c("isHistory", true)
                }
            }
