/*
 * Maps an integer command to one phone-side call. The calls are play on the object from b.p,
 * SportUtils.endCall, q0_2.a0 with the owner, an END_CAMERA EventBus message, or one of five calls
 * on the object returned by y0_2.z(). Values the when does not list, including null, do nothing.
 */
package com.dradanor.orunningplus.manager

import app.config.SessionSettingsHolder
import bluetooth.event.MessageEvent
import com.google.android.gms.internal.measurement.q0_2
import com.google.firebase.sessions.settings.b
import com.google.firebase.sessions.v0_2
import com.google.firebase.sessions.y0_2
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.MusicController
import com.dradanor.orunningplus.utils.SportUtils
import org.greenrobot.eventbus.EventBus

class RemoteCommandHandler(
    owner: FitCloudWatchManager
) : Function1<Int?, Unit> {

    private val owner = owner

    // command 0 is ignored; 11-15 are music controls
    override fun invoke(action: Int?) {
        when (action) {
            1 -> {
                val lineSeparator = LogConfig.LINE_SEPARATOR
                v0_2.g("查找手机")
                val phoneFinder = b.p(AppServices.getAppContext())
                // If b.p returns null, command 1 only logs.
                if (phoneFinder != null) {
                    phoneFinder.play()
                }
            }
            2 -> {
                val lineSeparator = LogConfig.LINE_SEPARATOR
                v0_2.g("挂断电话")
                SportUtils.endCall()
            }
            // Commands 3 and 4 make the same q0_2.a0 call with owner and differ only in whether
            // that call runs before or after the log line.
            3 -> {
                q0_2.a0(owner)
                val lineSeparator = LogConfig.LINE_SEPARATOR
                v0_2.g("远程拍照")
            }
            4 -> {
                val lineSeparator = LogConfig.LINE_SEPARATOR
                v0_2.g("手表拍照")
                q0_2.a0(owner)
            }
            5 -> {
                val lineSeparator = LogConfig.LINE_SEPARATOR
                v0_2.g("手表退出拍照")
                // The event carries the SessionSettingsHolder settings read at post time and the
                // fixed tag "END_CAMERA", which subscribers on the default bus receive.
                EventBus.getDefault().post(
                    MessageEvent(SessionSettingsHolder.settings, "END_CAMERA")
                )
            }
            // Each music command fetches y0_2.z() afresh and makes one call on it.
            11 -> {
                val musicController = MusicController.lazyInstance
                y0_2.z().togglePlayPause()
            }
            12 -> {
                val musicController = MusicController.lazyInstance
                y0_2.z().skipToNext()
            }
            13 -> {
                val musicController = MusicController.lazyInstance
                y0_2.z().skipToPrevious()
            }
            14 -> {
                val musicController = MusicController.lazyInstance
                y0_2.z().volumeUp()
            }
            15 -> {
                val musicController = MusicController.lazyInstance
                y0_2.z().volumeDown()
            }
        }
    }
}
