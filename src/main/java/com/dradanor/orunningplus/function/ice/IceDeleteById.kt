/*
 * Adds one condition to an IceBean Realm query, matching field "id" against the activity's addType
 * as read at each invoke.
 */
package com.dradanor.orunningplus.function.ice

import com.dradanor.orunningplus.bean.IceBean
import io.realm.RealmQuery

class IceDeleteById(private val activity: IceAddActivity) : (RealmQuery<IceBean>) -> Unit {

    override fun invoke(query: RealmQuery<IceBean>) {
        query.e("id", activity.addType)
    }
}
