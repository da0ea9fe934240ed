package com.dradanor.orunningplus.bean

import io.realm.RealmObject

/**
 * Whether notifications of the app with this package name are passed on to the watch.
 */
open class NotificationBean(
    var pkg: String? = null,
    var isOpen: Boolean? = null
) : RealmObject() {

    override fun toString(): String {
        return "NotificationBean(pkg=$pkg, isOpen=$isOpen)"
    }
}
