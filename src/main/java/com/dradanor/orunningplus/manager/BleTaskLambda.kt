/*
 * Bundles the BLE manager's small callbacks into one function type. Each companion instance
 * carries a fixed case index, and the generic invoke casts its argument and passes it to one of
 * three typed handlers: the Throwable overload, the RealmQuery overload or onSubscribe. Case 8 is
 * the exception: it parses one day's sleep records inline and hands the results to
 * HealthDataStore. Every path returns Unit, so callers get no value back; the effects are calls on
 * a_2 and v0_2, an EventBus post, changes to the passed query and HealthDataStore saves. Instances
 * keep no mutable state, so each shared companion object can be reused for any number of calls.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import androidx.recyclerview.widget.a_2
import com.google.firebase.sessions.settings.d
import com.google.firebase.sessions.v0_2
import io.realm.RealmQuery
import java.util.Date
import org.greenrobot.eventbus.EventBus

/**
 * Function objects of the BLE manager, selected by [caseIndex]: subscribe hooks,
 * error loggers, Realm query filters and the sleep data parser.
 */
class BleTaskLambda(private val caseIndex: Int) : (Any?) -> Any? {

    /**
     * Each constant is a single shared instance, and only its index decides its behaviour in the
     * when blocks below. Index 29 has no branch of its own in the generic invoke and reaches the
     * Throwable overload through its else branch.
     */
    companion object {
        @JvmField val ConnectPairedScan = BleTaskLambda(0)         // logs the subscribing thread (connectPairedDevice)
        @JvmField val NoOpError = BleTaskLambda(1)                 // ignores the error
        @JvmField val ReScanDevice = BleTaskLambda(2)              // logs the subscribing thread (reScanDevice)
        @JvmField val ReScanDeviceError = BleTaskLambda(3)         // logs the thread on a rescan error
        @JvmField val BleScanError = BleTaskLambda(4)              // logs the scan error and posts a SCAN_ERROR event
        @JvmField val ReminderByMacQuery = BleTaskLambda(5)        // bleMac filter + remind=false
        @JvmField val NoOpQuery = BleTaskLambda(6)                 // leaves the query unchanged
        @JvmField val NoOpSubscribe = BleTaskLambda(7)             // does nothing on subscribe
        @JvmField val SaveSleepData = BleTaskLambda(8)             // parses the sleep data and saves it
        @JvmField val SaveSleepError = BleTaskLambda(9)            // logs "保存分段睡眠异常：" + throwable
        @JvmField val DeleteRemindQuery = BleTaskLambda(10)        // remind=false
        @JvmField val DeleteRemindQueryOther = BleTaskLambda(11)   // remind=false
        @JvmField val DeleteBleTypeZero = BleTaskLambda(12)        // current bleMac + type=0
        @JvmField val DeleteBleTypeOne = BleTaskLambda(13)         // current bleMac + type=6
        @JvmField val DeleteBleTypeTwo = BleTaskLambda(14)         // current bleMac + type=6
        @JvmField val DefaultRemindQuery = BleTaskLambda(15)       // remind=false
        @JvmField val ObserverStateError = BleTaskLambda(16)       // logs " observerConnectionState error  "
        @JvmField val WristbandLightError = BleTaskLambda(17)      // logs " 翻腕亮屏发送失败  "
        @JvmField val FindWristbandError = BleTaskLambda(18)       // logs "findWristband： " + throwable
        @JvmField val ThrowableLog = BleTaskLambda(19)             // logs "  throwable  "
        @JvmField val CameraOpenError = BleTaskLambda(20)          // logs "相机开启失败"
        @JvmField val WristbandManagerError = BleTaskLambda(21)    // logs "wristbandManager error: " + throwable
        @JvmField val NotificationSendError = BleTaskLambda(22)    // logs " notification send error  "
        @JvmField val QuerySubscribe = BleTaskLambda(23)           // logs " 查询闹钟 " on subscribe
        @JvmField val QueryAlarmError = BleTaskLambda(24)          // logs " 查询闹钟出错   "
        @JvmField val ResetWristbandError = BleTaskLambda(25)      // logs " 重置手环错误  "
        @JvmField val DisturbSendError = BleTaskLambda(26)         // logs " 勿扰发送失败  \n  "
        @JvmField val DrinkReminderError = BleTaskLambda(27)       // logs " 喝水提醒发送失败   "
        @JvmField val MenstruationSendError = BleTaskLambda(28)    // logs " 和唐月经发送成功失败  \n  "
        @JvmField val LongSitReminderError = BleTaskLambda(29)     // logs " 久坐提醒发送失败  \n  "
        // The same cases under the names HealthDataStore uses.
        @JvmField val onHistoryStepSubscribe = NoOpSubscribe
        /**
         * These aliases point at the same objects, not copies. alarmListQuery and alarmQuery
         * differ only in index (10 and 11) and make the same call on the query.
         */
        @JvmField val alarmListQuery = DeleteRemindQuery
        @JvmField val alarmQuery = DeleteRemindQueryOther
        @JvmField val alarmTextQuery = DefaultRemindQuery
        @JvmField val sedentaryRemindQuery = DeleteBleTypeZero
        @JvmField val tempRemindQuery = DeleteBleTypeOne
    }

