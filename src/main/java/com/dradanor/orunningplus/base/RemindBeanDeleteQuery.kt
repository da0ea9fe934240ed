/*
 * Applies five fields of the captured RemindBean to a RealmQuery in a fixed order: bleMac and
 * repeat through g, and type, startHour and startMinute through e. It leaves out open, which
 * RemindBeanQuery adds.
 */
package com.dradanor.orunningplus.base

import com.dradanor.orunningplus.bean.RemindBean
import io.realm.RealmQuery
import kotlin.jvm.internal.Lambda

class RemindBeanDeleteQuery(private val bean: RemindBean) : Lambda<Unit>(1),
    (RealmQuery<RemindBean>) -> Unit {

    override fun invoke(realmQuery: RealmQuery<RemindBean>) {
        realmQuery.g("bleMac", this.bean.bleMac)
        realmQuery.e("type", this.bean.type)
        realmQuery.e("startHour", this.bean.startHour)
        realmQuery.e("startMinute", this.bean.startMinute)
        realmQuery.g("repeat", this.bean.repeat)
    }
}
