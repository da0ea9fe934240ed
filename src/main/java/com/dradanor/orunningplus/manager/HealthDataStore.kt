/*
 * Converts readings and settings from a band into stored beans keyed by a device address (steps,
 * sleep, heart rate, blood oxygen, pressure, temperature, glucose, GPS tracks, sport sessions,
 * alarms and reminders) and reads some of them back. Most save methods follow one order: derive
 * date fields, look up matching records with a query object, then skip, replace through a delete
 * followed by a write, or write a new bean. After a successful write, many methods post an
 * EventBus update key. Step and heart-rate saves can also push values to Google Fit, and the sleep
 * summary can start a Health Connect write. Apart from the store and SharedPreferences, the object
 * holds no state, and only the two alarm methods are synchronized.
 */
package com.dradanor.orunningplus.manager

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.a_2
import bandbean.BandAlarm
import bandbean.BandHeartRateBean
import bandbean.BandKilometerBean
import bandbean.BandStepBean
import bandbean.BandSwimBean
import bandbean.BandTextAlarm
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.request.DataUpdateRequest
import com.google.android.gms.internal.measurement.e6_2
import com.google.firebase.sessions.settings.d
import com.google.firebase.sessions.v0_2
import com.google.firebase.sessions.y0_2
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.BOBean
import com.dradanor.orunningplus.bean.BPBean
import com.dradanor.orunningplus.bean.BloodGlucoseBean
import com.dradanor.orunningplus.bean.CityEntity
import com.dradanor.orunningplus.bean.DataColorBean
import com.dradanor.orunningplus.bean.FreshPressureBean
import com.dradanor.orunningplus.bean.GpsBean
import com.dradanor.orunningplus.bean.HeartRateBean
import com.dradanor.orunningplus.bean.LocalWeatherBean
import com.dradanor.orunningplus.bean.PressureBean
import com.dradanor.orunningplus.bean.RemindBean
import com.dradanor.orunningplus.bean.RemindTextBean
import com.dradanor.orunningplus.bean.SleepBean
import com.dradanor.orunningplus.bean.SportBean
import com.dradanor.orunningplus.bean.SportHrBean
import com.dradanor.orunningplus.bean.SportKilometerBean
import com.dradanor.orunningplus.bean.SportStepBean
import com.dradanor.orunningplus.bean.SportSwimBean
import com.dradanor.orunningplus.bean.StepBean
import com.dradanor.orunningplus.bean.TempBean
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import com.dradanor.orunningplus.function.googleFit.GoogleFitHistory
import com.dradanor.orunningplus.function.googleFit.GoogleFitTaskListener
import com.dradanor.orunningplus.function.googleFit.HealthConnectManager
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.SportUtils
import com.vicpin.krealmextensions.a
import com.vicpin.krealmextensions.b
import com.vicpin.krealmextensions.j
import com.vicpin.krealmextensions.k
import com.vicpin.krealmextensions.p
import com.vicpin.krealmextensions.q
import app.config.ConfigHolder
import app.config.WeatherConstants
import coordinate.CoordinateConverter
import dateutil.DateUtils
import org.greenrobot.eventbus.EventBus
import bluetooth.event.MessageEvent
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.request.DataUpdateRequestBuilder
import helpers.EventPoster
import io.reactivex.Observable
import io.realm.RealmList
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import rxsource.ListOnSubscribe
import app.compat.TypeUtils
import app.sleep.Util
import kotlin.coroutines.createCoroutine
import java.time.ZonedDateTime
import java.util.ArrayList
import java.util.Calendar
import com.zhapp.ble.bean.ContinuousBloodOxygenBean
import com.zhapp.ble.bean.ContinuousHeartRateBean
import com.zhapp.ble.bean.ContinuousPressureBean
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.concurrent.TimeUnit

object HealthDataStore {

    /**
     * Logs every map, then hands the whole list to ListOnSubscribe. Items reach
     * HistoryStepSaveObserver only after subscribe runs at the end of this method, and the
     * consumer given to doOnSubscribe runs when that subscription starts.
     */
    @JvmStatic
    fun uploadHistorySteps(list: List<HashMap<String?, Any?>>) {
        list.forEach {
            v0_2.g("历史计步数据 saveHistoryStep  $it")
        }
        // Three new lists are made on each call and passed only to the observer, in this order.
        // Results collected during one upload are never visible to another call.
        val failedDays = ArrayList<Any?>()
        val emptyList = ArrayList<Any?>()
        val noDataDays = ArrayList<Any?>()
        Observable.create(ListOnSubscribe(list, 2))
            .doOnSubscribe(IndexedConsumer(20, BleTaskLambda.onHistoryStepSubscribe))
            .subscribe(HistoryStepSaveObserver(failedDays, emptyList, noDataDays))
    }

    /**
     * 保存分时计步（通用）
     */
    @JvmStatic
    fun saveHourlyStep(
        macAddress: String,
        week: Int,
        year: Int,
        month: Int,
        day: Int,
        hour: Int,
        stepCount: Int,
        distance: Float,
        calorie: Float,
    ) {

        // 2. 时间处理
        val dateString = "$year-$month-$day $hour"
        // The fields are joined without zero padding, so month 3, day 7 and hour 9 give "$year-3-7
        // 9". Inside this method the local d is this parsed Date and shadows the imported d.
        val d = DateUtils.parseDate(dateString, "yyyy-MM-dd HH")

        // 3. 入库（去重）
        val existList = j(
            StepBean(),
            HourlyStepQuery(
                stepCount,
                year,
                month,
                day,
                hour,
                macAddress
            )
        )

        // A bean is written only when HourlyStepQuery (given stepCount, the date fields and
        // macAddress) finds nothing, so a repeated upload of the same hour does nothing. The
        // stored address comes from v0_2.p().currentDevice().bleAddress, and the macAddress
        // argument only feeds the query.
        if (existList.isEmpty()) {
            q(StepBean(
                v0_2.p().currentDevice().bleAddress,
                stepCount,
                distance,
                calorie,
                true,
                d,
                week,
                year,
                month,
                day,
                hour
            ))

        }
    }

    /**
     * Stores a day's running step total for the address from a_2.f(). Around the start of a day,
     * it drops counts that do not exceed the previous day's sum. Otherwise it either writes a
     * first record and may sync to Google Fit, or replaces the existing record when the new count
     * is higher. The calorie and distance values are sent to syncFitnessData only on the
     * first-record path.
     */
    @JvmStatic
    fun saveDailyStep(date: Date, step: Int, distance: Float, calorie: Float) {
        val week = d.f0(date)
        val year = DateUtils.getYear(date)
        val month = DateUtils.getMonth(date)
        val day = DateUtils.getDay(date)
        val hour = DateUtils.getHour(date)

        v0_2.i("保存计步数据 date = $date")
        v0_2.i("保存计步数据 week = $week")

        // The same address is used for the previous-day lookup, the duplicate lookup, the delete
        // and every bean written below.
        val macAddress = a_2.f()

        // 1. 跨天时间校验
        if (d.z(date) == 0) {
            // The date moves back one calendar day and keeps its time of day. PreviousDayStepQuery
            // receives this shifted date along with the address.
            val calendar = Calendar.getInstance().apply {
                time = date
                add(Calendar.DATE, -1)
            }
            val lastStep =
                p(StepBean(), "date", 2, PreviousDayStepQuery(macAddress, calendar.time))
                    .sumOf { (it as StepBean).step }
            // The step fields of all previous-day rows are summed. If they total 8000 and the band
            // reports 500, the value is dropped because 8000 >= 500. A report of 9000 continues.
            if (lastStep >= step) return
        }

        val dataInfos =
            p(StepBean(), "date", 2, DailyStepRecordQuery(step, year, month, day, hour, macAddress))

        // When no row matches DailyStepRecordQuery, this is the first record for the key, so it is
        // written and the Google Fit work runs. When a row matches, the else branch may replace
        // it.
        if (dataInfos.isEmpty()) {
            q(StepBean(macAddress, step, distance, calorie, true, date, week, year, month, day, hour))

            // The model string is compared exactly, so any other value, including an empty one,
            // enters the Google Fit branch.
            val model = FitCloudHelper.getDeviceModel()

            // The two device models named here skip the whole Google Fit branch, including the
            // syncFitnessData calls.
            if (model != "DEVICE_OPLAYER" && model != "DEVICE_FUNDO") {
                val usHealthConnect = y0_2.x()

                val isOpenGoogleFit = y0_2.v()
                val isOpenHealth = SpUtils.getBoolean("used_health_connect_flag", false)
                // This reduces to: y0_2.v() is true, and y0_2.x() and the used_health_connect_flag
                // preference are not both true.
                if (isOpenGoogleFit && usHealthConnect && !isOpenHealth || isOpenGoogleFit && !usHealthConnect) {
                    // One history object serves as the listener target for both the insert and the
                    // update. The syncFitnessData calls below fetch d.A() again.
                    val history = d.A()
                    // IS_FIRST defaults to true, so the insert path runs until something stores
                    // false under that key. Nothing in this file writes it.
                    if (SpUtils.getBoolean("IS_FIRST", true)) {
                        if (SpUtils.getBoolean("GOOGLE_FIT_IS_OPEN", false)) {
                            try {
                                val lastDataPointToSet: DataSet =
                                    GoogleFitHistory.buildStepDataSet(step)
                                v0_2.h(
                                    "Inserting the dataset in the History API.",
                                    "GoogleFitHistory"
                                )
                                val context: Context = AppServices.getContext()
                                // The !! throws a NullPointerException when no account is signed
                                // in. The catch below logs it, and the step bean written above
                                // stays.
                                val account: GoogleSignInAccount =
                                    TypeUtils.getLastSignedInAccount(AppServices.getContext())!!
                                Fitness.getHistoryClient(
                                    context,
                                    account
                                )
                                    .insertData(lastDataPointToSet).addOnCompleteListener(GoogleFitTaskListener(history, 3))
                            } catch (e: Exception) {
                                e.printStackTrace()
                                Util.logError("google fit insertStepData error ", e)
                            }
                        }
                    } else {
                        v0_2.h("步数: $step", "GoogleFitHistory")
                        if (SpUtils.getBoolean("GOOGLE_FIT_IS_OPEN", false)) {
                            try {
                                val lastDataPointToUpdate: DataSet =
                                    GoogleFitHistory.buildStepUpdateDataSet(step, date)
                                // Both values stay 0 when the data set has no points. Otherwise
                                // the loop keeps the start and end of the last point.
                                var startTime = 0L
                                var endTime = 0L
                                val dataPointToUpdate =
                                    Collections.unmodifiableList(lastDataPointToUpdate.c).iterator()
                                while (dataPointToUpdate.hasNext()) {
                                    val dataPoint = dataPointToUpdate.next() as DataPoint
                                    // TimeUnit conversion from nanoseconds truncates. For example,
                                    // 1_500_999_999 ns becomes 1500 ms.
                                    startTime = TimeUnit.MILLISECONDS.convert(
                                        dataPoint.c,
                                        TimeUnit.NANOSECONDS
                                    )
                                    endTime = TimeUnit.MILLISECONDS.convert(
                                        dataPoint.b,
                                        TimeUnit.NANOSECONDS
                                    )
                                }
                                Log.i(
                                    "GoogleFitHistory",
                                    "Updating the dataset in the History API."
                                )
                                // The update request carries the same data set and the millisecond
                                // interval taken from its last point.
                                val request: DataUpdateRequest =
                                    DataUpdateRequestBuilder().run {
                                        dataSet = lastDataPointToUpdate
                                        setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS)
                                        build()
                                    }
                                val accountupdate =
                                    TypeUtils.getLastSignedInAccount(AppServices.getContext())
                                // Unlike the insert path, a missing account here skips the update
                                // silently, with no exception and no log.
                                if (accountupdate != null) {
                                    Fitness.getHistoryClient(
                                        AppServices.getContext(),
                                        accountupdate
                                    )
                                        .updateData(request)
                                        .addOnCompleteListener(GoogleFitTaskListener(history, 2))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                Util.logError("google fit updateStepData error ", e)
                            }
                        }
                    }
                    // Calories (0) and distance (1) go to syncFitnessData whenever the outer
                    // condition holds, even if GOOGLE_FIT_IS_OPEN is false or the insert/update
                    // above failed.
                    d.A()
                        .syncFitnessData(0, calorie, date)
                    d.A()
                        .syncFitnessData(1, distance, date)
                }
            }
        } else {
            // Only the first element of p's result is compared. Any further rows for the same key
            // are ignored here, although the delete below can still match them.
            val stepInfo = dataInfos.first() as StepBean
            // If the stored value is 3000, a report of 3500 replaces it. A report of 2800 or 0
            // leaves the row unchanged, so a lower count never overwrites a higher one.
            if (step > 0 && stepInfo.step < step) {
                val battSyncId = macAddress
                // The delete runs before the write, so the new bean takes the place of whatever
                // DailyStepDeleteQuery matches. The arguments of the new bean match the insert
                // branch, but no Google Fit sync follows.
                b(
                    StepBean(),
                    DailyStepDeleteQuery(battSyncId, year, month, day, hour)
                )
                q(StepBean(battSyncId, step, distance, calorie, true, date, week, year, month, day, hour))
            }
        }
    }