    /**
     * Routes by caseIndex and casts p1 to the type the chosen handler expects, so passing the
     * wrong type throws ClassCastException before anything runs.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                onSubscribe()
                return Unit
            }
            1 -> {
                invoke(p1 as Throwable)
                return Unit
            }
            2 -> {
                onSubscribe()
                return Unit
            }
            3 -> {
                invoke(p1 as Throwable)
                return Unit
            }
            4 -> {
                invoke(p1 as Throwable)
                return Unit
            }
            5 -> {
                invoke(p1 as RealmQuery<*>)
                return Unit
            }
            6 -> {
                invoke(p1 as RealmQuery<*>)
                return Unit
            }
            7 -> {
                onSubscribe()
                return Unit
            }
            8 -> {
                // Expects at least four elements, and a fifth one whenever the segment list is
                // empty.
                p1 as Array<*>
                // [0]..[2] year, month, day; [3] sleep segments (sleepMode/sleepHour/sleepMinute);
                // [4] sleep periods (mode/beginTime/endTime in seconds), read only when [3] is empty
                val year = p1[0] as Int
                val month = p1[1] as Int
                val day = p1[2] as Int
                // The parts are joined without zero padding, and the resulting dateStr is reused
                // below both for each segment time and for the day total.
                val dateStr = d.e("$year-$month-$day")
                val dataList = p1[3] as List<*>
                // Holds the start of the previous segment; the initial value is never saved,
                // because record 0 only overwrites it.
                var date = Date()
                var totalLightTime = 0
                var totalDeepTime = 0
                var totalSoberTime = 0
                // An empty segment list switches to the period list in p1[4]; the two formats are
                // never mixed in one call.
                if (dataList.isNotEmpty()) {
                    var beforeMode = 0
                    var beforeTime = 0
                    // Each record closes the interval opened by the record before it, so n records
                    // produce n-1 lengths plus one zero-length entry for the last.
                    for ((index, obj) in dataList.withIndex()) {
                        val map = obj as Map<String, Any?>
                        v0_2.g("睡眠原始数据   " + map)
                        val mode = map["sleepMode"] as Int
                        val hour = map["sleepHour"] as Int
                        val min = map["sleepMinute"] as Int
                        // Minutes since midnight, e.g. 23:30 gives 1410.
                        val time = hour * 60 + min
                        val currentDate = timeutil.DateParser.parse("$dateStr $hour:$min", "yyyy-MM-dd HH:mm")
                        // a time earlier than the previous one belongs to the next day
                        val realTime = if (time < beforeTime) time + 1440 else time
                        // The first record only sets the starting point; nothing is saved or
                        // totalled for it.
                        if (index != 0) {
                            var tempMode = beforeMode
                            // Mode 3 is counted and saved as light sleep (1); modes other than 0
                            // to 3 are saved unchanged but added to no total.
                            if (tempMode == 3) tempMode = 1
                            when (tempMode) {
                                0 -> totalSoberTime += realTime - beforeTime
                                1 -> totalLightTime += realTime - beforeTime
                                2 -> totalDeepTime += realTime - beforeTime
                            }
                            val subTime = realTime - beforeTime
                            // Gaps over 1200 minutes are folded, e.g. 1300 becomes 140, but only
                            // in the saved segment; the totals above already took the unfolded
                            // difference.
                            val finalTime = if (subTime > 1200) 1440 - subTime else subTime
                            v0_2.g("睡眠解析数据  sleepMode " + tempMode + "  date " + d.n(date) + "  subTime  " + finalTime + " ")
                            HealthDataStore.saveSubSleep(date, tempMode, finalTime)
                            // The last record is saved with length 0, so its start time and mode
                            // are still stored.
                            if (index == dataList.size - 1) {
                                v0_2.g("睡眠解析数据  sleepMode " + mode + "  date " + d.n(currentDate) + "  subTime  0 ")
                                HealthDataStore.saveSubSleep(currentDate, mode, 0)
                            }
                        }
                        // Carries this record forward as the start of the next interval;
                        // beforeTime keeps the +1440 shift, so later times compare against the
                        // shifted value.
                        beforeMode = mode
                        date = currentDate
                        beforeTime = realTime
                    }
                } else {
                    // Period records give explicit begin and end times in seconds, so no midnight
                    // handling is needed here.
                    val list = p1[4] as List<*>
                    for (keySet in list) {
                        val hashMap = keySet as java.util.HashMap<String, Any>
                        val mode = hashMap["mode"] as Int
                        val beginTime = hashMap["beginTime"] as Long
                        val endTime = hashMap["endTime"] as Long
                        // Integer division truncates, e.g. 5430 seconds gives 90 minutes.
                        val subTime = ((endTime - beginTime) / 60).toInt()
                        when (mode) {
                            0 -> totalSoberTime += subTime
                            1 -> totalLightTime += subTime
                            2 -> totalDeepTime += subTime
                        }
                        // Seconds are multiplied by 1000 because Date takes milliseconds; mode 3
                        // is not remapped in this branch.
                        HealthDataStore.saveSubSleep(Date(beginTime * 1000), mode, subTime)
                    }
                }

                v0_2.g("睡眠总解析数据  " + "lightTime" + " " + totalLightTime + "  " + "deepTime" + " " + totalDeepTime + "  " + "soberTime" + "  " + totalSoberTime + " ")
                val toDate = timeutil.DateParser.parse(dateStr, "yyyy-MM-dd")
                // Runs once per call even when every total is 0, as with a single segment record
                // or an empty period list.
                HealthDataStore.saveSleepAndSyncHealth(totalLightTime, totalDeepTime, toDate, totalSoberTime)
                return Unit
            }
            9 -> {
                invoke(p1 as Throwable)
                return Unit
            }
            10 -> {
                invoke(p1 as RealmQuery<*>)
                return Unit
            }
            11 -> {
                invoke(p1 as RealmQuery<*>)
                return Unit
            }
            12 -> {
                invoke(p1 as RealmQuery<*>)
                return Unit
            }
            13 -> {
                invoke(p1 as RealmQuery<*>)
                return Unit
            }
            14 -> {
                invoke(p1 as RealmQuery<*>)
                return Unit
            }
            15 -> {
                invoke(p1 as RealmQuery<*>)
                return Unit
            }
            16 -> {
                invoke(p1 as Throwable)
                return Unit
            }
            17 -> {
                invoke(p1 as Throwable)
                return Unit
            }
            18 -> {
                invoke(p1 as Throwable)
                return Unit
            }
            19 -> {
                invoke(p1 as Throwable)
                return Unit
            }
            20 -> {
                invoke(p1 as Throwable)
                return Unit
            }
            21 -> {
                invoke(p1 as Throwable)
                return Unit
            }
            22 -> {
                invoke(p1 as Throwable)
                return Unit
            }
            23 -> {
                onSubscribe()
                return Unit
            }
            24 -> {
                invoke(p1 as Throwable)
                return Unit
            }
            25 -> {
                invoke(p1 as Throwable)
                return Unit
            }
            26 -> {
                invoke(p1 as Throwable)
                return Unit
            }
            27 -> {
                invoke(p1 as Throwable)
                return Unit
            }
            28 -> {
                invoke(p1 as Throwable)
                return Unit
            }
            else -> {
                invoke(p1 as Throwable)
                return Unit
            }
        }
    }

    /**
     * Adds conditions to the query passed in and returns nothing, so the caller keeps using the
     * same query object.
     */
    fun invoke(query: RealmQuery<*>) {
        when (caseIndex) {
            5 -> {
                // The helper receives both the query and the field name; the remind condition
                // below is added after it.
                FitCloudHelper.whereBleAddress(query, "bleMac")
                query.c("remind", false)
            }
            6 -> { /* NoOpQuery — empty */ }
            10 -> {
                query.c("remind", false)
            }
            11 -> {
                query.c("remind", false)
            }
            12 -> {
                // The current device's address is read on every call, not when the instance is
                // created, so a device change takes effect on the next query.
                query.g("bleMac", v0_2.p().getDevice().bleAddress)
                query.e("type", 0)
            }
            13 -> {
                query.g("bleMac", v0_2.p().getDevice().bleAddress)
                query.e("type", 6)
            }
            14 -> {
                query.g("bleMac", v0_2.p().getDevice().bleAddress)
                query.e("type", 6)
            }
            15 -> {
                query.c("remind", false)
            }
            else -> {
                // Any index without its own branch gets the same remind call as 10, 11 and 15.
                query.c("remind", false)
            }
        }
    }

