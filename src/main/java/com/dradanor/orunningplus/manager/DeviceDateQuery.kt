/*
 * Applied where a (RealmQuery) -> Unit is expected, it passes macAddress to the query and then
 * adds year and month conditions derived from the Date through FitCloudHelper.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import io.realm.RealmQuery
import java.util.Date

class DeviceDateQuery(private val macAddress: String?, private val date: Date):
    Function1<RealmQuery<*>, Unit> {

    override fun invoke(it: RealmQuery<*>) {
        it.g("macAddress", macAddress)
        kotlin.run { FitCloudHelper.whereDateY(date, it,"year") }
        kotlin.run { FitCloudHelper.whereDateS(date, it,"month") }
    }
}