    /**
     * The duplicate lookup runs before the temperature check, so even values that will be dropped
     * cost a query. Only readings above 35.0 are written: 34.8 is dropped and 36.5 is stored. No
     * update event is posted.
     */
    @JvmStatic
    fun saveBodyTemp(temp: Float, date: Date) {
        val macAddress = a_2.f()
        val week = d.e0(date)
        val hour = d.G(date)
        val year = d.v(date)
        val hour1 = d.z(date)
        val minute = d.E(date)
        val second = d.N(date)

        val dataInfos =
            p(
                TempBean(),
                "date",
                2,
                BodyTempQuery(macAddress, week, hour, year, hour1, minute, second, temp)
            )

        if (dataInfos.isNotEmpty()) {
            v0_2.g("體溫重複數據")
            return
        }

        // The result of d.f0 is computed only after the duplicate check and is placed between hour
        // and year in the bean.
        val week1 = d.f0(date)
        if (temp > 35.0f) {
            q(TempBean(macAddress, temp, true, date, week, hour, week1, year, hour1, minute, second))
        }
    }

    /**
     * Same as saveBodyTemp, with two differences: the address comes from the caller, and any value
     * above 0.0 is accepted, so 34.8 is stored here.
     */
    @JvmStatic
    fun saveBodyTempByMac(macAddress: String, temp: Float, date: Date) {
        val week = d.e0(date)
        val hour = d.G(date)
        val year = d.v(date)
        val hour1 = d.z(date)
        val minute = d.E(date)
        val second = d.N(date)

        val dataInfos =
            p(
                TempBean(),
                "date",
                2,
                BodyTempByMacQuery(macAddress, week, hour, year, hour1, minute, second, temp)
            )

        if (dataInfos.isNotEmpty()) {
            v0_2.g("體溫重複數據")
            return
        }

        val week1 = d.f0(date)
        if (temp > 0.0f) {
            q(TempBean(macAddress, temp, true, date, week, hour, week1, year, hour1, minute, second))
        }
    }

    /**
     * Writes one sleep segment for an explicit address and date fields. It returns without writing
     * when SleepQuery finds a match, so a repeated segment is skipped rather than replaced.
     */
    @JvmStatic
    fun saveSegmentSleep(
        macAddress: String,
        year: Int,
        month: Int,
        day: Int,
        hour: Int,
        minute: Int,
        s: Int,
        deepSleepDuration: Int,
    ) {
        // 状态 3 按 1 保存；查询条件持有该引用
        val status = Ref.IntRef()
        status.element = s
        if (s == 3) {
            status.element = 1
        }
        // The string has no zero padding: hour 23 and minute 5 give "... 23:5".
        val date = DateUtils.parseDate("$year-$month-$day $hour:$minute", "yyyy-MM-dd HH:mm")
        val week = d.f0(date)

        val dataInfos =
            j(
                SleepBean(),
                SleepQuery(macAddress, year, month, day, hour, minute, status, deepSleepDuration)
            )

        if (dataInfos.isNotEmpty()) {
            v0_2.g("分段睡眠重复数据")
            return
        }

        // status.element holds 1 when s was 3. Every other status is stored unchanged, so s = 2 is
        // stored as 2.
        q(
            SleepBean(
                macAddress,
                date,
                true,
                year,
                month,
                week,
                day,
                hour,
                minute,
                status.element,
                0,
                0,
                0,
                deepSleepDuration
            )
        )
    }

    /**
     * Writes a segment for the address from a_2.f() and does nothing when that address is empty. A
     * repeated segment replaces matching rows instead of being skipped as in saveSegmentSleep.
     */
    @JvmStatic
    fun saveSubSleep(date: Date, s: Int, deepSleepDuration: Int) {
        val macAddress = a_2.f()
        if (macAddress.isNotEmpty()) {
            val status = Ref.IntRef()
            status.element = s
            if (s == 3) {
                status.element = 1
            }
            val week = d.e0(date)
            val hour = d.G(date)
            val year = d.v(date)
            val hour1 = d.z(date)
            val minute = d.E(date)
            val second = d.N(date)
            val week1 = d.f0(date)

            // The delete runs first, so the write below takes the place of whatever SleepQuery
            // matches for these fields, status and duration. The same IntRef already holds the
            // 3-to-1 mapping.
            b(
                SleepBean(),
                SleepQuery(
                    macAddress,
                    week,
                    hour,
                    year,
                    hour1,
                    minute,
                    status,
                    deepSleepDuration
                )
            )

            v0_2.g("save sub sleep $date  ${status.element}  $deepSleepDuration")

            q(
                SleepBean(
                    macAddress,
                    date,
                    true,
                    week,
                    hour,
                    week1,
                    year,
                    hour1,
                    minute,
                    status.element,
                    0,
                    0,
                    0,
                    deepSleepDuration
                )
            )
        }
    }

    /**
     * Writes a segment only when SleepRecordQuery finds nothing and the date is strictly before
     * nextTime. The last bean argument is fixed at 1 here, where the other segment savers pass a
     * duration.
     */
    @JvmStatic
    fun saveSleepRecord(date: Date, s: Int, nextTime: Date) {
        val macAddress = a_2.f()

        if (macAddress.isNotEmpty()) {
            val status = Ref.IntRef()
            status.element = s
            if (s == 3) {
                status.element = 1
            }
            val week = d.e0(date)
            val hour = d.G(date)
            val year = d.v(date)
            val hour1 = d.z(date)
            val minute = d.E(date)
            val second = d.N(date)
            val week1 = d.f0(date)

            val dataInfos =
                j(
                    SleepBean(),
                    SleepRecordQuery(macAddress, week, hour, year, hour1, minute, status)
                )

            // A date equal to nextTime is not before it, so nothing is written. The log line below
            // then runs both for duplicates and for out-of-range times.
            if (dataInfos.isEmpty() && date.before(nextTime)) {
                q(
                    SleepBean(
                        macAddress,
                        date,
                        true,
                        week,
                        hour,
                        week1,
                        year,
                        hour1,
                        minute,
                        status.element,
                        0,
                        0,
                        0,
                        1
                    )
                )
                return
            }
            Util.logWithDate("分段睡眠重复数据==", date)
        }
    }