    /**
     * Only 0 and 2 pass the current thread name; 7 does nothing, and every other index, 23
     * included, makes the fixed " 查询闹钟 " call.
     */
    fun onSubscribe() {
        when (caseIndex) {
            0 -> a_2.r(
                "connectPairedDevice: doOnSubscribe scanDisposable thread : ", Thread.currentThread().name
            )
            2 -> a_2.r(
                "reScanDevice: doOnSubscribe scanDisposable thread : ", Thread.currentThread().name
            )
            7 -> { /* neutral */ }
            else -> v0_2.g(" 查询闹钟 ")
        }
    }

    /**
     * Cases 3, 20 and 24 ignore the throwable itself; 3 passes only the current thread name.
     */
    fun invoke(e: Throwable) {
        when (caseIndex) {
            3 -> a_2.r(
                "reScanDevice: onError scanDisposable thread : ", Thread.currentThread().name
            )
            4 -> {
                v0_2.g("ble 搜索蓝牙出错  " + e)
                // Posts on the default EventBus, so every subscriber registered for MessageEvent
                // there receives the SCAN_ERROR tag together with the error.
                EventBus.getDefault().post(bluetooth.event.MessageEvent("SCAN_ERROR", e))
            }
            9 -> v0_2.i("保存分段睡眠异常：" + e)
            16 -> a_2.s(" observerConnectionState error  ", e)
            17 -> a_2.s(" 翻腕亮屏发送失败  ", e)
            18 -> v0_2.i("findWristband： " + e)
            19 -> a_2.s("  throwable  ", e)
            20 -> v0_2.g("相机开启失败")
            21 -> v0_2.i("wristbandManager error: " + e)
            22 -> a_2.s(" notification send error  ", e)
            24 -> v0_2.g(" 查询闹钟出错   ")
            25 -> a_2.s(" 重置手环错误  ", e)
            26 -> a_2.s(" 勿扰发送失败  \n  ", e)
            27 -> a_2.s(" 喝水提醒发送失败   ", e)
            28 -> a_2.s(" 和唐月经发送成功失败  \n  ", e)
            29 -> a_2.s(" 久坐提醒发送失败  \n  ", e)
            // The error is swallowed here, so the caller gets no trace of it.
            1 -> { /* NoOpError */ }
            else -> a_2.s(" 久坐提醒发送失败  \n  ", e)
        }
    }
}
