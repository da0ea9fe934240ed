/*
 * Keeps the phone's copies of the bound device, the user profile and the menstruation settings
 * behind one shared instance, each read from Realm and held in a field. Device info is read from
 * storage on every call. User and menstruation data are read once and then served from the field
 * until a save replaces them. Each save deletes every stored record of its type before saving the
 * new one, so these methods leave one record. The many alias getters, properties and companion
 * fields all lead to these same methods and this one instance.
 */
package com.dradanor.orunningplus.manager

import com.google.firebase.sessions.AppLogger
import com.google.firebase.sessions.settings.ManagerHolder
import com.dradanor.orunningplus.bean.DataColorBean
import com.dradanor.orunningplus.bean.DeviceInfo
import com.dradanor.orunningplus.bean.MenstruationBean
import com.dradanor.orunningplus.bean.UserInfo
import com.dradanor.orunningplus.utils.SpUtils
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.save
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.Date

/**
 * 手机端缓存用户信息管理
 */
class UserDataManager : Lazy<UserDataManager> {
    /**
     * Filled on the first getUserInfo and replaced by saves; cacheUserInfo(null) forces a new
     * read.
     */
    private var userInfoCache: UserInfo? = null
    /**
     * Written on every getDeviceInfo, so it holds only the last read.
     */
    private var deviceInfoCache: DeviceInfo? = null

    //用户月经相关对象
    private var menstruationCache: MenstruationBean? = null

    /**
     * This IO-thread scope runs user saves; SupervisorJob keeps one failed save from cancelling
     * later ones.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @Synchronized
    fun getDeviceInfo(): DeviceInfo {
        // Any Throwable from the query gives a fresh empty DeviceInfo instead, so callers never
        // get null.
        try {
            // Queried again on each call, so a change in Realm shows at once; @Synchronized keeps
            // two threads from running this together.
            deviceInfoCache = DeviceInfo().queryFirst()
            if (null == deviceInfoCache) {
                deviceInfoCache = DeviceInfo()
            }
            return deviceInfoCache!!
        } catch (e: Throwable) {
            deviceInfoCache = DeviceInfo()
            return deviceInfoCache!!
        }
    }

    /**
     * With no stored user, an empty unsaved UserInfo is held and returned, and it stays held until
     * a save or cacheUserInfo replaces it.
     */
    fun getUserInfo(): UserInfo {
        if (userInfoCache == null) {
            userInfoCache = UserInfo().queryFirst()
            if (null == userInfoCache) {
                userInfoCache = UserInfo()
            }
        }
        return userInfoCache!!
    }

    /**
     * Works like getUserInfo: read once, with an empty MenstruationBean when none is stored.
     */
    fun getMenstruationBean(): MenstruationBean {
        if (menstruationCache == null) {
            menstruationCache = MenstruationBean().queryFirst()
            if (null == menstruationCache) {
                menstruationCache = MenstruationBean()
            }
        }
        return menstruationCache!!
    }

    @Synchronized
    fun setDeviceInfo(deviceBean: DeviceInfo) {
        // Runs on the caller's thread: all stored DeviceInfo rows are deleted, then the new one is
        // cached and saved.
        DeviceInfo().deleteAll()
        deviceInfoCache = deviceBean
        deviceBean.save()
    }

    fun saveUserInfo(userinfo: UserInfo) {
        // Runs later on the IO scope, so getUserInfo may still return the old user right after
        // this returns. The steps are delete, cache through the userInfo setter, then save, in
        // that order.
        scope.launch {
            UserInfo().deleteAll()
            this@UserDataManager.userInfo = userinfo
            userinfo.save()
            AppLogger.log(userinfo.toString())
        }
    }

    fun saveUserInfoSafely(userinfo: UserInfo) {
        // The try covers only the launch; an exception inside the coroutine is not caught here.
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
        // Unlike user saves, this runs on the caller's thread, and the bean goes to the watch
        // manager only after it is stored; with no current manager nothing is sent.
        AppLogger.log("保存用户月经信息   $menstruationBean")
        //删除原有月经信息
        MenstruationBean().deleteAll()
        this@UserDataManager.menstruationCache = menstruationBean
        menstruationBean.save()
        // 下发同步时保存的月经设置 到手表
        ManagerHolder.getBleConnectManager().currentManager?.saveMenstruation(menstruationBean)
    }

    // The same values under the names the screens read them by.
    var userInfo: UserInfo
        @JvmName("userInfoValue") get() = getUserInfo()
        set(value) {
            userInfoCache = value
        }

    /** Sets the held user; null makes the next getUserInfo read storage again. */
    internal fun cacheUserInfo(userInfo: UserInfo?) {
        userInfoCache = userInfo
    }

    val deviceInfo: DeviceInfo
        @JvmName("deviceInfoValue") get() = getDeviceInfo()

    val menstruationBean: MenstruationBean
        @JvmName("menstruationBeanValue") get() = getMenstruationBean()

    val menstruation: MenstruationBean
        get() = getMenstruationBean()

    val deviceMac: String
        /**
         * A null bleAddress gives an empty string, so the ID and MAC getters below never return
         * null.
         */
        @JvmName("deviceMacValue") get() = getDeviceInfo().bleAddress ?: ""

