/*
 * Applies six fields of the captured RemindBean to a RealmQuery in order: bleMac and repeat via g,
 * type, startHour and startMinute via e, and open via c. That is one field more than
 * RemindBeanDeleteQuery uses.
 */
package com.dradanor.orunningplus.base

import com.dradanor.orunningplus.bean.RemindBean
import io.realm.RealmQuery
import kotlin.jvm.internal.Lambda

class RemindBeanQuery(private val bean: RemindBean) : Lambda<Unit>(1),
    (RealmQuery<RemindBean>) -> Unit {

    override fun invoke(realmQuery: RealmQuery<RemindBean>) {
        realmQuery.g("bleMac", this.bean.bleMac)
        realmQuery.e("type", this.bean.type)
        realmQuery.c("open", this.bean.open)
        realmQuery.e("startHour", this.bean.startHour)
        realmQuery.e("startMinute", this.bean.startMinute)
        realmQuery.g("repeat", this.bean.repeat)
    }
}