    /**
     * Stamps the reading with the current time and runs no duplicate lookup, so two calls with the
     * same value give two rows. Values of zero or below are ignored.
     */
    @JvmStatic
    fun saveBloodGlucose(bbs: Float) {
        val macAddress = a_2.f()
        val date = Date()
        val week = d.e0(date)
        val hour = d.G(date)
        val year = d.v(date)
        val hour1 = d.z(date)
        val minute = d.E(date)
        val week1 = d.f0(date)

        if (bbs > 0.0f) {
            q(BloodGlucoseBean(macAddress, bbs, date, false, week, hour, week1, year, hour1, minute))
            // The key is lowercase, unlike the other update keys in this file, and listeners must
            // match it exactly.
            EventPoster.postUpdate("update_type_bloodglucose", EventBus.getDefault())
        }
    }

    /**
     * The lookup runs before the value check. A positive value equal to the pressureValue of the
     * first PressureBean returned is logged and dropped. The bean written on success is a
     * FreshPressureBean.
     */
    @JvmStatic
    fun savePressure(hPress: Int) {
        val macAddress = a_2.f()
        val dataInfos =
            p(PressureBean(), "date", 2, PressureQuery(macAddress))

        if (hPress > 0) {
            // If the first row holds 40, a new 40 is dropped and 41 is stored. A value that
            // matches only an older row, not the first one, is still stored.
            if (dataInfos.isNotEmpty() && (dataInfos.first() as PressureBean).pressureValue == hPress) {
                v0_2.g("當前压力無效數據")
            } else {

                val date = Date()
                val week = d.f0(date)
                val year = DateUtils.getYear(date)
                val month = DateUtils.getMonth(date)
                val day = DateUtils.getDay(date)
                val hour = d.z(date)
                val minute = d.E(date)
                val second = d.N(date)

                // The id comes from IncrementaID(). The stored address is read from
                // v0_2.p().currentDevice().bleAddress, while the lookup above used a_2.f().
                val pressureBean = FreshPressureBean().apply {
                    id = IncrementaID()
                    pressureValue = hPress
                    this@apply.date = date
                    this@apply.week = week
                    this@apply.year = year
                    this@apply.month = month
                    this@apply.day = day
                    this@apply.hour = hour
                    this@apply.minute = minute
                    this@apply.macAddress = v0_2.p().currentDevice().bleAddress
                }

                q(pressureBean)
                EventPoster.postUpdate("UPDATE_TYPE_PRESSURE", EventBus.getDefault())
                a_2.p("输出pressureBean==", hPress)
            }
        }
    }

    /**
     * Writes the daily sleep summary for the address from a_2.f() and then tries a Health Connect
     * session. The saveSleepSummary alias passes light as hour, deep as minute and awake as
     * endDate.
     */
    @JvmStatic
    fun saveSleepAndSyncHealth(hour: Int, minute: Int, startDate: Date, endDate: Int) {
        val macAddress = a_2.f()
        if (macAddress.isNotEmpty()) {
            val w = d.e0(startDate)
            val hour1 = d.G(startDate)
            val year1 = d.v(startDate)
            val n = d.f0(startDate)

            // The delete runs first, so the summary written below takes the place of what
            // DailySleepDeleteQuery matches for these three date fields.
            b(
                SleepBean(),
                DailySleepDeleteQuery(macAddress, w, hour1, year1)
            )

            // 1. 保存到 Realm 数据库
            q(
                SleepBean(
                    macAddress,
                    startDate,
                    false,
                    w,
                    hour1,
                    n,
                    year1,
                    0,
                    0,
                    0,
                    hour,
                    minute,
                    endDate,
                    0
                )
            )

            // The event is posted before any Health Connect work, so listeners refresh even if the
            // sync below fails.
            EventPoster.postUpdate("UPDATE_TYPE_SLEEP", EventBus.getDefault())

            // 3. 尝试同步到 Health Connect
            try {
                val sleepListData = getSleepList(startDate)
                v0_2.g("查询分段睡眠数据：$sleepListData")

                if (sleepListData.isNotEmpty()) {
                    // getSleepList appends summary rows after segment rows, except for
                    // DEVICE_VEEPOO, so the last element can be a summary record rather than a
                    // segment.
                    val sleepStart = sleepListData.first() as SleepBean
                    val sleepEnd = sleepListData.last() as SleepBean

                    // Seconds are set to 0. Nanoseconds and the zone are copied from the current
                    // time, so both bounds use the system default zone.
                    val zNow = ZonedDateTime.now()
                    val startTime = ZonedDateTime.of(
                        sleepStart.year, sleepStart.month, sleepStart.day,
                        sleepStart.hour, sleepStart.minute, 0, zNow.nano, zNow.zone
                    )
                    val endTime = ZonedDateTime.of(
                        sleepEnd.year, sleepEnd.month, sleepEnd.day,
                        sleepEnd.hour, sleepEnd.minute, 0, zNow.nano, zNow.zone
                    )

                    val manager: HealthConnectManager =
                        OSportApplication.Companion.getAppContainer().getHealthConnectManager()

                    // The write starts only when the is_open_health_connect preference is true and
                    // sdkStatus equals 1. Otherwise nothing is sent.
                    if (SpUtils.getBoolean("is_open_health_connect", false)
                        && manager.sdkStatus == 1
                    ) {
                        (suspend { sleepSessionWriter(manager, startTime, endTime) }).createCoroutine(AsyncSleepContinuation(0))
                            .resumeWith(Result.success(Unit))
                    }
                }
            } catch (e: Exception) {
                Util.logError("Health Connect ERROR: ", e)
            }
        }
    }

    /**
     * Writes a summary for the address from a_2.f() only when DailySleepQuery finds no row for
     * that day. An existing summary is never replaced here, unlike in saveSleepAndSyncHealth.
     */
    @JvmStatic
    fun saveDailySleep(
        bleAddress: String,
        year: Int,
        month: Int,
        day: Int,
        nowStart: Int,
        nowStop: Int,
        nowTotal: Int,
        deepSleepDuration: Int,
    ) {
        val macAddress = a_2.f()

        val sleepList = j(
            SleepBean(),
            DailySleepQuery(macAddress, year, month, day)
        )

        // Parses to midnight of the given day. The fields are not zero padded, for example
        // "$year-3-7".
        val date = DateUtils.parseDate("$year-$month-$day", "yyyy-MM-dd")

        if (sleepList.isEmpty()) {
            q(
                SleepBean(
                    macAddress,
                    date,
                    false,
                    year,
                    month,
                    nowStart,
                    day,
                    0,
                    0,
                    0,
                    nowStop,
                    nowTotal,
                    deepSleepDuration,
                    0
                )
            )
        }
    }

    /**
     * Replaces the stored alarm list: every row matched by alarmListQuery is removed, and then
     * each valid entry is written. The update event is posted even if no entry was valid, which
     * leaves no alarm rows.
     */
    @JvmStatic
    fun saveAlarmList(arrayList: List<HashMap<String?, Any?>>) {
        val macAddress = a_2.f()

        b(
            RemindBean(),
            BleTaskLambda.alarmListQuery
        )

        arrayList.forEach {
            // Each key must be present with exactly this type. A missing key or a mismatched type
            // throws partway through the loop, after the delete has already run.
            val repeat = it["repeat"] as String
            // The seventh character moves to the front: "abcdefg" becomes "gabcdef". The string
            // needs at least seven characters or substring throws.
            val repeat1 = repeat.substring(6, 7) + repeat.substring(0, 6)
            val enable = it["enable"] as Boolean
            val hour = it["hour"] as Int
            val minute = it["minute"] as Int
            val type = it["type"] as Int

            // Entries with 255 in hour or minute are dropped. So is the one with hour 0, minute 0,
            // disabled and type 0; the same entry with enable true is kept.
            val isAlarmValid = (hour != 255 && minute != 255) &&
                    !(hour == 0 && minute == 0 && !enable && type == 0)

            if (isAlarmValid) {
                q(
                    RemindBean(
                        macAddress,
                        false,
                        type,
                        enable,
                        hour,
                        minute,
                        null,
                        null,
                        repeat1,
                        null,
                        null
                    )
                )
                v0_2.g("保存闹钟列表  $it  $repeat1")
            }
        }
        v0_2.g("writeAlarmList 升级闹钟")
        EventPoster.postUpdate("UPDATE_TYPE_ALARM", EventBus.getDefault())
    }

    /**
     * Writes the remind row with type 3 after deleting what RangeRemindQuery matches. No repeat,
     * interval or threshold is stored. Missing or mistyped keys throw before the delete runs.
     */
    @JvmStatic
    fun saveRangeRemind(hashMap: HashMap<String?, Any?>) {
        val enable = hashMap["enable"] as Boolean
        val startHour = hashMap["startHour"] as Int
        val startMin = hashMap["startMin"] as Int
        val endHour = hashMap["endHour"] as Int
        val endMin = hashMap["endMin"] as Int
        val macAddress = a_2.f()

        b(
            RemindBean(),
            RangeRemindQuery(macAddress)
        )
        q(
            RemindBean(
                macAddress,
                true,
                3,
                enable,
                startHour,
                startMin,
                endHour,
                endMin,
                null,
                null,
                null
            )
        )
    }

    /**
     * Same pattern as saveRangeRemind with type 2, plus an interval and a repeat string. repeat!!
     * throws when the key is absent.
     */
    @JvmStatic
    fun saveDrinkRemind(hashMap: HashMap<String?, Any?>) {
        v0_2.g("保存喝水提醒 $hashMap")

        val enable = hashMap["enable"] as Boolean
        val startHour = hashMap["startHour"] as Int
        val startMin = hashMap["startMin"] as Int
        val endHour = hashMap["endHour"] as Int
        val endMin = hashMap["endMin"] as Int
        val repeat = hashMap["repeat"] as String?
        val interval = hashMap["interval"] as Int

        // Same rotation as saveAlarmList: the seventh character is moved to the front, so at least
        // seven characters are required.
        val repeatFixed = repeat!!.substring(6, 7) + repeat.substring(0, 6)
        val macAddress = a_2.f()

        b(
            RemindBean(),
            DrinkRemindQuery(macAddress)
        )
        q(
            RemindBean(
                macAddress,
                true,
                2,
                enable,
                startHour,
                startMin,
                endHour,
                endMin,
                repeatFixed,
                interval,
                null
            )
        )
    }

