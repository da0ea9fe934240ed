/*
 * Packs thirty suppliers into one zero-argument function class. The index given to the constructor
 * picks, inside invoke, whether a call yields a Firebase singleton, a new fragment, a new manager
 * or BLE client, null, or Unit after logWeatherError. The companion object creates one instance
 * per index from 0 to 29 when it first loads, and six more fields point at those same instances,
 * so every caller shares them. The suppliers keep no cache of what they return, so branches that
 * call a constructor give a new object on each invoke.
 */
package com.dradanor.orunningplus

import com.crrepa.ble.CRPBleClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.sessions.v0_2
import app.config.ActivityStack
import com.dradanor.orunningplus.function.googleDrive.DriveDataSync
import com.dradanor.orunningplus.function.googleFit.GoogleFitHistory
import com.dradanor.orunningplus.function.main.clockface.ClockFaceFragmentIC
import com.dradanor.orunningplus.function.main.clockface.DialContainerFragment
import com.dradanor.orunningplus.function.main.health.HealthFragment
import com.dradanor.orunningplus.function.main.icTodaySpecific.IcTodaySpecificFragment
import com.dradanor.orunningplus.function.main.remind.RemindFragment
import com.dradanor.orunningplus.function.main.settings.SettingsFragment
import com.dradanor.orunningplus.function.main.sport.SportFragment
import com.dradanor.orunningplus.function.main.startSport.StartSportContainerFragment
import com.dradanor.orunningplus.function.main.today.TodayFragment
import com.dradanor.orunningplus.function.main.todayCircle.TodayCircleFragment
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragment
import listener.ChangeNotifier
import listener.CommandDispatcher
import com.dradanor.orunningplus.manager.BleConnectManager
import com.dradanor.orunningplus.manager.BleScanController
import com.dradanor.orunningplus.manager.BluetoothConnector
import com.dradanor.orunningplus.manager.CrpBleWatchManager
import com.dradanor.orunningplus.manager.UserDataManager
import com.dradanor.orunningplus.utils.LogConfig
import kotlin.jvm.internal.Lambda

/**
 * index is fixed at construction and selects the branch of invoke. Any value outside 0 to 28,
 * negatives included, goes to the else branch.
 */
class AppFragmentFactory(private val index: Int) : Lambda<Any?>(0), () -> Any? {

    /**
     * Picks a fixed string by index and passes it to v0_2.g or v0_2.i: 17 and the default branch
     * use g, 18 and 23 use i, and 12 passes nothing.
     */
    fun logWeatherError() {
        when (index) {
            12 -> {
                // nothing to log
            }
            17 -> {
                val lineSeparator2 = LogConfig.LINE_SEPARATOR
                v0_2.g("未来天气请求失败")
            }
            18 -> {
                val lineSeparator3 = LogConfig.LINE_SEPARATOR
                v0_2.i("当天天气请求失败")
            }
            23 -> {
                val lineSeparator4 = LogConfig.LINE_SEPARATOR
                v0_2.i("按城市名请求天气失败！！")
            }
            else -> {
                val lineSeparator5 = LogConfig.LINE_SEPARATOR
                // Index 24 from invoke reaches this default, since only 12, 17, 18 and 23 have
                // their own branches.
                v0_2.g("请求未来天气失败！！")
            }
        }
    }

    /**
     * Returns Any? so that one class can serve every index, and callers cast the result to the
     * type their index yields. Index 2 gives null and the logWeatherError indices give Unit, so
     * neither result can be cast to an object type.
     */
    override fun invoke(): Any? {
        when (index) {
            0 -> {
                // FirebaseAnalytics keeps one instance per process, so every call returns the
                // same object.
                val appCore = com.google.firebase.FirebaseApp.getInstance()
                // Needs the default FirebaseApp to be initialised first; FirebaseApp.getInstance
                // throws IllegalStateException when it is not.
                return FirebaseAnalytics.getInstance(appCore.applicationContext)
            }
            1 -> {
                // Nothing is cached here; the remote config keeps its own instance.
                return com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance()
            }
            2 -> {
                // Index 2 yields null, so whatever reads nullProvider must accept a nullable
                // result.
                return null
            }
            3 -> {
                return CommandDispatcher()
            }
            4 -> {
                return ChangeNotifier()
            }
            5 -> {
                return ActivityStack()
            }
            6 -> {
                return DriveDataSync()
            }
            7 -> {
                return GoogleFitHistory()
            }
            8 -> {
                // Index 8 builds nothing itself: it returns whatever getGoogleFit gives on the
                // application object reached through AppServices.instance.
                return AppServices.instance.getGoogleFit()
            }
            9 -> {
                return DialContainerFragment()
            }
            10 -> {
                return HealthFragment()
            }
            11 -> {
                return IcTodaySpecificFragment()
            }
            12 -> {
                logWeatherError()
            }
            13 -> {
                return RemindFragment()
            }
            14 -> {
                return SettingsFragment()
            }
            15 -> {
                return SportFragment()
            }
            16 -> {
                return StartSportContainerFragment()
            }
            17 -> {
                logWeatherError()
            }
            18 -> {
                logWeatherError()
            }
            19 -> {
                return TodayCircleFragment()
            }
            20 -> {
                return TodayFragment()
            }
            21 -> {
                return TodaySpecificFragment()
            }
            22 -> {
                return ClockFaceFragmentIC()
            }
            23 -> {
                logWeatherError()
            }
            24 -> {
                logWeatherError()
            }
            25 -> {
                return BluetoothConnector()
            }
            26 -> {
                return BleScanController()
            }
            27 -> {
                // Reads AppServices.appContext, which throws UninitializedPropertyAccessException
                // while OSportApplication.appContext is still null.
                return CRPBleClient.create(AppServices.appContext)
            }
            28 -> {
                return CrpBleWatchManager()
            }
            else -> {
                // Index 29 and every index outside 0 to 28 land here and get a new
                // UserDataManager.
                return UserDataManager()
            }
        }
        // Reached only by indices 12, 17, 18, 23 and 24, whose branches call logWeatherError
        // without returning; every other branch returns inside the when.
        return Unit
    }

