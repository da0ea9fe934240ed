/*
 * Reacts to each ConnectionState that the wristband library reports by setting connectionState on
 * the shared FitCloudWatchManager, and runs the post-connect setup when the watch connects. That
 * setup reads the cached wristband config, stores version info and feature flags in SpUtils, and
 * starts the alarm-list, device-config, notification and wristband-message streams on the main
 * thread. It then runs todayQuery for the current time. A disconnect is logged and is reported as
 * CONNECTION_FAILED unless a firmware update is running. Every other state, including null, marks
 * the manager idle.
 */
package com.dradanor.orunningplus.manager

import org.greenrobot.eventbus.EventBus
import com.google.firebase.sessions.v0_2
import com.google.firebase.sessions.y0_2
import com.htsmart.wristband2.bean.ConnectionState
import com.dradanor.orunningplus.service.StartupTask
import com.dradanor.orunningplus.utils.SpUtils
import events.EventPoster
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Date
import java.util.Locale

class ConnectionStateCallback(private val fitCloudWatchManager: FitCloudWatchManager) :
    (ConnectionState?) -> Unit {
    override fun invoke(state: ConnectionState?) {
        // A null state matches no enum branch and falls to else, so it is treated like a
        // connecting state.
        when (state) {
            ConnectionState.CONNECTED -> {
                with(fitCloudWatchManager){
                    connectionState = stateConnected
                    v0_2.g(" FitCloud 连接成功")
                    com.google.firebase.sessions.settings.b.j().e("CONNECTION_SUCCESS")
                    v0_2.g("deviceConnectedSuccess")
                    queryPower()
                    syncLanguage()
                    applyFunctionConfig()
                    // The whole block is skipped when no wristband config is cached, and then the
                    // platform code, version and sport-push flag are not updated.
                    y0_2.u().wristbandConfig?.run {
                        val wristbandVersion = wristbandVersion
                        v0_2.g("版本信息  wristbandVersion.getHardware()  ${wristbandVersion.hardware}")
                        androidx.recyclerview.widget.a_2.r("RawVersion()", wristbandVersion.rawVersion)
                        val info = v0_2.p().a()
                        val app = this.wristbandVersion.app
                        // parseInt followed by toString drops leading zeros, so an app value of
                        // "0123" gives the chars 1, 2, 3. A non-numeric value makes parseInt
                        // throw.
                        val chars =
                            Integer.parseInt(app).toString().toCharArray()
                        // Leading zeros are removed and the rest is lowercased with Locale.ROOT,
                        // so the result does not depend on the device language; for example,
                        // "00A1" becomes "a1".
                        info.platformCode = wristbandVersion.project.replace("^(0+)".toRegex(), "").lowercase(
                            Locale.ROOT)
                        // Format the numeric app version as a dotted version string
                        if (chars.size == 3) info.version = "0." + chars[0] + "." + chars[1] + chars[2]
                        // For example, 123 gives "0.1.23" and 1234 gives "12.34". Any other digit
                        // count leaves info.version as it was.
                        if (chars.size == 4) info.version = "" + chars[0] + chars[1] + "." + chars[2] + chars[3]
                        v0_2.p().d(info)
                        val sportPushEnabled = this.wristbandVersion.isSportPushEnabled
                        SpUtils.put(
                            sportPushEnabled,
                            "sport_push_support"
                        )
                        v0_2.g("isSportPushEnabled:=${this.wristbandVersion.isSportPushEnabled}")
                        EventPoster.post("FIRMWARE_CHECK_VERSION_AUTO", EventBus.getDefault())
                    }
                    // Heart-rate support is written as true on every connect, whatever the config
                    // holds.
                    SpUtils.put(true, "device_support_hr")
                    // Alarm results go to AlarmListMapper, and errors are swallowed by the empty
                    // error lambda.
                    wristbandManager.requestAlarmList()//同步闹钟
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { v0_2.g("连接成功同步闹钟") }
                        .subscribe(AlarmListMapper(this), { })
                    wristbandManager
                        .requestWristbandConfig()//同步设备配置
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(WristbandConfigObserver(this, 0))
                    // The contact limit is stored as the fixed value 10. The contacts event is
                    // posted only when the firmware reports extended contacts.
                    y0_2.u().wristbandConfig?.wristbandVersion?.let {
                        SpUtils.put(
                            10,
                            "device_support_contact_number"
                        )
                        SpUtils.put(
                            it.isExtContacts,
                            "device_support_contact"
                        )
                        if (it.isExtContacts){
                            EventPoster.post(
                                "contacts_device_support",
                                EventBus.getDefault()
                            )
                        }

                        // Both branches write the key, so a watch without this feature replaces a
                        // true value left by an earlier device.
                        if (it.isWomenHealthyEnabled) {
                            SpUtils.put(true, "women_cycle_watch")
                        } else {
                            SpUtils.put(false, "women_cycle_watch")
                        }
                    }
                    y0_2.u().wristbandConfig?.run {
                        SpUtils.put(
                            turnWristLightingConfig.isEnable,
                            "IS_RAISE"
                        )
                    }
                        // This block edits the cached notificationConfig in place and sends it
                        // back. Flags 2 to 13, 17 and 31 are enabled on every connect, 14 only
                        // with extended ANCS email support, and 15 and 16 only with Viber/Telegram
                        // support. Nothing here turns a flag off.
                        y0_2.u().wristbandConfig?.run {
                            notificationConfig.run {
                                setFlagEnable(2, true)
                                setFlagEnable(3, true)
                                setFlagEnable(4, true)
                                setFlagEnable(5, true)
                                setFlagEnable(6, true)
                                setFlagEnable(7, true)
                                setFlagEnable(8, true)
                                setFlagEnable(9, true)
                                setFlagEnable(10, true)
                                setFlagEnable(11, true)
                                setFlagEnable(12, true)
                                setFlagEnable(13, true)
                                if (wristbandVersion.isExtAncsEmail) {
                                    setFlagEnable(14, true)
                                }
                                if (wristbandVersion.isExtAncsViberTelegram) {
                                    setFlagEnable(15, true)
                                    setFlagEnable(16, true)
                                }
                                setFlagEnable(17, true)
                                setFlagEnable(31, true)
                                // In RxJava 2's CallbackCompletableObserver the first argument
                                // handles errors, so a failed send is dropped, and StartupTask(1)
                                // runs only on completion.
                                wristbandManager.setNotificationConfig(this)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(io.reactivex.internal.observers.CallbackCompletableObserver(
                                        {},
                                        StartupTask(1)))
                            }
                    }
                    // Incoming wristband messages go to RemoteCommandHandler, and stream errors
                    // are ignored.
                    wristbandManager.observerWristbandMessage()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(RemoteCommandHandler(this),
                            { }
                        )
                    todayQuery(Date())
                }
            }

            ConnectionState.DISCONNECTED -> {
                with(fitCloudWatchManager){
                    connectionState = stateDisconnected
                    androidx.recyclerview.widget.a_2.t(
                        "FitCloud 断开连接 isDFU = ", fitCloudWatchManager.isFirmwareUpdate
                    )
                    // A disconnect that happens while isFirmwareUpdate is true is logged but not
                    // reported as CONNECTION_FAILED.
                    if (!fitCloudWatchManager.isFirmwareUpdate) {
                        com.google.firebase.sessions.settings.b.j().e("CONNECTION_FAILED")
                    }
                }
            }
            else -> {
                with(fitCloudWatchManager){
                    connectionState = stateIdle
                    v0_2.g("FitCloud 连接中")
                    com.google.firebase.sessions.settings.b.j().e("CONNECTIONNTING")
                }

            }

        }

    }
}
