package com.dradanor.orunningplus.bean

import io.realm.RealmObject

/**
 * Where the sport push icons, texts and programs are downloaded from.
 */
open class SportPushUrlBean(
    var id: Long = 0L,
    var baseUrl: String? = null,
    var iconUrl: String? = null,
    var osdUrl: String? = null,
    var binUrl: String? = null
) : RealmObject() {

    override fun toString(): String {
        return "SportPushUrlBean(id=$id, baseUrl=$baseUrl, iconUrl=$iconUrl, osdUrl=$osdUrl, binUrl=$binUrl)"
    }
}
