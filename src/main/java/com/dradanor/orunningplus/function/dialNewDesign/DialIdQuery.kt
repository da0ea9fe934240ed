/*
 * Function object for ZdDialInfo queries that passes the constructor's dialId to f under the
 * "dialId" field.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import com.dradanor.orunningplus.bean.ZdDialInfo

import io.realm.RealmQuery

class DialIdQuery(private val dialId: Long): (RealmQuery<ZdDialInfo>) -> Unit {
    override fun invoke(realmQuery:RealmQuery<ZdDialInfo>) {
        realmQuery
            .f("dialId", dialId)
    }
}
