package com.dradanor.orunningplus.bean

import io.realm.RealmObject

/**
 * An emergency contact (in case of emergency) stored for the watch.
 */
open class IceBean(
    var id: Long = 0L,
    var name: String? = null,
    var phone: String? = null,
    var isOpen: Boolean = false
) : RealmObject() {

    override fun toString(): String {
        return "IceBean(id=$id, name=$name, phone=$phone, isOpen=$isOpen)"
    }
}
