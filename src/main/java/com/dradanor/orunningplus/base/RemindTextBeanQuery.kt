/*
 * Applies six fields of the captured RemindTextBean to a RealmQuery in order, with open passed via
 * c. Unlike RemindTextBeanDeleteQuery, it makes no trailing call to m.
 */
package com.dradanor.orunningplus.base

import com.dradanor.orunningplus.bean.RemindTextBean
import io.realm.RealmQuery
import kotlin.jvm.internal.Lambda

class RemindTextBeanQuery(private val bean: RemindTextBean) : Lambda<Unit>(1),
    (RealmQuery<RemindTextBean>) -> Unit {

    override fun invoke(realmQuery: RealmQuery<RemindTextBean>) {
        realmQuery.g("bleMac", this.bean.bleMac)
        realmQuery.e("type", this.bean.type)
        realmQuery.c("open", this.bean.open)
        realmQuery.e("startHour", this.bean.startHour)
        realmQuery.e("startMinute", this.bean.startMinute)
        realmQuery.g("repeat", this.bean.repeat)
    }
}
