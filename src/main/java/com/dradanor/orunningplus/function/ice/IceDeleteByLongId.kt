/*
 * Adds one condition to an IceBean Realm query on field "id", using the activity's addType
 * converted with toLong at each invoke.
 */
package com.dradanor.orunningplus.function.ice

import com.dradanor.orunningplus.bean.IceBean
import io.realm.RealmQuery

class IceDeleteByLongId(private val activity: IceAddActivity) : (RealmQuery<IceBean>) -> Unit {

    override fun invoke(query: RealmQuery<IceBean>) {
        query.f("id", activity.addType.toLong())
    }
}