    val deviceName: String
        @JvmName("deviceNameValue") get() = getDeviceInfo().bleName ?: ""

    fun getDeviceName(): String = deviceName

    /** Today, the date the detail screens measure their month and week steps from. */
    val date: Date
        get() = Date()

    val currentDeviceType: String?
        get() = getDeviceInfo().deviceType

    val deviceSetting: DeviceInfo
        get() = getDeviceInfo()

    val womenHealthSetting: MenstruationBean
        get() = getMenstruationBean()

    val userData: MenstruationBean
        get() = getMenstruationBean()

    fun deviceInfo(): DeviceInfo = getDeviceInfo()

    fun userInfo(): UserInfo = getUserInfo()

    /**
     * The user ID is the bound device's MAC, and it is empty when no device is stored.
     */
    fun getUserID(): String = deviceMac

    fun a(): DeviceInfo = getDeviceInfo()

    fun b(): UserInfo = getUserInfo()

    fun c(): MenstruationBean = getMenstruationBean()

    fun d(deviceBean: DeviceInfo) = setDeviceInfo(deviceBean)

    fun e(userinfo: UserInfo) = saveUserInfo(userinfo)

    fun f(userinfo: UserInfo) = saveUserInfoSafely(userinfo)

    fun g(menstruationBean: MenstruationBean) = saveMenstruationBean(menstruationBean)

    fun getDeviceBean(): DeviceInfo = getDeviceInfo()

    fun getAddressData(): DeviceInfo = getDeviceInfo()

    fun currentDevice(): DeviceInfo = getDeviceInfo()

    fun getCurrentDevice(): DeviceInfo = getDeviceInfo()

    fun getDevice(): DeviceInfo = getDeviceInfo()

    fun getBleAddress(): String = deviceMac

    fun getCurrentUser(): UserInfo = getUserInfo()

    fun getUser(): UserInfo = getUserInfo()

    fun buildUserInfo(): UserInfo = getUserInfo()

    fun getMenstruationInfo(): MenstruationBean = getMenstruationBean()

    fun saveDeviceInfo(deviceBean: DeviceInfo) = setDeviceInfo(deviceBean)

    /** Sends the changed user to the connected watch; the screens store it with saveUserInfo. */
    fun updateUserInfo(userinfo: UserInfo) = updateData(userinfo)

    fun saveMenstruation(menstruationBean: MenstruationBean) = saveMenstruationBean(menstruationBean)

    fun GetData(): DeviceInfo = getDeviceInfo()

    fun getUserConfig(): UserInfo = getUserInfo()

    fun getGoalInfo(): UserInfo = getUserInfo()

    fun getDeviceType(): String? = getDeviceInfo().deviceType

    fun getDeviceMac(): String = deviceMac

    fun getMacAddress(): String = deviceMac

    fun getUserBindDeviceMac(): String = deviceMac

    /** The stored user as the watch sync reads it. */
    fun getLocalData(): UserInfo = getUserInfo()

    fun getSettings(): UserInfo = getUserInfo()

    /** Sends the given user to the connected watch; with no watch manager nothing is sent. */
    fun updateData(userinfo: UserInfo) {
        // This only sends; the stored user is not changed.
        ManagerHolder.getBleConnectManager().currentManager?.saveUserInfo(userinfo)
    }

    fun applySettings(userinfo: UserInfo) = updateData(userinfo)

    /** Sends the stored user to the connected watch again, e.g. after a unit change. */
    fun sync() = updateData(getLocalData())

    fun saveWomensHealth(menstruationBean: MenstruationBean) = saveMenstruationBean(menstruationBean)

    /**
     * Lazy is met by returning this, and isInitialized is always true, so value never builds
     * anything.
     */
    override val value: UserDataManager
        get() = this

    override fun isInitialized(): Boolean = true

    /**
     * The manager also stands as its own Lazy, so the holders that Java callers read as a Lazy
     * give it back through value.
     */
    companion object {
        /**
         * Every companion field and getter below returns this one instance, created when the class
         * is first loaded.
         */
        @JvmField
        val instance: UserDataManager = UserDataManager()

        @JvmField
        val lazyInstance: UserDataManager = instance

        @JvmField
        val holder: UserDataManager = instance

        @JvmField
        val instanceDelegate: UserDataManager = instance

        @JvmField
        val instanceHolder: UserDataManager = instance

        @JvmField
        val logger: UserDataManager = instance

        @JvmField
        val INS: UserDataManager = instance

        @JvmStatic
        fun getInstance(): UserDataManager = instance

        /** The colours of the theme the user chose, as BaseActivity reads them. */
        @JvmStatic
        val themeColor: DataColorBean
            get() = HealthDataStore.getDataColor(SpUtils.getInt("THEME", 2))

        @JvmStatic
        fun sharedInstance(): UserDataManager = instance

        @JvmStatic
        fun get(): UserDataManager = instance

        @JvmStatic
        fun p(): UserDataManager = instance

        fun getUserInfo(): UserInfo = instance.getUserInfo()

        /** The bound device's address, which the step and history records are keyed by. */
        fun getUserId(): String = instance.deviceMac

        fun currentDeviceType(): String? = instance.getDeviceType()
    }

}