    /**
     * Stores the two gesture flags in SharedPreferences only, under IS_RAISE and IS_WRIST. Both
     * keys must hold Booleans or the casts throw.
     */
    @JvmStatic
    fun saveGestureSettings(gestureMap: HashMap<String?, Any?>) {
        val isOnRaise = gestureMap["raise"] as Boolean
        val isOnWris = gestureMap["wrist"] as Boolean

        SpUtils.saveBoolean(isOnRaise, "IS_RAISE")
        SpUtils.saveBoolean(isOnWris, "IS_WRIST")

        v0_2.g("--writeGesture raise $isOnRaise ")
        v0_2.g("--writeGesture wrist $isOnWris ")
    }

    /**
     * Writes the remind row with type 1. The delete runs before the map is read, so a missing or
     * mistyped key throws after the old rows are already gone.
     */
    @JvmStatic
    fun saveHeartRateRemind(hashMap: HashMap<String?, Any?>) {
        v0_2.g("保存心率自定检测 $hashMap")

        val macAddress = a_2.f()

        b(
            RemindBean(),
            HeartRateRemindQuery(macAddress)
        )

        val enable = hashMap["enable"] as Boolean
        val startHour = hashMap["startHour"] as Int
        val startMin = hashMap["startMin"] as Int
        val endHour = hashMap["endHour"] as Int
        val endMin = hashMap["endMin"] as Int
        val interval = hashMap["interval"] as Int

        q(
            RemindBean(
                macAddress,
                true,
                1,
                enable,
                startHour,
                startMin,
                endHour,
                endMin,
                null,
                interval,
                null
            )
        )
    }

    /**
     * Writes the remind row with type 0. start and end go into the hour positions with null
     * minutes, and time and threshold fill the last two positions.
     */
    @JvmStatic
    fun saveSedentaryRemind(hashMap: HashMap<String?, Any?>) {
        v0_2.g("保存久坐提醒 $hashMap")

        val enable = hashMap["enable"] as Boolean
        val start = hashMap["start"] as Int
        val end = hashMap["end"] as Int
        val repeat = hashMap["repeat"] as String?
        val time = hashMap["time"] as Int
        val threshold = hashMap["threshold"] as Int

        // Same rotation as the other repeat strings. A null or short repeat throws before anything
        // is deleted.
        val repeatFixed = repeat!!.substring(6, 7) + repeat.substring(0, 6)
        val macAddress = a_2.f()

        b(
            RemindBean(),
            BleTaskLambda.sedentaryRemindQuery
        )
        q(
            RemindBean(
                macAddress,
                true,
                0,
                enable,
                start,
                null,
                end,
                null,
                repeatFixed,
                time,
                threshold
            )
        )
    }

    /**
     * Writes the remind row with type 6. The toString().toInt() reads accept an Int or a numeric
     * String such as "30". An absent key becomes "null" and throws NumberFormatException.
     */
    @JvmStatic
    fun saveTempRemind(hashMap: HashMap<String?, Any?>) {
        v0_2.g("保存体温提醒 $hashMap")

        val enable = hashMap["enable"] as Boolean
        val startHour = hashMap["startHour"].toString().toInt()
        val startMin = hashMap["startMin"].toString().toInt()
        val endHour = hashMap["endHour"].toString().toInt()
        val endMin = hashMap["endMin"].toString().toInt()
        val interval = hashMap["interval"].toString().toInt()

        val macAddress = a_2.f()

        b(
            RemindBean(),
            BleTaskLambda.tempRemindQuery
        )
        q(
            RemindBean(
                macAddress,
                true,
                6,
                enable,
                startHour,
                startMin,
                endHour,
                endMin,
                null,
                interval,
                null
            )
        )
    }


    /**
     * This and getColorBean are plain aliases of getDataColor and share its fallback rules.
     */
    @JvmStatic
    fun getThemeColor(index: Int): DataColorBean = getDataColor(index)

    @JvmStatic
    fun getColorBean(index: Int): DataColorBean = getDataColor(index)

    /**
     * Picks the stored DataColorBean at the given index. It falls back to the first stored bean,
     * and to a built-in gray theme when none is stored.
     */
    @JvmStatic
    fun getDataColor(index: Int): DataColorBean {
        val colorBean: DataColorBean
        val dataArr = ArrayList(
            k(
                DataColorBean()
            )
        )
        // With three stored beans, index 2 returns the third one, while index 5 or -1 returns the
        // first.
        if (index >= 0 && dataArr.isNotEmpty() && dataArr.size > index) {
            colorBean = dataArr[index] as DataColorBean
        } else {
            if (dataArr.isNotEmpty()) {
                colorBean = dataArr.first() as DataColorBean
            } else {
                // The gray fallback is built in memory only and never passed to q, so every call
                // with no stored themes builds a new one.
                colorBean = DataColorBean().apply {
                    themeName = "gray"
                    imageName = "gray"
                    navBackColor = "#7b8ea0"
                    navTextColor = "#ffffff"
                    navImageColor = "#ffffff"
                    changeImageColor = "#ffffff"
                    lightWhiteBackColor = "#96a2b0"
                    backGroundColorLists = RealmList("#607286", "#92a0b0")
                    grayTextColor = "#ffffff"
                    globalTextColor = "#ffffff"
                    homeCellBackColor = "#5d6268"
                    mainColor = "#00c996"
                    tabbarBackgroundColor = "#7b8ea0"
                    tabbarSelectColor = "#ffffff"
                    tabbarUnselectColor = "#ffffff"
                }
            }
        }

        return colorBean
    }

    /**
     * Builds one LocalWeatherBean from the first city entry and returns it in a single-element
     * list. Nothing is stored here. A null list, main, sys, coord or weather throws at its !!, and
     * an empty list throws at index 0.
     */
    @JvmStatic
    fun saveCityWeather(cityEntity: CityEntity): ArrayList<Any?> {
        v0_2.g("saveCityEntity: cityEntity = $cityEntity")
        val cityEntityList: List<CityEntity.ListBean>? = cityEntity.list
        val city = cityEntityList!![0]
        val mainBean: CityEntity.ListBean.MainBean? = city.main

        val weatherBeanList: List<CityEntity.ListBean.WeatherBean>? = city.weather
        val localWeatherBean = LocalWeatherBean().apply {
            this.id = IncrementaID()
            currTemp = mainBean!!.temp
            maxTemp = mainBean.temp_max
            minTemp = mainBean.temp_min
            cityName = city.name
            countryName = city.sys!!.country.toString()
            cityId = city.id
            latitude = city.coord!!.lat
            longitude = city.coord!!.lon

            // dt is treated as seconds and multiplied by 1000 into milliseconds. The Date is then
            // formatted as yyyy-MM-dd.
            this.date = d.f(
                "yyyy-MM-dd", Date(
                    city.dt.toLong() * 1000
                )
            )
            if (weatherBeanList!!.isNotEmpty()) {
                val id: Int = weatherBeanList[0].id
                // The sets are tested in this order, so an id in more than one set takes the first
                // code. An id in none of them is stored unchanged.
                weatherCode = when (id) {
                    in WeatherConstants.clearIds -> 0
                    in WeatherConstants.overcastIds -> 1
                    in WeatherConstants.rainIds -> 2
                    in WeatherConstants.snowIds -> 3
                    else -> id
                }
                weatherName = weatherBeanList[0].main.toString()
                weatherDescribe = weatherBeanList[0].description.toString()
            }
        }

        return arrayListOf<Any?>(localWeatherBean)
    }

    /**
     * Returns what p yields for StepsByDateQuery with the current address, the calendarSource flag
     * and the date. No filtering is added here.
     */
    @JvmStatic
    fun getStepsByDate(date: Date, calendarSource: Boolean): ArrayList<StepBean> {
        val macAddress = a_2.f()
        return p(
            StepBean(),
            "date",
            2,
            StepsByDateQuery(macAddress, calendarSource, date)
        )
    }

    /**
     * Picks the week start from the time_format_week preference and ends the range six days later
     * at 23:59:59. WeekStepsQuery receives both bounds and the original date.
     */
    @JvmStatic
    fun getStepsByWeek(date: Date): ArrayList<StepBean> {
        val macAddress = a_2.f()

        // 0 uses b0, 1 uses a0, and every other value, including the default 2, uses c0.
        val startDate = when (SpUtils.getInt("time_format_week", 2)) {
            0 -> d.b0(date)
            1 -> d.a0(date)
            else -> d.c0(date)
        }
        // Six days are added to the start. A start on the 1st gives an end on the 7th at 23:59:59,
        // and the millisecond field keeps the start's value.
        val calendar = Calendar.getInstance().apply {
            time = startDate
            add(Calendar.DAY_OF_MONTH, 6)
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
        }

        v0_2.g("开始日期：$startDate")
        v0_2.g("结束日期：${calendar.time}")

        return j(
            StepBean(),
            WeekStepsQuery(macAddress, date, startDate, calendar)
        )
    }

    /**
     * Collects segment rows and then, for every model except DEVICE_VEEPOO, summary rows, in that
     * order. saveSleepAndSyncHealth relies on this order for its first and last elements.
     */
    @JvmStatic
    fun getSleepList(date: Date): ArrayList<Any?> {
        val deviceModel = FitCloudHelper.getDeviceModel()
        val macAddress = a_2.f()
        val week = d.e0(date)
        val hour = d.G(date)
        val year = d.v(date)
        val dataSleepList = ArrayList<Any?>()

        // dataSleepList is handed to SleepListQuery before p's results are appended to it.
        val dataInfos =
            p(
                SleepBean(),
                "date",
                1,
                SleepListQuery(macAddress, week, hour, deviceModel, year, dataSleepList, date)
            )
        dataSleepList.addAll(dataInfos)

        // DEVICE_VEEPOO lists hold only the rows from SleepListQuery. For every other model, the
        // summary rows follow them.
        if (deviceModel != "DEVICE_VEEPOO") {
            val dataInfos2 =
                p(
                    SleepBean(),
                    "date",
                    1,
                    SleepSummaryQuery(macAddress, week, hour, year)
                )
            v0_2.g("输出date2== $dataInfos2")
            dataSleepList.addAll(dataInfos2)
        }

        return dataSleepList
    }

