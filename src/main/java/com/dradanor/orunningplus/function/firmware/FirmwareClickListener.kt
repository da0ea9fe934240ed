/*
 * Dispatches clicks on the firmware update screen by the action code fixed at construction. Code 0
 * counts rapid taps to reveal a hidden view. Code 1 starts a firmware version check only when a
 * network is up and the battery is not low. Any other code closes the screen. The check button's
 * enabled state doubles as the flag that a check is pending, and both code 1 and the closing path
 * read it.
 */
package com.dradanor.orunningplus.function.firmware

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import android.view.View
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.manager.AppDataHolder
import com.dradanor.orunningplus.utils.LogConfig
import res.StringRes
import app.dispatch.CallbackDispatcher
import tracking.EventPoster
import org.greenrobot.eventbus.EventBus

class FirmwareClickListener(private val action: Int, private val activity: FirmwareUpdateActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            // Example: with a five-slot array and a delayMillis of 2000, the fifth tap reveals the
            // view only if the tap now in slot 0 happened at most 2000 ms ago; slower taps just
            // slide through.
            0 -> {
                //连续点击后显示隐藏视图
                //数组整体左移一位，丢弃最早的点击时间
                System.arraycopy(
                    activity.progressTimes,
                    1,
                    activity.progressTimes,
                    0,
                    activity.progressTimes.size - 1
                )
                //给数组最后一个元素重新赋当前的系统时长
                activity.progressTimes[activity.progressTimes.size - 1] = SystemClock.uptimeMillis()
                //最早一次点击仍在限定时间内，即连续点击次数已够
                if (activity.progressTimes[0] >= SystemClock.uptimeMillis() - activity.delayMillis) {
                    //重新赋新的数组
                    activity.progressTimes = LongArray(activity.retryCount)
                    // Replacing the array with a fresh LongArray(retryCount) of zeros discards the
                    // counted taps, so the next reveal needs a new run.
                    activity.mBind.hiddenView.visibility = View.VISIBLE
                }
            }
            1 -> {
                val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                //有网络（WiFi、移动数据或以太网）时才检查版本
                if (networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                ) {
                    val appDataHolder = AppDataHolder.lazyInstance
                    val batteryCode = v0_2.p().getCurrentDevice().battery
                    // A null battery level skips this guard and the check goes ahead; only a known
                    // level under 50 is refused.
                    if (batteryCode != null && batteryCode < 50) {
                        val msg = activity.getString(StringRes.ota_low_power)
                        activity.showAlert(msg, false, DrawableIds2.settings_firmware, true)
                        activity.mBind.checkUpdateButton.isEnabled = true
                        activity.cancelTimeout()
                    } else {
                        // A disabled button means a check started earlier is still pending, so a
                        // second request only shows a hint.
                        if (!activity.mBind.checkUpdateButton.isEnabled) {
                            activity.showToast(StringRes.firm_send_tip)
                        } else {
                            activity.mBind.checkUpdateButton.isEnabled = false
                            val msg = activity.getString(StringRes.firmware_checking)
                            activity.showAlert(msg, false, DrawableIds2.settings_firmware, true)
                            // Arms a 20-second (20 * 1000 ms) timeout whose callback is
                            // CallbackDispatcher with the activity and code 25, before the check
                            // event is posted.
                            activity.timeoutHandler.schedule(
                                20 * 1000L,
                                CallbackDispatcher(activity, 25)
                            )
                            EventPoster.post("FIRMWARE_CHECK_VERSION", EventBus.getDefault())
                        }
                    }
                } else {
                    //记录事件 (网络错误)
                    EventPoster.post("FIRMWARE_NETWORK_ERROR", EventBus.getDefault())
                    LogConfig.LINE_SEPARATOR
                    v0_2.i("网络未连接 检查版本")
                }
            }
            else -> if (!activity.mBind.checkUpdateButton.isEnabled) {
                activity.showToast(StringRes.firm_send_tip)
            } else {
                // When isUnfinished is set, MainActivity is started before this screen finishes.
                if (activity.isUnfinished) {
                    activity.startToNewTask(MainActivity::class.java)
                }
                activity.finish()
            }
        }
    }

}
