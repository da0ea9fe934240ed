package com.dradanor.orunningplus.manager

import app.events.DeviceEventHandler
import com.crrepa.ble.conn.bean.CRPStepInfo
import com.crrepa.ble.conn.listener.CRPStepChangeListener
import com.crrepa.ble.conn.type.CRPHistoryDay

/**
 * Keeps the CRP watch manager whose connection state it belongs to; as the connection's step
 * listener it hands each step report to the app's CRP step handling.
 */
class DeviceStateHolder(val manager: CrpBleWatchManager) : CRPStepChangeListener {
    private val stepHandler = DeviceEventHandler()

    override fun onStepChange(info: CRPStepInfo) = stepHandler.onStepChange(info)

    override fun onHistoryStepChange(day: CRPHistoryDay?, info: CRPStepInfo?) = stepHandler.onHistoryStepChange(day, info)
}
