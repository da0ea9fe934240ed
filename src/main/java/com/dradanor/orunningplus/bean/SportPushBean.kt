package com.dradanor.orunningplus.bean

import io.realm.RealmObject

/**
 * A sport mode that can be pushed to the watch: its icon and program file.
 */
open class SportPushBean(
    var sportUiType: Int = 0,
    var iconUrl: String? = null,
    var binUrl: String? = null,
    var openSwitch: Boolean = false
) : RealmObject() {

    override fun toString(): String {
        return "SportPushBean(sportUiType=$sportUiType, iconUrl=$iconUrl, binUrl=$binUrl, openSwitch=$openSwitch)"
    }

    // Field access under the names the Realm module mediator calls.
    fun `realmGet$binUrl`(): String? = binUrl
    fun `realmGet$iconUrl`(): String? = iconUrl
    fun `realmGet$openSwitch`(): Boolean = openSwitch
    fun `realmGet$sportUiType`(): Int = sportUiType
    fun `realmSet$binUrl`(newValue: String?) {
        this.binUrl = newValue
    }
    fun `realmSet$iconUrl`(newValue: String?) {
        this.iconUrl = newValue
    }
    fun `realmSet$openSwitch`(newValue: Boolean) {
        this.openSwitch = newValue
    }
    fun `realmSet$sportUiType`(newValue: Int) {
        this.sportUiType = newValue
    }
}
