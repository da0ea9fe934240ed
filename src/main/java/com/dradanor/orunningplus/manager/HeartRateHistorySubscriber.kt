/*
 * Receives historical heart rate readings from an RxJava stream, stores each non-zero reading
 * through HealthDataStore, and turns the new ones into Health Connect samples. After the loop, the
 * first and last entries give a start and end time. When the user setting, the SDK status and a
 * non-empty sample list all allow it, a coroutine writes the samples to Health Connect. The other
 * callbacks only log.
 */
package com.dradanor.orunningplus.manager

import androidx.health.connect.client.records.HeartRateRecord
import com.google.firebase.sessions.settings.d
import com.google.firebase.sessions.v0_2
import com.google.firebase.sessions.y0_2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.utils.SpUtils
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import logging.ErrorLogger
import timeutil.DateParser
import app.sorting.RankingComparator
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

class HeartRateHistorySubscriber : Observer<Any> {
    override fun onSubscribe(d: Disposable) {
        v0_2.g("历史心率同步开始")
    }

    //需要保存到数据库
    override fun onNext(o: Any) {
        // The emitted item must be an array whose first element is a list of maps keyed year,
        // month, day, hour, minute, second and heart; any other shape fails with a
        // ClassCastException.
        val array = o as Array<*>
        v0_2.g("历史心率数据解析 " + array)
        val map = array[0] as List<HashMap<String, Any>>
        val tempList = ArrayList<HeartRateRecord.Sample>()
        map.sortedWith(RankingComparator(14))
        for (list in map) {
            val year = list["year"] as Int
            val month = list["month"] as Int
            val day = list["day"] as Int
            val hour = list["hour"] as Int
            val min = list["minute"] as Int
            val sec = list["second"] as Int
            //这里会保存到数据库
            val heart = list["heart"] as Int
            // Parts are joined without zero padding, so hour 7, minute 4 and second 9 give
            // "7:4:9".
            val time = "$year-$month-$day $hour:$min:$sec"
            val time2 = d.e(time)
            // Readings of zero are neither stored nor sent.
            if (heart != 0) {
                val d1 = DateParser.parse(time2, "yyyy-MM-dd HH:mm:ss")
                val isNew = HealthDataStore.saveHistoryHeartRateIfNew(heart, d1)
                val systemDefaultZoneId: ZoneId? = ZoneId.systemDefault()
                val startTime: ZonedDateTime = d1.toInstant().atZone(systemDefaultZoneId)
                // Only readings above 1 for which saveHistoryHeartRateIfNew returned true go into
                // the Health Connect list.
                if (isNew &&heart>1) {
                    tempList.add(HeartRateRecord.Sample(startTime.toInstant(),heart.toLong()))
                }
            }
        }
        // The range comes from the first and last list entries; first() throws
        // NoSuchElementException on an empty list, and this is outside the try below.
        val at=map.first()
        val atend=map.last()
        var date2: Date? = null
        var  endDate :Date?=null
        val now = Calendar.getInstance()

        val year = at["year"] as Int
        // Calendar months count from zero, so the stored month is reduced by one.
        val month = at["month"] as Int - 1
        val day = at["day"] as Int
        val hour = at["hour"] as Int
        val min = at["minute"] as Int
        val sec = at["second"] as Int
        now.set(year, month, day, hour, min, sec)
        date2 = now.getTime()

        val yearend = atend["year"] as Int
        val monthend = atend["month"] as Int - 1
        val dayend = atend["day"] as Int
        val hourend = atend["hour"] as Int
        val minend = atend["minute"] as Int
        val secend = atend["second"] as Int
        now.set(yearend, monthend, dayend, hourend, minend, secend)
        endDate = now.getTime()

        try {
            if (y0_2.x()) {
                val context =
                    OSportApplication.Companion.instance.getHealthConnectManager()
                val manager = context
                // Health Connect is written to only when "is_open_health_connect" is true,
                // sdkStatus equals 1 and at least one new sample exists.
                if (SpUtils.getBoolean(
                        "is_open_health_connect",
                        false
                    ) && manager.sdkStatus == 1 && tempList.isNotEmpty()
                ) {

                    val zoneId = ZoneId.systemDefault()
                    val zonedStart = date2!!.toInstant().atZone(zoneId)
                    val zonedEnd = endDate!!.toInstant().atZone(zoneId)

                    // The coroutine runs on this thread until it first suspends; its result,
                    // including any exception, goes to the completion lambda, which ignores it, so
                    // the catch below does not see those failures.
                    suspend {
                        writeHeartRateSamplesCoroutine(
                            manager,
                            zonedStart,
                            zonedEnd,
                            tempList
                        )
                    }.startCoroutine(Continuation(EmptyCoroutineContext) { })
                }

            }
        } catch (e: Exception) {
            ErrorLogger.log("Health Connect ERROR: ", e)
        }

    }


    override fun onError(e: Throwable) {
        v0_2.i("历史心率同步错误  $e")
    }


    override fun onComplete() {

        v0_2.g("历史心率数据同步完成")
    }
}
