/*
 * Adds a single condition to an IceBean Realm query, pairing field "id" with whatever addType the
 * activity holds when invoked.
 */
package com.dradanor.orunningplus.function.ice

import com.dradanor.orunningplus.bean.IceBean
import io.realm.RealmQuery

class IceQueryFirstByIdAlt(private val activity: IceAddActivity) : (RealmQuery<IceBean>) -> Unit {

    override fun invoke(query: RealmQuery<IceBean>) {
        query.e("id", activity.addType)
    }
}
