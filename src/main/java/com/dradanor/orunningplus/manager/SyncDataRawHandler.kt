/*
 * Dispatches one raw wristband sync packet by its numeric dataType, parses its bytes with the
 * matching SyncDataParser call, and writes the results through HealthDataStore. Heart-rate samples
 * may also go to Health Connect on a coroutine. Sleep records are split into per-segment rows plus
 * a daily summary. Sport records are mapped to local sport codes, aggregated and filtered before
 * saving, and step records are merged by clock hour. invoke makes every parse and store call
 * before it returns an already-completed Completable, so the returned Completable does not wait
 * for the Health Connect coroutine.
 */
package com.dradanor.orunningplus.manager

import androidx.health.connect.client.records.HeartRateRecord
import com.google.firebase.sessions.AppConfigUtils
import com.google.firebase.sessions.AppLogger
import com.google.firebase.sessions.settings.DateFormatter
import com.htsmart.wristband2.bean.SyncDataRaw
import com.htsmart.wristband2.bean.data.StepData
import com.htsmart.wristband2.packet.SleepCalculateHelper
import com.htsmart.wristband2.packet.SyncDataParser
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import com.dradanor.orunningplus.utils.SpUtils
import bluetooth.event.MessageEvent
import helper.DateUtils
import io.reactivex.Completable
import org.greenrobot.eventbus.EventBus
import app.sleep.Util
import java.time.ZoneId
import java.util.Date
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

/**
 * Implementing the function type lets an instance be passed wherever a (SyncDataRaw) ->
 * Completable function is expected.
 */