    /**
     * Returns null when LatestSleepQuery finds nothing. Otherwise it returns the last row for
     * DEVICE_VEEPOO and the first row for every other device type.
     */
    @JvmStatic
    fun getLatestSleep(date: Date): SleepBean? {
        val macAddress = a_2.f()
        val week = d.e0(date)
        val hour = d.G(date)
        val year = d.v(date)

        val dataInfos =
            p(
                SleepBean(),
                "date",
                1,
                LatestSleepQuery(macAddress, week, hour, year)
            )

        var sleepData: SleepBean? = null
        if (dataInfos.isNotEmpty()) {
            if (Util.isDeviceType("DEVICE_VEEPOO")) {
                sleepData = dataInfos.last() as SleepBean
            } else {
                sleepData = dataInfos.first() as SleepBean
            }
        }

        return sleepData
    }

    // ==========================================================
    //  GPS 数据处理区域
    // ==========================================================

    /**
     * 保存单个 GPS 坐标点
     */
    @JvmStatic
    fun saveGpsPoint(
        id: Int, time: Date?, lat: Double?, lon: Double?, height: Int?, distance: Int?, pace: Int?,
    ) {
        // lat and lon must be non-null or the !! throws before anything is written. Both
        // coordinates pass through CoordinateConverter before storage.
        v0_2.g("保存通用GPS index $id  lat $lat   lon $lon")
        // The converter is called twice with the same input. dGPS takes the converted latitude and
        // latGPS the converted longitude, and they go to GpsBean in that order.
        val dGPS = CoordinateConverter.convert(lat!!, lon!!).latitude
        val latGPS = CoordinateConverter.convert(lat, lon).longitude
        val gpsBean = GpsBean(id, time, dGPS, latGPS, height, distance, pace)
        q(gpsBean)
    }

    // The same saves under the names the device handlers call them by.
    @JvmStatic
    fun saveGpsData(id: Int, time: Date?, lat: Double?, lon: Double?, height: Int?, distance: Int?, pace: Int?) =
        saveGpsPoint(id, time, lat, lon, height, distance, pace)

    @JvmStatic
    fun saveCurrentStep(date: Date, step: Int, distance: Float, calorie: Float) =
        saveDailyStepTotal(date, step, distance, calorie)

    @JvmStatic
    fun saveStepData(date: Date, step: Int, distance: Float, calorie: Float) =
        saveDailyStep(date, step, distance, calorie)

    @JvmStatic
    fun saveSleepSegment(date: Date, s: Int, minutes: Int) = saveSubSleep(date, s, minutes)

    /**
     * The alias passes light as hour, deep as minute and awake as endDate of
     * saveSleepAndSyncHealth.
     */
    @JvmStatic
    fun saveSleepSummary(light: Int, deep: Int, date: Date, awake: Int) =
        saveSleepAndSyncHealth(light, deep, date, awake)

    /**
     * Returns true only when a new row was written. See saveHistoryHeartRateIfNew.
     */
    @JvmStatic
    fun saveHistoryHeartRate(heartRate: Int, date: Date): Boolean = saveHistoryHeartRateIfNew(heartRate, date)

    @JvmStatic
    fun saveHeartRate(heartRate: Int) = saveCurrentHeartRate(heartRate)

    /**
     * This overload differs from saveHeartRate(Int) by writing a history row for the given date
     * instead of a current reading stamped now.
     */
    @JvmStatic
    fun saveHeartRate(heartRate: Int, date: Date): Boolean = saveHistoryHeartRateIfNew(heartRate, date)

    @JvmStatic
    fun saveBloodOxygen(bo: Int) = saveCurrentBloodOxygen(bo)

    @JvmStatic
    fun saveBloodPressure(sbp: Int, dbp: Int) = saveCurrentBloodPressure(sbp, dbp)

    /**
     * Stamps the reading with the current time. A positive value equal to the bloodOxygen of the
     * first row from BloodOxygenByMacQuery is dropped as a repeat, and the event is posted only
     * after a write.
     */
    @JvmStatic
    fun saveCurrentBloodOxygen(bo: Int) {
        val macAddress = a_2.f()
        val dataInfos =
            p(BOBean(), "date", 2, BloodOxygenByMacQuery(macAddress))

        if (bo > 0) {
            if (dataInfos.isNotEmpty() && (dataInfos.first() as BOBean).bloodOxygen == bo) {
                v0_2.g("當前血氧無效數據")
            } else {
                val date = Date()
                val week = d.f0(date)
                val year = DateUtils.getYear(date)
                val month = DateUtils.getMonth(date)
                val day = DateUtils.getDay(date)
                val hour = d.z(date)
                val minute = d.E(date)
                val second = d.N(date)
                q(BOBean(macAddress, bo, false, date, year, month, week, day, hour, minute, second))
                v0_2.g("saveCurrBO  bo  $bo")
                EventPoster.postUpdate("UPDATE_TYPE_BO", EventBus.getDefault())
            }
        }
    }

    /**
     * Same as saveCurrentBloodOxygen, but the address and timestamp come from the caller, so
     * replayed readings keep their own time.
     */
    @JvmStatic
    fun saveCurrentBloodOxygenByMac(macAddress: String, date: Date, bo: Int) {
        val dataInfos =
            p(BOBean(), "date", 2, BloodOxygenByMacQuery(macAddress))

        if (bo > 0) {
            if (dataInfos.isNotEmpty() && (dataInfos.first() as BOBean).bloodOxygen == bo) {
                v0_2.g("當前血氧無效數據")
            } else {
                val week = d.f0(date)
                val year = DateUtils.getYear(date)
                val month = DateUtils.getMonth(date)
                val day = DateUtils.getDay(date)
                val hour = d.z(date)
                val minute = d.E(date)
                val second = d.N(date)
                q(BOBean(macAddress, bo, false, date, year, month, week, day, hour, minute, second))
                v0_2.g("saveCurrBO  bo  $bo")
                EventPoster.postUpdate("UPDATE_TYPE_BO", EventBus.getDefault())
            }
        }
    }

    /**
     * Both values must be positive. A reading is dropped only when both sbp and dbp equal the
     * first stored row, so 120/80 after 120/80 is dropped while 120/81 is stored.
     */
    @JvmStatic
    fun saveCurrentBloodPressure(sbp: Int, dbp: Int) {
        val macAddress = a_2.f()
        val dataInfos =
            p(BPBean(), "date", 2, MacNonHistoryQuery(macAddress))

        if (sbp > 0 && dbp > 0) {
            if (dataInfos.isNotEmpty() && (dataInfos.first() as BPBean).sbp == sbp
                && (dataInfos.first() as BPBean).dbp == dbp
            ) {
                v0_2.g("當前血压力無效數據")
            } else {
                val date = Date()
                // The values named year, month and day come from e0, G and v, the same calls that
                // feed week, hour and year in other methods here.
                val year = d.e0(date)
                val month = d.G(date)
                val day = d.v(date)
                d.z(date)
                d.E(date)
                val week = d.f0(date)
                q(BPBean(macAddress, sbp, dbp, false, date, year, month, week, day))
                v0_2.g("saveCurrBP  hightBp  $sbp  lowBp $dbp")
                EventPoster.postUpdate("UPDATE_TYPE_BP", EventBus.getDefault())
            }
        }
    }

    /**
     * Stamps the reading with the current time and drops a positive value equal to the heartrate
     * of the first row from CurrentHeartRateQuery. A written value is posted in its MessageEvent
     * and may be synced to Google Fit.
     */
    @JvmStatic
    fun saveCurrentHeartRate(heartRate: Int) {
        val macAddress = a_2.f()
        val date = Date()
        val year = DateUtils.getYear(date)
        val month = DateUtils.getMonth(date)
        val day = DateUtils.getDay(date)
        val calendar = Calendar.getInstance()
        // The lookup runs before the value check, so zero and negative readings still cost one
        // query.
        val dataInfos =
            p(HeartRateBean(), "date", 2, CurrentHeartRateQuery(macAddress, calendar, year, month, day))

        if (heartRate > 0) {
            if (dataInfos.isNotEmpty() && (dataInfos.first() as HeartRateBean).heartrate == heartRate) {
                v0_2.g("當前心率無效數據")
            } else {
                val week = d.f0(date)
                val hour = d.z(date)
                val minute = d.E(date)
                val second = d.N(date)
                q(HeartRateBean(macAddress, heartRate, false, date, year, month, week, day, hour, minute, second))
                // This event carries the value itself, unlike the EventPoster keys used by the
                // other savers.
                EventBus.getDefault().post(MessageEvent("UPDATE_TYPE_HR", heartRate))
                val usHealthConnect = y0_2.x()
                val isOpenGoogleFit = y0_2.v()
                val isOpenHealth = SpUtils.getBoolean("used_health_connect_flag", false)
                // Same gate as the step sync in saveDailyStep. Code 2 carries heart rate, while
                // that method uses 0 for calories and 1 for distance.
                if (isOpenGoogleFit && usHealthConnect && !isOpenHealth || isOpenGoogleFit && !usHealthConnect) {
                    d.A().syncFitnessData(2, heartRate.toFloat(), date)
                }
            }
        }
    }

