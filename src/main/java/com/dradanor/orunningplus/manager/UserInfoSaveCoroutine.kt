/*
 * Calls c() on a new UserInfo, caches userInfo, calls q() on it if non-null, then, when
 * isWriteDevice is true, sends it to the current device manager if one exists.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.bean.UserInfo
import com.vicpin.krealmextensions.c
import com.vicpin.krealmextensions.q

fun UserDataManager.saveUserInfoCoroutine(userInfo: UserInfo?, isWriteDevice: Boolean) {
    // 先清空旧数据
    UserInfo().c()

    // 赋值新用户信息
    this.cacheUserInfo(userInfo)

    // 保存到本地数据库
    userInfo?.q()

    // 如果需要写入设备，则同步到设备
    if (isWriteDevice) {
        BleConnectManager.instance.currentManager?.saveUserInfo(userInfo)
    }
}