    /**
     * Each field below is built once when the companion initialises, and its argument is the index
     * that invoke switches on. Renumbering a branch in invoke therefore changes what the matching
     * field supplies to every caller.
     */
    companion object {

        @JvmField
        val analyticsProvider = AppFragmentFactory(0)
        @JvmField
        val remoteConfigProvider = AppFragmentFactory(1)
        @JvmField
        val nullProvider = AppFragmentFactory(2)
        @JvmField
        val commandDispatcherProvider = AppFragmentFactory(3)
        @JvmField
        val changeNotifierProvider = AppFragmentFactory(4)
        @JvmField
        val activityStackProvider = AppFragmentFactory(5)
        @JvmField
        val googleDriveProvider = AppFragmentFactory(6)
        @JvmField
        val googleFitProvider = AppFragmentFactory(7)
        @JvmField
        val appProvider = AppFragmentFactory(8)
        @JvmField
        val dialContainerProvider = AppFragmentFactory(9)
        @JvmField
        val healthProvider = AppFragmentFactory(10)
        @JvmField
        val icTodaySpecificProvider = AppFragmentFactory(11)
        @JvmField
        val emptyActionProvider = AppFragmentFactory(12)
        @JvmField
        val remindProvider = AppFragmentFactory(13)
        @JvmField
        val settingsProvider = AppFragmentFactory(14)
        @JvmField
        val sportProvider = AppFragmentFactory(15)
        @JvmField
        val startSportProvider = AppFragmentFactory(16)
        @JvmField
        val weatherFutureProvider = AppFragmentFactory(17)
        @JvmField
        val weatherTodayProvider = AppFragmentFactory(18)
        @JvmField
        val todayCircleProvider = AppFragmentFactory(19)
        @JvmField
        val todayProvider = AppFragmentFactory(20)
        @JvmField
        val todaySpecificProvider = AppFragmentFactory(21)
        @JvmField
        val clockFaceProvider = AppFragmentFactory(22)
        @JvmField
        val weatherCityProvider = AppFragmentFactory(23)
        @JvmField
        val weatherDefaultProvider = AppFragmentFactory(24)
        @JvmField
        val bluetoothConnectorProvider = AppFragmentFactory(25)
        /**
         * Index 26 yields a new BleScanController.
         */
        @JvmField
        val bleConnectManagerProvider = AppFragmentFactory(26)
        /**
         * Shares the index-27 instance, so each invoke calls CRPBleClient.create with the
         * application context.
         */
        @JvmField
        val bleClientProvider = AppFragmentFactory(27)
        @JvmField
        val crpBleWatchManagerProvider = AppFragmentFactory(28)
        @JvmField
        val userDataManagerProvider = AppFragmentFactory(29)

        // The same providers under the names the Java callers read.
        @JvmField
        val commandDispatcherInitializer = commandDispatcherProvider
        @JvmField
        val changeNotifierInitializer = changeNotifierProvider
        @JvmField
        val dataProviderG = activityStackProvider
        /**
         * Points at the index-12 instance, whose invoke does nothing beyond returning Unit.
         */
        @JvmField
        val onOsdLoaded = emptyActionProvider
        @JvmField
        val clockFaceFragmentIC = clockFaceProvider
        @JvmField
        val manageProviderA = bluetoothConnectorProvider
    }
}
