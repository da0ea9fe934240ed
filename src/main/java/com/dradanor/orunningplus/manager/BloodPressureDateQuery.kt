/*
 * Realm query filter for one blood-pressure reading. It matches the MAC address and the sbp and
 * dbp values, then the year, month and day taken from date by the fitCloud whereDate helpers, and
 * "isHistory" true.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.fitCloud.whereDateN
import com.dradanor.orunningplus.fitCloud.whereDateS
import com.dradanor.orunningplus.fitCloud.whereDateY
import io.realm.RealmQuery
import java.util.Date

class BloodPressureDateQuery(
    private val sbp: Int,
    private val macAddress: String,
    private val dbp: Int,
    private val date: Date
) : (RealmQuery<*>) -> Unit {


    override
    fun invoke(it: RealmQuery<*>) {
        it.g("macAddress", macAddress)
        it.e("sbp", sbp)
        it.e("dbp", dbp)
        // No hour or minute is filtered, so readings that share these values on the same calendar
        // day all match.
        whereDateY(date, it, "year")
        whereDateS(date, it, "month")
        whereDateN(date, it, "day")
        it.c("isHistory", true)
    }

}
