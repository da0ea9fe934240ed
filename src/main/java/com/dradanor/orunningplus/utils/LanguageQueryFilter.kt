/*
 * Function object that calls g on a push OSD bean Realm query with the field "lang" and its
 * language.
 */
package com.dradanor.orunningplus.utils

import com.dradanor.orunningplus.bean.SportPushOSDBean
import io.realm.RealmQuery

class LanguageQueryFilter(private val language: String) : (RealmQuery<SportPushOSDBean>) -> Unit {
    override fun invoke(query: RealmQuery<SportPushOSDBean>) {
        query.g("lang", language)
    }
}
