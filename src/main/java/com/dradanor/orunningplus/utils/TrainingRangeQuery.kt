/*
 * Function object that calls g on a push OSD bean Realm query with "lang" and its language.
 */
package com.dradanor.orunningplus.utils

import com.dradanor.orunningplus.bean.SportPushOSDBean
import io.realm.RealmQuery

class TrainingRangeQuery(private val language: String) : (RealmQuery<SportPushOSDBean>) -> Unit {
    override fun invoke(query: RealmQuery<SportPushOSDBean>) {
        query.g("lang", language)
    }
}
