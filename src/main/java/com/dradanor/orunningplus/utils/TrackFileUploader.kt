/*
 * Reads a track file and, for bracelet type "100" only, puts a 53-byte header from OtaUpgrader in
 * front of it and hands the result to OtaUpgrader as a stream. For other types it only logs.
 */
package com.dradanor.orunningplus.utils

import bytes.ByteUtils
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.manager.UserDataManager
import ota.OtaUpgrader
import java.io.ByteArrayInputStream
import java.io.File

suspend fun uploadTrackFile(file: File) {
    val bluetoothDataSyncManager = v0_2.q()
    val filePath = file.absolutePath
    LogConfig.LINE_SEPARATOR
    v0_2.g("轨迹文件推送开始" + System.currentTimeMillis() + " --")
    val byteArray: ByteArray = File(filePath).readBytes()
    v0_2.g("byteArray=" + ByteUtils.bytesToString(byteArray))
    val braceletType = UserDataManager.instance.getDeviceInfo().braceletType
    if (braceletType == "100") {
        val headBytes = OtaUpgrader.buildHeader(byteArray, 4) //轨迹
        // headBytes must hold at least 53 bytes; a 120-byte file gives a 173-byte packet with the
        // payload starting at offset 53.
        val writeData = ByteArray(byteArray.size + 53)
        //包头
        System.arraycopy(headBytes, 0, writeData, 0, 53)
        //包内容
        System.arraycopy(byteArray, 0, writeData, 53, byteArray.size)
        v0_2.g("包大小：" + writeData.size)
        val data = ByteUtils.bytesToString(byteArray)
        val headData = ByteUtils.bytesToString(headBytes)
        val bitData = ByteUtils.bytesToString(writeData)
        v0_2.g("输出轨迹文件推送开始" + "data=" + braceletType + " data" + data + " \nheadBytes=" + headData + " \nbyteArray=" + bitData)

        // The whole packet is held in memory and readFile reads it back from this stream.
        val inputStream = ByteArrayInputStream(writeData)

        //并开始发送
        OtaUpgrader.getInstance().readFile(inputStream)
        OtaUpgrader.getInstance().listener = OtaUpgradeListenerAdapter {

        }
    }


}
