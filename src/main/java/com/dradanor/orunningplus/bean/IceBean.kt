package com.dradanor.orunningplus.bean

import com.vicpin.krealmextensions.o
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

    // Next free id: one past the id of the last stored contact, sorted by "id"
    fun incrementaID(): Long {
        val dataList = IceBean().o("id")
        return if (dataList.isEmpty()) 1L else dataList.last().id + 1
    }

    override fun toString(): String {
        return "IceBean(id=$id, name=$name, phone=$phone, isOpen=$isOpen)"
    }
}
