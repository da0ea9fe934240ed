/*
 * Applies bleMac, type, startHour, startMinute and repeat of the captured RemindTextBean to a
 * RealmQuery, as RemindBeanDeleteQuery does for RemindBean. As its last step it calls m with no
 * arguments.
 */
package com.dradanor.orunningplus.base

import com.dradanor.orunningplus.bean.RemindTextBean
import io.realm.RealmQuery
import kotlin.jvm.internal.Lambda

class RemindTextBeanDeleteQuery(private val bean: RemindTextBean) : Lambda<Unit>(1),
    (RealmQuery<RemindTextBean>) -> Unit {

    override fun invoke(realmQuery: RealmQuery<RemindTextBean>) {
        realmQuery.g("bleMac", this.bean.bleMac)
        realmQuery.e("type", this.bean.type)
        realmQuery.e("startHour", this.bean.startHour)
        realmQuery.e("startMinute", this.bean.startMinute)
        realmQuery.g("repeat", this.bean.repeat)
        realmQuery.m()
    }
}
