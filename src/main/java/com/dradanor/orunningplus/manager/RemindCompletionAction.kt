/*
 * Acts as the completion step of a flow that turns stored reminders into alarm entries. If the
 * flow failed it only logs and sends nothing. Otherwise it passes the list to the BLE tools and
 * waits for the reported send state.
 */
package com.dradanor.orunningplus.manager

import com.google.firebase.sessions.v0_2
import com.zhapp.ble.ControlBleTools
import com.zhapp.ble.bean.ClockInfoBean
import com.zhapp.ble.parsing.ParsingStateManager
import com.zhapp.ble.parsing.SendCmdState
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Once every stored reminder has become an alarm entry, the whole list goes to the watch; a
 * failed send is tried once more.
 */
class RemindCompletionAction(
    private val clocks: ArrayList<Any>,
    completion: Continuation<*>?
) : suspend (FlowCollector<*>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, error: Throwable?) {
        if (error != null) {
            v0_2.g("ZHManager 闹钟转换失败 $error")
            return
        }
        @Suppress("UNCHECKED_CAST")
        val list = clocks as ArrayList<ClockInfoBean>
        ControlBleTools.getInstance().setClockInfoList(list, object : ParsingStateManager.SendCmdStateListener() {
            override fun onState(state: SendCmdState) {
                if (state == SendCmdState.SUCCEED) {
                    v0_2.g("ZHManager 闹钟发送成功")
                } else {
                    // Any state other than SUCCEED hands the same list to
                    // ClockInfoSyncErrorHandler.
                    ClockInfoSyncErrorHandler(list).run()
                }
            }
        })
    }
}
