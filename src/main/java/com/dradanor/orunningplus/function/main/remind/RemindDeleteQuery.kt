/*
 * Adds equality filters on bleMac, type, start hour, start minute and repeat to a Realm query, so
 * that together they select the reminders matching the given bean.
 */
package com.dradanor.orunningplus.function.main.remind

import com.dradanor.orunningplus.bean.RemindBean
import io.realm.RealmQuery

/**
 * Values are read from the bean when invoked, not when constructed.
 */
class RemindDeleteQuery(private val bean: RemindBean) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.equalTo("bleMac", bean.bleMac)
        query.equalTo("type", bean.type)
        query.equalTo("startHour", bean.startHour)
        query.equalTo("startMinute", bean.startMinute)
        query.equalTo("repeat", bean.repeat)
    }
}
