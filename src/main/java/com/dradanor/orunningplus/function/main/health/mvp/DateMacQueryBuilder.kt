/*
 * Adds two conditions to a Realm query, one on the dateStr field and one on macAddress, using the
 * values fixed at construction.
 */
package com.dradanor.orunningplus.function.main.health.mvp

import io.realm.RealmQuery

class DateMacQueryBuilder(private val dateStr: String, private val macAddress: String) :
            (RealmQuery<*>) -> Unit {
            override fun invoke(realmQuery: RealmQuery<*>) {
                realmQuery.g("dateStr", dateStr)
                realmQuery.g("macAddress", macAddress)
            }
        }
