/*
 * Wraps the Health Connect client to report availability, check permissions, and write step,
 * heart-rate, sleep and weight records. The availability status is worked out once at
 * construction, while the client itself is created only when first used. Step syncing has two
 * paths. syncSteps keeps a single record of this app's steps running from midnight to now.
 * syncStepData writes hourly buckets, topping them up from the locally stored daily total when the
 * newest bucket is stale. Most methods catch failures and log them, so callers get a default value
 * or nothing written rather than an exception.
 */
package com.dradanor.orunningplus.function.googleFit

import android.content.Context
import android.os.Build
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import androidx.health.connect.client.units.Mass
import com.google.android.gms.internal.measurement.AppConfig
import com.google.firebase.sessions.AppLogger
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.StepBean
import com.vicpin.krealmextensions.queryFirst
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date

class HealthConnectManager(
    context: OSportApplication
) {

    val context: Context = context

    /**
     * Wrapped in lazy so that building the manager does not create the client; it is first created
     * inside getClient.
     */
    private val clientLazy = lazy { HealthConnectClient.getOrCreate(context) }
    /**
     * Exposed as a plain field for Java callers. The init block always overwrites the default of
     * 3.
     */
    @JvmField
    var sdkStatus: Int = 3

    init {
        // 状态码: 1 = 已可用, 2 = 需要更新, 3 = 不支持
        sdkStatus = when {
            // Any status other than SDK_AVAILABLE maps to 2 on API 27 and above, and to 3 below
            // that. For example, an API 26 device without the SDK reports 3.
            HealthConnectClient.getSdkStatus(context) != HealthConnectClient.SDK_AVAILABLE -> {
                if (Build.VERSION.SDK_INT >= 27) {
                    2
                } else {
                    3
                }
            }

            else -> 1
        }
    }


    fun getClient(): HealthConnectClient {
        return clientLazy.value
    }


    /**
     * countGrantedPermissions counts against this set, so its result ranges from 0 to 5.
     */
    val requiredPermissions = setOf(
        HealthPermission.getReadPermission(StepsRecord::class),
        HealthPermission.getWritePermission(StepsRecord::class),
        HealthPermission.getWritePermission(HeartRateRecord::class),
        HealthPermission.getWritePermission(WeightRecord::class),
        HealthPermission.getWritePermission(SleepSessionRecord::class)
    )

    val controllerLazy = lazy { HealthConnectClient.getOrCreate(context).permissionController }

    /**
     * Returns true only when every requested permission is granted, and an empty set gives true.
     * Unlike hasPermission, exceptions from the controller are not caught here.
     */
    suspend fun hasPermissions(permissions: Set<String>): Boolean {
        val controller = getClient().permissionController
        val allGranted = controller.getGrantedPermissions()
        return allGranted.containsAll(permissions)
    }


    /**
     * 检查是否有Health Connect权限
     */
    suspend fun hasPermission(permission: String): Boolean {
        // Any failure while querying grants is reported as not granted.
        return try {
            HealthConnectClient.getOrCreate(context).permissionController.getGrantedPermissions()
                .contains(permission)
        } catch (_: Exception) {
            false
        }
    }

    /**
     * 获取已授权的权限数量
     */
    suspend fun countGrantedPermissions(): Int {
        return try {
            // The granted set is fetched again for each permission. A failure on any of these
            // calls makes the whole count 0.
            requiredPermissions.count {
                HealthConnectClient.getOrCreate(context).permissionController.getGrantedPermissions()
                    .contains(it)
            }
        } catch (e: Exception) {
            0
        }
    }

    /**
     * 同步当天的总步数
     */
    suspend fun syncSteps(steps: Int) {
        // The steps value is the day's running total, not an increment, so a non-positive total
        // writes nothing.
        if (steps <= 0) return
        try {
            val now = ZonedDateTime.now()
            val startDate = now.truncatedTo(ChronoUnit.DAYS)
            // Only records whose origin is this app's package are returned. If there are none, a
            // new midnight-to-now record is inserted. Otherwise the last one is overwritten by
            // reusing its metadata. For example, a total of 3000 at 10:00 and then 5000 at 14:00
            // leaves one record covering 00:00 to 14:00 with 5000 steps. If readTodaySteps fails
            // it returns an empty list, so this path inserts.
            readTodaySteps().also {
                AppLogger.log("readStep: $it")
                if (it.isEmpty()) {
                    AppLogger.log("writeStep ->>>>>>")
                    insertSteps(startDate, now, steps.toLong())
                } else {
                    AppLogger.log("updateStep ->>>>>>")
                    AppLogger.log("readStep: package :${it.first().metadata.dataOrigin.packageName}")
                    val last = it.last()
                    AppLogger.log("uid: ${last.metadata.id}")
                    // The times are rebuilt with a zone fixed at their current offset, and the
                    // record's offsets are then taken from these values.
                    updateStepRecord(
                        startTime = ZonedDateTime.ofInstant(
                            startDate.toInstant(),
                            startDate.offset
                                ?: ZoneId.systemDefault()
                        ),
                        endTime = ZonedDateTime.ofInstant(
                            now.toInstant(),
                            now.offset
                                ?: ZoneId.systemDefault()
                        ),
                        metadata = last.metadata,
                        steps.toLong()
                    )
                }
            }


        } catch (ex: Exception) {
            AppLogger.log(ex)

        }
    }

    /**
     * Each pair is the start of an hour and the step count for that hour.
     */
    suspend fun syncStepData(steps: ArrayList<Pair<Date, Int>>) {
        try {
            if (steps.isEmpty()) return
            // Non-positive counts are dropped and the rest are sorted by time. The result is
            // copied into an ArrayList so a top-up entry can be appended below.
            val sorted = steps.filter { it.second > 0 }.sortedBy { it.first }
                .let(::ArrayList)

            if (sorted.isEmpty()) return

            // Looks up the local StepBean whose date equals the earliest entry's Date exactly.
            val statistics =
                StepBean().queryFirst {
                    equalTo("date", sorted.first().first)
                }

            val calendar = Calendar.getInstance()

            // 最后一条数据 的时间
            val lastData = sorted.last().first

            // 3600000 ms is one hour, so this is true when the newest entry starts more than an
            // hour before now.
            val syncOverAnHour = calendar.timeInMillis - lastData.time > 3600000

            // 超过一小时未同步时，补上与当天统计的差值
            if (statistics != null && syncOverAnHour) {
                val sum = sorted.sumOf { it.second }
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                // Adds an entry at the current hour with minutes and seconds zeroed; milliseconds
                // are left as they are. For example, a stored total of 8000 against entries
                // summing to 6500, at 15:42, appends (15:00, 1500). Nothing is added when the
                // entries already reach the stored total.
                if (sum < statistics.step) {
                    sorted.add(Pair(calendar.time, statistics.step - sum))
                }
            }

            // Each entry becomes a bucket from its start to 3599 s later, clipped to now. An entry
            // at 15:00 processed at 15:42 therefore ends at 15:42.
            for (it in sorted) {
                val start = Instant.ofEpochMilli(it.first.time).atZone(ZoneId.systemDefault())
                var end = start.plusSeconds(3599)
                val currentTime = Calendar.getInstance().timeInMillis
                if (end.toEpochSecond() > currentTime/1000){
                    end = Instant.ofEpochMilli(currentTime).atZone(ZoneId.systemDefault())
                }
                // Unlike readTodaySteps, this read is not filtered by origin package. If any
                // record overlaps the bucket, the first one's metadata is reused to update it;
                // otherwise a new record is inserted.
                val response = getClient().readRecords(
                    ReadRecordsRequest(
                        StepsRecord::class,
                        timeRangeFilter = TimeRangeFilter.between(start.toInstant(), end.toInstant())
                    )
                )
                if (response.records.isEmpty()){
                    insertSteps(start,end,it.second.toLong())
                }else {
                    val metadata = response.records.first().metadata
                    updateStepRecord(start,end,metadata,it.second.toLong())
                }
            }


        } catch (ex: Exception) {
            AppLogger.log(ex)

        }
    }


    /**
     * 读取当天的步数数据
     */
    suspend fun readTodaySteps(): List<StepsRecord> {
        return try {
            // Midnight today in the system zone, so the window is midnight to now.
            val start = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)
            val end = Instant.now()
            val response = getClient().readRecords(
                ReadRecordsRequest(
                    StepsRecord::class,
                    timeRangeFilter = TimeRangeFilter.between(start.toInstant(), end)
                )
            )
            // Keeps only records whose origin package matches the name returned by
            // AppConfig.appUtils.getAppPackageName.
            response.records.filter {it.metadata.dataOrigin.packageName == AppConfig.appUtils.getAppPackageName(OSportApplication.applicationContext) }
        } catch (ex: Exception) {
            AppLogger.logException(ex)
            // Failures yield an empty list, which syncSteps treats the same as no records.
            emptyList()
        }
    }

    /**
     * 更新步骤记录
     * 假如存在记录，则更新
     */
    suspend fun updateStepRecord(
        startTime: ZonedDateTime,
        endTime: ZonedDateTime,
        metadata: Metadata,
        steps: Long
    ) {
        if (startTime.second > endTime.second) return
        try {
            // The passed metadata carries the existing record's id, so Health Connect replaces
            // that record instead of adding another.
            getClient().updateRecords(
                listOf(
                    StepsRecord(
                        count = steps,
                        startTime = startTime.toInstant(),
                        endTime = endTime.toInstant(),
                        startZoneOffset = startTime.offset,
                        endZoneOffset = endTime.offset,
                        metadata = metadata
                    )
                )
            )

        } catch (ex: Exception) {
            AppLogger.logException(ex)
        }
    }

    /**
     * 写入心率数据
     */
    suspend fun insertHeartRates(
        startTime: ZonedDateTime,
        endTime: ZonedDateTime,
        hrData: List<HeartRateRecord.Sample>
    ) {
        try {
            // Writes one record spanning the range with all the given samples, marked as a manual
            // entry.
            getClient().insertRecords(
                listOf(
                    HeartRateRecord(
                        startTime = startTime.toInstant(),
                        endTime = endTime.toInstant(),
                        startZoneOffset = startTime.offset,
                        endZoneOffset = endTime.offset,
                        samples = hrData,
                        metadata = Metadata.manualEntry()
                    )
                )
            )

        } catch (ex: Exception) {
            AppLogger.log(ex)

        }
    }

    /**
     * 写入步骤数据
     */
    suspend fun insertSteps(
        startTime: ZonedDateTime,
        endTime: ZonedDateTime,
        steps: Long
    ) {
        if (startTime.second > endTime.second) return
        try {
            // Always creates a new record with manual-entry metadata. Repeating the call for the
            // same range adds a duplicate rather than replacing the earlier record.
            getClient().insertRecords(
                listOf(
                    StepsRecord(
                        count = steps,
                        startTime = startTime.toInstant(),
                        endTime = endTime.toInstant(),
                        startZoneOffset = startTime.offset,
                        endZoneOffset = endTime.offset,
                        metadata = Metadata.manualEntry()
                    )
                )
            )

        } catch (ex: Exception) {
            AppLogger.logException(ex)
        }
    }

    suspend fun insertSleepSession(bedTime: ZonedDateTime, wakeTime: ZonedDateTime) {
        try {
            // Records one session from bed time to wake time, with no sleep stages.
            getClient().insertRecords(
                listOf(
                    SleepSessionRecord(
                        startTime = bedTime.toInstant(),
                        startZoneOffset = bedTime.offset,
                        endTime = wakeTime.toInstant(),
                        endZoneOffset = wakeTime.offset,
                        metadata = Metadata.manualEntry()
                    )
                )
            )
        } catch (ex: java.lang.Exception) {
            AppLogger.log(ex)

        }
    }

    /**
     * 写入体重记录
     */
    suspend fun insertWeight(time: ZonedDateTime, weight: Double) {
        try {
            // The weight value is taken as kilograms.
            getClient().insertRecords(
                listOf(
                    WeightRecord(
                        time = time.toInstant(),
                        zoneOffset = time.offset,
                        weight = Mass.kilograms(weight),
                        metadata = Metadata.manualEntry()
                    )
                )
            )

        } catch (ex: Exception) {
            AppLogger.log(ex)

        }
    }

}
