/*
 * Stores one set of download addresses in Realm: a base address plus separate icon, on-screen text
 * and program addresses, each kept as an unchecked string. No id helper exists here, so id stays 0
 * unless a caller sets it.
 */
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

    /**
     * Prints id and all four addresses in full, in declaration order.
     */
    override fun toString(): String {
        return "SportPushUrlBean(id=$id, baseUrl=$baseUrl, iconUrl=$iconUrl, osdUrl=$osdUrl, binUrl=$binUrl)"
    }

    // Field access under the names the Realm module mediator calls.
    fun `realmGet$baseUrl`(): String? = baseUrl
    fun `realmGet$binUrl`(): String? = binUrl
    fun `realmGet$iconUrl`(): String? = iconUrl
    fun `realmGet$id`(): Long = id
    fun `realmGet$osdUrl`(): String? = osdUrl
    fun `realmSet$baseUrl`(newValue: String?) {
        this.baseUrl = newValue
    }
    fun `realmSet$binUrl`(newValue: String?) {
        this.binUrl = newValue
    }
    fun `realmSet$iconUrl`(newValue: String?) {
        this.iconUrl = newValue
    }
    fun `realmSet$id`(newValue: Long) {
        this.id = newValue
    }
    fun `realmSet$osdUrl`(newValue: String?) {
        this.osdUrl = newValue
    }
}
