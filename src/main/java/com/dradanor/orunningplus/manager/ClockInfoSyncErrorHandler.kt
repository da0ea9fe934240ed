/*
 * Resends the stored clock info list to the watch through ControlBleTools, passing null as the
 * second argument.
 */
package com.dradanor.orunningplus.manager

import com.zhapp.ble.ControlBleTools
import com.zhapp.ble.bean.ClockInfoBean

//仅仅当错误的时候，再执行一遍
class ClockInfoSyncErrorHandler(private val clockInfoBeans: ArrayList<ClockInfoBean>) {
    fun run() {
        ControlBleTools.getInstance().setClockInfoList(clockInfoBeans, null)
    }
}
