/*
 * Writes a binary track file at localPath, then asks the sync manager to send the trajectory and
 * the optional track points, and last uploads the given file on the main dispatcher. The file
 * holds encoded bounds, then a two-byte little-endian point count, then one encoded entry for each
 * point in list order.
 */
package com.dradanor.orunningplus.utils

import device.model.TrackPoint
import bytes.ByteUtils
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.sessions.v0_2
import io.realm.RealmList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

suspend fun writeTrackFile(
    localPath: String,
    trackLatLng: List<LatLng>,
    fileName2: String,
    distance: Int,
    trackPoint: RealmList<TrackPoint>?,
    trackPointName: RealmList<TrackPointName>?,
    file: File
) {
    try {

        val fos = FileOutputStream(localPath)
        val dataOut = DataOutputStream(fos)

        // Bounds are taken from the points with the smallest and largest longitude; an empty list throws
        // here, outside the IOException catch.
        val trackLatLngFirst = trackLatLng.minBy { it.longitude }
        val trackLatLngLast = trackLatLng.maxBy { it.longitude }

        // 坐标数量（小端序）
        val trackLatLngLength = trackLatLng.size
        // Only the low 16 bits are kept: 300 points give 0x2C, 0x01, and counts above 65535 wrap.
        val lengthBytes = byteArrayOf(
            trackLatLngLength.toByte(),              // 低字节
            (trackLatLngLength ushr 8).toByte()              // 高字节

        )
        LogConfig.LINE_SEPARATOR
        v0_2.g("输出trackLatLngLength￥$trackLatLngLength")
        // Bounds go first in the file, even though the count bytes were built before them.
        dataOut.write(
            MapUtils.encodeBounds(
                trackLatLngFirst.latitude,
                trackLatLngFirst.longitude,
                trackLatLngLast.latitude,
                trackLatLngLast.longitude
            )
        )
        // Encoded a second time only to build the log string.
        val totalValue = ByteUtils.bytesToString(
            MapUtils.encodeBounds(
                trackLatLngFirst.latitude,
                trackLatLngFirst.longitude,
                trackLatLngLast.latitude,
                trackLatLngLast.longitude
            )
        )
        v0_2.g("输出trackLatLngtotalValue=" + totalValue + "\n trackLatLngFirst=" + trackLatLngFirst + " \ntrackLatLngLast=" + trackLatLngLast + "\n trackLatLng" + trackLatLng)
        trackLatLng.forEach { location ->
            LogConfig.LINE_SEPARATOR
            v0_2.g("输出trackLatLngtotalValue===" + location)
        }

        dataOut.write(lengthBytes)

        // 路径点数据
        trackLatLng.forEach { location ->
            val encoded = MapUtils.encodeLatLng(
                location.latitude,
                location.longitude
            )
            LogConfig.LINE_SEPARATOR
            v0_2.g("locationlocation=" + ByteUtils.bytesToString(encoded))

            dataOut.write(encoded)
        }

        // Both streams are closed before any send starts, so the file is fully written by then.
        dataOut.close()
        fos.close()
        println("BIN文件生成成功！")

        // 将文件发送到手环
        val bluetoothDataSyncManager = v0_2.q()
        bluetoothDataSyncManager.sendTrajectoryFile(distance, fileName2)
        // Blocks the current thread for one second between the trajectory send and the track point
        // send.
        Thread.sleep(1000)
        trackPoint?.let {
            // trackPointName must not be null whenever trackPoint is set, or the !! throws.
            v0_2.q().sendTrackPoints(fileName2, it, trackPointName!!)
            Thread.sleep(1000)
        }

        withContext(Dispatchers.Main) {
            // Uploads file, which this function never writes; it matches the new data only if the
            // caller passes the file at localPath.
            uploadTrackFile(file)
        }

    } catch (e: IOException) {
        e.printStackTrace()
    }
}