class SyncDataRawHandler(private val manager: FitCloudWatchManager) : (SyncDataRaw) -> Completable {
    /**
     * Each branch tests dataType converted to Int, and a code matched by no branch does nothing
     * but return the completed Completable.
     */
    override fun invoke(syncDataRaw: SyncDataRaw): Completable {
        // 心率
        if (syncDataRaw.dataType.toInt() == 3) {
            // A null list from the parser skips the whole branch, and samples collects only the
            // readings that pass the check below.
            val heartRateDataList =
                    SyncDataParser.parserHeartRateData(syncDataRaw.datas)
            val samples: MutableList<HeartRateRecord.Sample> = ArrayList()
            if (heartRateDataList != null) {
                for (data in heartRateDataList) {
                    // 保存数据到本地
                    val b = HealthDataStore.saveHistoryHeartRateIfNew(data.heartRate, Date(data.timeStamp))
                    // Date(long) reads the timestamp as epoch milliseconds, and going through the
                    // system zone and back to an Instant leaves that instant unchanged.
                    val zonedDateTime = Date(data.timeStamp).toInstant().atZone(ZoneId.systemDefault())
                    //只记录正常数据
                    if (b && data.heartRate > 1) {
                        samples.add(
                                HeartRateRecord.Sample(
                                        zonedDateTime.toInstant(),
                                        data.heartRate.toLong()
                                )
                        )
                    }
                    // The range spans the first to the last parsed reading, not just the accepted
                    // samples: readings at 08:00, 08:10 and 08:20 give 08:00–08:20 even if only
                    // the 08:10 reading passed.
                    val startDate = Date(heartRateDataList.first().timeStamp)
                    val endDate = Date(heartRateDataList.last().timeStamp)
                    if (samples.isNotEmpty()) {
                        //保存到 Health Connect
                        try {
                            // Three gates must all pass: the app-level Health Connect switch, the
                            // stored user preference (false when it was never set), and an
                            // sdkStatus of 1 on the application's manager.
                            if (AppConfigUtils.isHealthConnectEnabled()) {
                                val googleFitManager = OSportApplication.Companion.instance.healthConnectManager
                                if (SpUtils.getBoolean("is_open_health_connect", false) && googleFitManager.sdkStatus == 1) {
                                    val start = startDate.toInstant().atZone(ZoneId.systemDefault())
                                    val end = endDate.toInstant().atZone(ZoneId.systemDefault())
                                    // The suspend lambda starts at once on the current thread, and
                                    // its result, including any exception from insertHeartRates,
                                    // goes to the empty continuation, so the catch below sees only
                                    // failures from the gating calls.
                                    suspend {
                                        googleFitManager.insertHeartRates(start, end, samples)
                                    }.startCoroutine(Continuation(EmptyCoroutineContext) { })
                                }
                            }
                        } catch (e: Exception) {
                            // The exception is logged and swallowed inside the loop, so a Health
                            // Connect problem does not stop the local saves of later readings.
                            Util.logException("Health Connect ERROR: ", e)
                        }
                    }
                }
            }
        } else if (syncDataRaw.dataType.toInt() == 5) {
            // The blood pressure, oxygen and temperature branches share one shape: parse, log the
            // list under a label, then save each entry with its timestamp as a Date. A null list
            // saves nothing.
            val bloodPressureDataList =
                    SyncDataParser.parserBloodPressureData(syncDataRaw.datas)
            FitCloudHelper.logList("血壓", bloodPressureDataList)
            if (bloodPressureDataList != null) {
                for (data in bloodPressureDataList) {
                    // 保存数据到本地
                    HealthDataStore
                            .saveHistoryBloodPressure(Date(data.getTimeStamp()), data.getSbp(), data.getDbp())
                }
            }
        } else if (syncDataRaw.dataType.toInt() == 4) {
            val oxygenDataList = SyncDataParser.parserOxygenData(syncDataRaw.datas)
            FitCloudHelper.logList("血氧", oxygenDataList)
            if (oxygenDataList != null) {
                for (data in oxygenDataList) {
                    // 保存数据到本地
                    HealthDataStore
                            .saveHistoryBloodOxygen(data.getOxygen(), Date(data.getTimeStamp()))
                }
            }
        } else if (syncDataRaw.dataType.toInt() == 17) {
            val temperatureDataList =
                    SyncDataParser.parserTemperatureData(syncDataRaw.datas)
            FitCloudHelper.logList(" 体温返回  ", temperatureDataList)
            if (temperatureDataList != null) {
                for (data in temperatureDataList) {
                    // 保存数据到本地
                    HealthDataStore
                            .saveBodyTemp(data.getBody(), Date(data.getTimeStamp()))
                }
            }
        } else if (syncDataRaw.dataType.toInt() == 6) {
            val respiratoryRateDataList =
                    SyncDataParser.parserRespiratoryRateData(syncDataRaw.datas)
            // Respiratory-rate data is only parsed and logged, and nothing from it is stored.
            AppLogger.log(respiratoryRateDataList.toString())
        } else if (syncDataRaw.dataType.toInt() == 2) {

            AppLogger.log("\$------------------TYPE_SLEEP")
            // Sleep parsing needs the wristband configuration, and when it is null the whole sleep
            // packet is dropped.
            val wristbandConfig = AppConfigUtils.getWristbandManager().wristbandConfig
            if (wristbandConfig != null) {
                val sleepDataList = SyncDataParser.parserSleepData(syncDataRaw.datas, wristbandConfig)
                if (sleepDataList != null) {
                    // 保存数据到本地
                    for (data in sleepDataList) {
                        val sleepStatuses = data.items

                        // calculateDuration returns durations indexed 0, 1 and 2: index 1 feeds
                        // lightTime, 0 feeds deepTime and 2 feeds soberTime, each divided by 60.
                        val times =
                                SleepCalculateHelper.calculateDuration(sleepStatuses)

                        var lightTime = times[1] / 60 //分钟数量
                        var deepTime = times[0] / 60 //分钟数量
                        var soberTime = times[2] / 60


                        // sleepdate is the start of day of the record's timestamp, and it anchors
                        // every row saved for this record, including the summary.
                        val sleepdate = DateFormatter
                                .getStartOfDay(Date(data.timeStamp))
                        AppLogger.log(
                                "analysisSleep: save sleep: sleepdate $sleepdate lightTime $lightTime deepTime $deepTime soberTime $soberTime"
                        )
                        // These totals are built only from segment lengths in the first loop, and
                        // they are the preferred source for the summary at the end.
                        var totalLightTime = 0
                        var totalDeepTime = 0
                        var totalSoberTime = 0
                        // nowSleepType carries the last mapped state across iterations, so a
                        // status other than 1, 2 or 3 is saved with the previous segment's type.
                        var nowSleepType = 1
                        var lastSleepDate = Date()
                        var lastSleepType = 0
                        AppLogger.log(
                                ("analysisSleep: fitcloud sleep data: date " + Date(data.timeStamp)
                                        + ", lightTime " + lightTime + ", deepTime " + deepTime + ", soberTime " + soberTime
                                        + ", size " + sleepStatuses.size)
                        )
                        for (status in sleepStatuses) {
                            AppLogger.log("analysisSleep sleep status " + status.status + "  " + status.startTime + "   " + status.endTime)
                            // Segment length is in whole minutes from millisecond bounds,
                            // truncated: a segment from 10:00:00 to 10:29:59 gives 1,799,000 /
                            // 60,000 = 29.
                            val subsectiontime = ((status.endTime - status.startTime) / (1000 * 60)).toInt()
                            AppLogger.log("analysisSleep: subsectiontime $subsectiontime")
                            // Status 1 adds to the deep total and is stored as type 2, status 2
                            // adds to light and is stored as 1, and status 3 adds to sober and is
                            // stored as 0.
                            when (status.status) {
                                1 -> {
                                    totalDeepTime += subsectiontime
                                    nowSleepType = 2
                                }

                                2 -> {
                                    totalLightTime += subsectiontime
                                    nowSleepType = 1
                                }

                                3 -> {
                                    totalSoberTime += subsectiontime
                                    nowSleepType = 0
                                }
                            }
                            // 保存数据到数据库
                            val dateDb = DateFormatter.format("yyyy-MM-dd", sleepdate)

                            val sub2 = DateFormatter.format("HH:mm:ss", Date(status.startTime))

                            // The row's timestamp joins the record's calendar day with the
                            // segment's start time of day, so a segment starting at 01:30 after
                            // midnight is still dated on sleepdate. If parsing fails, the row is
                            // skipped but its minutes stay in the totals.
                            DateFormatter.parseDateTime(dateDb + " " + sub2, "yyyy-MM-dd HH:mm:ss")?.let {
                                HealthDataStore
                                        .saveSubSleep(it, nowSleepType, subsectiontime)
                            }
                        }

                        // In the second pass tempTime holds the previous entry's minute of day.
                        // Each entry from index 1 on saves the previous entry's type and date with
                        // the elapsed minutes, and adds those minutes to lightTime, deepTime or
                        // soberTime.
                        var tempTime = 0
                        for (index in sleepStatuses.indices) {
                            val dateTemp = DateFormatter
                                    .getStartOfDay(Date(data.timeStamp))
                            val status = sleepStatuses[index]
                            AppLogger.log(
                                    "睡眠原始数据   " + status
                            )
                            val hour = DateFormatter.hourOf(dateTemp)
                            val minutes = DateFormatter.minuteOf(dateTemp)
                            var nowTime = hour * 60 + minutes
                            val date = DateFormatter.parseDate(
                                    DateFormatter.format("yyyy-MM-dd", sleepdate) + " " + hour + ":" + minutes,
                                    "yyyy-MM-dd HH:mm"
                            )
                            // 跨天
                            if (nowTime < tempTime) {
                                // Adding 1440 keeps the difference positive across midnight: a
                                // previous value of 1410 (23:30) and a current one of 30 (00:30)
                                // becomes 1470, giving 60 minutes.
                                nowTime += 24 * 60
                            }
                            if (index == 0) {
                                //睡眠初始标记时间
                            } else {
                                if (lastSleepType == 3) {
                                    lastSleepType = 1
                                }
                                when (lastSleepType) {
                                    0 -> soberTime += nowTime - tempTime
                                    1 -> lightTime += nowTime - tempTime
                                    2 -> deepTime += nowTime - tempTime
                                }
                                var subtime = nowTime - tempTime

                                // Gaps over 1200 minutes, five sixths of a day, are folded back,
                                // so 1300 becomes 1440 - 1300 = 140.
                                if (subtime > 24 * 60 * 5 / 6) { //异常数据
                                    subtime = 24 * 60 - subtime
                                }

                                AppLogger
                                        .log(
                                                "睡眠解析数据  sleepMode " + lastSleepType
                                                        + "  date " + DateFormatter.formatDate(lastSleepDate)
                                                        + "  subTime  " + subtime + " "
                                        )
                                HealthDataStore
                                        .saveSubSleep(lastSleepDate, lastSleepType, subtime)
                                // The final entry also writes a zero-length row with the current
                                // type and this entry's date.
                                if (index == sleepStatuses.size - 1) { //最后一个值 是一个睡眠结束
                                    lastSleepType = nowSleepType
                                    AppLogger
                                            .log(
                                                    "睡眠解析数据  sleepMode " + lastSleepType
                                                            + "  date " + DateFormatter.formatDate(date)
                                                            + "  subTime  0 "
                                            )
                                    HealthDataStore
                                            .saveSubSleep(date, lastSleepType, 0)
                                }
                            }
                            // These updates run for every index, including 0, so index 0 only
                            // primes the previous-entry state without saving anything.
                            lastSleepType = nowSleepType

                            lastSleepDate = date
                            tempTime = nowTime
                        }
                        // lastTime is sleepdate formatted to a date string and parsed back, giving
                        // a midnight Date that only the fallback summaries below use.
                        val lastTime = DateFormatter
                                .parseDate(
                                        DateFormatter.format("yyyy-MM-dd", sleepdate),
                                        "yyyy-MM-dd"
                                )

                        // The first-loop totals are used whenever any light minutes were found.
                        // Otherwise the second-pass lightTime and deepTime are used, with sober
                        // minutes from the first loop if non-zero. Example: totals of light 0,
                        // deep 90 and sober 20 save lightTime, deepTime, lastTime and 20.
                        if (totalLightTime == 0) {
                            if (totalSoberTime != 0) {
                                HealthDataStore
                                        .saveSleepAndSyncHealth(lightTime, deepTime, lastTime, totalSoberTime)
                            } else {
                                HealthDataStore.saveSleepAndSyncHealth(lightTime, deepTime, lastTime, soberTime)
                            }
                        } else {
                            HealthDataStore
                                    .saveSleepAndSyncHealth(totalLightTime, totalDeepTime, sleepdate, totalSoberTime)
                        }
                        AppLogger
                                .log(
                                        "睡眠解析数据  sleepdate" + sleepdate + " +totalLightTime" + totalLightTime + "+totalDeepTime" + totalDeepTime +
                                                "+totalSoberTime" + totalSoberTime + " +soberTime" + soberTime + "+" + times[2] / 60 + "+" + lastTime + "+" + lightTime + "+" + deepTime + "++\$ "
                                )
                    }
                }
            }
        } else if (syncDataRaw.dataType.toInt() == 16) {
            // Sport parsing takes the packet's config as well as its bytes, and a null list saves
            // nothing.
            val sportDataList = SyncDataParser.parserSportData(syncDataRaw.datas, syncDataRaw.config)
            if (sportDataList != null) {
                for (data in sportDataList) {
                    val runDate = Date(data.timeStamp)
                    // 手环运动类型转换为本地运动类型
                    var type = 0
                    // Device sport codes map to local codes. 5 and 0x99 both map to 2, and any
                    // code not listed keeps type 0.
                    when (data.sportType) {
                        1 -> type = 6
                        5, 0x99 -> type = 2
                        9 -> type = 3
                        13 -> type = 1
                        17 -> type = 4

                        21 -> type = 10

                        29 -> type = 8

                        37 -> type = 18
                        41 -> type = 15
                        45 -> type = 13
                        53 -> type = 17
                        57 -> type = 25
                        61 -> type = 27
                        69 -> type = 16
                        73 -> type = 9
                        77 -> type = 26
                        81 -> type = 23
                        89 -> type = 20
                        113 -> type = 21
                        125 -> type = 14
                        173 -> type = 28
                        189 -> type = 29
                        245 -> type = 31
                        269 -> type = 19
                        325 -> type = 22
                        25 -> type = 7
                        285 -> type = 30
                        49 -> type = 12


                    }
                    // duration is stored as-is and is compared against 60 * 5 in the save filter
                    // below.
                    var time = data.duration
                    var distance = 0f
                    var calorie = 0f
                    var step = 0
                    val items = data.items
                    // Max and min start from the first item's rate, so an empty item list gives 0
                    // for both and for the average.
                    var sortMaxHeartRate =
                            if (items.size > 0) items[0].heartRate else 0
                    var sortMinHeartRate = sortMaxHeartRate
                    var allHeartRate = 0
                    val heartRate = StringBuilder()
                    for (item in items) {
                        step += item.steps
                        calorie += item.calories
                        distance += item.distance
                        allHeartRate += item.heartRate
                        // Every item's rate is appended with a trailing colon, so rates 120 and
                        // 125 give "120:125:".
                        heartRate.append(item.heartRate).append(":")
                        if (sortMaxHeartRate < item.heartRate) {
                            sortMaxHeartRate = item.heartRate
                        }
                        if (sortMinHeartRate > item.heartRate) {
                            sortMinHeartRate = item.heartRate
                        }
                    }
                    // speed comes from DateUtils.calculateValue applied to the duration and the
                    // summed distance, truncated to Int.
                    val speed = DateUtils.calculateValue(time, distance.toDouble()).toInt()
                    // Integer division truncates, so rates of 120 and 121 average to 120.
                    val avgHeartRate = if (items.size > 0) allHeartRate / items.size else 0
                    // A session is saved only if its duration is at least 300 and it either covers
                    // at least 0.1 distance with any calories or burns more than 5 calories.
                    // Example: 400 with distance 0 and 6 calories passes, while 400 with 0.05 and
                    // 3 calories fails.
                    if (time >= 60 * 5 && distance >= 0.1 && calorie > 0
                            || time >= 60 * 5 && distance >= 0 && calorie > 5
                    ) {
                        AppLogger.log("保存运动 distance  " + distance + "  ")
                        HealthDataStore
                                .saveSportWithDetails(
                                        runDate, type, time, step, distance, calorie,
                                        sortMaxHeartRate, sortMinHeartRate, avgHeartRate, null,
                                        null, null, null, null, speed,
                                        heartRate.toString(), null, null,
                                        null, null, null
                                )
                        //保存运动
                        //保存详细数据
                    }
                }
            }
        } else if (syncDataRaw.dataType.toInt() == 1) {
            //想要进行刷新
            EventBus.getDefault().post(MessageEvent("update_notifi"))
            // The refresh event is posted before parsing, even when the packet holds no step
            // records.
            val stepDataList = SyncDataParser.parserStepData(syncDataRaw.datas, syncDataRaw.config)
            // 按小时合并步数
            val stepDataMap = HashMap<String, StepData>()
            if (stepDataList != null) {
                for (data in stepDataList) {
                    val nowDate = Date(data.timeStamp)
                    // Records in the same clock hour share a key, so 10:05 with 100 steps and
                    // 10:40 with 50 steps give one 10 o'clock entry of 150 steps.
                    val key = DateFormatter.format("yyyy-MM-dd HH", nowDate)
                    val stepData = stepDataMap[key]
                    if (stepData != null) {
                        // The first record of each hour stays in the map and is changed in place,
                        // so its fields hold the running sum and its timestamp dates the hour.
                        stepData.step += data.step
                        stepData.distance += data.distance
                        stepData.calories += data.calories
                    } else {
                        stepDataMap[key] = data
                    }
                    val arrayList = ArrayList(
                            stepDataMap.values
                    )
                    for (data1 in arrayList) {
                        AppLogger
                                .log(
                                        "历史步数 返回  "
                                                + data1.timeStamp + " " + data1.step + " "
                                                + data1.distance + " " + data1.calories
                                )

                        // 保存数据到本地
                        HealthDataStore
                                .saveDailyStep(Date(data1.timeStamp), data1.step, data1.distance, data1.calories)
                    }


                }
            }
        } else if (syncDataRaw.dataType.toInt() == 7) {
            val ecgData = SyncDataParser.parserEcgData(syncDataRaw.datas)
            // ECG data is only parsed and logged, and nothing from it is stored.
            AppLogger.log(ecgData.toString())
        } else if (syncDataRaw.dataType.toInt() == -1) {
            // 当前首页 数据
            val todayTotalData = SyncDataParser.parserTotalData(syncDataRaw.datas)
            // Type -1 carries today's running totals rather than history records.
            AppLogger
                    .log(
                            "当前首页数据    " + todayTotalData.getStep() + "  " + todayTotalData.getDistance() + "   " + todayTotalData.getCalorie()
                    )
            // The totals are stamped with the current time, not a device time, and distance and
            // calories are divided by 1000 before saving.
            val now = Date()
            // 保存数据到本地
            HealthDataStore
                    .saveCurrentStep(
                            now, todayTotalData.getStep(), todayTotalData.getDistance() / 1000f,
                            todayTotalData.getCalorie() / 1000f
                    )


            // The heart rate from the same packet is saved in a separate call from the step
            // totals.
            HealthDataStore
                    .saveHeartRate(todayTotalData.getHeartRate())
        }
        return Completable.complete()
    }


}
