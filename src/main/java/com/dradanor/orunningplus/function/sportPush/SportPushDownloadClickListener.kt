/*
 * Handles the buttons of SportPushActivity, with type choosing the behaviour. Type 0 closes the
 * screen, but only while mBind.j is enabled. Any other type checks for a usable network and
 * refuses a sport the device already holds or an empty pushUrl. It then downloads pushUrl into
 * AppConstants.filesDir, with FitCloudDownloadListener receiving the result. Starting a download
 * disables mBind.j, so until something enables it again both branches answer with firm_send_tip
 * instead of acting. The start also resets the progress views to 0%, schedules PushTimeoutCallback
 * 30000 ms later through a Completable kept in activity.disposable, and sets
 * activity.pushInProgress.
 */
package com.dradanor.orunningplus.function.sportPush

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.view.View
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.fitCloud.FitCloudDownloadListener
import app.config.AppConstants
import com.dradanor.orunningplus.utils.DownloadManager
import kotlin.jvm.internal.Ref
import resources.StringRes
import app.dispatch.Completable

class SportPushDownloadClickListener(val activity: SportPushActivity, val type: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                if (activity.mBind.j.isEnabled) {
                    activity.finish()
                } else {
                    activity.showToast(StringRes.firm_send_tip)
                }
            }
            else -> {
                // 获取当前连接的网络类型
                val connectivityManager =
                    activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network: Network? = connectivityManager.activeNetwork
                val networkCapabilities: NetworkCapabilities? =
                    connectivityManager.getNetworkCapabilities(network)
                // A null capabilities object, as when there is no active network, falls through to
                // the network_error toast; otherwise a Wi-Fi, cellular or Ethernet transport is
                // enough to continue.
                if (networkCapabilities != null && (networkCapabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_WIFI
                    ) || networkCapabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_CELLULAR
                    ) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                ) {
                    androidx.recyclerview.widget.a_2.r("输出downloadUrl=", activity.pushUrl)
                    androidx.recyclerview.widget.a_2.p("选中的运动类型=", activity.defaultValue)
                    // forEach is inline, so the return below leaves onClick itself: if any id in
                    // sportIds equals defaultValue, nothing is downloaded. A null sportIds skips
                    // this check entirely.
                    activity.sportIds?.forEach {
                        if (it == activity.defaultValue) {
                            activity.showToast(StringRes.sport_push_exist_tip)
                            return
                        }
                    }
                    if (activity.pushUrl == null || activity.pushUrl!!.isEmpty()) {
                        activity.showToast(
                            AppServices.getAppContext().resources.getString(
                                StringRes.last_one_tip
                            )
                        )
                        return
                    }
                    if (activity.mBind.j.isEnabled) {
                        activity.mBind.j.isEnabled = false
                        if (activity.pushUrl != null) {
                            val dir = AppConstants.filesDir
                            if (!dir.exists()) {
                                dir.mkdirs()
                            }
                            // The path is kept in a Ref.ObjectRef, and FitCloudDownloadListener
                            // receives the holder rather than the string.
                            val file = Ref.ObjectRef<String>()
                            file.element =
                                "$dir/${System.currentTimeMillis()}${activity.pushUrl!!.substring(activity.pushUrl!!.length - 4)}"
                            v0_2.g("下载完成localPath=${file.element}")
                            if (activity.deviceType == "DEVICE_OPLAYER") {
                                // For DEVICE_OPLAYER the extension is dropped and the clock is
                                // read again, so the final name can differ from the one built just
                                // above.
                                file.element = "${dir}/${System.currentTimeMillis()}"
                            }
                            com.goodix.ble.libble.v2.impl.procedure.b.q("下载完成localPath=", file.element)
                            DownloadManager.getInstance().download(
                                activity.pushUrl!!, file.element, FitCloudDownloadListener(
                                    activity, file, 4
                                )
                            )
                        }
                        activity.mBind.d.visibility = View.VISIBLE
                        activity.mBind.d.setPercent(0f)
                        activity.mBind.i.setText("0%")
                        activity.mBind.g.visibility = View.VISIBLE
                        activity.mBind.j.isSelected = false
                        Completable(8).also { activity.disposable = it }
                            .schedule(30000L, PushTimeoutCallback(activity))
                        activity.pushInProgress = true
                    } else {
                        activity.showToast(StringRes.firm_send_tip)
                    }
                } else {
                    activity.showToast(AppServices.getAppContext().resources.getString(StringRes.network_error))
                }
            }
        }
    }
}
