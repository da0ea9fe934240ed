package com.dradanor.orunningplus.manager

import com.google.firebase.sessions.AppLogger
import com.google.firebase.sessions.settings.ManagerHolder
import com.dradanor.orunningplus.bean.DeviceInfo
import com.dradanor.orunningplus.bean.MenstruationBean
import com.dradanor.orunningplus.bean.UserInfo
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.save
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * 手机端缓存用户信息管理
 */
class UserDataManager {
    private var userInfo: UserInfo? = null
    private var deviceInfo: DeviceInfo? = null

    //用户月经相关对象
    private var menstruationBean: MenstruationBean? = null

    /**
     * SupervisorJob keeps one failed save from cancelling other saves launched on this scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Always re-reads storage instead of using the cached value; on any error it returns a new
     * empty DeviceInfo, never null.
     */
    @Synchronized
    fun getDeviceInfo(): DeviceInfo {
        try {
            deviceInfo = DeviceInfo().queryFirst()
            if (null == deviceInfo) {
                deviceInfo = DeviceInfo()
            }
            return deviceInfo!!
        } catch (e: Throwable) {
            deviceInfo = DeviceInfo()
            return deviceInfo!!
        }
    }

    /**
     * Cached after the first read and not synchronized. Never returns null; the empty fallback is
     * not saved.
     */
    fun getUserInfo(): UserInfo {
        if (userInfo == null) {
            userInfo = UserInfo().queryFirst()
            if (null == userInfo) {
                userInfo = UserInfo()
            }
        }
        return userInfo!!
    }

    fun getMenstruationBean(): MenstruationBean {
        if (menstruationBean == null) {
            menstruationBean = MenstruationBean().queryFirst()
            if (null == menstruationBean) {
                menstruationBean = MenstruationBean()
            }
        }
        return menstruationBean!!
    }

    @Synchronized
    fun setDeviceInfo(deviceBean: DeviceInfo) {
        DeviceInfo().deleteAll()
        deviceInfo = deviceBean
        deviceBean.save()
    }

    /**
     * Returns before the record is replaced, so an immediate getUserInfo may still return the old
     * cached value.
     */
    fun saveUserInfo(userinfo: UserInfo) {
        scope.launch {
            UserInfo().deleteAll()
            this@UserDataManager.userInfo = userinfo
            userinfo.save()
            AppLogger.log(userinfo.toString())
        }
    }

    fun saveUserInfoSafely(userinfo: UserInfo) {
        // The try covers only starting the coroutine; exceptions from the delete or save inside it
        // are not caught here.
        try {
            scope.launch {
                UserInfo().deleteAll()
                this@UserDataManager.userInfo = userinfo
                userinfo.save()
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * 保存月经信息
     */
    fun saveMenstruationBean(menstruationBean: MenstruationBean) {
        // With no current BLE manager, the bean is only saved locally and nothing is sent.
        AppLogger.log("保存用户月经信息   $menstruationBean")
        //删除原有月经信息
        MenstruationBean().deleteAll()
        this@UserDataManager.menstruationBean = menstruationBean
        menstruationBean.save()
        // 下发同步时保存的月经设置 到手表
        ManagerHolder.getBleConnectManager().currentManager?.saveMenstruation(menstruationBean)
    }

    companion object {
        val instance: UserDataManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { UserDataManager() }
    }

}