    /**
     * Runs no duplicate lookup and stamps the row at midnight of the given day with hour, minute
     * and second 0, so each call adds another row.
     */
    @JvmStatic
    fun saveDailyHeartRate(macAddress: String, week: Int, year: Int, month: Int, day: Int, heartRate: Int) {
        val date = DateUtils.parseDate("$year-$month-$day 0:0:0", "yyyy-MM-dd HH:mm:ss")
        q(HeartRateBean(macAddress, heartRate, false, date, year, month, week, day, 0, 0, 0))
    }

    @JvmStatic
    fun savePressureRecord(year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int, hPress: Int) {
        // The zero guard comes first, so the Continuous callers can pass empty readings straight
        // through.
        if (hPress <= 0) return

        val calendar = Calendar.getInstance()
        // Calendar months start at 0, so month 3 becomes 2. The millisecond field keeps the value
        // Calendar.getInstance() gave it.
        calendar.set(year, month - 1, day, hour, minute, second)
        val date = calendar.time
        val week = d.f0(date)

        val dataInfos =
            j(
                FreshPressureBean(),
                PressureRecordQuery(year, month, date, day, hour, minute, hPress)
            )

        // Any match for the date fields and value counts as a repeat, not only the first row as in
        // savePressure.
        if (dataInfos.isNotEmpty()) {
            v0_2.g("當前压力無效數據")
        } else {
            val pressureBean = FreshPressureBean().apply {
                id = IncrementaID()
                pressureValue = hPress
                this@apply.date = date
                this@apply.week = week
                this@apply.year = year
                this@apply.month = month
                this@apply.day = day
                this@apply.hour = hour
                this@apply.minute = minute
                this@apply.macAddress = v0_2.p().currentDevice().bleAddress
            }

            q(pressureBean)
            EventPoster.postUpdate("UPDATE_TYPE_PRESSURE", EventBus.getDefault())
        }
    }

    /**
     * Replaces a day's total for an explicit address: StepByMacDeleteQuery rows are removed and
     * then the bean is written with flag false and no hour. No event is posted.
     */
    @JvmStatic
    fun saveDailyStepByMac(
        macAddress: String,
        week: Int,
        year: Int,
        month: Int,
        day: Int,
        step: Int,
        distance: Float,
        calorie: Float,
    ) {
        val date = DateUtils.parseDate("$year-$month-$day", "yyyy-MM-dd")
        b(
            StepBean(),
            StepByMacDeleteQuery(macAddress, year, month, day)
        )
        q(StepBean(macAddress, step, distance, calorie, false, date, week, year, month, day))
    }

    /**
     * Same replace pattern as saveDailyStepByMac for the address from a_2.f(), keeping the
     * caller's full Date. It does nothing when the address is empty.
     */
    @JvmStatic
    fun saveDailyStepTotal(date: Date, step: Int, distance: Float, calorie: Float) {
        val macAddress = a_2.f()
        if (macAddress.isNotEmpty()) {
            val week = d.f0(date)
            val year = DateUtils.getYear(date)
            val month = DateUtils.getMonth(date)
            val day = DateUtils.getDay(date)
            b(
                StepBean(),
                StepDeleteQuery(macAddress, year, month, day)
            )
            q(StepBean(macAddress, step, distance, calorie, false, date, week, year, month, day))
            // The event carries the Date, so listeners can tell which day changed.
            EventBus.getDefault().post(MessageEvent("UPDATE_TYPE_STEP", date))
        }
    }

    /**
     * Stamps the reading with the current time and drops a positive temperature equal to the first
     * row matched by CurrentTempQuery. The event is posted only after a write.
     */
    @JvmStatic
    fun saveCurrentTemp(temp: Float) {
        val macAddress = a_2.f()
        val date = Date()
        val week = d.f0(date)
        val year = DateUtils.getYear(date)
        val month = DateUtils.getMonth(date)
        val day = DateUtils.getDay(date)
        val hour = d.z(date)
        val minute = d.E(date)
        val second = d.N(date)

        val dataInfos =
            j(
                TempBean(),
                CurrentTempQuery(macAddress, year, month, day, hour, minute, second, temp)
            )

        if (temp > 0.0f) {
            // The Floats are compared exactly, so 36.5 and 36.50001 count as different readings.
            if (dataInfos.isNotEmpty() && (dataInfos.first() as TempBean).temp == temp) {
                v0_2.g("當前體溫重複數據")
            } else {
                q(TempBean(macAddress, temp, false, date, year, month, week, day, hour, minute, second))
                v0_2.g("saveCurrTemp  temp  $temp")
                EventPoster.postUpdate("UPDATE_TYPE_TEMP", EventBus.getDefault())
            }
        }
    }

    /**
     * 解析手环回传的 GPS 数据字符串并保存
     * 包含：[0-5]时间, [6]海拔, [7]纬度, [8]经度
     */
    @JvmStatic
    fun saveGpsTrack(list: ArrayList<String>, id: Int, type: Int, ) {
        // Parses the "|"-separated points of one track in order and stores each one under the
        // given sport id. Each point gets a distance from the previous stored point and a pace or
        // speed derived from the time between them.
        if (list.isNotEmpty()) {

            val today = d.n(Date()).split(" ")[0].split("-")
            val todayYear = today[0].toInt()
            val todayMonth = today[1].toInt()
            val todayDay = today[2].toInt()

            // Zero means no previous point, so the first point is stored with distance 0 and
            // kmTime 0.
            var lastKmTime: Long = 0
            var lastLat = 0.0
            var lastLon = 0.0

            v0_2.g("arrayList：" + list.size)
            for (index in 0 until list.size) {
                // An empty entry ends parsing of the whole list, not just that entry, and every
                // point before it stays stored.
                if (list[index].isEmpty()) return

                // Each entry needs at least nine fields. A missing field or a non-numeric value
                // throws, which stops parsing after the points already stored.
                val model = list[index].split("|")
                val year = model[0].trim().toInt()
                val month = model[1].trim().toInt()
                val day = model[2].trim().toInt()
                val hour = model[3].trim().toInt()
                val minutes = model[4].trim().toInt()
                val second = model[5].trim().toInt()
                val height = model[6].trim().toInt()
                val lat = model[7].trim().toDouble()
                val lon = model[8].trim().toDouble()

                // Pads to two digits, so 7 becomes "07" while 12 stays "12".
                val hourString = if (hour < 10) "0$hour" else "$hour"
                val minuteString = if (minutes < 10) "0$minutes" else "$minutes"
                val secondString = if (second < 10) "0$second" else "$second"

                val timeStr =
                    "${d.e("$year-$month-$day")} $hourString:$minuteString:$secondString"
                val msgTime = d.q0(timeStr, "yyyy-MM-dd HH:mm:ss")
                val stampStr = d.h(timeStr)

                // The stamp is used as milliseconds: the differences below are divided by 1000 to
                // get seconds.
                val msTimeStamp = stampStr.toLong()
                var km = 0.0f
                val kmTime: Int
                if (lastKmTime != 0L) {
                    // Types in ConfigHolder.values get seconds per 1000 distance units. Every
                    // other type gets distance per second multiplied by 3.6.
                    if (type in ConfigHolder.values) {
                        // 配速：每公里用时（秒）
                        val kmTimeSecond =
                            ((msTimeStamp - lastKmTime) / 1000).toInt()
                        km =
                            SportUtils.getDistance(
                                lastLat, lastLon, lat, lon
                            )
                        // Skipping with continue also leaves the lastKm, lastLat and lastLon
                        // values untouched, so the next point is measured from the last stored
                        // point.
                        if (kmTimeSecond == 0 || km == 0.0f) {
                            continue
                        }
                        // For 30 seconds over a distance of 100, 30 * 1000 / 100 gives 300.
                        kmTime = Math.round(kmTimeSecond * 1000 / km)
                    } else {
                        // 速度：km/h
                        val kmTimeDurationSecond =
                            ((msTimeStamp - lastKmTime) / 1000).toFloat()
                        km =
                            SportUtils.getDistance(
                                lastLat, lastLon, lat, lon
                            )
                        // For a distance of 100 over 30 seconds, 100 / 30 * 3.6 gives 12.0, which
                        // is stored as 12. A NaN result, as from 0 / 0, is stored as 0.
                        val pace = km / kmTimeDurationSecond * 3.6f
                        kmTime = if (!pace.isNaN()) pace.roundToInt() else 0
                    }
                } else {
                    kmTime = 0
                }
                // The timestamp is updated only for points that reach this line.
                lastKmTime = stampStr.toLong()
                // km.toInt() truncates, so a distance of 99.7 is stored as 99.
                saveGpsPoint(
                    id,
                    msgTime,
                    lat,
                    lon,
                    height,
                    km.toInt(),
                    kmTime
                )
                a_2.p("arrayList：", index)
                lastLat = lat
                lastLon = lon
            }
        }
    }

    /**
     * Writes a history reading for the address from a_2.f() unless
     * HistoryBloodOxygenByMacQuery-style matching (here HistoryBloodOxygenQuery) finds the same
     * value at the same date fields. A repeat is only logged, and no event is posted.
     */
    @JvmStatic
    fun saveHistoryBloodOxygen(bo: Int, date: Date) {
        val macAddress = a_2.f()

        val week = d.e0(date)
        val hour = d.G(date)
        val year = d.v(date)
        val hour1 = d.z(date)
        val minute = d.E(date)
        val second = d.N(date)
        val week1 = d.f0(date)

        val dataInfos =
            j(
                BOBean(),
                HistoryBloodOxygenQuery(macAddress, bo, week, hour, year, hour1, minute, second)
            )

        if (dataInfos.isEmpty()) {
            q(
                BOBean(
                    macAddress,
                    bo,
                    true,
                    date,
                    week,
                    hour,
                    week1,
                    year,
                    hour1,
                    minute,
                    second
                )
            )
            v0_2.g(" 历史血氧保存  ")
        } else {
            v0_2.g(" 历史血氧数据重复  ")
        }
    }

