/*
 * Handles a new UserInfo in a fixed order: it logs it, calls c() on a fresh UserInfo, assigns
 * userDataManager.userInfo, calls q() on the given object, then calls saveUserInfo on the client
 * returned by b.j().
 */
package com.dradanor.orunningplus.manager

import com.google.firebase.sessions.settings.b
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.bean.UserInfo
import com.vicpin.krealmextensions.c
import com.vicpin.krealmextensions.q

//保存userinfo
class SaveUserInfoCoroutine(private val userinfo: UserInfo, private val userDataManager: UserDataManager) {
    suspend fun run(){
        v0_2.g("保存用户信息   $userinfo")
        UserInfo().c()
        userDataManager.userInfo=userinfo
        userinfo?.let { it.q() }
        val bClient = b.j()
        bClient.saveUserInfo(userinfo)
    }
}
