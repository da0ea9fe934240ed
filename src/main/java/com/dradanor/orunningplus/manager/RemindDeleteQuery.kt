/*
 * Adds the bleMac and type conditions of a RemindBean to the given query in place. The bean's
 * fields are read when invoke runs, not when the object is built.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.bean.RemindBean
import io.realm.RealmQuery
import kotlin.jvm.internal.Lambda

class RemindDeleteQuery(
    private val remindBean: RemindBean
): Lambda<Unit>(1), Function1<RealmQuery<*>, Unit> {
    override fun invoke(realmQuery: RealmQuery<*>) {
        realmQuery.let {
            it.g("bleMac", this.remindBean.bleMac)
            it.e("type", this.remindBean.type)
        }
    }
}
