/*
 * Receives FitnessDataCallBack events and turns the continuous blood-oxygen, heart-rate and
 * pressure series, the hourly daily totals and the sleep summary into HealthDataStore writes. The
 * other callbacks either hand a text with their bean to v0_2.g or do nothing. Series values and
 * sleep entries are emitted as flows launched in manager.scope, so those writes run after the
 * callback returns and stop if that scope is cancelled. The daily callback parses with the
 * injected dateFormat, while the sleep callback builds its own yyyy-MM-dd parser. Once onProgress
 * sees the sync count reach its total, it posts two refresh events on the default EventBus.
 */
package com.dradanor.orunningplus.manager

import com.google.firebase.sessions.v0_2
import com.zhapp.ble.bean.ActivityDurationBean
import com.zhapp.ble.bean.AutoActiveSportBean
import com.zhapp.ble.bean.ContinuousBloodOxygenBean
import com.zhapp.ble.bean.ContinuousHeartRateBean
import com.zhapp.ble.bean.ContinuousPressureBean
import com.zhapp.ble.bean.ContinuousTemperatureBean
import com.zhapp.ble.bean.DailyBean
import com.zhapp.ble.bean.EffectiveStandingBean
import com.zhapp.ble.bean.ExaminationBean
import com.zhapp.ble.bean.OffEcgDataBean
import com.zhapp.ble.bean.OfflineBloodOxygenBean
import com.zhapp.ble.bean.OfflineHeartRateBean
import com.zhapp.ble.bean.OfflinePressureDataBean
import com.zhapp.ble.bean.OfflineTemperatureDataBean
import com.zhapp.ble.bean.OverallDayMovementData
import com.zhapp.ble.bean.RingHealthScoreBean
import com.zhapp.ble.bean.RingSleepNAPBean
import com.zhapp.ble.bean.RingSleepResultBean
import com.zhapp.ble.bean.SleepBean
import com.zhapp.ble.bean.TodayActiveTypeData
import com.zhapp.ble.bean.TodayRespiratoryRateData
import com.zhapp.ble.callback.FitnessDataCallBack
import bluetooth.event.MessageEvent
import events.EventPoster
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.greenrobot.eventbus.EventBus

/**
 * Most callbacks here only log their bean and save nothing; the continuous series, daily, and
 * sleep data are the ones passed to HealthDataStore.
 */
