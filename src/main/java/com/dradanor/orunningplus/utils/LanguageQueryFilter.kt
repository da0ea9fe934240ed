package com.dradanor.orunningplus.utils

import io.realm.RealmQuery

/**
 * Same as TrainingRangeQuery but for MapPointBean: "lang" is matched against the given language.
 */
class LanguageQueryFilter(private val language: String) : (RealmQuery<MapPointBean>) -> Unit {
    override fun invoke(query: RealmQuery<MapPointBean>) {
        query.g("lang", language)
    }
}
