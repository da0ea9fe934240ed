package com.dradanor.orunningplus.function.main.textRemind

import com.dradanor.orunningplus.bean.RemindTextBean
import io.realm.RealmQuery

/**
 * Matches the stored copies of a deleted text reminder, its text included, so only that reminder
 * goes.
 */
class DeleteTextRemindQuery(private val bean: RemindTextBean) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.equalTo("bleMac", bean.bleMac)
        query.equalTo("type", bean.type)
        query.equalTo("startHour", bean.startHour)
        query.equalTo("startMinute", bean.startMinute)
        query.equalTo("repeat", bean.repeat)
        query.equalTo("customText", bean.customText)
    }
}
