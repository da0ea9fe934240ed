package com.dradanor.orunningplus.manager

import bluetooth.event.MessageEvent
import com.google.firebase.sessions.v0_2
import io.reactivex.observers.DisposableObserver
import org.greenrobot.eventbus.EventBus
import java.util.Date

/**
 * Saves the heart-rate history a Fundo watch returned: the first element of the reply is the
 * list of readings, each a map with its "date" and "heart" value.
 */
class DeviceDataObserver : DisposableObserver<Array<Any?>>() {

    override fun onNext(objects: Array<Any?>) {
        val list = objects.firstOrNull() as? List<*> ?: return
        for (item in list) {
            val map = item as? Map<*, *> ?: continue
            val date = map["date"] as? Date ?: continue
            val heart = (map["heart"] as? Number)?.toInt() ?: continue
            // Zero and 255 mean the watch took no reading at that time.
            if (heart in 1..254) {
                HealthDataStore.saveHistoryHeartRateIfNew(heart, date)
            }
        }
    }

    override fun onComplete() {
        EventBus.getDefault().post(MessageEvent("UPDATE_TYPE_HR"))
    }

    override fun onError(e: Throwable) {
        v0_2.g("历史心率保存异常：$e")
    }
}
