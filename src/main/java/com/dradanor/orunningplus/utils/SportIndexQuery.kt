/*
 * Function object that calls e on a sport bean Realm query with "index" and the held bean's id.
 */
package com.dradanor.orunningplus.utils

import com.dradanor.orunningplus.bean.SportBean
import io.realm.RealmQuery

class SportIndexQuery(private val bean: SportBean) : (RealmQuery<SportBean>) -> Unit {
    override fun invoke(query: RealmQuery<SportBean>) {
        query.e("index", bean.id)
    }
}
