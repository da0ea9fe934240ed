package com.dradanor.orunningplus.function.main.textRemind

import com.dradanor.orunningplus.bean.RemindTextBean
import io.realm.RealmQuery

/**
 * Matches the stored copies of a text reminder: same device, type, start time and repeat mask.
 */
class TextRemindQuery(private val bean: RemindTextBean) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.equalTo("bleMac", bean.bleMac)
        query.equalTo("type", bean.type)
        query.equalTo("startHour", bean.startHour)
        query.equalTo("startMinute", bean.startMinute)
        query.equalTo("repeat", bean.repeat)
    }
}
