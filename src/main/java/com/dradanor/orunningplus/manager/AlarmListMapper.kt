/*
 * Converts a list of wristband alarms into one map per alarm and saves the whole list in a single
 * HealthDataStore.saveAlarmList call after the loop. Each map holds a seven-character repeat
 * string, the enable flag, the hour, the minute and a fixed type of 0, and each map is logged
 * before it is added. An empty input list still reaches saveAlarmList, with an empty list.
 */
package com.dradanor.orunningplus.manager

import com.google.firebase.sessions.v0_2
import com.htsmart.wristband2.bean.WristbandAlarm
import com.dradanor.orunningplus.utils.LogConfig

class AlarmListMapper(
    owner: FitCloudWatchManager
) : Function1<List<WristbandAlarm>, Unit> {

    private val owner = owner

    override fun invoke(list: List<WristbandAlarm>) {
        val histList = ArrayList<HashMap<String?, Any?>>()
        for (alarm in list) {
            // Indices 0 to 6 are checked in order against the same repeat value, and the result
            // for index 0 becomes the first character of the string built below.
            val repeatEnableIndex =
                WristbandAlarm.isRepeatEnableIndex(alarm.getRepeat(), 0)
            val repeatEnableIndex2 =
                WristbandAlarm.isRepeatEnableIndex(alarm.getRepeat(), 1)
            val repeatEnableIndex3 =
                WristbandAlarm.isRepeatEnableIndex(alarm.getRepeat(), 2)
            val repeatEnableIndex4 =
                WristbandAlarm.isRepeatEnableIndex(alarm.getRepeat(), 3)
            val repeatEnableIndex5 =
                WristbandAlarm.isRepeatEnableIndex(alarm.getRepeat(), 4)
            val repeatEnableIndex6 =
                WristbandAlarm.isRepeatEnableIndex(alarm.getRepeat(), 5)
            val repeatEnableIndex7 =
                WristbandAlarm.isRepeatEnableIndex(alarm.getRepeat(), 6)

            val builder = StringBuilder()
            // An enabled index gives "1" and any other gives "0", so a repeat with only indices 0
            // and 6 enabled gives "1000001".
            builder.append(if (repeatEnableIndex) "1" else "0")
                .append(if (repeatEnableIndex2) "1" else "0")
                .append(if (repeatEnableIndex3) "1" else "0")
                .append(if (repeatEnableIndex4) "1" else "0")
                .append(if (repeatEnableIndex5) "1" else "0")
                .append(if (repeatEnableIndex6) "1" else "0")
                .append(if (repeatEnableIndex7) "1" else "0")

            val map = HashMap<String?, Any?>()
            map.put("repeat", builder.toString())
            map.put("enable", alarm.isEnable())
            map.put("hour", alarm.getHour())
            map.put("minute", alarm.getMinute())
            map.put("type", 0)

            val lineSeparator = LogConfig.LINE_SEPARATOR
            v0_2.g("\u8377\u5858\u540c\u6b65\u624b\u9336\u9b27\u9418   " + map)
            histList.add(map)
        }
        HealthDataStore.saveAlarmList(histList)
    }
}
