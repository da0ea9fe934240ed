/*
 * Hands the DFU path and firmware folder to ReflectionUtils.copyFirmware, lists that folder and
 * picks the firmware file and dial name from its entries. It stores both on the watch manager,
 * then starts the upgrade through the manager's dfuManager, and the chosen names stay on
 * FitCloudWatchManager for later steps to read. Any exception ends the update: isFirmwareUpdate is
 * cleared, a reconnect status is reported, FIRMWARE_UPDATE_END with false is posted on EventBus
 * and the error is logged.
 */
package com.dradanor.orunningplus.manager

import com.google.firebase.sessions.AppConfigUtils
import com.google.firebase.sessions.AppLogger
import com.google.firebase.sessions.settings.ManagerHolder
import org.greenrobot.eventbus.EventBus
import bluetooth.event.MessageEvent
import app.businesscard.AppUtils
import app.reflect.ReflectionUtils

class FirmwareUpdateJob(
    private val dfuFilePath: String,
    private val sdpathFirmware: String,
    private val watchManager: FitCloudWatchManager
) {
    fun run() {
        try {
            ReflectionUtils.copyFirmware(dfuFilePath, sdpathFirmware)
            val listDirs = ReflectionUtils.listFiles(sdpathFirmware)
            // If listFiles gives null, the loop is skipped and pendingFilePath keeps its earlier
            // value. For example, the entries "._a", "JY1", "app_MP2" give the path "app_MP2" and
            // the dial "JY1".
            listDirs?.forEach { s ->
                if (!s.startsWith("._")) {
                    if (s.startsWith("app_MP")) {
                        watchManager.pendingFilePath = s
                    }
                    if (s.startsWith("JY")) {
                        watchManager.pendingDialName = s
                    }
                }
                //没有的时候，随便赋值一个值上去
                if (watchManager.pendingFilePath == "") {
                    watchManager.pendingFilePath = s
                }
            }
            val wristbandConfig = AppConfigUtils.getWristbandManager().wristbandConfig
            val isUpgradeFirmwareSilent =
                if (wristbandConfig != null) wristbandConfig.wristbandVersion.isUpgradeFirmwareSilent else true
            AppLogger.log("解析DFU地址    fitCloudDfuPck  ${watchManager.pendingFilePath}")
            // Both branches start the same upgrade, and only the branch with no dial sets
            // isDialFlag; with a null dfuManager nothing starts.
            if (watchManager.pendingDialName.isEmpty()) {
                AppLogger.log("UI部分为空 --直接升级固件部分   ${watchManager.pendingFilePath}")
                watchManager.isDialFlag = true
                watchManager.dfuManager?.upgradeFirmware(watchManager.pendingFilePath, isUpgradeFirmwareSilent)
            } else {
                AppLogger.log("FitCloud 解压文件  先升级固件 UI部分   ${watchManager.pendingDialName}")
                watchManager.dfuManager?.upgradeFirmware(watchManager.pendingFilePath, isUpgradeFirmwareSilent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            watchManager.isFirmwareUpdate = false
            ManagerHolder.getBleConnectManager().handleConnectStatus("CONNECTION_FAILED_RECONNECT")
            EventBus.getDefault().post(
                MessageEvent(
                    "FIRMWARE_UPDATE_END" as Any,
                    false
                )
            )
            AppUtils.logMessageWithError("文件解压出错  ", e)
        }
    }
}
