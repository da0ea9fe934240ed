/*
 * Adds five field conditions to a Realm query, one each for bleMac, type, startHour, startMinute
 * and repeat, with values taken from the given RemindBean.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.bean.RemindBean
import io.realm.RealmQuery

/**
 * 删除提醒查询
 */
class DeleteReminderQuery(private val item: RemindBean) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.g("bleMac", item.bleMac)
        query.e("type", item.type)
        query.e("startHour", item.startHour)
        query.e("startMinute", item.startMinute)
        query.g("repeat", item.repeat)
    }
}
