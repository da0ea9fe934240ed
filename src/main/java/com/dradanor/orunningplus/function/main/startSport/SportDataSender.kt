/*
 * Tick handler that takes the elapsed sport time. It shows that time on both the sport-data and
 * map panels and fires a one-time voice broadcast. When remote display is on, it also packs the
 * current sport figures into a command sent to the connected device. It reads and writes
 * GpsSportActivity fields, and voiceBroadcasted is the shared flag that stops the broadcast from
 * repeating.
 */
package com.dradanor.orunningplus.function.main.startSport

import bytes.ByteUtils
import com.google.firebase.sessions.settings.b
import com.google.firebase.sessions.settings.d
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.databinding.ActivityGpsSportBinding
import com.dradanor.orunningplus.manager.BluetoothDataSyncManager
import com.dradanor.orunningplus.manager.BleConnectManager
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogConfig

class SportDataSender(private val activity: GpsSportActivity) : (Long) -> Unit {

    override fun invoke(l: Long) {
        // Stored first, so every later read of sportTime in this call sees the new tick value.
        activity.sportTime = l

        // 刷新运动中的运动时间
        val dateTime = activity.sportTime
        val formatter = DateUtils.formatter
        val formattedTime = d.R(dateTime.toInt())

        val bind = activity.mBind
        val viewAsBinding = bind as ActivityGpsSportBinding
        viewAsBinding.sportDataLayout.tvSportTime.setText(formattedTime)
        val selfBind = activity.mBind
        val selfViewBinding = selfBind as ActivityGpsSportBinding
        selfViewBinding.mapDataLayout.tvMapSportTime.setText(formattedTime)

        // Equality, not >=, means the broadcast fires only when a tick lands exactly on voiceTime;
        // the flag is set before speaking so no later tick repeats it.
        if (!activity.voiceBroadcasted && activity.sportTime == activity.voiceTime.toLong()) {
            activity.voiceBroadcasted = true
            GpsSportActivity.speakSportInfo(activity, false)
        }

        // With remoteSwitchState off, the call only logs and no command is sent.
        if (!activity.remoteSwitchState) {
            val separator = LogConfig.LINE_SEPARATOR
            v0_2.i("投屏指令不可用")
        } else {
            val lazyManager = BleConnectManager.lazyInstance
            val manager = b.j()
            val sportTime = activity.sportTime.toInt()
            val currentStep = activity.stepCount
            val currentDistance = activity.distance
            val calories = activity.totalCalories
            val speedInt = activity.avgSpeed.toInt()
            var unused65535 = 65535
            val realtimeSpeed = activity.realTimeSpeed
            val halfSpeedCount = activity.paceCount

            val serviceManager = manager.currentManager as? BluetoothDataSyncManager
            // The send only happens when the current manager is a BluetoothDataSyncManager;
            // otherwise this tick just updates the screen.
            if (serviceManager != null) {
                serviceManager.agpsRequested = true

                val lazyHelper = BluetoothDataSyncManager.lazyHelper
                val builder = v0_2.o()
                val sportTimeBytes = v0_2.x(sportTime)
                val stepBytes = v0_2.x(currentStep)
                // Distance and calories are scaled by 1000 and truncated to Int, e.g. a distance
                // of 1.2345 becomes 1234.
                val distanceBytes = v0_2.x((currentDistance * 1000).toInt())
                val calBytes = v0_2.x((calories * 1000).toInt())
                val speedBytes = v0_2.w(speedInt)
                val heightBytes = v0_2.w(unused65535)
                val countBytes = v0_2.w(halfSpeedCount)

                // The 22-byte payload takes each four-byte array from index 3 down to 0 and each
                // two-byte array from index 1 down to 0. Its field order is time, steps, distance,
                // calories, speed, the 65535 value, then paceCount. realtimeSpeed goes only into
                // the log.
                val bytes = builder.buildCommand((-127).toByte(), 3.toByte(), byteArrayOf(sportTimeBytes[3], sportTimeBytes[2], sportTimeBytes[1], sportTimeBytes[0], stepBytes[3], stepBytes[2], stepBytes[1], stepBytes[0], distanceBytes[3], distanceBytes[2], distanceBytes[1], distanceBytes[0], calBytes[3], calBytes[2], calBytes[1], calBytes[0], speedBytes[1], speedBytes[0], heightBytes[1], heightBytes[0], countBytes[1], countBytes[0]))

                val separator = LogConfig.LINE_SEPARATOR
                val hexString = ByteUtils.toHexString(bytes)
                val msg = "sendSportData  " + sportTime + "  " + currentStep + " " + currentDistance + "  " + calories + "  " + speedInt + "  " + realtimeSpeed + "  " + halfSpeedCount + "  \n " + hexString + " "

                v0_2.g(msg)
                v0_2.n().c(bytes)
            }
        }
    }
}
