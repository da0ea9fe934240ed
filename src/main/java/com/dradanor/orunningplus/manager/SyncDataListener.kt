package com.dradanor.orunningplus.manager

import bluetooth.event.MessageEvent
import com.google.firebase.sessions.v0_2
import org.greenrobot.eventbus.EventBus
import sync.DataMapCallback
import sync.ResultMapCallback
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * Listens to what a YC watch reports while today's data is synced. The three holders are shared
 * by the receive and the response listener of one sync: the last step count, the last heart rate
 * report and the last step count of a running exercise.
 */
class SyncDataListener(
    private val stepRef: Ref.IntRef,
    private val heartRef: Ref.ObjectRef<Any?>,
    private val runningRef: Ref.IntRef
) : DataMapCallback, ResultMapCallback {

    override fun onDataMapReceived(dataMap: HashMap<String, Any>, dataType: Int) {
        v0_2.g("今日数据同步 $dataType  $dataMap")
        when (dataType) {
            // Steps of the day; distance in metres.
            1536 -> {
                val step = dataMap["sportStep"] as? Int ?: return
                val distance = dataMap["sportDistance"] as? Int ?: 0
                val calorie = dataMap["sportCalorie"] as? Int ?: 0
                stepRef.element = step
                if (step > 0) {
                    HealthDataStore.saveDailyStepTotal(Date(), step, distance / 1000f, calorie.toFloat())
                }
            }
            1537 -> {
                val heart = dataMap["heartValue"] as? Int ?: return
                heartRef.element = heart
                if (heart > 0) {
                    HealthDataStore.saveCurrentHeartRate(heart)
                }
            }
            1549 -> runningRef.element = dataMap["sportsRealSteps"] as? Int ?: runningRef.element
        }
    }

    override fun onResultMapReceived(dataMap: HashMap<String, Any>?, result: Int) {
        if (result != 0 || dataMap == null) return
        v0_2.g("今日数据同步完成 步数 ${stepRef.element} 心率 ${heartRef.element} 运动步数 ${runningRef.element}")
        EventBus.getDefault().post(MessageEvent("update_notifi"))
    }
}
