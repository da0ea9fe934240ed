/*
 * Takes a wristband config, rewrites its do-not-disturb settings from a RemindBean, and sends them
 * back through the watch manager's wristbandManager. The result is observed on the Android main
 * thread. On success, DoNotDisturbSendTask runs with the start and end values worked out here.
 * Errors go to an IndexedConsumer tagged 22.
 */
package com.dradanor.orunningplus.manager

import com.google.firebase.sessions.v0_2
import com.htsmart.wristband2.bean.WristbandConfig
import com.dradanor.orunningplus.bean.RemindBean

class NotDisturbConfigUpdater(private val reminds: RemindBean, private val manager: FitCloudWatchManager) :
    (Any?) -> Unit {
    override fun invoke(wristbandConfig: Any?) {
        // The argument must be a non-null WristbandConfig, or this cast throws.
        val dndConfig = (wristbandConfig as WristbandConfig).notDisturbConfig
        v0_2.g("荷塘勿扰设置配置：$dndConfig")
        // If the config has no do-not-disturb settings, nothing is changed or sent.
        if (dndConfig != null) {
            // Inside apply, open, startHour and the other bare names below refer to the
            // RemindBean.
            reminds.apply {
                // All-day mode is always cleared here. Whether a time period is used comes from
                // the remind's open flag.
                dndConfig.enableAllDay = false

                dndConfig.enablePeriodTime = open

                var startTime = startHour.let { it ?: 0 } + startMinute.let { it ?: 0 }
                var endTime = endHour.let { it ?: 0 } + endMinute.let { it ?: 0 }

                dndConfig.start = startTime * 60
                dndConfig.end = endTime * 60
                manager.wristbandManager.setNotDisturbConfig(dndConfig).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                        DoNotDisturbSendTask(startTime, endTime),
                        IndexedConsumer(22, BleTaskLambda.DisturbSendError)
                    )
            }
        }
    }
}