    /**
     * Time of reading [index] of a ZH continuous series: the series starts at midnight of [date]
     * (its yyyy-MM-dd part) and has one reading every [frequency] minutes.
     */
    private fun continuousReadingTime(date: String, frequency: Int, index: Int): Calendar {
        // With frequency 5 and index 12, the result is midnight plus 60 minutes, which is 01:00.
        // Calendar.add rolls past midnight, so index 300 gives 01:00 of the next day. take(10)
        // keeps only the yyyy-MM-dd part.
        val calendar = Calendar.getInstance()
        java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).parse(date.take(10))?.let {
            calendar.time = it
        }
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        calendar.add(Calendar.MINUTE, frequency * index)
        return calendar
    }

    /** Saves one reading of a ZH day of blood oxygen; zero means no reading. */
    @JvmStatic
    fun saveContinuousBloodOxygen(bean: ContinuousBloodOxygenBean, index: Int, value: Int) {
        // Readings of zero or below are skipped before any date math runs.
        if (value <= 0) return
        val calendar = continuousReadingTime(bean.date, bean.bloodOxygenFrequency, index)
        saveHistoryBloodOxygenByMac(a_2.f(), calendar.time, value)
    }

    /** Saves one reading of a ZH day of heart rate; zero means no reading. */
    @JvmStatic
    fun saveContinuousHeartRate(bean: ContinuousHeartRateBean, index: Int, value: Int) {
        if (value <= 0) return
        val calendar = continuousReadingTime(bean.date, bean.continuousHeartRateFrequency, index)
        // Calendar months start at 0, and saveHistoryHeartRateByMac builds a yyyy-MM-dd string
        // from its month, hence the + 1. Seconds are dropped because that method always uses 0.
        saveHistoryHeartRateByMac(
            a_2.f(),
            d.f0(calendar.time),
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH),
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            value
        )
    }

    /** Saves one reading of a ZH day of pressure; savePressureRecord skips non-positive values. */
    @JvmStatic
    fun saveContinuousPressure(bean: ContinuousPressureBean, index: Int, value: Int) {
        // Unlike the other two Continuous methods, this one does not filter the value itself. The
        // second is passed as 0.
        val calendar = continuousReadingTime(bean.date, bean.pressureFrequency, index)
        savePressureRecord(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH),
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            0,
            value
        )
    }

    /**
     * Same duplicate rule as saveHistoryBloodOxygen, with the address taken from the caller. The
     * value named minute1 comes from the same N call that other methods store as second.
     */
    @JvmStatic
    fun saveHistoryBloodOxygenByMac(macAddress: String, date: Date, bo: Int) {
        val week = d.e0(date)
        val hour = d.G(date)
        val year = d.v(date)
        val hour1 = d.z(date)
        val minute = d.E(date)
        val minute1 = d.N(date)
        val week1 = d.f0(date)

        val dataInfos =
            j(
                BOBean(),
                HistoryBloodOxygenByMacQuery(macAddress, bo, week, hour, year, hour1, minute, minute1)
            )

        if (dataInfos.isEmpty()) {
            q(
                BOBean(
                    macAddress,
                    bo,
                    true,
                    date,
                    week,
                    hour,
                    week1,
                    year,
                    hour1,
                    minute,
                    minute1
                )
            )
            v0_2.g(" 历史血氧保存  ")
        } else {
            v0_2.g(" 历史血氧数据重复  ")
        }
    }

    /**
     * Skips when HistoryBloodPressureByMacQuery matches both values, the address and the date.
     * Otherwise it writes a history row with flag true.
     */
    @JvmStatic
    fun saveHistoryBloodPressureByMac(vasoconstriction: Int, macAddress: String, diastolic: Int, date: Date) {
        val week = d.e0(date)
        val hour = d.G(date)
        val year = d.v(date)
        val week1 = d.f0(date)

        val dataInfos =
            j(
                BPBean(),
                HistoryBloodPressureByMacQuery(vasoconstriction, macAddress, diastolic, date)
            )

        if (dataInfos.isEmpty()) {
            q(
                BPBean(
                    macAddress,
                    vasoconstriction,
                    diastolic,
                    true,
                    date,
                    week,
                    hour,
                    week1,
                    year
                )
            )
            v0_2.g(" 历史血压保存  ")
        } else {
            v0_2.g(" 历史血压数据重复  ")
        }
    }

    /**
     * Same as saveHistoryBloodPressureByMac, with the address taken from a_2.f() and
     * HistoryBloodPressureQuery used for the lookup.
     */
    @JvmStatic
    fun saveHistoryBloodPressure(date: Date, vasoconstriction: Int, diastolic: Int) {
        val week = d.e0(date)
        val hour = d.G(date)
        val year = d.v(date)
        val week1 = d.f0(date)
        val macAddress = a_2.f()

        val dataInfos =
            j(
                BPBean(),
                HistoryBloodPressureQuery(vasoconstriction, macAddress, diastolic, date)
            )

        if (dataInfos.isEmpty()) {
            q(
                BPBean(
                    macAddress,
                    vasoconstriction,
                    diastolic,
                    true,
                    date,
                    week,
                    hour,
                    week1,
                    year
                )
            )
            v0_2.g(" 历史血压保存  ")
        } else {
            v0_2.g(" 历史血压数据重复  ")
        }
    }

    /**
     * The row is stamped at second 0, so two readings within the same minute with the same value
     * count as one. The local d below is a Date and shadows the imported d in this method.
     */
    @JvmStatic
    fun saveHistoryHeartRateByMac(macAddress: String, week: Int, year: Int, month: Int, day: Int, hour: Int, minute: Int, heartRate: Int) {
        val s = "$year-$month-$day $hour:$minute:0"
        val d = DateUtils.parseDate(s, "yyyy-MM-dd HH:mm:ss")

        val dataInfos =
            j(
                HeartRateBean(),
                HistoryHeartRateByMacQuery(macAddress, heartRate, year, month, day, hour, minute)
            )

        if (dataInfos.isEmpty()) {
            q(
                HeartRateBean(
                    macAddress,
                    heartRate,
                    true,
                    d,
                    year,
                    month,
                    week,
                    day,
                    hour,
                    minute,
                    0
                )
            )
            v0_2.g(" 历史心率保存  ")
        } else {
            v0_2.g(" 历史心率数据重复  ")
        }
    }

    /**
     * Returns true only after writing a new row. It returns false for a non-positive value or when
     * HeartRateQuery matches the same value and date fields, so callers can count what was
     * actually stored.
     */
    @JvmStatic
    fun saveHistoryHeartRateIfNew(heartRate: Int, date: Date): Boolean {
        if (heartRate > 0) {
            val macAddress = a_2.f()
            val week = d.e0(date)
            val hour = d.G(date)
            val year = d.v(date)
            val hour1 = d.z(date)
            val minute = d.E(date)
            val second = d.N(date)
            val week1 = d.f0(date)

            val dataInfos =
                j(
                    HeartRateBean(),
                    HeartRateQuery(macAddress, heartRate, week, hour, year, hour1, minute, second)
                )

            return if (dataInfos.isEmpty()) {
                q(
                    HeartRateBean(
                        macAddress,
                        heartRate,
                        true,
                        date,
                        week,
                        hour,
                        week1,
                        year,
                        hour1,
                        minute,
                        second
                    )
                )
                v0_2.g(" 历史心率保存  ")
                true
            } else {
                false
            }
        }
        return false
    }

    @JvmStatic
    fun savePressureFromMap(map: HashMap<String?, Any?>) {
        // Only the pressure key is required: a missing or non-Int value throws at the non-null
        // cast. The date keys may be absent.
        val year = map["year"] as Int?
        val month = map["month"] as Int?
        val day = map["day"] as Int?
        val hour = map["hour"] as Int?
        val minute = map["minute"] as Int?
        val second = map["second"] as Int?
        val hPress = map["pressure"] as Int

        // The zero guard comes before any date handling, so non-positive readings never touch the
        // calendar or the store.
        if (hPress <= 0) return

        val calendar = Calendar.getInstance().apply {
            // Without year or month, the calendar keeps the current time. With both present, a
            // missing day, hour, minute or second throws at its !!.
            if (year != null && month != null) {
                set(year, month - 1, day!!, hour!!, minute!!, second!!)
            }
        }
        val date = calendar.time
        val week = d.f0(date)

        val dataInfos =
            j(
                FreshPressureBean(),
                PressureMapQuery(date, year, month, day, hour, minute, hPress)
            )

        // Any match counts as a repeat, and the method returns without posting the update event.
        if (dataInfos.isNotEmpty()) {
            v0_2.g("當前压力無效數據")
            return
        }

        val pressureBean = FreshPressureBean().apply {
            id = IncrementaID()
            pressureValue = hPress
            this@apply.date = date
            this@apply.week = week
            // Absent fields are left at the bean's defaults and are not taken from the calendar.
            if (year != null) {
                this@apply.year = year
            }
            if (month != null) {
                this@apply.month = month
            }
            if (day != null) {
                this@apply.day = day
            }
            if (hour != null) {
                this@apply.hour = hour
            }
            if (minute != null) {
                this@apply.minute = minute
            }
            this@apply.macAddress = v0_2.p().currentDevice().bleAddress
        }

        q(pressureBean)
        EventPoster.postUpdate("UPDATE_TYPE_PRESSURE", EventBus.getDefault())
    }

    /**
     * Writes a sport session when SportRecordQuery (address, date, step and calorie) finds no
     * match. The caller's macAddress feeds only that query, and the stored bean takes a_2.f().
     * Per-point arrays are stored as null, and deviceType is 2.
     */
    @JvmStatic
    fun saveSportRecord(macAddress: String, year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int, sport_model: Int, sport_time: Long, step: Int, distance: Float, calorie: Float, maxHeartRate: Int, minHeartRate: Int, avgHeartRate: Int, maxRetSpeed: Int?, minRetSpeed: Int?, avgRetSpeed: Int?, maxSpeed: Int?, minSpeed: Int?, avgSpeed: Int?, ) {
        val s = "$year-$month-$day $hour:$minute:$second"
        // The fields are joined unpadded, for example "… 9:5:0".
        val date = DateUtils.parseDate(s, "yyyy-MM-dd HH:mm:ss")
        val week = d.f0(date)

        val dataInfos = j(SportBean(), SportRecordQuery(macAddress, date, step, calorie))

        if (dataInfos.isEmpty()) {
            val sport = SportBean().apply {
                val macAddr = a_2.f()

                id = IncrementaID()
                this@apply.date = date
                this@apply.macAddress = macAddr
                this@apply.step = step
                this@apply.distance = distance
                this@apply.model = sport_model
                this@apply.year = year
                this@apply.month = month
                this@apply.day = day
                this@apply.week = week
                this@apply.sportTime = sport_time
                this@apply.calories = calorie
                this@apply.maxHeart = maxHeartRate
                this@apply.minHeart = minHeartRate
                this@apply.avgHeart = avgHeartRate
                this@apply.maxFrequency = maxRetSpeed
                this@apply.minFrequency = minRetSpeed
                this@apply.avgFrequency = avgRetSpeed
                this@apply.maxPace = maxSpeed
                this@apply.minPace = minSpeed
                this@apply.avgPace = avgSpeed
                this@apply.heartArray = null
                this@apply.paceArray = null
                this@apply.frequencyArray = null
                this@apply.deviceType = 2
            }

            v0_2.g("DataManger sport $sport")
            // The session goes through a, while the other beans in this file go through q.
            a(sport)
            v0_2.g("运动数据保存成功  $sport")
        } else {
            v0_2.g("重复运动数据 ")
        }
    }

    /**
     * Writes a session bean and then its child rows (GPS points, steps, heart rates, kilometres
     * and swim laps), each keyed by sport.id. Duplicates are detected by date alone, so a second
     * session with the same start date is skipped with all its children.
     */
    @JvmStatic
    fun saveSportWithDetails(date: Date, sport_model: Int, sport_time: Long, step: Int, distance: Float, calorie: Float, maxHeartRate: Int, minHeartRate: Int, avgHeartRate: Int, maxRetSpeed: Int?, minRetSpeed: Int?, avgRetSpeed: Int?, maxSpeed: Int?, minSpeed: Int?, avgSpeed: Int?, heartArray: String?, gpsList: List<*>?, stepList: List<*>?, heartList: List<*>?, kilometerList: List<*>?, swimList: List<*>?,) {

        v0_2.g("gpsList个数：${gpsList?.size}")

        val dataInfos = j(SportBean(), SportDateQuery(date))

        if (dataInfos.isEmpty()) {
            val year = d.e0(date)
            val month = d.G(date)
            val n = d.v(date)
            val w = d.f0(date)

            val sport = SportBean().apply {
                val macAddress = a_2.f()

                id = IncrementaID()
                this@apply.date = date
                this@apply.macAddress = macAddress
                this@apply.step = step
                this@apply.distance = distance
                this@apply.model = sport_model
                this@apply.year = year
                this@apply.month = month
                this@apply.day = n
                this@apply.week = w
                this@apply.sportTime = sport_time
                this@apply.calories = calorie
                this@apply.maxHeart = maxHeartRate
                this@apply.minHeart = minHeartRate
                this@apply.avgHeart = avgHeartRate
                this@apply.maxFrequency = maxRetSpeed
                this@apply.minFrequency = minRetSpeed
                this@apply.avgFrequency = avgRetSpeed
                this@apply.maxPace = maxSpeed
                this@apply.minPace = minSpeed
                this@apply.avgPace = avgSpeed
                this@apply.heartArray = heartArray
                this@apply.paceArray = null
                this@apply.frequencyArray = null
                this@apply.deviceType = 2
            }

            v0_2.g("DataManger sport $sport")
            a(sport)

            // The first element decides the format for the whole list: Strings go to saveGpsTrack,
            // and GpsBeans are saved one by one. A later element of another type is stringified in
            // the first case and throws at its cast in the second.
            if (gpsList != null && gpsList.isNotEmpty()) {
                val firstData = gpsList.first()

                if (firstData is String) {
                    val gpsStrList = ArrayList<String>()
                    gpsList.forEach {
                        gpsStrList.add(it.toString())
                    }
                    // sport.model becomes the type argument, which picks pace or speed in
                    // saveGpsTrack.
                    saveGpsTrack(
                        gpsStrList,
                        sport.id,
                        sport.model
                    )
                } else if (firstData is GpsBean) {
                    val gpsBeanList = ArrayList<GpsBean>()
                    gpsList.forEach {
                        gpsBeanList.add(it as GpsBean)
                    }

                    gpsBeanList.forEach {
                        // Each GpsBean's lat and lon pass through CoordinateConverter again inside
                        // saveGpsPoint before storage.
                        saveGpsPoint(
                            sport.id,
                            it.date, it.lat, it.lon, it.height, it.distance, it.pace
                        )
                    }
                } else {
                    v0_2.g("格式不正正確")
                }
            }

            if (stepList != null && stepList.isNotEmpty()) {
                // Every element must be a BandStepBean, or the cast throws after the session and
                // any GPS points are already stored.
                stepList.map { it as BandStepBean }.forEach { model ->
                    v0_2.g("保存新运动步数：$model")

                    q(
                        SportStepBean(
                            sport.id,
                            model.time,
                            model.step,
                            model.distance,
                            model.calorie
                        )
                    )
                }
            }
            if (heartList != null && heartList.isNotEmpty()) {
                heartList.map { it as BandHeartRateBean }.forEach { model ->
                    v0_2.g("保存新运动心率：$model")
                    // Readings of zero or below are skipped, so their index values leave gaps in
                    // the stored series.
                    if (model.heartRate > 0) {
                        q(
                            SportHrBean(
                                sport.id,
                                model.index,
                                model.time,
                                model.heartRate
                            )
                        )
                    }
                }
            }
            if (kilometerList != null && kilometerList.isNotEmpty()) {
                kilometerList.map { it as BandKilometerBean }.forEach { model ->
                    v0_2.g("保存新运动公里牌：$model")
                    q(
                        SportKilometerBean(
                            sport.id,
                            model.kilometer,
                            model.time,
                            model.pace,
                            model.totalTime
                        )
                    )
                }
            }
            if (swimList != null && swimList.isNotEmpty()) {
                swimList.map { it as BandSwimBean }.forEach { model ->
                    v0_2.g("保存新运动公里牌：$model")

                    // The last argument is always 0 here. The swim loop reuses the kilometre log
                    // text.
                    q(
                        SportSwimBean(
                            sport.id,
                            model.lap,
                            model.strokes,
                            model.time,
                            model.swolf,
                            model.distance,
                            0
                        )
                    )
                }
            }
            v0_2.g("运动数据保存成功  $sport")
        } else {
            v0_2.g("重复运动数据 ")
        }
    }

    @Synchronized
    @JvmStatic
    fun saveAlarms(arrayList: List<BandAlarm>) {
        val macAddress = v0_2.p().currentDevice().bleAddress

        // Rows matched by alarmQuery are removed before any entry is checked.
        b(
            RemindBean(),
            BleTaskLambda.alarmQuery
        )

        arrayList.forEach {
            v0_2.g("it.repeat raw " + it.repeat)

            // 过滤无效闹钟（255 或全零且未开启）
            val isAlarmValid = (it.hour.toInt() != 255 && it.minute.toInt() != 255) &&
                    !(it.hour == 0.toByte() && it.minute == 0.toByte() && !it.enable && it.type == 0.toByte())

            v0_2.g("writeAlarms: 保存闹钟列表  $it")
            // The all-zero disabled entry of type 0 is dropped, as in saveAlarmList.
            if (isAlarmValid) {
                // Unlike saveAlarmList, the repeat value is stored exactly as the band sent it,
                // with no character rotation.
                q(
                    RemindBean(
                        macAddress,
                        false,
                        it.type.toInt(),
                        it.enable,
                        it.hour.toInt(),
                        it.minute.toInt(),
                        null,
                        null,
                        it.repeat,
                        null,
                        null
                    )
                )
            }
        }

        v0_2.g("writeAlarms   升级闹钟")
        // This posts the same key that saveAlarmList posts through EventPoster, so listeners for
        // UPDATE_TYPE_ALARM see both.
        EventBus.getDefault().post(MessageEvent("UPDATE_TYPE_ALARM"))
    }

    /**
     * Same delete-and-write pattern as saveAlarms for RemindTextBean rows matched by
     * alarmTextQuery. The custom text is kept and the other numeric fields are stored as 0.
     */
    @Synchronized
    @JvmStatic
    fun saveAlarmTexts(arrayList: List<BandTextAlarm>) {
        val macAddress = v0_2.p().currentDevice().bleAddress

        b(
            RemindTextBean(),
            BleTaskLambda.alarmTextQuery
        )

        arrayList.forEach {
            v0_2.g("it.repeat raw " + it.repeat)

            // Same validity test as saveAlarms, applied to each text alarm.
            val isAlarmValid = (it.hour.toInt() != 255 && it.minute.toInt() != 255) &&
                    !(it.hour == 0.toByte() && it.minute == 0.toByte() && !it.enable && it.type == 0.toByte())

            if (isAlarmValid) {
                q(
                    RemindTextBean(
                        macAddress,
                        false,
                        it.type.toInt(),
                        it.enable,
                        it.hour.toInt(),
                        it.minute.toInt(),
                        0,
                        0,
                        it.repeat,
                        0,
                        0,
                        it.customText
                    )
                )
            }
        }

        v0_2.g("writeAlarms   升级闹钟")
        EventBus.getDefault().post(MessageEvent("UPDATE_TYPE_ALARM"))
    }
}
