package com.dradanor.orunningplus.function.main.textRemind

import com.dradanor.orunningplus.bean.RemindTextBean
import io.realm.RealmQuery

/**
 * Matches the stored copy of the reminder being edited; the edit screen deletes it and saves the
 * edited one in its place.
 */
class RemindUpdateCallback(private val bean: RemindTextBean) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.equalTo("bleMac", bean.bleMac)
        query.equalTo("type", bean.type)
        query.equalTo("startHour", bean.startHour)
        query.equalTo("startMinute", bean.startMinute)
        query.equalTo("repeat", bean.repeat)
    }
}
