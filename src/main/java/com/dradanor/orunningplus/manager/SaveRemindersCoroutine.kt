/*
 * Unpacks the settings array returned by the device and saves each part: gesture, sedentary,
 * range, heart rate and drink reminders through HealthDataStore, then alarms through the data
 * store holder. It sets the IS_DEVICE_REMIND flag and finally posts UPDATE_TYPE_REMIND on the
 * default EventBus.
 */
package com.dradanor.orunningplus.manager

import com.google.firebase.sessions.v0_2
import bandbean.BandAlarm
import com.dradanor.orunningplus.utils.SpUtils
import org.greenrobot.eventbus.EventBus
import helpers.EventHelper

//保存设备返回的提醒设置
class SaveRemindersCoroutine(private val anys: Any) {
    fun run() {
        // Expects at least ten elements in this fixed order; an element of another type throws
        // ClassCastException before anything is saved.
        var args = anys as Array<*>
        val alarmList = args[0] as List<BandAlarm>
        val map = args[1] as HashMap<String?, Any?>
        val map2 = args[2] as HashMap<String?, Any?>
        val address = args[3] as Int
        val longActionReminderSetting = args[4] as HashMap<String?, Any?>
        val map3 = args[5] as HashMap<String?, Any?>
        val map4 = args[6] as HashMap<String?, Any?>
        val drink4 = args[7] as HashMap<String?, Any?>
        val dataStore = org.slf4j.helpers.HealthDataStoreHolder.instance
        v0_2.g("saveDrinkRemidns -- " + drink4)
        var notification = args[8] as String
        val gesture = args[9] as HashMap<String?, Any?>

        HealthDataStore.saveGestureSettings(gesture)

        v0_2.g("久坐设置返回   $map")

        v0_2.g("勿扰设置返回   $longActionReminderSetting")

        v0_2.g("心率设置返回   $map3")

        v0_2.g("喝水设置返回   $drink4")
        HealthDataStore.saveSedentaryRemind(map)
        HealthDataStore.saveRangeRemind(longActionReminderSetting)
        HealthDataStore.saveHeartRateRemind(map3)
        HealthDataStore.saveDrinkRemind(drink4)
        SpUtils.put(true, "IS_DEVICE_REMIND")

        v0_2.g("输出notification==$notification")
        v0_2.g("闹钟长度   " + alarmList.size)
        dataStore.saveAlarms(alarmList)
        // Posted after all saves, so listeners read the stored values.
        EventHelper.postEvent("UPDATE_TYPE_REMIND", EventBus.getDefault())
    }
}
