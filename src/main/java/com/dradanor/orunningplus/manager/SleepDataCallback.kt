package com.dradanor.orunningplus.manager

import bluetooth.event.MessageEvent
import com.google.firebase.sessions.v0_2
import com.veepoo.protocol.listener.data.ISleepDataListener
import com.veepoo.protocol.model.datas.SleepData
import org.greenrobot.eventbus.EventBus

/**
 * Collects the nights a Veepoo watch returns for one day: watches with precise sleep fill
 * [preciseList], the others [plainList]. When the read ends the sleep pages are told to reload.
 */
class SleepDataCallback(
    private val isSupportDetailSleep: Boolean,
    private val preciseList: ArrayList<Any>,
    private val plainList: ArrayList<Any>,
    private val manager: VeepooManager
) : ISleepDataListener {

    override fun onSleepDataChange(day: String, sleepData: SleepData) {
        v0_2.g("返回睡眠的数据：day==$day  $sleepData")
        if (isSupportDetailSleep) {
            preciseList.add(sleepData)
        } else {
            plainList.add(sleepData)
        }
    }

    override fun onReadSleepComplete() {
        v0_2.g("睡眠数据读取完成  精确 ${preciseList.size}  普通 ${plainList.size}  $manager")
        EventBus.getDefault().post(MessageEvent("UPDATE_TYPE_SLEEP"))
    }
}
