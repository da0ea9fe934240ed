/*
 * Realm query filter built from one blood-oxygen reading. It takes the MAC address, the value and
 * the timestamp split into year, month, day, hour, minute and second, and it also fixes
 * "isHistory" to true.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

class BloodOxygenDateQuery(
    private val macAddress: String,
    private val bo: Int,
    private val year:Int,
    private val month:Int,
    private val day:Int,
    private val hour:Int,
    private val minute:Int,
    private val second:Int
 ) :(RealmQuery<*>) -> Unit{

    override
    fun invoke(it: RealmQuery<*>) {
        it.g("macAddress",macAddress)
        it.e("bloodOxygen",bo)
        it.e("year",year)
        it.e("month",month)
        it.e("day",day)
        it.e("hour",hour)
        it.e("minute",minute)
        it.e("second",second)
        it.c("isHistory",true)
    }

}
