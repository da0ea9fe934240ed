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
}
