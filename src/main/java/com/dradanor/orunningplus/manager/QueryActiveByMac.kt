/*
 * Builds a Realm query with two conditions: macAddress takes the given address, and isHistory
 * takes false.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

/**
 * 查询活动数据
 */
class QueryActiveByMac(private val macAddress: String) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.g("macAddress", macAddress)
        query.c("isHistory", false)
    }
}