internal class FitnessDataHandler(
    val manager: WatchDialManager,
    val dateFormat: java.text.SimpleDateFormat
) : FitnessDataCallBack {
    override fun onActivityDurationData(bean: ActivityDurationBean?) {
        v0_2.g("ZHManager onActivityDurationData -》 $bean")
    }

    override fun onContinuousBloodOxygenData(bean: ContinuousBloodOxygenBean?) {
        bean?.let {
            // position of the current reading inside the bean's series
            var index = 0
            // flowOn moves only the upstream asFlow emission to Dispatchers.IO; the onEach saves
            // run in the context manager.scope provides. Unlike the heart-rate and pressure
            // callbacks, this one makes no v0_2.g call.
            it.bloodOxygenData.asFlow()
                .flowOn(Dispatchers.IO)
                .onEach { value ->
                    HealthDataStore.saveContinuousBloodOxygen(it, index, value)
                    // onEach handles elements one at a time in order, and the increment follows
                    // the save, so the first value is saved with index 0, the second with 1, and
                    // so on.
                    index++
                }
                .launchIn(manager.scope)
        }
    }

    override fun onContinuousHeartRateData(bean: ContinuousHeartRateBean?) {
        v0_2.g("ZHManager onContinuousHeartRateData -》 $bean")

        bean?.let {
            // position of the current reading inside the bean's series
            var index = 0
            // Uses the same per-element index scheme as the blood-oxygen series, passing each
            // heartRateData value to saveContinuousHeartRate.
            it.heartRateData.asFlow()
                .flowOn(Dispatchers.IO)
                .onEach { value ->
                    HealthDataStore.saveContinuousHeartRate(it, index, value)
                    index++
                }
                .launchIn(manager.scope)
        }
    }

    override fun onContinuousPressureData(bean: ContinuousPressureBean?) {
        v0_2.g("ZHManager onContinuousPressureData -》 $bean")
        bean?.let {
            // position of the current reading inside the bean's series
            var index = 0
            // catch sits after onEach, so an exception from a pressure save is printed and ends
            // the collection, and readings after the failing one are not saved.
            it.pressureData.asFlow()
                .flowOn(Dispatchers.IO)
                .onEach { value ->
                    HealthDataStore.saveContinuousPressure(it, index, value)
                    index++
                }
                .catch { e ->
                    e.printStackTrace()
                }
                .launchIn(manager.scope)
        }
    }

    override fun onContinuousTemperatureData(bean: ContinuousTemperatureBean?) {
        v0_2.g("ZHManager onContinuousTemperatureData -》 $bean")
    }

    override fun onDailyData(bean: DailyBean?) {
        v0_2.g("ZHManager onDailyData -》 $bean")
        bean?.let {
            val parse = dateFormat.parse(it.date)
            val calendar = Calendar.getInstance()
            // If parse returns null, the calendar keeps the current instant, so the hours below
            // are set on today's date.
            parse?.let { date ->
                calendar.time = date
            }

            // 获取当前日期的步数
            it.stepsData.forEachIndexed { index, i ->
                calendar[Calendar.HOUR_OF_DAY] = index
                // Each entry's position becomes its hour on the shared calendar, so entry 3 gets
                // hour 3 with the calendar's existing minutes and seconds. calendar.time yields a
                // new Date each pass, so earlier saves keep their own hour.
                val date = calendar.time
                // distanceData and calorieData are read at the same index as stepsData, so both
                // need at least as many entries. A distance of 2500 becomes 2.5, and toInt drops
                // any fraction of a calorie value, so 12.7 becomes 12.0.
                HealthDataStore.saveDailyStep(
                    date = date,
                    step = it.stepsData[index],
                    distance = it.distanceData[index].toFloat() / 1000,
                    calorie = it.calorieData[index].toInt().toFloat()
                )
            }
        }
    }

    override fun onEffectiveStandingData(bean: EffectiveStandingBean?) {
        v0_2.g("ZHManager onEffectiveStandingData -》 $bean")
    }

    override fun onExaminationData(bean: ExaminationBean?) {
        v0_2.g("ZHManager onExaminationData -》 $bean")
    }

    override fun onOffEcgData(bean: OffEcgDataBean?) {
        v0_2.g("ZHManager OffEcgDataBean -》 $bean")
    }

    override fun onOfflineBloodOxygenData(bean: OfflineBloodOxygenBean?) {
        v0_2.g("ZHManager onOfflineBloodOxygenData -》 $bean")
    }

    override fun onOfflineHeartRateData(bean: OfflineHeartRateBean?) {
        v0_2.g("ZHManager onOfflineHeartRateData -》 $bean")
    }

    override fun onOfflinePressureData(bean: OfflinePressureDataBean?) {
        v0_2.g("ZHManager onOfflinePressureData -》 $bean")
    }

    override fun onOfflineTemperatureData(bean: OfflineTemperatureDataBean?) {
        v0_2.g("ZHManager onOfflineTemperatureData -》 $bean")
    }

    override fun onProgress(current: Int, total: Int) {
        v0_2.g("ZHManager 数据同步进度：$current  $total")
        // Integer division gives 1 only when current is at least total and below twice total: 5 of
        // 5 gives 1 and 4 of 5 gives 0, so the events fire once the count reaches the total.
        if (current / total == 1) {
            v0_2.g("ZHManager 数据同步完成")
            // The MessageEvent is posted before the EventPoster call, and both use the default
            // EventBus instance.
            EventBus.getDefault().post(MessageEvent("update_notifi"))
            EventPoster.post("dial_main_fragment_refresh", EventBus.getDefault())
        }
    }

    /**
     * All seven ring callbacks from here down ignore their argument.
     */
    override fun onRingAutoActiveSportData(bean: AutoActiveSportBean?) {
    }

    override fun onRingHealthScore(bean: RingHealthScoreBean?) {
    }

    override fun onRingOverallDayMovementData(data: OverallDayMovementData?) {
    }

    override fun onRingSleepNAP(list: MutableList<RingSleepNAPBean>?) {
    }

    override fun onRingSleepResult(bean: RingSleepResultBean?) {
    }

    override fun onRingTodayActiveTypeData(data: TodayActiveTypeData?) {
    }

    override fun onRingTodayRespiratoryRateData(data: TodayRespiratoryRateData?) {
    }

    override fun onSleepData(bean: SleepBean?) {
        v0_2.g("ZHManager onSleepData -》 $bean")
        bean?.let {
            // Entries with zero or negative sleepDuration are dropped before the flow. Each
            // remaining entry is passed to SleepDistributionCoroutine inside manager.scope, while
            // the day total below is saved directly in this callback.
            bean.list.filter {
                it.sleepDuration > 0
            }.let {
                it.asFlow()
                    .flowOn(Dispatchers.IO)
                    .onEach { data ->
                        SleepDistributionCoroutine(data)
                    }
                    .launchIn(manager.scope)
            }

            // A new parser with the default locale is built on each call, and runCatching turns a
            // parse exception into a failure result. On success, light plus REM time goes first
            // (120 + 30 = 150), followed by deep time, the parsed date and awake time.
            runCatching {
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(bean.date)
            }.let {
                if (it.isSuccess) {
                    it.getOrNull()?.let { it1 ->
                        HealthDataStore.saveSleepAndSyncHealth(
                            bean.lightSleepTime + bean.rapidEyeMovementTime,
                            bean.deepSleepTime,
                            it1,
                            bean.awakeTime
                        )
                    }
                }
                it.exceptionOrNull()?.run {
                    // Only the failure path reaches here; the exception is not passed on, just a
                    // fixed message to v0_2.i.
                    v0_2.i("ZHManager sleep date parse failure!")
                }

            }

        }
    }
}
