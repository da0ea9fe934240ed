/*
 * Unpacks a fixed-order argument array of reminder, alarm and system settings and stores each one.
 * Reminders and gestures go through HealthDataStore, the screen value and notification switches go
 * to SpUtils, and alarms go through HealthDataStoreHolder. UPDATE_TYPE_REMIND is posted on
 * EventBus only after every store is done, so listeners read the new values.
 */
package com.dradanor.orunningplus.manager

import a6.EventPoster
import com.google.firebase.sessions.AppLogger
import bandbean.BandAlarm
import com.dradanor.orunningplus.utils.SpUtils
import org.greenrobot.eventbus.EventBus
import org.slf4j.helpers.HealthDataStoreHolder
import java.math.BigInteger
import java.util.HashMap

class SaveReminderSettingsJob(private val args: Array<Any?>) {
    fun run() {
        // Each cast throws if the array has fewer than ten entries or an entry has another type;
        // the generic casts check only the outer type.
        val removeBeans: List<BandAlarm> = args[0] as List<BandAlarm>
        val sedentaryRemidns: HashMap<String?, Any?> = args[1] as HashMap<String?, Any?>
        val dndRemidns: HashMap<String?, Any?> = args[2] as HashMap<String?, Any?>
        val languageID: Int = args[3] as Int
        val dndModeBeanMap: HashMap<String?, Any?> = args[4] as HashMap<String?, Any?>
        val saveHeartRateReminds: HashMap<String?, Any?> = args[5] as HashMap<String?, Any?>
        val userSystemSetting: HashMap<String?, Any?> = args[6] as HashMap<String?, Any?>
        val saveDrinkRemidns: HashMap<String?, Any?> = args[7] as HashMap<String?, Any?>
        AppLogger.log("saveDrinkRemidns -- $saveDrinkRemidns")
        val notification: String = args[8] as String
        val gestureSettings: HashMap<String?, Any?> = args[9] as HashMap<String?, Any?>
        HealthDataStore.saveGestureSettings(gestureSettings)
        AppLogger.log("久坐设置返回   $sedentaryRemidns")
        AppLogger.log("勿扰设置返回   $dndModeBeanMap")
        AppLogger.log("心率设置返回   $saveHeartRateReminds")
        AppLogger.log("喝水设置返回   $saveDrinkRemidns")
        HealthDataStore.saveSedentaryRemind(sedentaryRemidns)
        HealthDataStore.saveRangeRemind(dndModeBeanMap)
        HealthDataStore.saveHeartRateRemind(saveHeartRateReminds)
        HealthDataStore.saveDrinkRemind(saveDrinkRemidns)
        AppLogger.log("系统用户抬手亮屏设置= $userSystemSetting")
        // A missing or non-Int screen entry makes this cast throw; only values from 1 to 254 are
        // stored, and other values leave the saved one unchanged.
        val screen = userSystemSetting["screen"] as Int
        if (screen in 1..254) {
            SpUtils.put(screen, "system_screen")
        }
        SpUtils.put(true, "IS_DEVICE_REMIND")
        // The notification string is read as base-2 digits, so "101" becomes 5. Any other
        // character throws NumberFormatException, and more than 64 digits keeps only the low 64
        // bits.
        SpUtils.put(
            BigInteger(notification, 2).toLong(),
            "NOTIFICATION_SWITCH_LONG"
        )
        SpUtils.put(true, "notification_switch_support")
        AppLogger.log("输出notification==${notification}")
        AppLogger.log("闹钟长度   ${removeBeans.size}")
        HealthDataStoreHolder.instance.saveAlarms(removeBeans)
        EventPoster.post(
            "UPDATE_TYPE_REMIND",
            EventBus.getDefault()
        )

    }
}
