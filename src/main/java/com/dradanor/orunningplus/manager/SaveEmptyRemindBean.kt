package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.bean.RemindBean
import com.vicpin.krealmextensions.b

//按设备地址筛选闹钟记录
class SaveEmptyRemindBean(private val address: String) {
    fun run() {
        // Each run builds a new empty RemindBean and a DeleteByMacQuery for this address.
        RemindBean().b(DeleteByMacQuery(address))
    }
}
