package com.dradanor.orunningplus.bean

import io.realm.RealmObject

/**
 * Every property has a default, which gives Realm the no-argument constructor it needs to build
 * instances.
 */
open class ContactBean(//类必须有open修饰，不然报错
    var contactName: String? = null,//联系人名字
    var contactPhone: String? = null,//手机号码
    var contactPhoto: String? = null,//图片标识
    var lastName: String? = null,   //联系人姓
    var firstName: String? = null,  //联系人名称
    var reserve: String? = null, //备用字段
) : RealmObject() {

    /** The list's selection state of the contact: 2 checked, 0 not. */
    var option: Int = 0

    override fun toString(): String {
        return "ContactBean(contactName=$contactName, contactPhone=$contactPhone, contactPhoto=$contactPhoto, lastName=$lastName, firstName=$firstName, reserve=$reserve)"
    }
}
